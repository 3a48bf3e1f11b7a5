package d.a.d;

/**
 * Marks a resource that can be disposed. It declares no method: d.a.i.BehaviorSubject.BehaviorDisposable
 * keeps its own disposed flag.
 */
public interface Disposable
{
}
