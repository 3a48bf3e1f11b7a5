package d.a.i;

import d.a.g.b.c_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds the latest notification in a with version f. The terminal state is recorded once in e.
 */
public final class a_2<T> extends b_2<T>
{
    /**
     * g and h are both empty but compared by identity: g means no subscribers yet, h means
     * terminated.
     */
    static final a_3[] g = new a_3[0];
    static final a_3[] h = new a_3[0];
    final ReadWriteLock c = new ReentrantReadWriteLock();
    final Lock d_4;
    final AtomicReference<a_3<T>[]> b;
    final AtomicReference<Object> a;
    final AtomicReference<Throwable> e;
    // 当前值的版本号
    long f;
    
    public static <T> a_2<T> b() {
        return new a_2<T>();
    }
    
    a_2() {
        this.c.readLock();
        this.d_4 = this.c.writeLock();
        this.b = new AtomicReference<a_3<T>[]>(g);
        this.a = new AtomicReference<Object>();
        this.e = new AtomicReference<Throwable>();
    }
    
    @Override
    public void onNext(T t) 
    {
        // A null value is turned into an error, which terminates the subject.
        if (t == null)
        {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // Values after completion or error are dropped.
        if (this.e.get() != null) {
            return;
        }
        Object o = c_2.a(t);
        this.a(o);
        for (a_3<T> bs : this.b.get()) {
            bs.a(o, this.f);
        }
    }
    
    @Override
    public void onError(Throwable t) 
    {
        if (t == null)
        {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // Only the first terminal event wins. A later error goes to d.a.h.a_2.b, not to
        // subscribers.
        if (!this.e.compareAndSet(null, t)) 
        {
            d.a.h.a_2.b(t);
            return;
        }
        Object o = c_2.a(t);
        for (a_3<T> bs : b(o)) {
            bs.a(o, this.f);
        }
    }
    
    @Override
    public void a() {
        // Completion stores the b_2.a marker in the same slot, so it also blocks later errors and
        // values.
        if (!this.e.compareAndSet(null, d.a.g.b.b_2.a)) {
            return;
        }
        Object o = c_2.a();
        for (a_3<T> bs : b(o)) {
            bs.a(o, this.f);
        }
    }
    
    // 切换到终止状态并返回此前的订阅者
    a_3<T>[] b(Object terminalValue)
    {
        a_3<T>[] current = this.b.get();
        if (current != h) {
            // getAndSet lets only one caller take the subscriber array and store the terminal
            // value. Other callers get h back.
            current = this.b.getAndSet(h);
            if (current != h) {
                this.a(terminalValue);
            }
        }
        return current;
    }
    
    // 在写锁下更新当前值并递增版本号
    void a(Object o) {
        this.d_4.lock();
        try {
            // Each stored notification gets a new version, so a subscriber that already saw a
            // version can drop it.
            ++this.f;
            this.a.lazySet(o);
        }
        finally {
            this.d_4.unlock();
        }
    }

    
    static final class a_3<T> implements d.a.d.a_2, d.a.g.b.a_2.a_3<Object>
    {
        d.a.c_2<? super T> a;
        boolean b;
        d.a.g.b.a_2<Object> c;
        boolean d_4;
        volatile boolean e;
        long f;
        
        /**
         * e marks the subscriber as disposed. Once d_4 is true, later deliveries skip the lock.
         */
        void a(Object value, long stateIndex) {
            if (this.e) {
                return;
            }
            if (!this.d_4) {
                synchronized (this) {
                    if (this.e) {
                        return;
                    }
                    // A version equal to the last one delivered is a duplicate and is dropped.
                    if (this.f == stateIndex) {
                        return;
                    }
                    // While b is set, values are queued in c instead of being delivered, which
                    // keeps their order.
                    if (this.b) {
                        d.a.g.b.a_2<Object> q = this.c;
                        if (q == null) {
                            q = new d.a.g.b.a_2<Object>(4);
                            this.c = q;
                        }
                        q.a(value);
                        return;
                    }
                }
                this.d_4 = true;
            }
            this.a(value);
        }
        
        @Override
        public boolean a(Object o) {
            // Returns true to stop once disposed or after a terminal notification.
            return this.e || c_2.a(o, this.a);
        }
    }
}
