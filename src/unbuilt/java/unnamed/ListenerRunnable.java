/*
 * A Runnable that acts only while it is still the owner's c field. It then passes itself and
 * g5.j(future) to g5.s.c, and calls g5.g(owner, false) only when that returns true.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final ExecutingFuture future;
    public final g5 owner;

    public ListenerRunnable(g5 owner, ExecutingFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.c == this) {
            if (g5.s.c(this.owner, this, g5.j(this.future))) {
                g5.g(this.owner, false);
            }
        }
    }
}
