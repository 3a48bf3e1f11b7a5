package d.a.g.b;

import java.io.Serializable;

/**
 * Values are stored unwrapped, completion as COMPLETE, and errors wrapped in a_2, so a Throwable
 * sent as a value is not taken for an error.
 */
public enum c_2
{
    COMPLETE;

    public static <T> Object a(T value)
    {
        return value;
    }

    public static Object a()
    {
        return COMPLETE;
    }

    public static Object a(Throwable e)
    {
        return new a_2(e);
    }

    /**
     * 将通知分发给观察者，返回true表示已收到完成或错误通知
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean a(Object o, d.a.c_2<? super T> s)
    {
        if (o == COMPLETE)
        {
            s.a();
            return true;
        } else if (o instanceof a_2)
        {
            s.onError(((a_2)o).b);
            return true;
        }
        // Any other object, null included, goes to onNext.
        s.onNext((T)o);
        return false;
    }

    @Override
    public String toString()
    {
        return "NotificationLite.Complete";
    }


    static final class a_2 implements Serializable
    {

        final Throwable b;
        a_2(Throwable e)
        {
            this.b = e;
        }

        @Override
        public String toString()
        {
            return "NotificationLite.Error[" + b + "]";
        }

        @Override
        public int hashCode()
        {
            return b.hashCode();
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj instanceof a_2)
            {
                a_2 n = (a_2)obj;
                // Equal when both wrapped throwables are equal or both are null.
                return d.a.g.a.a_2.a(b, n.b);
            }
            return false;
        }
    }
}
