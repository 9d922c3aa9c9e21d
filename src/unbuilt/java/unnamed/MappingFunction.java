/*
 * A single Function1 whose behaviour is chosen by kind, fixed at construction; invoke switches on
 * it and runs one small mapping, predicate or side effect on its argument. Each branch casts the
 * argument to the type it expects, so a mismatched argument fails with ClassCastException.
 * Effect-only cases return Unit, type tests return a Boolean, and the rest return a string, pair,
 * copied record, field value or parent fragment. The VariationSettings constructor selects case
 * 27, while the byte constructor lets callers pick any case.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

import androidx.fragment.app.Fragment;

import com.peldevex.portfolio.PortfolioFragment;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final byte kind;

    public MappingFunction(VariationSettings settings) {
        // Fixed at 27, so instances built this way format FontVariationSetting values.
        this.kind = (byte) 27;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;

        switch (kind) {
            // Calling getClass() here and in later cases only forces a NullPointerException on a
            // null argument. This case then ignores the value and returns a fixed string.
            case 0:
                ((Integer) arg).getClass();
                return "explore_skeleton";

            case 1:
                EventSource3 eventSource = (EventSource3) arg;
                boolean isAccountEvent = (eventSource instanceof MarketKey)
                        || (eventSource instanceof Account3);
                return isAccountEvent;

            case 2:
                ((Boolean) arg).getClass();
                return Unit.INSTANCE;

            // Sets flag on the holder; case 18 does the same.
            case 3:
                MutableFlagHolder holder = (MutableFlagHolder) arg;
                holder.getClass();
                holder.flag = true;
                return Unit.INSTANCE;

            // Cases 4 and 7 are identical: mark the event, then tag it as bottom_sheet_close. Case
            // 5 differs only in the tag.
            case 4:
                ChartAnalyticsEvent chartAnalyticsEvent = (ChartAnalyticsEvent) arg;
                chartAnalyticsEvent.getClass();
                AnalyticsHelper.mark(chartAnalyticsEvent);
                AnalyticsSender.tag(chartAnalyticsEvent, "bottom_sheet_close");
                return Unit.INSTANCE;

            case 5:
                ChartAnalyticsEvent chartAnalyticsEvent2 = (ChartAnalyticsEvent) arg;
                chartAnalyticsEvent2.getClass();
                AnalyticsHelper.mark(chartAnalyticsEvent2);
                AnalyticsSender.tag(chartAnalyticsEvent2, "perps_region_restricted_got_it");
                return Unit.INSTANCE;

            case 6:
                KeyedValue keyedValue = (KeyedValue) arg;
                keyedValue.getClass();
                // The pair's key comes from the value's owner, not from the KeyedValue itself.
                Pair pair2 = TuplesKt.to(keyedValue.owner.key, keyedValue.value);
                return pair2;

            case 7:
                ChartAnalyticsEvent chartAnalyticsEvent3 = (ChartAnalyticsEvent) arg;
                chartAnalyticsEvent3.getClass();
                AnalyticsHelper.mark(chartAnalyticsEvent3);
                AnalyticsSender.tag(chartAnalyticsEvent3, "bottom_sheet_close");
                return Unit.INSTANCE;

            // Cases 8 to 10 test a NavKey against fixed sets of types. Case 8 checks Recover
            // alone. Case 9 checks ActionHolder, Order, SwapParams, SizeChange or MarginChange.
            // Case 10 checks Deposit, Recover or Withdraw. Recover appears in both the first and
            // third sets.
            case 8:
                NavKey cameraCallback = (NavKey) arg;
                cameraCallback.getClass();
                boolean isRecover3 = cameraCallback instanceof Recover;
                return isRecover3;

            case 9:
                NavKey cameraCallback2 = (NavKey) arg;
                cameraCallback2.getClass();
                boolean isPin = (cameraCallback2 instanceof ActionHolder)
                        || (cameraCallback2 instanceof Order)
                        || (cameraCallback2 instanceof SwapParams)
                        || (cameraCallback2 instanceof SizeChange)
                        || (cameraCallback2 instanceof MarginChange);
                return isPin;

            case 10:
                NavKey cameraCallback3 = (NavKey) arg;
                cameraCallback3.getClass();
                boolean isBioStrong = (cameraCallback3 instanceof Deposit)
                        || (cameraCallback3 instanceof Recover)
                        || (cameraCallback3 instanceof Withdraw);
                return isBioStrong;

            case 11:
                ((String) arg).getClass();
                return Unit.INSTANCE;

            // Any non-null LocaleTable maps to true.
            case 12:
                ((LocaleTable) arg).getClass();
                return Boolean.TRUE;

            case 13:
                StateHolder5 stateHolder5 = (StateHolder5) arg;
                stateHolder5.getClass();
                return stateHolder5.value;

            case 14:
                ResetEvent resetEvent = (ResetEvent) arg;
                resetEvent.getClass();
                boolean isOtpInactivity = resetEvent instanceof InactivityReset;
                return Boolean.valueOf(isOtpInactivity);

            case 15:
                ProtoWriter3 protoWriter3 = (ProtoWriter3) arg;
                protoWriter3.getClass();
                // The writer must also be a BufferWriter or the cast fails, and active is set
                // before anything is written.
                BufferWriter bufferWriter = (BufferWriter) protoWriter3;
                bufferWriter.active = true;
                protoWriter3.writeTag(2, 8);

                String hexStr = "8f452d7a4dfd74066b682365177259ed05734435be76b5fd4bd5d8af2b7c3d68";
                // The hex string is split into two-character chunks and each chunk becomes one
                // byte, so its 64 characters give 32 bytes. The (byte) cast wraps values above
                // 127; for example, "ff" parses to 255 and becomes -1.
                ArrayList shardByteList = StringChars.chunk(2, hexStr);
                // The list is sized from the chunk list so it need not grow; 10 is only the
                // fallback when no size is known.
                ArrayList shardBytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(shardByteList, 10));
                for (String item : (Iterable<String>) shardByteList) {
                    RadixChecker.check(16);
                    shardBytes.add(Byte.valueOf((byte) Integer.parseInt(item, 16)));
                }
                // The 32 bytes follow the tag written above.
                bufferWriter.writeBytes(CollectionsKt.toByteArray(shardBytes));
                return Unit.INSTANCE;

            case 16:
                ((EventSource3) arg).getClass();
                boolean isAccountEvent2 = (arg instanceof MarketKey)
                        || (arg instanceof Account3);
                return isAccountEvent2;

            case 17:
                // With no getClass() check here, a null argument fails on the field read instead.
                AssetInfo2 assetInfo2 = (AssetInfo2) arg;
                return assetInfo2.value;

            case 18:
                MutableFlagHolder mutableFlagHolder = (MutableFlagHolder) arg;
                mutableFlagHolder.getClass();
                mutableFlagHolder.flag = true;
                return Unit.INSTANCE;

            // Cases 19 to 22 differ only in the SendStatus2 passed to PerpsFundingStep.copy:
            // SENDING, UNKNOWN, SENT and FAILED. The null and 511 arguments are the same in all
            // four.
            case 19:
                PerpsFundingStep perpsFundingStep = (PerpsFundingStep) arg;
                perpsFundingStep.getClass();
                PerpsFundingStep perpsFundingStep2 = PerpsFundingStep.copy(perpsFundingStep,
                        null, SendStatus2.SENDING, 511);
                return perpsFundingStep2;

            case 20:
                perpsFundingStep = (PerpsFundingStep) arg;
                perpsFundingStep.getClass();
                perpsFundingStep2 = PerpsFundingStep.copy(perpsFundingStep,
                        null, SendStatus2.UNKNOWN, 511);
                return perpsFundingStep2;

            case 21:
                perpsFundingStep = (PerpsFundingStep) arg;
                perpsFundingStep.getClass();
                perpsFundingStep2 = PerpsFundingStep.copy(perpsFundingStep,
                        null, SendStatus2.SENT, 511);
                return perpsFundingStep2;

            case 22:
                perpsFundingStep = (PerpsFundingStep) arg;
                perpsFundingStep.getClass();
                perpsFundingStep2 = PerpsFundingStep.copy(perpsFundingStep,
                        null, SendStatus2.FAILED, 511);
                return perpsFundingStep2;

            // Cases 23 to 25 pass a FundingState to PerpsFundingRecord.copy, plus a string for
            // cases 23 and 25. Case 23 passes UNCONFIRMED with swap_unconfirmed, case 24 passes
            // AWAITING_L1 with no string, and case 25 passes UNCONFIRMED with l1_unverified.
            case 23:
                PerpsFundingRecord perpsFundingRecord = (PerpsFundingRecord) arg;
                perpsFundingRecord.getClass();
                PerpsFundingRecord perpsFundingRecord2 = PerpsFundingRecord.copy(
                        perpsFundingRecord, FundingState.UNCONFIRMED, null, null,
                        null, null, null, null, null, null, null,
                        "swap_unconfirmed", null, 0, 0L,
                        1065353207);
                return perpsFundingRecord2;

            case 24:
                perpsFundingRecord = (PerpsFundingRecord) arg;
                perpsFundingRecord.getClass();
                perpsFundingRecord2 = PerpsFundingRecord.copy(perpsFundingRecord,
                        FundingState.AWAITING_L1, null, null, null,
                        null, null, null, null, null, null, null, null,
                        0, 0L, 1065353207);
                return perpsFundingRecord2;

            case 25:
                perpsFundingRecord = (PerpsFundingRecord) arg;
                perpsFundingRecord.getClass();
                perpsFundingRecord2 = PerpsFundingRecord.copy(perpsFundingRecord,
                        FundingState.UNCONFIRMED, null, null, null,
                        null, null, null, null, null, null,
                        "l1_unverified", null, 0, 0L,
                        1065353207);
                return perpsFundingRecord2;

            case 26:
                // The cast still rejects other types, but the layer state itself is not used.
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) arg;
                return Unit.INSTANCE;

            case 27:
                FontVariationSetting fontVariationSetting = (FontVariationSetting) arg;
                // Formats the tag in single quotes, then a space, then the value. A tag wght gives
                // 'wght' followed by the value as string concatenation renders it.
                String tag_n_value = "'" + fontVariationSetting.tag() + "' " + fontVariationSetting.value();
                return tag_n_value;

            case 28:
                ScrollAwareView scrollAwareView = (ScrollAwareView) arg;
                // update() runs only while the view is attached to a window; otherwise nothing
                // happens and Unit is still returned.
                if (scrollAwareView.isAttachedToWindow()) {
                    scrollAwareView.update();
                }
                return Unit.INSTANCE;

            // Reached for every kind not listed above, such as 29 or a negative byte. Returns the
            // fragment's parent, which is null for a fragment with no parent.
            default:
                Fragment fragment = (Fragment) arg;
                int portfolioVersion = PortfolioFragment.$stable;
                fragment.getClass();
                Fragment parentFragment = fragment.getParentFragment();
                return parentFragment;
        }
    }

    /**
     * Lets callers choose the branch of invoke directly.
     */
    public MappingFunction(byte kind) {
        this.kind = kind;
    }
}
