package d.a.g.a;

public final class a_2
{
    /**
     * Two nulls count as equal. A null first argument never calls equals.
     */
    public static boolean a(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
    
    static {
        new a_3();
    }
    
    static final class a_3 implements d.a.f.a_2<Object, Object>
    {
    }
}
