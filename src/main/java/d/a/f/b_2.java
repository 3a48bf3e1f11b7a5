package d.a.f;

public interface b_2<T>
{
    /**
     * May throw a checked exception, so callers must handle Exception.
     */
    void a(T value) throws Exception;
}
