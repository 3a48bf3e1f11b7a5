package d.a;

public interface c_2<T> 
{
    /**
     * Completion signal. d.a.g.b.c_2.a dispatches COMPLETE to this method.
     */
    void a();
    
    void onError(Throwable throwable);
    
    void onNext(T value);
}
