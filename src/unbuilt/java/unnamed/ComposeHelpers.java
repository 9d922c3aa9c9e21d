/*
 * Compose UI and small helpers. OperatingModeSection lays out a full-width row with one
 * equal-width clickable column per ItemSelection entry. Each column shows a tinted square with an
 * icon, a spacer and a title, and a click runs a remembered SwitchFunction03 built from the entry
 * and both lambdas. The layout nodes are written by hand through ComposerImpl, so each
 * startReusableNode needs a matching endNode, and the restart group must end on both the run and
 * skip paths. The other members give a shared default formatter, a list-serializer wrapper,
 * power-of-two rounding and an operating-mode string.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class ComposeHelpers {
    /**
     * Being volatile, a formatter swapped in on one thread is seen by readers on all threads
     * without locking; it starts as a LedgerProgressNotifier.
     */
    public static volatile Function1 defaultFormatter = new LedgerProgressNotifier((byte)0b10110);

    /**
     * The element serializer is wrapped in ArrayListSerializer, so the InlineValueType is built
     * with str and a serializer for lists of that element.
     */
    public static final InlineValueType createWrapper(String str, KSerializer serializer) {
        return new InlineValueType(str, new ArrayListSerializer(serializer));
    }

    /**
     * i carries the caller's changed flags. function0 and function1 are checked for changes, and
     * the modifier argument is not read when the body runs.
     */
    public static final void OperatingModeSection(final Function0 function0, final Function1 function1, Modifier modifier, Composer composer, final int i) {
        // These four node setters are fetched once and reused for the row, every column and every
        // icon box.
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
        NodeSetter setResolvedCompositionLocals = UiConstants.setResolvedCompositionLocals;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        // Opens the restart group; it is closed by endRestartGroup after either branch.
        startRestartGroup.startRestartGroup(-375407803);
        // Builds the flag word: 4 or 2 in bits 1 to 3 when function0 is changed or the same, 32 or
        // 16 in bits 4 to 6 for function1, and 0x180 always set in bits 7 and 8.
        int i2 = i | (startRestartGroup.changed(function0) ? 4 : 2) | (startRestartGroup.changed(function1) ? 32 : 16) | 0x180;
        Modifier modifier3;
        // The mask 0x93 checks bits 0, 1, 4 and 7. With i = 0 and both lambdas unchanged, i2 =
        // 2|16|0x180 = 402 and 402 & 0x93 = 146, so the body may be skipped. If function0 changed,
        // i2 = 404 gives 144 and the body runs.
        if (startRestartGroup.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Modifier base = Modifier.Companion;
            // The row fills the width of Modifier.Companion rather than the modifier argument,
            // with padding values 12, 0, 12, 12.
            Modifier paddingFourSidesDefault = ChainAssetUtils.paddingFourSidesDefault(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 12.0F, 12.0F, 2);
            // Children are placed from the start edge and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 0);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap flowCollectorWrapper = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifiers.composed(startRestartGroup, paddingFourSidesDefault);
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.getInserting();
            Function0 companion = ComposeUiNode.Companion.getConstructor();
            // inserting is true while this position is first being built, so a node is created.
            // Otherwise the node already at this position is reused and only refreshed by the
            // setters below.
            if (inserting) {
                startRestartGroup.createNode(companion);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied in this same
            // order for every node in this method.
            StripUnknownFieldsSerializer.set(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            StripUnknownFieldsSerializer.set(startRestartGroup, flowCollectorWrapper, setResolvedCompositionLocals);
            StringConcat.setComposeNode(currentCompositeKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            StripUnknownFieldsSerializer.set(startRestartGroup, modifierMaterialized, setModifier);
            // The loop runs in its own replaceable group, closed after the loop, because the
            // number of children follows ItemSelection.entries.
            startRestartGroup.startReplaceableGroup(1193455452);
            EnumEntryList entries = ItemSelection.entries;
            EntriesIterator it = HashUtils.iterator(entries, entries);
            // Each entry's composer calls must run in the same order on every composition, since
            // changed and remembered values are matched by position.
            while (it.hasNext()) {
                final ItemSelection next = (ItemSelection) it.next();
                // Weight 1 with fill gives each column an equal share of the row; with three
                // entries, for example, each gets a third.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                RoundedCornerShape shape = IconSizes.size16;
                Modifier clipped = Codecs.withBorder(weight, shape);
                // The lambda is rebuilt if the entry's ordinal changed, if bits 4 to 6 equal 32
                // (function1 different), or if bits 1 to 3 equal 4 (function0 different). The
                // non-short-circuit | keeps the changed call running every time, so slot positions
                // stay aligned.
                boolean changed = startRestartGroup.changed(next.ordinal()) | (i2 & 0x70) == 32 | (i2 & 0xe) == 4;
                Object onClick = startRestartGroup.rememberedValue();
                // EmptySlot.VALUE means nothing is stored in this slot yet, as on the first
                // composition, so a lambda is made and stored; otherwise the stored one is reused.
                if (changed || onClick == EmptySlot.VALUE) {
                    onClick = new SwitchFunction03(next, function1, function0, (byte) 10);
                    startRestartGroup.updateRememberedValue(onClick);
                }
                // The click action wraps the weighted, shaped modifier, and padding values 2 and 8
                // are applied outside it.
                Modifier m6 = ChainAssetUtils.paddingHorizontalVertical(ClickableModifiers.withClickAction(clipped, false, null, null, (Function0) onClick, 15), 2.0F, 8.0F);
                HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
                // Each column stacks its box, spacer and title, centered on both axes.
                MeasurePolicy rowMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, startRestartGroup, 48);
                int currentCompositeKeyHash2 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap flowCollector = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterialized2 = ComposedModifiers.composed(startRestartGroup, m6);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(companion);
                } else {
                    startRestartGroup.useNode();
                }
                StripUnknownFieldsSerializer.set(startRestartGroup, rowMeasurePolicy2, setMeasurePolicy);
                StripUnknownFieldsSerializer.set(startRestartGroup, flowCollector, setResolvedCompositionLocals);
                StringConcat.setComposeNode(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
                StripUnknownFieldsSerializer.set(startRestartGroup, modifierMaterialized2, setModifier);
                // The 64-unit square is filled with brandColors.primary in the same size16 shape
                // used for the column.
                Modifier sized = SizeModifiers.size(base, 64.0F);
                ThemeLocal localStyle = ThemeDefaults.defaultStyle;
                Modifier m2 = ViewUtils3.withColor(sized, ((AppColors) startRestartGroup.consume(localStyle)).brandColors.primary(), shape);
                // The box centers its single icon child.
                MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.center, false);
                int currentCompositeKeyHash3 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap flowCollector2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterialized3 = ComposedModifiers.composed(startRestartGroup, m2);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(companion);
                } else {
                    startRestartGroup.useNode();
                }
                StripUnknownFieldsSerializer.set(startRestartGroup, contentAlignment, setMeasurePolicy);
                StripUnknownFieldsSerializer.set(startRestartGroup, flowCollector2, setResolvedCompositionLocals);
                StringConcat.setComposeNode(currentCompositeKeyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup);
                StripUnknownFieldsSerializer.set(startRestartGroup, modifierMaterialized3, setModifier);
                // The icon comes from the entry's iconRes and is drawn 34 units wide, tinted with
                // iconColors.primary, leaving (64 - 34) / 2 = 15 units of the box on each side.
                Painter loadImageResource = PainterResources_androidKt.painterResource(next.iconRes, startRestartGroup, 0);
                long tint = ((AppColors) startRestartGroup.consume(localStyle)).iconColors.primary();
                IconComponent.icon(loadImageResource, null, SizeModifiers.size(base, 34.0F), tint, startRestartGroup, 440, 0);
                // Closing the box here makes the spacer and title below siblings of the box inside
                // the column.
                startRestartGroup.endNode();
                ComposeErrors.Spacer(startRestartGroup, true, base, 8.0F, startRestartGroup);
                // The title is the string for the entry's titleRes, styled with typography label1
                // and textColors.primary.
                String stringResource = UtilHelpers.stringResource(startRestartGroup, next.titleRes);
                TextStyle textStyle = ((TypographyStyles) startRestartGroup.consume(AppTheme.localTypography)).label1;
                long primary = ((AppColors) startRestartGroup.consume(localStyle)).textColors.primary();
                TextComposables.text(stringResource, SizeKt.fillMaxWidth(base, 1.0F), primary, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, textStyle, startRestartGroup, 48, 24960, 109560);
                // Closes this entry's column node.
                startRestartGroup.endNode();
            }
            // Closes the replaceable group opened before the loop; the endNode after it closes the
            // row.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            // On the run path the restart lambda is given Modifier.Companion.
            modifier3 = base;
        } else {
            // Skipping keeps the previously emitted row as it was and passes the caller's modifier
            // on unchanged.
            startRestartGroup.skipToGroupEnd();
            modifier3 = modifier;
        }
        // A non-null scope lets this group be recomposed on its own. ContentLambda4 receives the
        // same lambdas, the chosen modifier and the caller's original flags i, not i2.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda4(function0, function1, modifier3, i, (byte) 8));
        }
    }

    /**
     * Rounds up to a power of two with a floor of 4. It copies the highest set bit of i - 1 into
     * every lower bit, then adds 1. For example, 5 gives 4, which smears to 7, so the result is 8;
     * 16 gives 15, which stays 15, so the result is 16.
     */
    public static int nextPowerOfTwo(int i) {
        int i2 = i - 1;
        int i3 = i2 | (i2 >>> 1);
        int i4 = i3 | (i3 >>> 2);
        int i5 = i4 | (i4 >>> 4);
        int i6 = i5 | (i5 >>> 8);
        int i7 = i6 | (i6 >>> 16);
        // Any i of 4 or less, including 0 and negatives where i - 1 smears to -1, ends up here and
        // returns 4.
        if (i7 < 4) {
            return 4;
        }
        // For i above 2^30 the smeared value is Integer.MAX_VALUE, and adding 1 overflows to
        // Integer.MIN_VALUE.
        return i7 + 1;
    }

    /**
     * For example, 3 gives OperatingMode(mode=3).
     */
    public static String describeOperatingMode(int i) {
        return "OperatingMode(mode=" + i + ')';
    }
}
