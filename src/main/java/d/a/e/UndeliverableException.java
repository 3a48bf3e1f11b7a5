/*
 * As an IllegalStateException subclass it can be thrown without being declared and caught as its
 * parent type.
 */
package d.a.e;

/**
 * Unchecked wrapper that keeps the given throwable as its cause.
 */
public final class UndeliverableException extends IllegalStateException
{
    public UndeliverableException(Throwable throwable) {
        super(throwable);
    }
}
