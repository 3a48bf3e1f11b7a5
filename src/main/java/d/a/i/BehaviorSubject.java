/*
 * Keeps the latest notification and pushes each new one to every current subscriber. onNext,
 * onError and onComplete first check or claim terminalEvent. setCurrent then stores the encoded
 * notification and bumps index under the write lock, and emitNext hands it, with that index, to
 * each BehaviorDisposable. terminate swaps the subscriber array for TERMINATED, so only one
 * terminal path gets the subscribers. Each BehaviorDisposable filters by cancelled and by version,
 * and its test method passes the notification to NotificationLite.accept.
 */
package d.a.i;

import d.a.g.b.NotificationLite;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds the latest notification in value with version index. The terminal state is recorded once
 * in terminalEvent.
 */
public final class BehaviorSubject<T> extends Subject<T>
{
    /**
     * EMPTY and TERMINATED are both empty but compared by identity: EMPTY means no subscribers yet,
     * TERMINATED means terminated.
     */
    static final BehaviorDisposable[] EMPTY = new BehaviorDisposable[0];
    static final BehaviorDisposable[] TERMINATED = new BehaviorDisposable[0];
    /**
     * Only its write lock is taken, in setCurrent, so the index increment and the value store
     * happen together.
     */
    final ReadWriteLock lock = new ReentrantReadWriteLock();
    final Lock writeLock;
    /**
     * Replaced as a whole rather than changed in place; onNext iterates the array it reads without
     * locking, and terminate swaps in TERMINATED.
     */
    final AtomicReference<BehaviorDisposable<T>[]> subscribers;
    /**
     * Latest notification as NotificationLite encodes it: the raw value, COMPLETE or an error
     * wrapper; null until the first store.
     */
    final AtomicReference<Object> value;
    /**
     * Null while active; the first terminal call fills it by compareAndSet.
     */
    final AtomicReference<Throwable> terminalEvent;
    // 当前值的版本号
    long index;
    
    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<T>();
    }
    
    /**
     * Starts with EMPTY subscribers, no value and no terminal event.
     */
    BehaviorSubject() {
        this.lock.readLock();
        this.writeLock = this.lock.writeLock();
        this.subscribers = new AtomicReference<BehaviorDisposable<T>[]>(EMPTY);
        this.value = new AtomicReference<Object>();
        this.terminalEvent = new AtomicReference<Throwable>();
    }
    
    /**
     * Stores the value as current, then hands it with its version to each subscriber in the array
     * read at that moment.
     */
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
        if (this.terminalEvent.get() != null) {
            return;
        }
        Object o = NotificationLite.next(t);
        // setCurrent runs first, so this.index already counts this value when it is passed below.
        this.setCurrent(o);
        for (BehaviorDisposable<T> bs : this.subscribers.get()) {
            bs.emitNext(o, this.index);
        }
    }
    
    @Override
    public void onError(Throwable t) 
    {
        if (t == null)
        {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // Only the first terminal event wins. A later error goes to RxJavaPlugins.onError, not to
        // subscribers.
        if (!this.terminalEvent.compareAndSet(null, t)) 
        {
            RxJavaPlugins.onError(t);
            return;
        }
        // Wrapped so that accept routes it to onError.
        Object o = NotificationLite.error(t);
        // terminate returns the subscribers held at termination, or the empty TERMINATED array if
        // they were already taken, in which case nothing is sent.
        for (BehaviorDisposable<T> bs : terminate(o)) {
            bs.emitNext(o, this.index);
        }
    }
    
    @Override
    public void onComplete() {
        // Completion stores the ExceptionHelper.TERMINATED marker in the same slot, so it also blocks
        // later errors and values.
        if (!this.terminalEvent.compareAndSet(null, d.a.g.b.ExceptionHelper.TERMINATED)) {
            // A second completion, or a completion after an error, is ignored silently, unlike a
            // late error.
            return;
        }
        Object o = NotificationLite.complete();
        for (BehaviorDisposable<T> bs : terminate(o)) {
            bs.emitNext(o, this.index);
        }
    }
    
    // 切换到终止状态并返回此前的订阅者
    BehaviorDisposable<T>[] terminate(Object terminalValue)
    {
        BehaviorDisposable<T>[] current = this.subscribers.get();
        // The cheap read skips the swap when termination has already happened.
        if (current != TERMINATED) {
            // getAndSet lets only one caller take the subscriber array and store the terminal
            // value. Other callers get TERMINATED back.
            current = this.subscribers.getAndSet(TERMINATED);
            if (current != TERMINATED) {
                // The terminal notification becomes current with a new version, just as a value
                // does.
                this.setCurrent(terminalValue);
            }
        }
        // Example: with two subscribers, the first caller gets both, while a second caller gets
        // TERMINATED, of length 0, and its loop sends nothing.
        return current;
    }
    
    // 在写锁下更新当前值并递增版本号
    void setCurrent(Object o) {
        this.writeLock.lock();
        try {
            // Each stored notification gets a new version, so a subscriber that already saw a
            // version can drop it.
            ++this.index;
            // lazySet is an ordered store without a full fence. Two values then completion give
            // versions 1, 2 and 3.
            this.value.lazySet(o);
        }
        finally {
            this.writeLock.unlock();
        }
    }

    
    /**
     * Delivery state for one subscriber: its downstream Observer, a cancelled flag, the last
     * version seen, and a queue for values that must wait.
     */
    static final class BehaviorDisposable<T> implements d.a.d.Disposable, AppendOnlyLinkedArrayList.NonThrowingPredicate<Object>
    {
        d.a.Observer<? super T> downstream;
        /**
         * While true, emitNext queues instead of delivering.
         */
        boolean emitting;
        AppendOnlyLinkedArrayList<Object> queue;
        boolean fastPath;
        volatile boolean cancelled;
        /**
         * Version compared with stateIndex in emitNext.
         */
        long index;
        
        /**
         * cancelled marks the subscriber as disposed. Once fastPath is true, later deliveries skip
         * the lock.
         */
        void emitNext(Object value, long stateIndex) {
            // A volatile read lets a cancellation be seen before the lock is taken; it is checked
            // again inside.
            if (this.cancelled) {
                return;
            }
            if (!this.fastPath) {
                // Locks on this subscriber only, so subscribers do not block each other.
                synchronized (this) {
                    if (this.cancelled) {
                        return;
                    }
                    // A version equal to the last one delivered is a duplicate and is dropped.
                    if (this.index == stateIndex) {
                        return;
                    }
                    // While emitting is set, values are queued instead of being delivered, which
                    // keeps their order.
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> q = this.queue;
                        if (q == null) {
                            // Created only when the first value has to wait.
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            this.queue = q;
                        }
                        q.add(value);
                        return;
                    }
                }
                // Set outside the synchronized block; from then on the version and emitting checks
                // are skipped as well.
                this.fastPath = true;
            }
            // emitNext ignores the boolean result of test.
            this.test(value);
        }
        
        @Override
        public boolean test(Object o) {
            // Returns true to stop once disposed or after a terminal notification.
            return this.cancelled || NotificationLite.accept(o, this.downstream);
        }
    }
}
