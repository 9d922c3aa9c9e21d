/*
 * Holds a host with optional start and end transitions and their target lists. start registers
 * this object with the frame event. commit then adds each non-null transition's targets to the
 * host, start before end.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionTargets extends AnimationBase {
    public final TransitionHost host;
    public final Object startTransition;
    public final ArrayList startTargets;
    public final Object endTransition;
    public final ArrayList endTargets;

    public TransitionTargets(TransitionHost host, Object startTransition, ArrayList startTargets, Object endTransition, ArrayList endTargets) {
        this.host = host;
        this.startTransition = startTransition;
        this.startTargets = startTargets;
        this.endTransition = endTransition;
        this.endTargets = endTargets;
    }

    @Override
    public final void start(FrameEvent event) {
        event.register(this);
    }

    @Override
    public final void commit(FrameEvent event) {
        TransitionHost host = this.host;
        Object startTransition = this.startTransition;
        // A null transition skips its target list entirely, even when the list has entries.
        if (startTransition != null) {
            host.addTargets(startTransition, this.startTargets, null);
        }
        Object endTransition = this.endTransition;
        if (endTransition != null) {
            host.addTargets(endTransition, this.endTargets, null);
        }
    }
}
