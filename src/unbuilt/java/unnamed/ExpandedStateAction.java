/*
 * Function1 that, given a ConfigurationEditor, registers labelled sheet actions when enabled is
 * true. It first adds a dismiss action that runs onDismiss under closeSheetLabel. It then reads
 * the sheet's current stage and adds at most one more action. When the sheet is partially
 * expanded, that action is an expand action under expandLabel. Otherwise it is a collapse action
 * under partialExpandLabel, added only when the anchors include PartiallyExpanded. The actions
 * that move the sheet capture the modal state and the coroutine scope.
 */
package unnamed;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ExpandedStateAction implements Function1 {
    public final boolean enabled;
    public final ModalSheetState state;
    public final String closeSheetLabel;
    public final String expandLabel;
    public final String partialExpandLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public ExpandedStateAction(boolean enabled, ModalSheetState state, String closeSheetLabel, String expandLabel, String partialExpandLabel, Function0 onDismiss, CoroutineScope scope) {
        this.enabled = enabled;
        this.state = state;
        this.closeSheetLabel = closeSheetLabel;
        this.expandLabel = expandLabel;
        this.partialExpandLabel = partialExpandLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        ModalSheetState modal = this.state;
        SizeAnimationState anim = modal.draggableState;
        ConfigurationEditor editor = (ConfigurationEditor) arg;
        // When disabled, the editor is left unchanged and only Unit is returned.
        if (this.enabled) {
            ExpandAction ea = new ExpandAction(this.onDismiss, (byte) 22);
            KProperty[] registeredProperties = PropertyRegistry.properties;
            editor.handler(EditorKeys.dismissAction, new ConfigBinding(this.closeSheetLabel, ea));
            // The stage comes from the draggable state's current value; the unchecked casts
            // require a SnapshotState that holds a SheetStage.
            SheetStage current = (SheetStage) ((SnapshotState) (MutableState) anim.currentValue).getValue();
            SheetStage partiallyExpanded = SheetStage.PartiallyExpanded;
            CoroutineScope scope = this.scope;
            // The enum constant is compared by identity; a partially expanded sheet is offered
            // expansion.
            if (current == partiallyExpanded) {
                SwitchFunction03 sw = new SwitchFunction03(modal, scope, modal, (byte) 0);
                editor.handler(EditorKeys.expandAction, new ConfigBinding(this.expandLabel, sw));
            } else if (anim.anchors().anchorMap.containsKey(partiallyExpanded)) {
                ActionCallback action = new ActionCallback(modal, scope, (byte) 24);
                editor.handler(EditorKeys.collapseAction, new ConfigBinding(this.partialExpandLabel, action));
            }
        }
        return Unit.INSTANCE;
    }
}
