package d.a.g.b;

public final class b_2 {
    /**
     * The subject stores this marker on completion, so a non-null error slot means terminated
     * either way.
     */
    public final static Throwable a = new a_2();

    static final class a_2 extends Throwable
    {
        a_2()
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
