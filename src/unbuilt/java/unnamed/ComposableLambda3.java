/*
 * Composable function object that renders from a resource id (value) and a long (timeout). Its
 * kind byte picks one of three outputs: a SchemaRegistry registration, text from a string
 * resource, or an icon button from a painter resource. The composer and an Integer flags value
 * arrive as the two invoke arguments.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambda3 implements Function2 {
    /**
     * Fixed at construction: 0 registers, 1 shows text, and any other value shows an icon button.
     */
    public final byte kind;
    public final int value;
    public final long timeout;

    /**
     * This constructor always sets kind 0, whatever the caller later expects.
     */
    public ComposableLambda3(int i, int i2, long j) {
        this.kind = 0;
        this.value = i;
        this.timeout = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 never skips: it only needs the second argument to be a non-null Integer
                // (null throws) and always calls register with reverseBitPairs(1).
                SchemaRegistry.register(this.value, this.timeout, composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags int decides whether to render: for 2, (2 & 3) == 2 so z is false; for
                // 3 or 0, z is true. The low bit goes to shouldExecute as a second input.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i)) {
                    // The id in value is resolved as a string resource here, so it must name a
                    // string.
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, this.value), null, this.timeout, 0, null, composerImpl, 0, 26);
                } else {
                    // When shouldExecute says no, the group is skipped so the previous output
                    // stays in place.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = 1 & intValue2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(z2, i2)) {
                    // Here value must name a drawable resource, because painterResource loads it.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(this.value, composerImpl2, 0), null, 0.0f, this.timeout, null, composerImpl2, 8, 54);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Lets callers choose the kind directly; bytes other than 0 and 1 all reach the default
     * branch.
     */
    public ComposableLambda3(int i, long j, byte b) {
        this.kind = b;
        this.value = i;
        this.timeout = j;
    }
}
