/*
 * Holds one shared Throwable that serves as a marker and is not thrown. It has a fixed message and
 * no stack trace, so creating it once at class load is cheap.
 */
package d.a.g.b;

public final class ExceptionHelper {
    /**
     * The subject stores this marker on completion, so a non-null error slot means terminated
     * either way.
     */
    public final static Throwable TERMINATED = new Termination();

    /**
     * Extends Throwable directly, not Exception, so catch (Exception) blocks do not take it.
     */
    static final class Termination extends Throwable
    {
        Termination()
        {
            super("No further exceptions");
        }

        /**
         * Returning this skips stack capture. The single shared instance needs no trace.
         */
        @Override
        public Throwable fillInStackTrace()
        {
            return this;
        }
    }

}
