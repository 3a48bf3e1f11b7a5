/*
 * Encodes the three signal kinds as plain objects so that one field can hold any of them, and
 * decodes them back into Observer calls. next returns the value unchanged, complete returns the
 * single COMPLETE constant, and error makes a new ErrorNotification. accept tells them apart by
 * identity with COMPLETE first, then by type, and sends everything else to onNext. BehaviorSubject
 * stores these encoded objects as its current value and passes them to each subscriber through
 * accept.
 */
package d.a.g.b;

import java.io.Serializable;

/**
 * Values are stored unwrapped, completion as COMPLETE, and errors wrapped in ErrorNotification, so a Throwable
 * sent as a value is not taken for an error.
 */
public enum NotificationLite
{
    /**
     * Sole constant, compared with == in accept.
     */
    COMPLETE;

    public static <T> Object next(T value)
    {
        // No wrapper, so storing a value costs nothing extra.
        return value;
    }

    public static Object complete()
    {
        return COMPLETE;
    }

    public static Object error(Throwable e)
    {
        // Each call makes a new wrapper; two wrappers compare equal by their throwable.
        return new ErrorNotification(e);
    }

    /**
     * 将通知分发给观察者，返回true表示已收到完成或错误通知
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Object o, d.a.Observer<? super T> s)
    {
        // An identity check is enough because COMPLETE is a singleton enum constant.
        if (o == COMPLETE)
        {
            s.onComplete();
            return true;
        } else if (o instanceof ErrorNotification)
        {
            s.onError(((ErrorNotification)o).e);
            return true;
        }
        // Any other object, null included, goes to onNext.
        s.onNext((T)o);
        return false;
    }

    @Override
    public String toString()
    {
        // Shown in place of the constant's name.
        return "NotificationLite.Complete";
    }


    /**
     * Serializable, as the enum itself already is.
     */
    static final class ErrorNotification implements Serializable
    {

        final Throwable e;
        ErrorNotification(Throwable e)
        {
            this.e = e;
        }

        @Override
        public String toString()
        {
            return "NotificationLite.Error[" + e + "]";
        }

        @Override
        public int hashCode()
        {
            // Matches equals for a non-null throwable, since equal wrappers share a hash.
            return e.hashCode();
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj instanceof ErrorNotification)
            {
                ErrorNotification n = (ErrorNotification)obj;
                // Equal when both wrapped throwables are equal or both are null.
                return d.a.g.a.ObjectHelper.equals(e, n.e);
            }
            return false;
        }
    }
}
