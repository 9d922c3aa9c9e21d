/*
 * Supplies two composable bodies, chosen by kind, that draw BoxContent from a shared state with
 * retry and dismiss callbacks, alongside a 16-unit sized modifier. Both bodies check the change
 * flags first. When nothing has to run, they skip the whole group. The only difference between the
 * two kinds is the order in which the content and the modifier are emitted.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambda11
        implements Function3 {
    public final byte kind;
    public final ComposeState state;
    /**
     * Passed twice to BoxContent.content, so both callback slots receive the same retry action.
     */
    public final Function0  onRetry;
    public final Function1 onDismiss;

    public ComposeLambda11(ComposeState composeState,
                           Function0 function0, Function1 function1, byte b) {
        this.kind = b;
        this.state = composeState;
        this.onRetry = function0;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(
            Object p1, Object p2,
            Object p3
    ) {
        switch (this.kind) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                composeScope.getClass();
                // Only the bits 0x11 matter. Flags of 16 give 16 and so false, while flags of 17
                // or 0 give 17 or 0 and so true. The low bit is passed separately to
                // shouldExecute.
                boolean changed = (flags & 0x11) != 16;
                int firstBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, firstBit)) {
                    ComposeState composeState = this.state;
                    Function0 function0 = this.onRetry;
                    // Content is emitted before the sized modifier here. The default branch
                    // reverses that order.
                    BoxContent.content(composeState, function0, function0, this.onDismiss, null, composerImpl, 8);
                    SerializerLookup.setModifier(composerImpl, SizeModifiers.size(Modifier.Companion, 16.0f));
                } else {
                    // Skipping to the group end keeps the composer's slot positions aligned when
                    // the body does not run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                composeScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int firstBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, firstBit)) {
                    // The sized modifier is emitted first, then the same content call as kind 0.
                    SerializerLookup.setModifier(composerImpl, SizeModifiers.size(Modifier.Companion, 16.0f));
                    ComposeState composeState = this.state;
                    Function0 function0 = this.onRetry;
                    BoxContent.content(composeState, function0, function0, this.onDismiss, null, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
