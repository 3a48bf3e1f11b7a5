package d.a.e;

/**
 * Unchecked wrapper that keeps the given throwable as its cause.
 */
public final class a_2 extends IllegalStateException
{
    public a_2(Throwable throwable) {
        super(throwable);
    }
}
