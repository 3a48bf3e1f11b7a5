/*
 * Null-tolerant equality helper that ErrorNotification.equals uses for its throwables. Example:
 * equals(null, null) is true, equals(null, x) is false.
 */
package d.a.g.a;

public final class ObjectHelper
{
    /**
     * Two nulls count as equal. A null first argument never calls equals.
     */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
    
    static {
        new DefaultEquals();
    }
    
    static final class DefaultEquals implements d.a.f.BiPredicate<Object, Object>
    {
    }
}
