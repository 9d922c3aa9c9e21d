/*
 * Composable lambda taking a layout scope, the Composer and the changed flags; it draws one of two
 * screen pieces, chosen by the classId that each constructor overload fixes. Variant 0 renders a
 * header whose close action wraps the LaunchGuard, an error message from two string resources, a
 * spacer, a modal sheet, and a confirm button whose action wraps the Function0. Variant 1 emits a
 * padded, full-width column node holding one ActionButton whose action captures both objects. Each
 * variant skips its body when the flags allow, and keeps its callbacks in remembered slots so they
 * are recreated only when a captured object changes.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.foundation.layout.SpacerKt;

public final class ScreenLambda implements Function3 {
    /**
     * Holds 0 or 1, set only by the two constructors.
     */
    public final byte classId;
    public final Function0 nodeProvider;
    public final LaunchGuard nodeStore;

    /**
     * This argument order, with LaunchGuard first, selects variant 0.
     */
    public ScreenLambda(LaunchGuard launchGuard, Function0 function0) {
        this.classId = 0;
        this.nodeStore = launchGuard;
        this.nodeProvider = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte classId = this.classId;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // detects first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        boolean zT = false;
        LaunchGuard launchGuard = this.nodeStore;
        Function0 function02 = this.nodeProvider;
        // Any classId other than 0 runs the column variant.
        switch (classId) {
            case 0: {
                gl3 columnScope = (gl3) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException on a null scope before anything is drawn.
                columnScope.getClass();
                // (intValue & 0x11) == 16 is the only flag pattern that lets shouldExecute skip:
                // for example, 16 passes false, while 0 or 17 pass true. Bit 0 is also handed over
                // separately as i.
                boolean changedFlag = (intValue & 0x11) != 16 ? true : zT;
                int i = intValue & 1;
                ComposerImpl vgVar = (ComposerImpl) composer;
                if (vgVar.shouldExecute(changedFlag, i)) {
                    Integer i2 = R.drawable.ic_close_16;
                    // The close action is rebuilt only on first composition or when launchGuard is
                    // a different instance, so the header keeps a stable callback across
                    // recompositions.
                    boolean guardChanged = vgVar.changedInstance(launchGuard);
                    Object closeAction = vgVar.rememberedValue();
                    if (guardChanged || closeAction == empty) {
                        closeAction = new GuardLambda(launchGuard, (byte) 11);
                        vgVar.updateRememberedValue(closeAction);
                    }
                    HeaderView.render("", null, null, null, null, i2, (Function0) closeAction, null, 0.0F, null, HeaderDefaults.style, 0L, 0L,
                            null, vgVar, 6, 6, 15262);
                    MessageBlock.render(null, StringResources_androidKt.stringResource(R.string.wallet_connect_error_title, vgVar, 0), StringResources_androidKt.stringResource(R.string.wallet_connect_error_subtitle, vgVar, 0), null, null, 0L, vgVar, 0, 57);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), vgVar, 0);
                    ModalSheet.show(null, null, 0L, null, null, null, null, BinaryFieldUtil.config, vgVar, 12582912, 127);
                    String text = SpacedText.spacedString(16.0F, R.string.action_got_it, vgVar, vgVar, modifier);
                    // changed compares by equality, not identity, so an equal Function0 keeps the
                    // remembered thunk. This read must stay after the close-action read because
                    // remembered slots are matched by call order.
                    boolean providerChanged = vgVar.changed(function02);
                    Object thunk = vgVar.rememberedValue();
                    if (providerChanged || thunk == empty) {
                        thunk = new ActionLambda(function02, (byte) 17);
                        vgVar.updateRememberedValue(thunk);
                    }
                    ViewTreeViewModelHelper.button(text, null, false, false, null, null, (Function0) thunk, vgVar, 0, 62);
                } else {
                    // Skipping still moves past this group's slots, so later groups stay aligned.
                    vgVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                jn9 boxWithConstraintsScope = (jn9) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxWithConstraintsScope.getClass();
                boolean changedFlag = (intValue & 0x11) != 16 ? true : zT;
                int i4 = intValue & 1;
                ComposerImpl vgVar2 = (ComposerImpl) composer;
                if (vgVar2.shouldExecute(changedFlag, i4)) {
                    // The column fills the full width, with 16 of padding on every side.
                    Modifier modifierE = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
                    Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centered horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, vgVar2, 48);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node opens and are written onto it below.
                    int iHashCode = Long.hashCode(vgVar2.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM = vgVar2.getCurrentCompositionLocalMap();
                    Modifier modifier3F = ComposedModifierKt.materializeModifier(vgVar2, modifierE);
                    ComposeUiNode.Companion.getClass();
                    // startReusableNode must be matched by the endNode after the button.
                    // createNode runs only while inserting for the first time; otherwise the
                    // existing node is reused.
                    vgVar2.startReusableNode();
                    if (vgVar2.getInserting()) {
                        vgVar2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        vgVar2.useNode();
                    }
                    // Each captured value is pushed onto the node through its ComposeUiNode
                    // setter.
                    NodeUpdater.set(vgVar2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(vgVar2, persistentHashMapM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(vgVar2, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(vgVar2);
                    NodeUpdater.set(vgVar2, modifier3F, ComposeUiNode.Companion.getSetModifier());
                    String strD2 = StringResources_androidKt.stringResource(2131951654, vgVar2, 0);
                    ButtonStyle buttonStyle = FlowValueKt.defaultStyle(vgVar2);
                    ButtonSize buttonSize = FlowValueKt.defaultSize(vgVar2);
                    // The non-short-circuit | makes both checks run and record their slots, even
                    // when the first already reports a change.
                    boolean changed = vgVar2.changed(function02) | vgVar2.changedInstance(launchGuard);
                    Object action = vgVar2.rememberedValue();
                    if (changed || action == empty) {
                        action = new GuardActionLambda(function02, launchGuard, (byte) 11);
                        vgVar2.updateRememberedValue(action);
                    }
                    ActionButton.render(null, strD2, buttonStyle, buttonSize, false, false, null, (Function0) action, vgVar2, 0, 113);
                    vgVar2.endNode();
                } else {
                    vgVar2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This argument order, with Function0 first, selects variant 1.
     */
    public ScreenLambda(Function0 function0, LaunchGuard launchGuard) {
        this.classId = 1;
        this.nodeProvider = function0;
        this.nodeStore = launchGuard;
    }
}
