/*
 * Composable content lambda that builds a cell Surface from the captured flags, callbacks and slot
 * content. On each composition it either skips to the group end or builds a modifier, three
 * remembered slot lambdas and an optional trailing slot, then hands them all to
 * CoinTypeMapper.Surface. The enabled, showSecondary and showTertiary flags choose the modifier,
 * the trailing slot and whether onDismiss is passed on. Each branch opens and closes its own
 * replace group, so the composer can tell the branches apart between recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.AlphaKt;

public final class ContentSlotLambda implements Function3 {
    public final boolean enabled;
    public final boolean showSecondary;
    public final boolean showTertiary;

    public final Function0 onDismiss;

    public final BalanceRequest modifier;
    public final boolean selected;
    public final CharSequence label;
    public final float iconSize;
    public final Function0 onClick;
    public final Function2 content;

    public ContentSlotLambda(boolean enabled, boolean showSecondary, boolean showTertiary, Function0 onDismiss, BalanceRequest modifier, boolean selected, CharSequence label, float iconSize, Function0 onClick, Function2 content) {
        this.enabled = enabled;
        this.showSecondary = showSecondary;
        this.showTertiary = showTertiary;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.selected = selected;
        this.label = label;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.content = content;
    }

    // Arguments: receiver scope, composer and the change flags.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // changed is false only when bit 4 of the flags is set and bit 0 is clear; for example 16
        // gives false, while 0 and 17 give true.
        boolean changed = (intValue & 17) != 16;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false the body is not run and skipToGroupEnd keeps the output
        // of the previous composition.
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            Modifier modifier2 = Modifier.Companion;
            boolean enabled = this.enabled;
            // When enabled is true the cell gets 48% alpha and is wrapped by n4i.a with a
            // remembered function. That ModuleDefinition is created only on first composition,
            // when rememberedValue returns the Empty sentinel, and is reused after that.
            if (enabled) {
                composerImpl.startReplaceGroup(-1408187592);
                Modifier f = AlphaKt.alpha(modifier2, 0.48f);
                Object k = composerImpl.rememberedValue();
                if (k == Composer.Companion.getEmpty()) {
                    k = new ModuleDefinition((byte) 5);
                    composerImpl.updateRememberedValue(k);
                }
                modifier2 = n4i.a(f, false, (Function1) k);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure parallel to the enabled branch, so
                // toggling enabled replaces the group instead of misaligning remembered values.
                composerImpl.startReplaceGroup(-1408036963);
                composerImpl.endReplaceGroup();
            }
            BalanceRequest modifier = this.modifier;
            // The two payloadFormatter slots read the same BalanceRequest and differ only in their
            // byte argument, 0 or 1.
            ComposableLambda f2 = ComposableLambdaKt.rememberComposableLambda(2028828600, true, new payloadFormatter(modifier, (byte) 0), composerImpl, 54);
            ComposableLambda f3 = ComposableLambdaKt.rememberComposableLambda(-845348393, true, new LabelSlotLambda(selected, label, iconSize), composerImpl, 54);
            ComposableLambda f4 = ComposableLambdaKt.rememberComposableLambda(1996232213, true, new payloadFormatter(modifier, (byte) 1), composerImpl, 54);
            boolean showSecondary = this.showSecondary;
            ComposableLambda composableLambda;
            // showSecondary takes priority and builds a slot from onClick and content; otherwise
            // showTertiary uses the shared empty slot, and with neither flag the slot is null.
            if (showSecondary) {
                composerImpl.startReplaceGroup(-1406565455);
                composableLambda = ComposableLambdaKt.rememberComposableLambda(2074651708, true, new PairFactoryLambda(onClick, content), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else if (showTertiary) {
                composerImpl.startReplaceGroup(-1405850409);
                composerImpl.endReplaceGroup();
                composableLambda = composableSingletons$CellKt.emptySlot;
            } else {
                composerImpl.startReplaceGroup(-1405523608);
                composerImpl.endReplaceGroup();
                composableLambda = null;
            }
            Function0 function0 = null;
            // onDismiss is forwarded only when both showSecondary and enabled are false; for
            // example enabled=false, showSecondary=false, showTertiary=true still passes it.
            if (!showSecondary && !enabled) {
                function0 = onDismiss;
            }
            CoinTypeMapper.Surface(modifier2, f2, f3, f4, composableLambda, function0, 76.0f, null, composerImpl, 12607920, 264);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
