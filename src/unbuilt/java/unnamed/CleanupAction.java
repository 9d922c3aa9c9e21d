/*
 * Runs a zero-argument callback whose behaviour is chosen by a kind byte and which acts on the
 * value in a shared Ref holder. Kind 0 closes the value as a Closeable, kind 1 passes the holder
 * to reserveValue, and any other kind invokes the value as a function.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.staking.StakingReserveUiKt;

import java.io.Closeable;
import okhttp3.internal.Util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CleanupAction implements Function0 {
    public final byte kind;
    public final Ref.ObjectRef holder;

    public CleanupAction(Ref.ObjectRef stateHolder3, byte type) {
        this.kind = type;
        this.holder = stateHolder3;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Ref.ObjectRef holder = this.holder;

        switch (kind) {
            case 0:
                // Closes the held value quietly
                Object serviceObject = holder.element;
                Util.closeQuietly((Closeable) serviceObject);
                return Unit.INSTANCE;

            case 1:
                // Unlike the other branches, this one returns the callee's result instead of Unit.
                return StakingReserveUiKt.reserveValue(holder);

            default:
                // Invokes the held function
                Function0 setValThunk = (Function0) holder.element;
                setValThunk.invoke();
                return Unit.INSTANCE;
        }
    }
}
