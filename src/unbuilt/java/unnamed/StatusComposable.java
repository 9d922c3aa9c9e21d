/*
 * Builds a two-argument composable body whose output depends on mode. Modes 0 and 1 render one
 * fixed text in the primary or secondary style, and mode 2 lays out an amount and a time text
 * inside one new layout node. Mode 3 hands value to ChartRender.draw, and any other mode shows a
 * resource title with a minutes count. In modes 0 to 2, value is forwarded unchanged to
 * StyledText.render, while the default branch treats it as seconds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class StatusComposable implements Function2 {
    public final byte mode;
    public final long value;

    // selects mode 3; the int argument is not used
    public StatusComposable(long value, int ignored) {
        this.mode = 3;
        this.value = value;
    }

    /**
     * Modes 0 to 3 have their own branch. Any other value renders the minutes label at the end.
     */
    public StatusComposable(long value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                Integer changed = (Integer)changedArg;
                // This cast requires the composer to be a ComposerImpl; any other Composer
                // implementation throws ClassCastException here and in every branch except mode 3.
                ComposerImpl impl = (ComposerImpl)composer;
                // When R returns false, nothing is rendered and U is called instead.
                if(!impl.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    impl.skipToGroupEnd();
                }
                else {
                    // The TypographyStyles object is read from the composition local on each
                    // execution, so a changed local yields a new style on recomposition.
                    TextStyle style = ((TypographyStyles)impl.consume(LocalContentColorKey.LOCAL)).primaryText;
                    long value = this.value;
                    StyledText.render("Received", style, null, 0f, 0f, value, 0L, impl, 6, 92);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                Integer changed = (Integer)changedArg;
                ComposerImpl impl = (ComposerImpl)composer;
                // The low two bits of changed decide the first argument: changed 2 gives false,
                // while 0, 1 or 3 give true. Bit 0 is passed as the second argument, so changed 3
                // passes true and 1.
                if(!impl.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    impl.skipToGroupEnd();
                }
                else {
                    TextStyle style = ((TypographyStyles)impl.consume(LocalContentColorKey.LOCAL)).secondaryText;
                    long value = this.value;
                    StyledText.render("UQA1\u2026MALX", style, null, 0f, 0f, value, 0L, impl, 6, 92);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                Integer changed = (Integer)changedArg;
                ComposerImpl impl = (ComposerImpl)composer;
                if(!impl.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    impl.skipToGroupEnd();
                }
                else {
                    // Both texts below are rendered between the node setup and r(true), and they
                    // share the same value argument.
                    Arrangement.HorizontalOrVertical arrangement = PaddingModifiers.spacedBy(2f);
                    // The 2f spacing and VERTICAL_BOTTOM together form the measure policy that
                    // places the two texts inside this node.
                    MeasurePolicy measurePolicy = RememberHelper.rememberPair(arrangement, UiStyleHelper.VERTICAL_BOTTOM, impl, 54);
                    // The key hash, locals and modifier are taken before startReusableNode, so
                    // they describe the composer's position for the node about to be set up.
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
                    // This must be matched by the endNode call after the texts; the texts rendered
                    // in between become this node's children.
                    impl.startReusableNode();
                    // S chooses between creating the node with the factory and calling n0.
                    if(impl.getInserting()) {
                        // getInserting is true when the composer is inserting new content, so a
                        // fresh node comes from the constructor factory; otherwise the existing
                        // node is reused.
                        impl.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        impl.useNode();
                    }
                    BinaryUtils.update(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.update(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.update(impl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.refresh(impl);
                    BinaryUtils.update(impl, modifier, ComposeUiNode.Companion.getSetModifier());
                    TextStyle amountStyle = ((TypographyStyles)impl.consume(LocalContentColorKey.LOCAL)).primaryText;
                    long value = this.value;
                    StyledText.render("+ 999 USDT ETH", amountStyle, null, 0f, 0f, value, 0L, impl, 6, 92);
                    TextStyle timeStyle = ((TypographyStyles)impl.consume(LocalContentColorKey.LOCAL)).secondaryText;
                    StyledText.render("17:32", timeStyle, null, 0f, 0f, value, 0L, impl, 6, 92);
                    impl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Only a Composer cast is needed here, so this mode accepts any Composer
            // implementation, unlike the ComposerImpl cast in the other branches.
            case 3: {
                // Unlike the other modes, this one skips the R check and passes
                // reverseBitPairs(1).
                ChartRender.draw(this.value, ((Composer)composerArg), AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
        }

        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        ComposerImpl impl = (ComposerImpl)composer;
        if(!impl.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
            impl.skipToGroupEnd();
        }
        else {
            // The title and the formatted minutes text are both resolved through the composer each
            // time this branch executes.
            String title = UtilHelpers.getString(impl, 2131952896);
            // Rounds seconds up to whole minutes. For example, 61 gives 2, 60 gives 1, and 0 or
            // any negative value gives 0, which becomes 1. Values within 59 of Long.MAX_VALUE wrap
            // negative and also end at 1.
            long minutes = (this.value + 59L) / 60L;
            Object[] formatArgs = new Object[1];
            if(minutes < 1L) {
                minutes = 1L;
            }

            // minutes is autoboxed to a Long, so the format resource receives a Long argument.
            formatArgs[0] = minutes;
            LayoutHelpers.labeledValue(title, UtilHelpers.getFormattedString(2131953203, formatArgs, impl), null, null, null, impl, 384, 56);
        }

        return Unit.INSTANCE;
    }
}
