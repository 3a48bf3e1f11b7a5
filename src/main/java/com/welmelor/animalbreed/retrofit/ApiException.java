/*
 * Runtime exception carrying an integer code and a message that is set after construction. The
 * static codes, read through the single Companion instance, are the values ExceptionHandler
 * assigns to network, connection, parse and otherwise unmatched failures.
 */
package com.welmelor.animalbreed.retrofit;

public final class ApiException extends RuntimeException {

    private int code;
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final boolean isBadRequest() {
        // Only an exact 400 counts, and ListenerSubscriber uses this to skip logging such
        // failures.
        return code == 400;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Returns the field, not the superclass message, so it is null until setMessage runs, even
        // when the wrapped cause has a message of its own.
        return message;
    }

    public ApiException(final Throwable throwable, final int code) {
        // The wrapped throwable stays available as the cause.
        super(throwable);
        this.code = code;
    }

    private static int timeoutCode = 10000;
    private static int parseCode = 1001;
    private static int networkCode = 1002;
    private static int connectCode = 1006;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final int getTimeoutCode() {
            return ApiException.timeoutCode;
        }

        public final int getParseCode() {
            return ApiException.parseCode;
        }

        public final int getNetworkCode() {
            return ApiException.networkCode;
        }

        public final int getConnectCode() {
            return ApiException.connectCode;
        }

        private Companion() {
        }
    }



}
