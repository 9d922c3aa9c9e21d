/*
 * Processor that keeps the latest value, replays it to each new subscriber, and then forwards
 * later values. It holds the subscriber list in an array that is copied and swapped with
 * compare-and-set on every change. terminal stores either the completion sentinel or the error
 * that ended the stream, and a shared TERMINATED array marks that no more subscribers are
 * accepted. Writes to the latest value and the version counter happen under the write lock, and a
 * new subscription reads both under the read lock so they match one update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LatestValueProcessor extends AbstractSubject {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * EMPTY_SUBSCRIBERS and TERMINATED are both empty but are compared by identity, so terminated
     * can be told apart from no subscribers.
     */
    public static final LatestValueSubscription[] EMPTY_SUBSCRIBERS = new LatestValueSubscription[0];
    public static final LatestValueSubscription[] TERMINATED = new LatestValueSubscription[0];
    public final AtomicReference latest;
    public final Lock readLock;
    public final AtomicReference subscribers;
    public final AtomicReference terminal;
    /**
     * version is incremented under writeLock on every update and passed to emitNext along with
     * each value.
     */
    public long version;
    public final Lock writeLock;

    public LatestValueProcessor() {
        this.latest = new AtomicReference(null);
        ReentrantReadWriteLock rrwLock = new ReentrantReadWriteLock();
        this.readLock = rrwLock.readLock();
        this.writeLock = rrwLock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.terminal = new AtomicReference(null);
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        LatestValueSubscription ps = new LatestValueSubscription(subscriber, this);
        // onSubscribe runs before the subscription is registered, so a cancel made inside it is
        // caught by the check after registration.
        subscriber.onSubscribe(ps);
        AtomicReference current = this.subscribers;
        retry: while (true) {
            LatestValueSubscription[] a = (LatestValueSubscription[]) current.get();
            // A subscriber arriving after termination is never added; it receives onComplete for
            // the completion sentinel, or onError with the stored error.
            if (a == LatestValueProcessor.TERMINATED) {
                Throwable ex = (Throwable) this.terminal.get();
                if (ex == TerminalSentinel.TERMINATED) {
                    subscriber.onComplete();
                } else {
                    subscriber.onError(ex);
                }
                return;
            }
            int n = a.length;
            // Copy-on-write add: with 2 subscribers, b has length 3 and the new subscription at
            // index 2.
            LatestValueSubscription[] b = new LatestValueSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            // A failed compare-and-set is retried while the array is still a. Once the array
            // changes, the outer loop starts over from a fresh read.
            while (!current.compareAndSet(a, b)) {
                if (current.get() != a) {
                    continue retry;
                }
            }
            break;
        }
        // A subscription cancelled while it was being added is removed again at once.
        if (ps.cancelled) {
            this.remove(ps);
            return;
        }
        if (!ps.cancelled) {
            Object o;
            // The started flag, checked under the subscription's monitor, ensures the initial
            // replay happens at most once.
            synchronized (ps) {
                if (ps.cancelled) {
                    return;
                }
                if (ps.started) {
                    return;
                }
                LatestValueProcessor subject = ps.parent;
                Lock lock = subject.readLock;
                lock.lock();
                ps.index = subject.version;
                o = subject.latest.get();
                lock.unlock();
                // emitting is set only when there is a stored value to deliver.
                ps.emitting = o != null;
                ps.started = true;
            }
            // If test returns false for the first value, the queue is drained. Inside the drain, a
            // true result restarts the outer loop, which checks cancelled before taking the next
            // batch.
            if (o != null && !ps.test(o)) {
                // Drain the values queued while emitting
                drain: while (!ps.cancelled) {
                    ImmutableMapBuilder queued;
                    synchronized (ps) {
                        queued = ps.queue;
                        if (queued == null) {
                            ps.emitting = false;
                            break;
                        }
                        ps.queue = null;
                    }
                    // Queued items come in linked chunks of four, each with a link to the next
                    // chunk at index 4. A null item ends a chunk early. Example: 6 items fill one
                    // chunk and put 2 in the next.
                    Object[] array = (Object[]) queued.head;
                    while (array != null) {
                        for (int i = 0; i < 4; i++) {
                            Object item = array[i];
                            if (item == null) {
                                break;
                            }
                            if (ps.test(item)) {
                                continue drain;
                            }
                        }
                        array = (Object[]) array[4];
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        CodedThrowable complete = TerminalSentinel.TERMINATED;
        AtomicReference terminalRef;
        do {
            terminalRef = this.terminal;
            // Only the first terminal signal wins the compare-and-set. A later onComplete finds
            // terminal set and leaves the loop without doing anything.
            if (terminalRef.compareAndSet(null, complete)) {
                AtomicReference current = this.subscribers;
                LatestValueSubscription[] arr = (LatestValueSubscription[]) current.get();
                CompleteSignal action = CompleteSignal.COMPLETE;
                LatestValueSubscription[] within = LatestValueProcessor.TERMINATED;
                // Subscribers are swapped out for TERMINATED once. The COMPLETE marker is stored
                // as the latest value under the write lock, so later subscribers see it.
                if (arr != within && (arr = (LatestValueSubscription[]) current.getAndSet(within)) != within) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    ++this.version;
                    this.latest.lazySet(action);
                    lock.unlock();
                }
                int m = arr.length;
                for (int i = 0; i < m; ++i) {
                    arr[i].emitNext(this.version, action);
                }
                return;
            }
        } while (terminalRef.get() == null);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Null errors are rejected before the stream is changed.
        NullChecks.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference current;
        do {
            current = this.terminal;
            if (current.compareAndSet(null, throwable)) {
                ErrorNotification errorNotification = new ErrorNotification(throwable);
                AtomicReference subscribersRef = this.subscribers;
                LatestValueSubscription[] subscriptions = (LatestValueSubscription[]) subscribersRef.get();
                LatestValueSubscription[] terminated = LatestValueProcessor.TERMINATED;
                if (subscriptions != terminated && (subscriptions = (LatestValueSubscription[]) subscribersRef.getAndSet(terminated)) != terminated) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    ++this.version;
                    this.latest.lazySet(errorNotification);
                    lock.unlock();
                }
                int m = subscriptions.length;
                for (int i = 0; i < m; ++i) {
                    subscriptions[i].emitNext(this.version, errorNotification);
                }
                return;
            }
        } while (current.get() == null);
        // An error that arrives after termination is passed to ErrorHooks.onError instead of to
        // subscribers.
        ErrorHooks.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        NullChecks.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        Object value = this.terminal.get();
        // Values arriving after termination are dropped. Otherwise the value is stored first and
        // then delivered to the subscriber array read at that moment.
        if (value == null) {
            Lock lock = this.writeLock;
            lock.lock();
            ++this.version;
            this.latest.lazySet(obj);
            lock.unlock();
            LatestValueSubscription[] array = (LatestValueSubscription[]) this.subscribers.get();
            int m = array.length;
            for (int i = 0; i < m; ++i) {
                array[i].emitNext(this.version, obj);
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        Object value = this.terminal.get();
        // An upstream that arrives after termination is cancelled. Otherwise it is asked for an
        // unbounded amount, since this processor applies no backpressure.
        if (value != null) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    /**
     * The subscription is found by identity. If it is absent, or the array is empty (including
     * TERMINATED), nothing changes. Example: removing index 1 of 3 leaves [a0, a2]. Removing the
     * last one reuses EMPTY_SUBSCRIBERS, and any concurrent change to the array restarts the
     * search.
     */
    public final void remove(LatestValueSubscription subscription) {
        while (true) {
            AtomicReference current = this.subscribers;
            LatestValueSubscription[] array = (LatestValueSubscription[]) current.get();
            int n = array.length;
            if (n == 0) {
                return;
            }
            int i = -1;
            int j = 0;
            while (j < n) {
                if (array[j] == subscription) {
                    i = j;
                    break;
                }
                j++;
            }
            if (i < 0) {
                return;
            }
            LatestValueSubscription[] b;
            if (n == 1) {
                b = LatestValueProcessor.EMPTY_SUBSCRIBERS;
            } else {
                b = new LatestValueSubscription[n - 1];
                System.arraycopy(array, 0, b, 0, i);
                System.arraycopy(array, i + 1, b, i, n - i - 1);
            }
            do {
                if (current.compareAndSet(array, b)) {
                    return;
                }
            } while (current.get() == array);
        }
    }
}
