package d.a.h;

/**
 * Reports errors that no subscriber can take any more.
 */
public final class a_2
{
    /**
     * Wraps the error in d.a.e.a_2, prints it and hands it to the uncaught exception handler of
     * the current thread.
     */
    public static void b(Throwable error)
    {
        Throwable undeliverable = new d.a.e.a_2(error);
        undeliverable.printStackTrace();
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, undeliverable);
    }
}
