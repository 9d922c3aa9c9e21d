/*
 * Composable column body for a transaction: it emits one layout node holding a date row, an
 * optional info row chosen by the type of the transaction's info value, and a column filled by a
 * remembered inner lambda. The captured flags and timestamp are not used here but passed on to
 * that lambda, while the displayed date comes from the transaction itself.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.content.res.Configuration;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TransactionDetailsContent implements Function3 {
    public final TransactionInfo transaction;
    public final int flags;
    public final long timestamp;

    public TransactionDetailsContent(int flags, long timestamp, TransactionInfo transaction) {
        this.transaction = transaction;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransactionInfo transactionInfo = this.transaction;
        int i = this.flags;
        long j = this.timestamp;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();

        // Bits 0 and 4 of changed decide skipping: with changed 16 only bit 4 is set, so z is
        // false and forceBit 0, letting the composer skip; changed 17 or 0 gives z true.
        boolean z = (changed & 0x11) != 16;
        int forceBit = changed & 1;

        // When the composer allows skipping, the else branch jumps to the group end and nothing
        // below is emitted.
        if (((ComposerImpl) composer).shouldExecute(z, forceBit)) {
            Modifier.Companion companion = Modifier.Companion;
            // Builds the measure policy from the two alignments.
            MeasurePolicy measurePolicy = RememberHelper.rememberPair(AlignmentCenter.CENTER, Alignment.Companion.getStart(), composer, 0);
            int hashTest = Long.hashCode(((ComposerImpl) composer).getCompositeKeyHashCode());
            CompositionLocalMap currentComposedMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            ((ComposerImpl) composer).startReplaceGroup();


            // On first composition a node is created from the factory, and on recomposition the
            // existing node is reused; the setters that follow then update it.
            if (((ComposerImpl) composer).getInserting()) {
                ((ComposerImpl) composer).createNode(factory2);
            } else {
                ((ComposerImpl) composer).useNode();
            }

            BinaryUtils.setValueIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, currentComposedMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composer, hashTest, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composer);
            BinaryUtils.setValueIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());


            // Date row: the transaction's own timestampMillis, converted in the system default
            // zone and formatted with the first configured locale as day-month text, a space, the
            // year, a comma and HH:mm time.
            String title = UtilHelpers.stringResource(composer, 2131953531);
            long timestamp = transactionInfo.timestampMillis;
            // Only the first locale of the current configuration is used, and the getClass call
            // fails fast if it is null.
            Locale firstLocale = ((Configuration) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            firstLocale.getClass();

            ZonedDateTime date = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault());
            date.getClass();
            String datePart = CryptoServices.formatDayMonth(date, firstLocale);
            int year = date.getYear();
            String timePart = DateTimeFormatter.ofPattern("HH:mm", firstLocale).format(date);

            StringBuilder dateTime = new StringBuilder(datePart).append(" ").append(year).append(", ").append(timePart);

            LayoutHelpers.TitledValueRow(
                    title,
                    dateTime.toString(),
                    null, null, null, composer, 384, 56
            );

            InfoValue infoValue = transactionInfo.info;

            Pair tuple;
            // Each branch opens its own replace group with a distinct key, even when empty, so
            // switching between info types keeps the group structure consistent.
            if (infoValue == null) {
                ((ComposerImpl) composer).startReplaceGroup(1516022728);
                ((ComposerImpl) composer).endReplaceGroup();
                tuple = null;
            } else if (infoValue instanceof CountValue) {
                ((ComposerImpl) composer).startReplaceGroup(-2029303938);
                Object[] formatArgs = new Object[1];
                Object[] countArgs = new Object[1];
                CountValue countValue = (CountValue) infoValue;
                int count = countValue.count;
                LocaleHolder localeHolder = LocaleHolder.INSTANCE;
                Locale numberLocale = LocaleHolder.current.locale;
                countArgs[0] = countValue.count;
                // The count is formatted with %d in the LocaleHolder locale, not the configuration
                // locale, and is passed both as the plural quantity and as its format argument.
                formatArgs[0] = String.format(numberLocale, "%d", Arrays.copyOf(countArgs, 1));
                String plural = UtilHelpers.pluralString(
                        2131820544,
                        count,
                        formatArgs,
                        composer
                );
                tuple = TuplesKt.to(plural, null);
                ((ComposerImpl) composer).endReplaceGroup();
            } else if (infoValue instanceof TextValue) {
                ((ComposerImpl) composer).startReplaceGroup(-2029295003);
                ((ComposerImpl) composer).endReplaceGroup();
                tuple = TuplesKt.to(((TextValue) infoValue).text, null);
            } else if (infoValue instanceof ResourceValue) {
                ((ComposerImpl) composer).startReplaceGroup(1516463797);
                Pair resolved = HoverIconDefaults.resolveResource(((ResourceValue) infoValue).resource, composer);
                // An unresolved resource gives no info row at all, the same as a null info value.
                if (resolved != null) {
                    tuple = TuplesKt.to(resolved.getFirst(), null);
                } else {
                    tuple = null;
                }
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                // Any other InfoValue subtype aborts composition with an exception.
                throw ComposeErrors.throwUnexpected(composer, -2029307707, false);
            }

            // The second value of the row is always null here, because every branch pairs its text
            // with null.
            if (tuple == null) {
                ((ComposerImpl) composer).startReplaceGroup(1516549883);
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(1516549884);
                // A divider separates the date row from the info row only when the info row is
                // shown.
                Divider.draw(null, composer, 1);
                LayoutHelpers.TitledValueRow(
                        UtilHelpers.stringResource(composer, 2131952699),
                        (CharSequence) tuple.getFirst(),
                        (CharSequence) tuple.getSecond(),
                        null, null, composer, 0, 56
                );
                ((ComposerImpl) composer).endReplaceGroup();
            }


            Divider.draw(null, composer, 1);

            // The inner lambda is remembered under a fixed key and captures flags, the captured
            // timestamp and the transaction for the content below.
            LayoutHelpers.ColumnLayout(
                    MarketMoversKt.CONTENT_LAMBDA,
                    ComposableLambdaKt.rememberComposableLambda(1558725964, true, new TransactionDetailsLambda(i, j, transactionInfo), composer, 54),
                    null, null, null, composer, 54, 60
            );
            ((ComposerImpl) composer).endNode();
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
