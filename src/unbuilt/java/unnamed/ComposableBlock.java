/*
 * Composable content whose shape is chosen by kind, with primaryAction and secondaryAction as the
 * callbacks of the controls it draws. invoke receives a scope, the Composer and a changed-flags
 * int; each branch first decides from the flags whether to run or skip to the group end, then
 * emits its UI: kind 0 one or two buttons, kind 1 a node holding two ColumnLayout rows split by a
 * separator, kind 2 toggles tagged perps_history and perps_search, and other kinds two toggles,
 * the second tagged wallet_settings.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlock implements Function3 {
    /**
     * Branch selector for invoke: 0, 1 and 2 have their own cases and every other value, including
     * the 3 set by the first constructor, takes the default case.
     */
    public final byte kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Read differently per branch: kind 0 adds a second button when true, kind 1 swaps which
     * arguments the first ColumnLayout gets, kind 2 hides the history toggle when true, and the
     * default case passes it to showIconToggle.
     */
    public final boolean hasSecondary;

    public ComposableBlock(Function0 primaryAction, Function0 secondaryAction, boolean hasSecondary) {
        this.kind = 0b11;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.hasSecondary = hasSecondary;
    }

    /**
     * Fixes kind to 0; here the boolean sits between the two actions.
     */
    public ComposableBlock(Function0 function0, boolean z, Function0 function02) {
        this.kind = 0b0;
        this.primaryAction = function0;
        this.hasSecondary = z;
        this.secondaryAction = function02;
    }

    /**
     * Lets the caller choose kind, so any branch of invoke can be selected.
     */
    public ComposableBlock(boolean hasSecondary, Function0 function0, Function0 function1, byte b) {
        this.kind = b;
        this.hasSecondary = hasSecondary;
        this.primaryAction = function0;
        this.secondaryAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // OR'd into flags when the scope's change state is unknown: 4 if the composer reports the
        // scope changed, otherwise 2.
        int changedBit = 0b100;
        boolean hasSecondary = this.hasSecondary;
        Modifier.Companion defaultSetting = Modifier.Companion;
        switch (kind) {
            case 0: {
                Resizer columnScope = (Resizer) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Bits 1 and 2 both clear mean the caller gave no change information for the
                // scope, so the composer is asked.
                if ((flags & 6) == 0) {
                    flags |= true == ((ComposerImpl) composer).changed(columnScope) ? changedBit : 0b10;
                }
                // Execution is wanted unless flags & 19 equals 18, i.e. bits 1 and 4 set and bit 0
                // clear; flags 18 gives false, while 19 or 20 gives true.
                boolean shouldRun = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute refuses, skipToGroupEnd keeps the previously composed output
                // instead of redrawing it.
                if (!composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ButtonComponents.button(columnScope.resize(defaultSetting, 1.0f, true), UtilHelpers.stringResource(composerImpl, 2131951788), FlowValueKt.buttonColors(composerImpl), FlowValueKt.buttonStyle(composerImpl), false, false, null, primaryAction, composerImpl, 0, 0x70);
                    if (hasSecondary) {
                        // Both outcomes open a replace group with its own key, the second one
                        // empty, so the composer can tell the two shapes apart when hasSecondary
                        // flips.
                        composerImpl.startReplaceGroup(648110049);
                        ButtonComponents.button(columnScope.resize(defaultSetting, 1.0f, true), UtilHelpers.stringResource(composerImpl, 2131953362), FlowValueKt.buttonColors(composerImpl), FlowValueKt.buttonStyle(composerImpl), false, false, null, secondaryAction, composerImpl, 0, 0x70);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(648390661);
                        composerImpl.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Only bits 0 and 4 are tested here: flags & 17 equal to 16 allows skipping, so
                // flags 16 may skip while 0 or 17 asks to run.
                boolean shouldRun = (flags & 0b10001) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Measure policy, composite key hash and composition locals are gathered
                    // before the node is opened and are written into it below.
                    MeasurePolicy fin = RememberHelper.rememberPair(AlignmentCenter.TOP, Alignment.Companion.getStart(), composerImpl, 0);
                    int fin2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap fin3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier defaultSetting2 = ComposedModifierKt.materializeModifier(composerImpl, defaultSetting);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startReusableNode();
                    // A fresh node is created while the composer is inserting; otherwise the
                    // existing node is reused, and the setValueIfChanged calls below update only
                    // properties whose values changed.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composerImpl, fin, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl, fin3, UiStyleHelper.SET_COMPOSITION_LOCALS);
                    BinaryUtils.setValueIfChanged(composerImpl, Integer.valueOf(fin2), UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                    BinaryUtils.setUnitValue(composerImpl);
                    BinaryUtils.setValueIfChanged(composerImpl, defaultSetting2, ComposeUiNode.Companion.getSetModifier());
                    ComposableLambda secondary = ComposableLambdaKt.rememberComposableLambda(-553259736, true, new ComposableLambdaBlock((byte) 5, hasSecondary), composerImpl, 54);
                    // hasSecondary true gives the first row primaryAction and no styleB; false
                    // gives it styleB and no action.
                    ComposableLambda composableLambda = hasSecondary ? null : ErrorUiHelper.styleB;
                    Function0 function0 = hasSecondary ? primaryAction : null;
                    LayoutHelpers.ColumnLayout(secondary, ErrorUiHelper.styleA, composableLambda, null, function0, composerImpl, 0x36, 0x18);
                    Separators.separator(null, composerImpl, 1);
                    // The second row always gets secondaryAction, whatever hasSecondary is.
                    LayoutHelpers.ColumnLayout(ErrorUiHelper.styleC, ErrorUiHelper.styleD, null, null, secondaryAction, composerImpl, 0x36, 0x1c);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Resizer columnScope = (Resizer) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                boolean shouldRun = (flags & 0b10001) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // When hasSecondary is true only an empty replace group is emitted, so the
                    // perps_history toggle is left out.
                    if (hasSecondary) {
                        composerImpl.startReplaceGroup(-172167285);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-172483454);
                        Painter painter = PainterResources_androidKt.painterResource(2131231107, composerImpl, 0);
                        Modifier modifier = ModifierTags.tag(defaultSetting, "perps_history");
                        ItemComponents.showIconToggle(painter, primaryAction, modifier, false, 0, composerImpl, 0x188, 0x38);
                        composerImpl.endReplaceGroup();
                    }
                    // The perps_search toggle is drawn in every case and wired to secondaryAction.
                    Painter painter2 = PainterResources_androidKt.painterResource(2131231234, composerImpl, 0);
                    Modifier modifier2 = ModifierTags.tag(defaultSetting, "perps_search");
                    ItemComponents.showIconToggle(painter2, secondaryAction, modifier2, false, 0, composerImpl, 392, 0x38);
                }
                return Unit.INSTANCE;
            }
            default: {
                Resizer columnScope = (Resizer) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                boolean shouldRun = (flags & 0b10001) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Painter painter3 = PainterResources_androidKt.painterResource(2131231107, composerImpl, 0);
                    ItemComponents.showIconToggle(painter3, primaryAction, null, false, 0, composerImpl, 8, 0x3C);
                    Painter painter4 = PainterResources_androidKt.painterResource(2131231170, composerImpl, 0);
                    // The semantics callback is remembered: a ModuleDefinition is built only when
                    // the slot holds the unset sentinel, as on first composition, and reused
                    // afterwards.
                    Object fin6 = composerImpl.rememberedValue();
                    if (fin6 == SentinelHolder.unsetSentinel) {
                        fin6 = new ModuleDefinition((byte) 0x04);
                        composerImpl.updateRememberedValue(fin6);
                    }
                    Modifier modifier3 = ModifierTags.tag(SemanticsModifiers.semantics(defaultSetting, false, (Function1) fin6), "wallet_settings");
                    // hasSecondary is passed as the fourth argument, where every other
                    // showIconToggle call here passes false.
                    ItemComponents.showIconToggle(painter4, secondaryAction, modifier3, hasSecondary, 0, composerImpl, 8, 0x30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
