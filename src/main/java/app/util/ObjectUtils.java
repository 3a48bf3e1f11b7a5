/*
 * Any CharSequence counts as empty when its length is zero, and any other value counts as empty
 * only when it is null.
 */
package app.util;

public class ObjectUtils {
    public static <T> boolean isNull(T value) {
        return value == null;
    }

    public static <T> boolean isEmpty(T value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        } else {
            return isNull(value);
        }
    }
}
