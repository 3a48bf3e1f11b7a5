/*
 * Receiver of three kinds of signal: a value, an error, or completion.
 */
package d.a;

public interface Observer<T> 
{
    /**
     * Completion signal. d.a.g.b.NotificationLite.accept dispatches COMPLETE to this method.
     */
    void onComplete();
    
    void onError(Throwable throwable);
    
    void onNext(T value);
}
