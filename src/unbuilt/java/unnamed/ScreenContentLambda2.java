/*
 * Composable content lambda whose behaviour depends on which constructor built it. The
 * two-argument form sets kind 0 and renders annotated text from the stored state. The one-argument
 * form sets kind 1 and emits a scrollable, full-width layout node that holds a modal sheet.
 * Compose calls invoke with a Composer and an Integer change mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda2 implements Function2 {
    public final byte kind;
    public final TextFieldValue state;

    /**
     * The int argument is not stored; it only distinguishes this overload, which selects kind 0.
     */
    public ScreenContentLambda2(TextFieldValue state, int unused) {
        this.kind = (byte) 0;
        this.state = state;
    }

    public ScreenContentLambda2(TextFieldValue state) {
        this.kind = (byte) 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        TextFieldValue state = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ComposeHelpersKt2.renderAnnotatedText(state, composer, AppUtils.reverseBitPairs(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    int flags = (Integer) arg1;
                    // With flags 2, changed is false and forced is 0, so shouldExecute can choose
                    // to skip; flags 3 gives changed true and forced 1.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, forced)) {
                        ScrollStateHolder scrollState = ScrollHelpers.rememberState(composerImpl);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier modifier = SizeKt.fillMaxWidth(ScrollHelpers.scrollable(modifierCompanion, scrollState, 14), 1.0F);
                        MeasurePolicy policy = RememberHelper.rememberPair(AlignmentCenter.DEFAULT,
                                Alignment.Companion.getStart(), composerImpl, 0);
                        // The key hash, locals and materialized modifier are read before startNode
                        // and then written into the node below.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        SettingsDefaults2.DEFAULT_SETTING.getClass();
                        composerImpl.startNode();
                        // While inserting, a new layout node is created; on recomposition the
                        // existing node is reused, and the set calls below update it only when
                        // values have changed.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        BinaryUtils.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.setValueIfChanged(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.setUnitValue(composerImpl);
                        BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The sheet's content is a composable lambda remembered under a fixed key,
                        // so recompositions reuse the same lambda instance.
                        ModalSheet.render(null, null, 0L, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1327308985, true, new ComposableFunction(state, (byte) 0),
                                        composerImpl, 54),
                                composerImpl, 12582912, 127);
                        Errors.appendSpacer(modifierCompanion, 16.0F, composerImpl, true);
                    } else {
                        // When skipping, the group from the previous composition is kept without
                        // re-running its contents.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
