/*
 * m45 node that forwards pointer calls to a roj built around a SwitchLambda5 handler on itself,
 * and records focus on each focus change. p() returns bxo.l of fixed values converted through the
 * current Density.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;

public final class PaddedBoxNode extends m45 implements prf, q57, k67 {
    public final roj delegate;
    public boolean focused;
    public Function0 onTap;

    public PaddedBoxNode(Function0 onTap) {
        this.onTap = onTap;
        SwitchLambda5 handler = new SwitchLambda5(this, (byte) 6);
        frf initial = noj.a;
        roj pointerInputNode = new roj(null, null, handler);
        // V0 is given the roj before it is kept in delegate, which J and z forward to.
        V0(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void F(o67 focusState) {
        this.focused = focusState.b();
    }

    @Override
    public final void J() {
        this.delegate.J();
    }

    @Override
    public final long p() {
        Density density = f0p.h(this).B3;
        kxo.a.getClass();
        int ignored = ztk.b;
        // The values go in the order 10, 40, 10, 40, each through density.s0.
        return bxo.l(density.s0(10.0f), density.s0(40.0f), density.s0(10.0f), density.s0(40.0f));
    }

    @Override
    public final void z(frf event, grf pass, long bounds) {
        this.delegate.z(event, pass, bounds);
    }
}
