/*
 * Implements the queue's atomic field operations on top of five AtomicReferenceFieldUpdater
 * instances, three aimed at QueueHolder fields and two at QueueNode fields. The three
 * compare-and-set methods report failure only after they read a value other than the expected one.
 * The two getAndClear methods swap in a fixed reset value and return what was there before.
 * setNext and setThread use lazySet, an ordered write without a full fence, for node links and
 * thread slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRefCasSupport extends AtomicRefBase {
    public final AtomicReferenceFieldUpdater<QueueHolder, QueueNode> headUpdater;
    public final AtomicReferenceFieldUpdater<QueueHolder, QueueState> stateUpdater;
    public final AtomicReferenceFieldUpdater<QueueNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<QueueHolder, Object> tailUpdater;
    public final AtomicReferenceFieldUpdater<QueueNode, QueueNode> nextUpdater;

    /**
     * The parameter order (thread, next, head, state, tail) differs from the field order, so
     * callers must pass the updaters in exactly this order or the wrong field will be bound.
     */
    public AtomicRefCasSupport(
            AtomicReferenceFieldUpdater<QueueNode, Thread> threadUpdater,
            AtomicReferenceFieldUpdater<QueueNode, QueueNode> nextUpdater,
            AtomicReferenceFieldUpdater<QueueHolder, QueueNode> headUpdater,
            AtomicReferenceFieldUpdater<QueueHolder, QueueState> stateUpdater,
            AtomicReferenceFieldUpdater<QueueHolder, Object> tailUpdater) {

        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override
    public boolean compareAndSetState(QueueHolder instance, QueueState expected,
                                      QueueState update) {
        // If the CAS fails but the field still holds expected, the loop tries again. It returns
        // false only when another value is seen. For example, with expected A and current B, the
        // first CAS fails, get returns B, and the result is false.
        while (true) {
            if (this.stateUpdater.compareAndSet(instance, expected, update)) {
                return true;
            }
            if (this.stateUpdater.get(instance) != expected) {
                return false;
            }
        }
    }

    @Override
    public boolean compareAndSetTail(QueueHolder instance, Object expected,
                                     Object update) {
        while (true) {
            if (this.tailUpdater.compareAndSet(instance, expected, update)) {
                return true;
            }
            if (this.tailUpdater.get(instance) != expected) {
                return false;
            }
        }
    }

    @Override
    public boolean compareAndSetHead(QueueHolder instance, QueueNode expected,
                                     QueueNode update) {
        while (true) {
            if (this.headUpdater.compareAndSet(instance, expected, update)) {
                return true;
            }
            if (this.headUpdater.get(instance) != expected) {
                return false;
            }
        }
    }

    @Override
    public QueueState getAndClearState(QueueHolder instance) {
        // INITIAL is the reset value, and the caller receives the state that was replaced.
        QueueState s = QueueState.INITIAL;
        return this.stateUpdater.getAndSet(instance, s);
    }

    @Override
    public QueueNode getAndClearHead(QueueHolder instance) {
        // The head resets to the shared SENTINEL node rather than null. The previous head is
        // returned so the caller can take ownership of it.
        QueueNode sentinel = QueueNode.SENTINEL;
        return this.headUpdater.getAndSet(instance, sentinel);
    }

    @Override
    public void setNext(QueueNode node, QueueNode value) {
        // lazySet orders this write after earlier writes but does not make it visible to other
        // threads at once. Readers must get a later fence, such as one of the CAS calls, before
        // they rely on it.
        this.nextUpdater.lazySet(node, value);
    }

    @Override
    public void setThread(QueueNode node, Thread value) {
        this.threadUpdater.lazySet(node, value);
    }
}
