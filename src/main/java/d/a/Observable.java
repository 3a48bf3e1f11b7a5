package d.a;

/**
 * Base of the observable sources of d.a. It declares no abstract method, so the final
 * d.a.i.BehaviorSubject needs to implement none.
 */
public abstract class Observable<T>
{
}
