/*
 * Draws one position summary inside a column: a full-width row padded by 16, holding a weighted
 * column of two texts followed by the direction label. The upper text is the position amount
 * rounded to the given number of decimals, or an em dash when there is no amount. The lower text
 * is the timestamp formatted with the given date format inside a string resource, or a fallback
 * resource string when there is no timestamp. The lambda is a composition call, so each node it
 * starts must be closed in the same order, and every branch opens and closes its groups the same
 * way.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class PriceAmountContent implements ComposeLambda {

    public final PositionData2 position;

    public final int decimals;

    public final SimpleDateFormat dateFormat;

    public PriceAmountContent(PositionData2 positionData, int i, SimpleDateFormat simpleDateFormat) {
        this.position = positionData;
        this.decimals = i;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String amountText;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // The flag is false only when bit 4 is set and bit 0 is clear, e.g. 16; then shouldExecute
        // may let the composer skip the whole body.
        boolean z = (iIntValue & 17) != 16;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
            Alignment.Vertical layout = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, layout, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            SettingsDefaults2.p.getClass();
            // The composer either creates a new layout node on first insertion or reuses the one
            // already in the slot table.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Function2 x3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals and key hash are written to the node only when
            // they differ from what it already holds.
            ComposeNodeUpdater.setValueIfChanged(composerImpl, measurePolicy, x3);
            Function2 w3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context, w3);
            Integer numValueOf = Integer.valueOf(hashCode);
            Function2 y3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, numValueOf, y3);
            ComposeNodeUpdater.reconcile(composerImpl);
            Function2 v3 = ComposeUiNode.Companion.getSetModifier();
            // The row's materialized modifier is applied to the row node, and the weighted
            // modifier built with weight 1.0 and fill becomes the inner column's modifier, so the
            // column takes all width the label leaves.
            WeightedModifier weighted = LayoutHelpers.weighted(composerImpl, modifierF, v3, 1.0f, true);
            // The inner column stacks its children from the start edge, and its measure policy is
            // written to the second node below.
            LazyItemState lazyItemStateRememberPair = LazyItemFactory.rememberPair(Arrangement.c, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap context2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, lazyItemStateRememberPair, x3);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, context2, w3);
            StringConcat.setCompositeHash(hashCode2, composerImpl, y3, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, modifierF2, v3);
            PositionData2 position = this.position;
            BigDecimal bigDecimal = position.amount;
            // The amount is converted to double before formatting, so very large or very precise
            // values are rounded to double precision first.
            if (bigDecimal != null) {
                amountText = DecimalFormats.format(bigDecimal.doubleValue(), this.decimals);
            } else {
                amountText = "\u2014";
            }
            ProvidableCompositionLocal a = AppTheme.localTypography;
            TextStyle h2 = ((TypographyStyles) composerImpl.consume(a)).h2;
            ProvidableCompositionLocal a1 = ThemeDefaults.defaultStyle;
            TextSlotContent.b(amountText, null, ((AppColors) composerImpl.consume(a1)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, h2, composerImpl, 0, 0, 131066);
            Number number = position.timestamp;
            String dateText;
            // Both branches open and close a replace group with distinct keys, so switching
            // between having and not having a timestamp keeps the slot table aligned.
            if (number == null) {
                composerImpl.startReplaceGroup(-18330787);
                composerImpl.endReplaceGroup();
                dateText = null;
            } else {
                composerImpl.startReplaceGroup(-18330786);
                Object[] args = new Object[1];
                // The timestamp is taken as milliseconds since the epoch; e.g. 0 formats as the
                // start of 1970 in the format's time zone.
                Date date = new Date(number.longValue());
                (args[0] = this.dateFormat.format(date)).getClass();
                dateText = StringResources.formatString(2131953004, args, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // With no timestamp the lower line shows a fixed resource string, and the other branch
            // opens an empty group so both paths keep the same group shape.
            if (dateText == null) {
                dateText = LocaleUtils.i(composerImpl, -277676102, 2131952999, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-277687541);
                composerImpl.endReplaceGroup();
            }
            TextStyle body2 = ((TypographyStyles) composerImpl.consume(a)).body2;
            TextSlotContent.b(dateText, null, ((AppColors) composerImpl.consume(a1)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
            // Closes the inner column, so the direction label that follows is placed in the row
            // beside it.
            composerImpl.endNode();
            PerpsMarketComposablesKt.DirectionLabel(position.direction, composerImpl, 0);
            // Closes the row node opened first, matching the startReusableNode at the top.
            composerImpl.endNode();
        } else {
            // When no input changed, the group is skipped and its earlier output kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
