/*
 * Column-scope composable lambda that shows ComposeUtils.ShowAmountDialog for the captured
 * content, flags and enabled value. It passes three callbacks built from the shared LaunchGuard
 * state: two wrap the leading and trailing functions together with the state, and the third uses
 * the state alone. Each callback is remembered in the composition and rebuilt only when its inputs
 * change, so recompositions pass the same instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.ColumnScope;

public final class SectionContent3 implements ComposeLambda {
    public final PositionData2 content;
    public final int flags;
    public final boolean enabled;
    public final LaunchGuard state;
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    public SectionContent3(PositionData2 content, int flags, boolean enabled, LaunchGuard state, Function0 leadingContent, Function0 trailingContent) {
        this.content = content;
        this.flags = flags;
        this.enabled = enabled;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope menuDefaults = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        menuDefaults.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bits 0 and 4 of the change mask decide skipping: (mask & 17) == 16 lets the composer
        // skip, in which case skipToGroupEnd keeps the previous output. Example: mask 16 may skip,
        // while mask 17 always runs.
        if (composerImpl.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            boolean zI = composerImpl.changedInstance(this.state);
            Function0 function0 = this.leadingContent;
            boolean zG = zI | composerImpl.changed(function0);
            // The three rememberedValue calls read consecutive slots, so their order must stay the
            // same on every composition.
            Object objM = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh callback is built when the state instance or the wrapped function has
            // changed, or on first composition while the slot is still empty.
            if (zG || objM == empty) {
                objM = new StateCallback(this.state, function0, (byte) 4);
                composerImpl.updateRememberedValue(objM);
            }
            Function0 function02 = (Function0) objM;
            boolean zI2 = composerImpl.changedInstance(this.state);
            Function0 function03 = this.trailingContent;
            boolean zG2 = zI2 | composerImpl.changed(function03);
            Object objM2 = composerImpl.rememberedValue();
            if (zG2 || objM2 == empty) {
                objM2 = new StateCallback(this.state, function03, (byte) 5);
                composerImpl.updateRememberedValue(objM2);
            }
            Function0 function04 = (Function0) objM2;
            boolean zI3 = composerImpl.changedInstance(this.state);
            Object objM3 = composerImpl.rememberedValue();
            if (zI3 || objM3 == empty) {
                objM3 = new SwitchFunction0(this.state, (byte) 24);
                composerImpl.updateRememberedValue(objM3);
            }
            Function0 function05 = (Function0) objM3;
            ComposeUtils.ShowAmountDialog(this.content, this.flags, this.enabled, function02, function04, function05, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
