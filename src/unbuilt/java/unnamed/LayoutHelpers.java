/*
 * Compose UI building blocks written straight against the composer API, plus a few unrelated
 * static helpers. Each composable opens a restart group and packs per-parameter change states into
 * a dirty mask, three bits per parameter from bit 1 up. It runs its body only when shouldExecute
 * allows, and emits layout nodes through one create-or-reuse-then-set sequence. On exit it
 * registers a restart lambda holding its arguments. CaptionedBlock, LinkedCaption, SubtitleBlock
 * and NoteBlock forward to LabeledCard or LabeledCardLarge, TitledValueRow feeds ColumnLayout, and
 * SectionHeader feeds SplitContent.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class LayoutHelpers {

    /**
     * Untracked composable lambda built once in the static block from a RefillScreenLambda given
     * the byte 17.
     */
    public static final ComposableLambda defaultKey;

    static {
        RefillScreenLambda refill = new RefillScreenLambda((byte) 17);
        // With the tracked flag false, composableLambdaInstance builds the lambda outside any
        // composition, which lets it be created in a static initializer.
        defaultKey = ComposableLambdaKt.composableLambdaInstance(669221010, false, refill);
    }

    /**
     * Emits an outer node whose measure policy comes from RememberHelper.rememberPair. Inside it
     * sits a row spaced 4 apart holding the first text in body1 style and then the optional
     * content. When charSequence2 is non-null, its text follows the row inside the outer node.
     * Parameter i carries the caller's change states, with bit 0 as the force flag.
     */
    public static final void LabeledCard(
            CharSequence charSequence,
            CharSequence charSequence2,
            Function2 content,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-580740246);
        int changedInstance;
        // A zero slot for charSequence means the caller did not know whether it changed, so the
        // composer is asked. Bit 8 selects an identity comparison over equals. The result marks
        // the slot 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            changedInstance = (((i & 8) == 0 ? impl.changed(charSequence) : impl.changedInstance(charSequence)) ? 4 : 2) | i;
        } else {
            changedInstance = i;
        }
        // Same computation for charSequence2 in bits 4 to 6, with bit 64 choosing the comparison
        // and 32 or 16 as the result.
        if ((i & 48) == 0) {
            changedInstance |= ((i & 64) == 0 ? impl.changed(charSequence2) : impl.changedInstance(charSequence2)) ? 32 : 16;
        }
        // content is always compared by instance; 256 marks it changed and 128 unchanged.
        int changed = (i & 384) == 0 ? changedInstance | (impl.changedInstance(content) ? 256 : 128) : changedInstance;
        // Mask 147 keeps bit 0 and the low bit of each of the three slots. The body may be skipped
        // only when that equals 146, meaning all three read unchanged and bit 0 is clear. For
        // example, 2|16|128 = 146.
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            MeasurePolicy policy = RememberHelper.rememberPair(AlignmentCenter.columnArrangement, ComposeKeys.columnAlignment, impl, 0);
            // Key hash and composition locals are captured at this point in the composition,
            // before the node group opens, and are written into the node below.
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, companion);
            // Paired with the final endNode of the body; every child emitted in between belongs to
            // this outer node.
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is built from the ComposeUiNode constructor;
            // otherwise the node already at this position is reused and only receives the setter
            // calls below.
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are pushed through the
            // ComposeUiNode setters in this order.
            BinaryUtils.setValueIfChanged(impl, policy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(impl, map, setLocals);
            Integer hashObj = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(impl, hashObj, setKeyHash);
            BinaryUtils.setUnitValue(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(impl, modifier, setModifier);
            MeasurePolicy policy2 =
                    RowKt.rowMeasurePolicy(
                            PaddingModifiers.spacedBy(4.0f), ComposeKeys.rowAlignment, impl, 54);
            int hash2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier3 =
                    ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, policy2, setPolicy);
            BinaryUtils.setValueIfChanged(impl, map2, setLocals);
            // Nested nodes pass their key hash through CompositeKeyHelper.updateCompositeKeyHash,
            // instead of the setValueIfChanged plus setUnitValue pair used on the outer node.
            CompositeKeyHelper.updateCompositeKeyHash(hash2, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, modifier3, setModifier);
            // changed & 14 hands only charSequence's slot, bits 1 to 3, to the text as its change
            // flags.
            IconWidgets.sizedText(
                    charSequence,
                    0,
                    0L,
                    ((TypographyStyles) impl.consume(AppTheme.localTypography)).body1,
                    impl,
                    changed & 14,
                    14);
            // Separate replace-group keys for the null and non-null cases let the composer tell
            // the branches apart when content switches between null and a lambda. Both branches
            // share the endReplaceGroup below.
            if (content == null) {
                impl.startReplaceGroup(1621924117);
            } else {
                impl.startReplaceGroup(-778963860);
                // Shifting by 6 moves content's slot, bits 7 to 9, down to slot 0 for the lambda's
                // own flags.
                content.invoke(impl, (changed >> 6) & 14);
            }
            impl.endReplaceGroup();
            // Closes the inner row, so the second text is emitted into the outer node after the
            // row.
            impl.endNode();
            if (charSequence2
                    == null) {
                impl.startReplaceGroup(-1168611254);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1168611253);
                IconWidgets.selectableText(
                        charSequence2, null, null, 0, 0L, 0L, 0L, impl, 0, 126);
                impl.endReplaceGroup();
            }
            // Closes the outer node opened at the start of the body.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // CardRestartLambda holds the same arguments and the original i, not the computed mask.
        // Byte 1 here versus 0 in LabeledCardLarge is the only difference between the two restart
        // lambdas.
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new CardRestartLambda(charSequence, charSequence2, content, i, (byte) 1));
        }
    }

    /**
     * Same change tracking and node structure as LabeledCard, with four differences. The outer
     * node uses a 2-unit spacedBy with stackAlignment, and the inner row spaces its children 6
     * apart. The first text goes through IconWidgets.defaultText instead of the body1 sizedText.
     * The restart lambda carries byte 0.
     */
    public static final void LabeledCardLarge(
            CharSequence charSequence,
            CharSequence charSequence2,
            Function2 content,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1298593155);
        int changedInstance;
        if ((i & 6) == 0) {
            changedInstance = (((i & 8) == 0 ? impl.changed(charSequence) : impl.changedInstance(charSequence)) ? 4 : 2) | i;
        } else {
            changedInstance = i;
        }
        if ((i & 48) == 0) {
            changedInstance |= ((i & 64) == 0 ? impl.changed(charSequence2) : impl.changedInstance(charSequence2)) ? 32 : 16;
        }
        int changed = (i & 384) == 0 ? changedInstance | (impl.changedInstance(content) ? 256 : 128) : changedInstance;
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            HorizontalAlignment stackAlignment = ComposeKeys.stackAlignment;
            MeasurePolicy policy =
                    RememberHelper.rememberPair(
                            PaddingModifiers.spacedBy(2.0f),
                            stackAlignment,
                            impl,
                            54);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(impl, policy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(impl, map, setLocals);
            Integer hashObj = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(impl, hashObj, setKeyHash);
            BinaryUtils.setUnitValue(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(impl, modifier, setModifier);
            MeasurePolicy policy2 =
                    RowKt.rowMeasurePolicy(
                            PaddingModifiers.spacedBy(6.0f), ComposeKeys.rowAlignment, impl, 54);
            int hash2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map2 = impl.getCurrentCompositionLocalMap();
            Modifier modifier3 =
                    ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, policy2, setPolicy);
            BinaryUtils.setValueIfChanged(impl, map2, setLocals);
            CompositeKeyHelper.updateCompositeKeyHash(hash2, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, modifier3, setModifier);
            // As in LabeledCard, only charSequence's slot is forwarded as the text's change flags.
            IconWidgets.defaultText(
                    charSequence,
                    null,
                    0L,
                    0,
                    null,
                    impl,
                    changed & 14,
                    30);
            if (content == null) {
                impl.startReplaceGroup(-350493572);
            } else {
                impl.startReplaceGroup(1374167077);
                content.invoke(impl, (changed >> 6) & 14);
            }
            impl.endReplaceGroup();
            impl.endNode();
            if (charSequence2
                    == null) {
                impl.startReplaceGroup(1153938353);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1153938354);
                IconWidgets.selectableText(
                        charSequence2, null, null, 0, 0L, 0L, 0L, impl, 0, 126);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new CardRestartLambda(charSequence, charSequence2, content, i, (byte) 0));
        }
    }

    /**
     * Wraps title, value and an optional subtitle in remembered text lambdas and lays them out
     * with ColumnLayout. title fills the leading content slot, value the header slot and subtitle
     * the slot after it. function2 becomes the footer and function0 the click handler. In i2, bit
     * 8 marks function0 as omitted and bit 32 marks function2 as omitted; each is then treated as
     * null.
     */
    public static final void TitledValueRow(
            CharSequence title,
            CharSequence value,
            CharSequence subtitle,
            Function0 function0,
            Function2 function2,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(112657562);
        // title and value are compared on every call, whatever the caller's bits say, and i is
        // ORed in as received.
        int changedInstance =
                (impl.changed(title) ? 4 : 2)
                        | i
                        | (impl.changed(value)
                        ? 32
                        : 16);

        if ((i & 384) == 0) {
            changedInstance |= (impl.changed(subtitle)) ? 256 : 128;
        }

        // When function0 is defaulted its slot is filled with 3072 and no comparison is made.
        int clickDefault = i2 & 8;
        int changedInstance2;
        Function0 onClick;
        if (clickDefault != 0) {
            changedInstance2 = changedInstance | 3072;
            onClick = function0;
        } else {
            onClick = function0;
            changedInstance2 = changedInstance | ((impl.changedInstance(function0)) ? 2048 : 1024);
        }

        int changedInstance3 = changedInstance2 | 24576;
        int trailingDefault = i2 & 32;
        Function2 trailing;
        if (trailingDefault != 0) {
            changedInstance3 = 221184 | changedInstance2;
            trailing = function2;
        } else if ((196608 & i) == 0) {
            trailing = function2;
            changedInstance3 |= (impl.changedInstance(function2)) ? 131072 : 65536;
        } else {
            trailing = function2;
        }

        Function2 trailingContent;
        // Mask 74899 covers bit 0 and six slots; the body may be skipped only when every one of
        // them reads unchanged, as with 147 in LabeledCard.
        if (impl.shouldExecute((74899 & changedInstance3) != 74898, changedInstance3 & 1)) {
            trailingContent = null;
            // Defaulted parameters become null only on this executing path; the skip branch keeps
            // the values as received.
            if (clickDefault != 0) {
                onClick = null;
            }
            ComposableLambda initialState;
            if (trailingDefault != 0) {
                initialState = null;
            } else {
                trailingContent = trailing;
                initialState = null;
            }
            // The subtitle lambda is remembered only for a non-null subtitle. In the null case,
            // initialState stays null and ColumnLayout emits no subtitle.
            if (subtitle == null) {
                impl.startReplaceGroup(1812483084);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1812483085);
                initialState =
                        ComposableLambdaKt.rememberComposableLambda(
                                1042442299, true,
                                new TextContentLambda(subtitle, (byte) 2),
                                impl, 54);
                impl.endReplaceGroup();
            }
            // rememberComposableLambda keeps one lambda instance per key across recompositions
            // while updating what it captures. i2 is 0, so ColumnLayout treats no argument as
            // defaulted.
            ColumnLayout(
                    ComposableLambdaKt.rememberComposableLambda(
                            1189355897, true,
                            new TextContentLambda(title, (byte) 0),
                            impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(
                            -1820548870, true,
                            new TextContentLambda(value, (byte) 1),
                            impl, 54),
                    initialState,
                    trailingContent,
                    onClick,
                    impl,
                    (changedInstance3 >> 3) & 57344 | 3126 | ((changedInstance3 << 6) & 458752),
                    0);
        } else {
            impl.skipToGroupEnd();
            // On skip, the raw arguments are kept so the restart lambda is built from the same
            // values received.
            trailingContent = trailing;
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            // The restart lambda gets onClick and trailingContent as resolved above, plus the
            // original i and i2.
            scopeDtb.updateScope(new RowRestartLambda(
                            title,
                            value,
                            subtitle,
                            onClick,
                            trailingContent,
                            i,
                            i2,
                            (byte) 0));
        }
    }

    /**
     * Builds an outer row padded by 16 and wrapped by ClickableModifiers.clickable when onClick is
     * non-null. The row holds content, an 8-wide spacer and a weighted inner row. The inner row
     * holds a weighted node with header and the optional subtitle, then a 4-wide spacer and the
     * footer when footer is non-null. In i2, bits 4, 16 and 32 turn subtitle, footer and onClick
     * into null; bit 8 belongs to a slot with no parameter.
     */
    public static final void ColumnLayout(
            Function2 content,
            ComposableLambda header,
            Function2 subtitle,
            Function2 footer,
            Function0 onClick,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1499008328);
        int changedInstance2;
        // content and header are compared by instance only when the caller left their slots at
        // zero.
        if ((i & 6) == 0) {
            changedInstance2 = (impl.changedInstance(content) ? 4 : 2) | i;
        } else {
            changedInstance2 = i;
        }
        if ((i & 48) == 0) {
            changedInstance2 |= impl.changedInstance(header) ? 32 : 16;
        }

        int subtitleDefault = i2 & 4;
        Function2 subtitleContent;
        if (subtitleDefault != 0) {
            changedInstance2 |= 384;
            subtitleContent = subtitle;
        } else if ((i & 384) == 0) {
            subtitleContent = subtitle;
            changedInstance2 |= (impl.changedInstance(subtitle)) ? 256 : 128;
        } else {
            subtitleContent = subtitle;
        }

        // this slot has no parameter and is always null
        if ((i2 & 8) != 0) {
            changedInstance2 |= 3072;
        } else if ((i & 3072) == 0) {
            changedInstance2 |= (impl.changedInstance(null)) ? 2048 : 1024;
        }

        int footerDefault = i2 & 16;
        Function2 footerContent;
        if (footerDefault != 0) {
            changedInstance2 |= 24576;
            footerContent = footer;
        } else if ((i & 24576) == 0) {
            footerContent = footer;
            changedInstance2 |= (impl.changedInstance(footer)) ? 16384 : 8192;
        } else {
            footerContent = footer;
        }

        int clickDefault = i2 & 32;
        Function0 clickHandler;
        if (clickDefault != 0) {
            changedInstance2 |= 196608;
            clickHandler = onClick;
        } else if ((196608 & i) == 0) {
            clickHandler = onClick;
            changedInstance2 |= (impl.changedInstance(onClick)) ? 131072 : 65536;
        } else {
            clickHandler = onClick;
        }

        // Same skip rule as TitledValueRow: bit 0 plus six slots under mask 74899.
        if (impl.shouldExecute((74899 & changedInstance2) != 74898, changedInstance2 & 1)) {

            // As in TitledValueRow, defaults turn into null only on the executing path.
            if (subtitleDefault != 0) {
                subtitleContent = null;
            }

            if (footerDefault != 0) {
                footerContent = null;
            }

            if (clickDefault != 0) {
                clickHandler = null;
            }

            Modifier.Companion userModifier = Modifier.Companion;
            // The click modifier, when present, is chained onto this padded modifier, so the
            // padding is kept whether or not the row is clickable.
            Modifier paddedModifier = PaddingModifiers.padding(userModifier, 16.0f);
            // This replace group wraps the optional click modifier. With a null handler,
            // contentModifier falls back to the padded modifier.
            impl.startReplaceGroup(-905040786);

            Modifier clickableModifier;
            if (clickHandler != null) {
                clickableModifier = ClickableModifiers.clickable(paddedModifier, false, null, null, clickHandler, 15);
            } else {
                clickableModifier = null;
            }

            impl.endReplaceGroup();

            Modifier contentModifier = clickableModifier
                    == null ?
                    paddedModifier : clickableModifier;
            MeasurePolicy outerPolicy =
                    RowKt.rowMeasurePolicy(
                            AlignmentCenter.outerRowArrangement,
                            ComposeKeys.outerRowAlignment,
                            impl,
                            0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
            // The outer row's modifier is materialized from contentModifier, so padding and click
            // handling cover the whole row, including content.
            Modifier clickEnabled = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(impl, outerPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(impl, map, setLocals);
            Integer hashObj = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(impl, hashObj, setKeyHash);
            BinaryUtils.setUnitValue(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(impl, clickEnabled, setModifier);
            impl.startReplaceGroup(-2143671578);
            impl.endReplaceGroup();
            // content receives slot 0 of the dirty mask as its flags.
            content.invoke(impl, changedInstance2 & 14);
            SpacerComposables.spacer(impl, SizeModifiers.width(userModifier, 8.0f));
            float weight = 1.0f;
            // The weight is fixed at 1.0, so this check passes and the clamp below keeps 1.0. The
            // true fill flag makes the inner row take up its whole weighted share.
            if (!(weight > 0.0)) {
                LambdaEventType.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightedRowModifier = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            Alignment.Vertical rowAlignment = ComposeKeys.rowAlignment;
            MeasurePolicy rowPolicy =
                    RowKt.rowMeasurePolicy(
                            AlignmentCenter.innerRowArrangement,
                            rowAlignment,
                            impl,
                            54);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowMap = impl.getCurrentCompositionLocalMap();
            Modifier rowClickEnabled =
                    ComposedModifierKt.materializeModifier(impl, weightedRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            BinaryUtils.setValueIfChanged(impl, rowPolicy, setPolicy);
            BinaryUtils.setValueIfChanged(impl, rowMap, setLocals);
            CompositeKeyHelper.updateCompositeKeyHash(rowHash, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, rowClickEnabled, setModifier);
            float headerWeight = 1.0f;
            if (!(headerWeight > 0.0)) {
                LambdaEventType.fail("invalid weight; must be greater than zero");
            }

            // Weight 1 with fill false lets the header node be measured smaller than its weighted
            // share.
            LayoutWeightElement headerSideWeight = new LayoutWeightElement(headerWeight > Float.MAX_VALUE ? Float.MAX_VALUE : headerWeight, false);
            HorizontalAlignment cardAlignment = ComposeKeys.stackAlignment;
            MeasurePolicy headerPolicy =
                    RememberHelper.rememberPair(
                            PaddingModifiers.spacedBy(2.0f),
                            cardAlignment,
                            impl,
                            54);
            int headerHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap headerMap = impl.getCurrentCompositionLocalMap();
            Modifier headerClickEnabled =
                    ComposedModifierKt.materializeModifier(impl, headerSideWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            BinaryUtils.setValueIfChanged(impl, headerPolicy, setPolicy);
            BinaryUtils.setValueIfChanged(impl, headerMap, setLocals);
            CompositeKeyHelper.updateCompositeKeyHash(headerHash, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, headerClickEnabled, setModifier);
            // Shifting by 3 brings header's slot, bits 4 to 6, down to slot 0.
            header.invoke(impl, Integer.valueOf((changedInstance2 >> 3) & 14));
            if (subtitleContent == null) {
                impl.startReplaceGroup(-777365948);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-777365947);
                // Shifting by 6 selects the subtitle's slot.
                subtitleContent.invoke(impl, (changedInstance2 >> 6) & 14);
                impl.endReplaceGroup();
            }

            // Closes the header node, so the footer and its spacer are placed in the inner row
            // beside it.
            impl.endNode();
            if (footerContent != null) {
                impl.startReplaceGroup(-1373011172);
                SpacerComposables.spacer(impl, SizeModifiers.width(userModifier, 4.0f));
                // Shifting by 12 takes slot 4, the footer's; slot 3 is the parameterless one.
                footerContent.invoke(impl, (changedInstance2 >> 12) & 14);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1372913150);
                impl.endReplaceGroup();
            }

            // These two endNode calls close the inner row and then the outer row, the two nodes
            // still open.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            // The restart lambda gets subtitleContent, footerContent and clickHandler, which were
            // nulled on the executing path when defaulted, together with the original i and i2.
            scopeDtb.updateScope(new RowRestartLambda(
                            content,
                            header,
                            subtitleContent,
                            footerContent,
                            clickHandler,
                            i,
                            i2));
        }
    }

    /**
     * Shows title and value side by side through SplitContent, both styled from headerStyle; the
     * value lambda also receives resolvedData. Unless bit 0 of i is set and defaults are still
     * valid, the passed modifier, style and sharedData are ignored. They are replaced by
     * Modifier.Companion, a style built from theme locals, and 1.
     */
    public static final void SectionHeader(
            String title,
            CharSequence value,
            Modifier modifier,
            TypographyStyles style,
            int sharedData,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-254271779);
        // Only title and value are compared. The constant fills the remaining slots so they never
        // register a change, and i is ORed in.
        int changedInstance =
                i
                        | (impl.changed(title)
                        ? 4
                        : 2)
                        | (impl.changed(value)
                        ? 32
                        : 16)
                        | 14378368;
        int resolvedData = 1;
        Modifier defaultModifier;
        TypographyStyles headerStyle;
        // Mask 4793491 covers bit 0 and eight slots; skipping requires all of them to read
        // unchanged.
        if (impl.shouldExecute((4793491 & changedInstance) != 4793490, changedInstance & 1)) {
            // Between startDefaults and endDefaults, either all three received values are kept or
            // all three are replaced.
            impl.startDefaults();
            if ((i & 1) != 0
                    && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                defaultModifier = modifier;
                headerStyle = style;
                resolvedData = sharedData;
            } else {
                StyleLocal colorsLocal;
                StyleLocal themeLocal;
                // The default style is built from the primary and secondary text colors of
                // ThemeDefaults.defaultStyle and the body1 and body4Caps typography. resolvedData
                // stays 1 on this path.
                headerStyle =
                        new TypographyStyles(
                                ((ThemeColors) impl.consume(colorsLocal = ThemeDefaults.defaultStyle)).primaryText,
                                ((TypographyStyles) impl.consume(AppTheme.localTypography)).body1,
                                ((ThemeColors) impl.consume(colorsLocal)).secondaryText,
                                ((TypographyStyles) impl.consume(AppTheme.localTypography)).body4Caps);
                // Because this is Modifier.Companion itself, SplitContent applies its symmetric 19
                // and 12 default padding.
                defaultModifier = Modifier.Companion;
            }

            impl.endDefaults();
            // Both remembered lambdas capture headerStyle, so a style change reaches the title and
            // the value together.
            SplitContent(
                    ComposableLambdaKt.rememberComposableLambda(1965070866, true, new TitleTextLambda(headerStyle, title, (byte) 23), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1397098643, true, new ValueTextLambda(value, headerStyle, resolvedData), impl, 54),
                    defaultModifier,
                    impl,
                    3510);
        } else {
            impl.skipToGroupEnd();
            defaultModifier = modifier;
            headerStyle = style;
            resolvedData = sharedData;
        }

        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            // The restart lambda holds the resolved modifier, style and data, so defaults applied
            // here are passed back in on restart.
            scopeDtb.updateScope(new HeaderRestartLambda(title, value, defaultModifier, headerStyle, resolvedData, i));
        }
    }

    /**
     * Forwards to LabeledCard. The & 1022 hands over all three slots; content's slot comes only
     * from i, since it is not compared here.
     */
    public static final void CaptionedBlock(
            CharSequence charSequence,
            CharSequence charSequence2,
            ComposableLambda content,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-835173722);
        int changedInstance = (impl.changed(charSequence) ? 4 : 2) | i | (impl.changed(charSequence2) ? 32 : 16);
        if (impl.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            LabeledCard(
                    charSequence,
                    charSequence2,
                    content,
                    impl,
                    changedInstance & 1022);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new CaptionRestartLambda(charSequence, charSequence2, content, i, (byte) 0));
        }
    }

    /**
     * Feeds LabeledCard with charSequence, an optional caption, and content that is a remembered
     * UiLambdaDispatcher lambda when destinationTag is non-null. In i2, bits 2 and 4 default the
     * caption and the tag to null. Masking with 126 drops the content slot, so LabeledCard
     * compares the new lambda itself.
     */
    public static final void LinkedCaption(
            CharSequence charSequence,
            CharSequence charSequence2,
            String destinationTag,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-259626092);
        int changedInstance = (impl.changed(charSequence) ? 4 : 2) | i;
        int captionDefault = i2 & 2;
        int changedInstance2;
        if (captionDefault != 0) {
            changedInstance2 = changedInstance | 48;
        } else {
            changedInstance2 = changedInstance | ((impl.changed(charSequence2)) ? 32 : 16);
        }

        int tagDefault = i2 & 4;
        int changedInstance3;
        if (tagDefault != 0) {
            changedInstance3 = changedInstance2 | 384;
        } else {
            changedInstance3 = changedInstance2 | ((impl.changed(destinationTag)) ? 256 : 128);
        }

        String _String;
        CharSequence _String2;
        if (impl.shouldExecute((147 & changedInstance3) != 146, changedInstance3 & 1)) {
            ComposableLambda specialization3 = null;
            if (captionDefault != 0) {
                _String2 = null;
            } else {
                _String2 = charSequence2;
            }

            if (tagDefault != 0) {
                _String = null;
            } else {
                _String = destinationTag;
            }

            // Without a tag no content lambda is built, so LabeledCard's row holds only the first
            // text.
            if (_String == null) {
                impl.startReplaceGroup(715424771);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(715424772);
                specialization3 =
                        ComposableLambdaKt.rememberComposableLambda(
                                -201430128, true,
                                new UiLambdaDispatcher(_String, (byte) 11),
                                impl, 54);
                impl.endReplaceGroup();
            }

            LabeledCard(
                    charSequence,
                    _String2,
                    specialization3,
                    impl,
                    changedInstance3 & 126);
        } else {
            impl.skipToGroupEnd();
            _String2 = charSequence2;
            _String = destinationTag;
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            // The restart lambda receives the resolved caption and tag, which stay as passed when
            // the body was skipped.
            scopeDtb.updateScope(new LinkCaptionRestartLambda((byte) 2, i, i2, charSequence, _String2, _String));
        }
    }

    /**
     * Calls LabeledCardLarge with a title, content and no second text. Slot 1 is compared against
     * null because null is what gets passed; when i2 bit 2 is set, 48 fills the slot instead.
     */
    public static final void SubtitleBlock(
            CharSequence title,
            ComposableLambda content,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1044159679);
        int changedInstance = (impl.changed(title) ? 4 : 2) | i;
        int changedInstance2;
        if ((i2 & 2) != 0) {
            changedInstance2 = changedInstance | 48;
        } else {
            changedInstance2 = changedInstance | (impl.changed(null) ? 32 : 16);
        }

        if (impl.shouldExecute((147 & changedInstance2) != 146, changedInstance2 & 1)) {
            LabeledCardLarge(title, null, content, impl, changedInstance2 & 1022);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new BlockRestartLambda(title, content, i, i2, (byte) 5));
        }
    }

    /**
     * Calls LabeledCardLarge with a title, an optional second text and no content. value defaults
     * to null under i2 bit 2, and 384 fills the content slot without comparing it.
     */
    public static final void NoteBlock(
            CharSequence title,
            CharSequence value,
            Composer composer,
            int i,
            int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1178099036);
        int changedInstance = (impl.changed(title) ? 4 : 2) | i;
        int valueDefault = i2 & 2;
        int changedInstance2 =
                (valueDefault != 0
                        ? changedInstance | 48
                        : changedInstance | (impl.changed(value) ? 32 : 16))
                        | 384;

        if (impl.shouldExecute((147 & changedInstance2) != 146, changedInstance2 & 1)) {
            if (valueDefault != 0) {
                value = null;
            }
            LabeledCardLarge(
                    title,
                    value,
                    null,
                    impl,
                    changedInstance2 & 126);
        } else {
            impl.skipToGroupEnd();
        }

        // valueText is null only when value was defaulted and the body ran; otherwise it is the
        // value received.
        CharSequence valueText = value;
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new BlockRestartLambda(title, valueText, i, i2, (byte) 6));
        }
    }

    /**
     * Lays out first, an 8-wide spacer and second in a full-width row using splitRowArrangement
     * and outerRowAlignment. modifier is compared with equals, while first and second are compared
     * by instance.
     */
    public static final void SplitContent(
            ComposableLambda first,
            ComposableLambda second,
            Modifier modifier,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(243840710);
        int changedInstance;
        if ((i & 0x6) == 0) {
            changedInstance = (impl.changedInstance(first)
                    ? 4
                    : 2) | i;
        } else {
            changedInstance = i;
        }

        if ((i & 0x30) == 0) {
            changedInstance |= impl.changedInstance(second)
                    ? 32
                    : 16;
        }

        if ((i & 0x180) == 0) {
            changedInstance |= impl.changed(modifier)
                    ? 256
                    : 128;
        }

        // this slot has no parameter and is always null
        if ((i & 0xc00) == 0) {
            changedInstance |= impl.changedInstance(null)
                    ? 2048
                    : 1024;
        }

        // Mask 1171 covers bit 0 and four slots, including the parameterless one.
        if (impl.shouldExecute((changedInstance & 1171) != 1170, changedInstance & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // the bare modifier gets the default padding
            Modifier resolvedModifier = modifier == companion
                    ? PaddingModifiers.paddingSymmetric(companion, 19.0f, 12.0f)
                    : modifier;
            // fillMaxWidth comes before the caller's modifier in the chain. For example, a bare
            // Modifier.Companion yields fillMaxWidth followed by symmetric padding of 19 and 12. A
            // modifier that merely starts from Modifier.Companion is not the same object and gets
            // no default padding.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(resolvedModifier);
            Alignment.Vertical alignment = ComposeKeys.outerRowAlignment;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentCenter.splitRowArrangement, alignment, impl, 54);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap map = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Here the key hash goes straight through setValueIfChanged, unlike the
            // CompositeKeyHelper path used for nested nodes.
            BinaryUtils.setValueIfChanged(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // first receives slot 0 of the dirty mask, and second receives slot 1 shifted down by
            // 3.
            first.invoke(impl, Integer.valueOf(changedInstance & 14));
            SpacerComposables.spacer(impl, SizeModifiers.width(companion, 8.0f));
            second.invoke(impl, Integer.valueOf((changedInstance >> 3) & 14));
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeDtb = impl.endRestartGroup();
        if (scopeDtb != null) {
            scopeDtb.updateScope(new SplitRestartLambda(first, second, modifier, i, (byte) 23));
        }
    }

    /**
     * Turns a hex string into a TransferCall holding an address and an amount. It returns null
     * when decoding throws or yields null, or when the payload shape or selector does not match.
     */
    public static TransferCall parseTransferCall(String value) {
        TransferCall transferCall = null;
        byte[] bytes = null;
        try {
            bytes = Base642.decodeHex(value);
        } catch (IllegalArgumentException ex) {
            // not a valid payload; handled as null below
        }
        if (bytes == null) {
            return null;
        }
        // 4-byte selector followed by two 32-byte arguments
        Pair parts;
        // The payload must be exactly 68 bytes, 4 + 32 + 32, and its first four bytes,
        // hex-encoded, must equal the fixed selector ignoring case. A 67-byte payload, or a
        // correct length with another selector, gives null.
        if (bytes.length != 68 || !kotlin.text.StringsKt.equals(Base642.encodeHex(ArrayUtils4.copyRange(bytes, 0, 4)), "a9059cbb", true)) {
            parts = null;
        } else {
            // The address comes from bytes 16 up to 36, the last 20 bytes of the first 32-byte
            // argument. The amount comes from all 32 bytes of the second argument, 36 up to 68.
            parts =
                    TuplesKt.to(
                            MiscUtils.toAddress(
                                    Base642.encodeHex(ArrayUtils4.copyRange(bytes, 16, 36))),
                            MiscUtils.toAmount(
                                    Base642.encodeHex(ArrayUtils4.copyRange(bytes, 36, 68))));
        }
        if (parts != null) {
            String address = (String) parts.getFirst();
            BigInteger amount = (BigInteger) parts.getSecond();
            transferCall = new TransferCall(address, amount);
        }
        return transferCall;
    }

    /**
     * Chooses a path by Android release: 35 and up, 30 to 34, and older releases that edit the
     * decor view's system UI visibility bits directly.
     */
    public static void setLightStatusBar(Window window, boolean content) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            DecorFitsHelper.applyApi35(window, content);
            return;
        }
        if (sdkInt >= 30) {
            DecorFitsHelper.applyApi30(window, content);
            return;
        }
        // older releases: toggle the layout flags (0x700) directly
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // content true clears the 0x700 bits and false sets them, leaving every other bit alone.
        // For example, 0x710 becomes 0x010 when content is true and stays 0x710 when it is false.
        decorView.setSystemUiVisibility(content ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Maps filter ordinals 1 to 4 to TOKENS, COMMODITIES, STOCKS and ETFS, and ordinals 0 and 5
     * both to ALL. Any other ordinal reaches WhenErrors.noBranchMatched, and null is returned if
     * that call comes back.
     */
    public static final AssetType toAssetType(PerpetualsFilter perpetualsFilter) {
        int ordinal = perpetualsFilter.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return AssetType.TOKENS;
            }
            if (ordinal == 2) {
                return AssetType.COMMODITIES;
            }
            if (ordinal == 3) {
                return AssetType.STOCKS;
            }
            if (ordinal == 4) {
                return AssetType.ETFS;
            }
            // Ordinal 5 skips this branch and falls through to ALL, the same result as ordinal 0.
            if (ordinal != 5) {
                WhenErrors.noBranchMatched();
                return null;
            }
        }
        return AssetType.ALL;
    }

    /**
     * Returns when content is true; otherwise hands value to Failures.fail.
     */
    public static void failUnless(String value, boolean content) {
        if (content) {
            return;
        }
        Failures.fail(value);
    }
}
