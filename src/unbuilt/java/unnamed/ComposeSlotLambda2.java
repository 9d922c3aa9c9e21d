/*
 * Compose content lambda that takes a Composer and changed flags, with its behavior chosen by
 * kind. Kind 0 draws a fixed-height surface whose content is a remembered kind-2 instance sharing
 * the same state and callback. Kind 1 forwards to UtilHelpers.showContainer. Any other kind emits
 * a padded row holding a loader or a done animation, a spacer and a label. The state decides which
 * indicator and label appear, and any state other than loading or done throws.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSlotLambda2
implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String s;
        ProcessState state = this.state;
        Function0 onDone = this.callback;
        // The byte constructor supplies 0 or 2 and the int constructor always supplies 1; every
        // value other than 0 or 1 takes the default branch.
        switch(this.kind) {
            case 0: {
                Composer composer3 = (Composer)obj;
                int int8 = ((int)(((Integer)obj2)));
                // Only the low two bits of the flags matter here, and they equal 2 when nothing
                // changed. Flags 6 give 6 & 3 = 2, so z is false, while flags 0 give z true;
                // shouldExecute also receives the lowest bit and decides whether to emit or skip.
                boolean z = (int8 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl)composer3;
                if(composerImpl3.shouldExecute(z, (int8 & 1))) {
                    // The content lambda is remembered under a fixed key, so recomposition reuses
                    // it rather than building a fresh kind-2 instance each time.
                    TextComponent2.surface(SizeModifiers.height(Modifier.Companion, 193.0f), IconSizes.size20, ((AppColors) composerImpl3.consume(ThemeDefaults.defaultStyle)).surfaceColors.container(), 0L, 0.0f, 8.0f, ComposableLambdaKt.rememberComposableLambda(1441573635, true, new ComposeSlotLambda2(state, onDone, (byte) 2), composerImpl3, 54), composerImpl3, 12779526, 0x58);
                    return Unit.INSTANCE;
                }
                // Skipping still has to close the group so the slot table stays aligned with the
                // previous composition.
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // The flags are rebuilt from 1, the same bit this class passes to shouldExecute as
                // its second argument.
                UtilHelpers.showContainer(state, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)obj;
                int int4 = ((int)(((Integer)obj2)));
                boolean z2 = (int4 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                if(!composerImpl2.shouldExecute(z2, (int4 & 1))) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 24.0f);
                Alignment.Vertical vertical19 = UiStyleHelper.VERTICAL_CENTER;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementDefaults.HORIZONTAL, vertical19, composerImpl2, 48);
                int int3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifier22 = ComposedModifierKt.materializeModifier(composerImpl2, paddedModifier);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                // startReusableNode opens the row's layout node, which the final endNode call
                // closes. A new node is created only while inserting; otherwise the existing node
                // is reused.
                composerImpl2.startReusableNode();
                if(composerImpl2.getInserting()) {
                    composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composerImpl2.useNode();
                }

                // The node's measure policy, locals, key hash and modifier are set before any
                // child is emitted into it.
                BinaryUtils.setValueIfChanged(composerImpl2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged(composerImpl2, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BinaryUtils.setValueIfChanged(composerImpl2, int3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BinaryUtils.setUnitValue(composerImpl2);
                BinaryUtils.setValueIfChanged(composerImpl2, modifier22, ComposeUiNode.Companion.getSetModifier());
                // The state type is tested once and reused when picking the label, so the
                // indicator and the text always agree.
                boolean z3 = state instanceof LoadingProcessState;
                if(z3) {
                    // Each branch uses its own replace-group key, so switching from loading to
                    // done replaces these slots instead of reusing them.
                    composerImpl2.startReplaceGroup(1189389438);
                    UtilHelpers.showLoader(composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                }
                else {
                    if(!(state instanceof DoneProcessState)) {
                        // Any ProcessState that is neither loading nor done fails here, before the
                        // label is chosen.
                        throw ComposeErrors.unexpectedState(composerImpl2, 1189387523, false);
                    }
                    composerImpl2.startReplaceGroup(1189391535);
                    UtilHelpers.showDoneAnimation(onDone, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                }

                NullableSerializer.spacer(composerImpl2, SizeModifiers.width(Modifier.Companion, 12.0f));
                int stringId;
                if(z3) {
                    stringId = 2131951952;
                }
                else if(state instanceof DoneProcessState) {
                    stringId = 2131953723;
                }
                else {
                    // Not reached in practice, because the earlier check already threw for any
                    // other state.
                    Unreachable.noBranch();
                    return null;
                }
                s = UtilHelpers.stringResource(composerImpl2, stringId);

                TextStyle text = ((TypographyStyles) composerImpl2.consume(AppTheme.localTypography)).label1;

                // Takes the third entry of the TextAlign values list.
                TextAlign text2 = TextAlign.Companion.values().get(2);
                TextComponent.text(s, null, ((AppColors) composerImpl2.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, text2, 0L, 0, false, 0, 0, null, text, composerImpl2, 0, 0, 0x1FC7A);
                // Pairs with startReusableNode and closes the row after all three children are
                // emitted.
                composerImpl2.endNode();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the invoke branch; the constructors set it.
     */
    public final byte kind;
    public final ProcessState state;
    public final Function0 callback;
    
    /**
     * The third argument is ignored; this constructor always yields kind 1, the forwarding branch.
     */
    public ComposeSlotLambda2(ProcessState state, Function0 callback, int unused) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Lets callers pick kind 0 or 2 directly; invoke itself uses this constructor to build the
     * kind-2 surface content.
     */
    public ComposeSlotLambda2(ProcessState state, Function0 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
