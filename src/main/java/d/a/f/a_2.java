package d.a.f;

public interface a_2<T1, T2>
{
}
