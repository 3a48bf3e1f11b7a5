/*
 * isEmpty treats null and zero length alike. nullToEmpty turns null into an empty string and
 * returns every other value unchanged.
 */
package app.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {

        return str == null || str.length() == 0;
    }

    public static String nullToEmpty(String content){
        if (content == null || "".equals(content)){
            return "";
        } else {
        return content;
        }
    }
}
