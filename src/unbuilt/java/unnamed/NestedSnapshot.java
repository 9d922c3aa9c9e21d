/*
 * A transaction layered on a parent. Construction calls parent.k(), and c() calls parent.l() at
 * most once, guarded by the c flag. It keeps its own read observer and always reports true from
 * f(). u() builds another nested instance with the same id, set and parent, using a combined
 * observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends Transaction2 {
    public final Transaction2 parent;
    public final Function1 readObserver;

    public NestedSnapshot(long id, LongSet longSet, Function1 observer, Transaction2 parent) {
        super(id, longSet);
        this.readObserver = observer;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        Transaction2 parent = this.parent;
        if (this.c) {
            return;
        }
        // When this instance's b no longer equals parent.g(), a() runs before the parent is
        // released.
        if (this.b != parent.g()) {
            a();
        }
        parent.l();
        this.c = true;
        // o() runs while holding the TransactionManager.c lock.
        synchronized (TransactionManager.c) {
            o();
        }
    }

    @Override
    public final Function1 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Transaction2 u(Function1 observer) {
        return new NestedSnapshot(this.b, this.a, TransactionManager.i(observer, this.readObserver, true), this.parent);
    }
}
