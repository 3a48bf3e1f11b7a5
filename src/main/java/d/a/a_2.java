package d.a;

/**
 * Base of the observable sources of d.a. It declares no abstract method, so the final
 * d.a.i.a_2 needs to implement none.
 */
public abstract class a_2<T>
{
}
