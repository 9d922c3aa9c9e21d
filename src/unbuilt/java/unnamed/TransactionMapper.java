/*
 * Converts perps funding records to and from their stored entity form using one shared JSON codec.
 * toDto flattens enum fields to their value strings and turns the step list and the optional
 * registration into JSON text. fromDto reverses this: unknown strings map to default enum entries,
 * and JSON that fails to parse is logged and replaced with an empty or null value. A steps-parsed
 * flag lets the record tell an empty step list apart from one that could not be read.
 */
package unnamed;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class TransactionMapper {
    /**
     * One codec serves both directions, so text written by toDto is read back with the same
     * settings.
     */
    public static final JsonCodec json = Codecs.create(new JsonSetup((byte) 15));

    /**
     * Every field is copied as it is, except the enums, the steps, the registration and the
     * pending step, which are turned into strings.
     */
    public static final PerpsFundingEntity toDto(PerpsFundingRecord perpsFundingRecord) {
        String registrationJson;
        String operationId = perpsFundingRecord.operationId;
        String walletId = perpsFundingRecord.walletId;
        // Enums are stored as their value strings; fromDto looks them up again by those same
        // strings.
        String kind = perpsFundingRecord.kind.value;
        String stage = perpsFundingRecord.stage.value;
        String route = perpsFundingRecord.route.value;
        String beneficiary = perpsFundingRecord.beneficiary;
        String sourceAssetId = perpsFundingRecord.sourceAssetId;
        String sourceSymbol = perpsFundingRecord.sourceSymbol;
        int sourceDecimals = perpsFundingRecord.sourceDecimals;
        String sourceAmount = perpsFundingRecord.sourceAmount;
        String targetAmount = perpsFundingRecord.targetAmount;
        String quoteId = perpsFundingRecord.quoteId;
        String executionId = perpsFundingRecord.executionId;
        String sourceTxHash = perpsFundingRecord.sourceTxHash;
        String l1TxHash = perpsFundingRecord.l1TxHash;
        // The step list is always written as a JSON array, even when empty; for example, an empty
        // list becomes [].
        String stepsJson = json.encodeToString(new ArrayListSerializer(PerpsFundingStep.Companion.serializer()), perpsFundingRecord.steps);
        String linkSignature = perpsFundingRecord.linkSignature;
        Long linkDeadline = perpsFundingRecord.linkDeadline;
        ActionDetails actionDetails = perpsFundingRecord.registration;
        String pendingStep = null;
        // A null registration stays null rather than being encoded as JSON text.
        if (actionDetails != null) {
            registrationJson = json.encodeToString(ActionDetails.Companion.serializer(), actionDetails);
        } else {
            registrationJson = null;
        }
        String depositId = perpsFundingRecord.depositId;
        String creditedAmount = perpsFundingRecord.creditedAmount;
        Long accountIndex = perpsFundingRecord.accountIndex;
        String failureReason = perpsFundingRecord.failureReason;
        FeeInfo feeInfo = perpsFundingRecord.pendingStep;
        // The pending step is stored as its value string, or as null when there is none.
        if (feeInfo != null) {
            pendingStep = feeInfo.value;
        }
        // The last five fields, from the estimated duration through to the update time, are copied
        // unchanged.
        return new PerpsFundingEntity(operationId, walletId, kind, stage, route, beneficiary, sourceAssetId, sourceSymbol, sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash, stepsJson, linkSignature, linkDeadline, registrationJson, depositId, creditedAmount, accountIndex, failureReason, pendingStep, perpsFundingRecord.estimatedDurationSeconds, perpsFundingRecord.statusAcknowledged, perpsFundingRecord.revision, perpsFundingRecord.createdAt, perpsFundingRecord.updatedAt);
    }

    public static final PerpsFundingRecord fromDto(PerpsFundingEntity perpsFundingEntity) {
        List steps;
        ActionDetails actionDetails;
        String stepsJson = perpsFundingEntity.stepsJson;
        // Text that is empty or only whitespace means no steps and is not parsed.
        if (StringsKt.isBlank(stepsJson)) {
            steps = EmptyListValue.INSTANCE;
        } else {
            try {
                ArrayListSerializer serializerWrapper = new ArrayListSerializer(PerpsFundingStep.Companion.serializer());
                steps = (List) json.decodeFromString(serializerWrapper, stepsJson);
            } catch (Throwable th) {
                AppLogger.INSTANCE.logError(th);
                steps = null;
            }
        }
        String operationId = perpsFundingEntity.operationId;
        String walletId = perpsFundingEntity.walletId;
        String kindValue = perpsFundingEntity.kind;
        Iterator kindIterator = RequestType.entries.iterator();
        Object kindEntry;
        do {
            if (!kindIterator.hasNext()) {
                kindEntry = null;
                break;
            }
            kindEntry = kindIterator.next();
        } while (!((RequestType) kindEntry).value.equals(kindValue));
        RequestType kind = (RequestType) kindEntry;
        // A kind that matches no entry, whether null or misspelled, falls back to DEPOSIT.
        if (kind == null) {
            kind = RequestType.DEPOSIT;
        }
        String stageValue = perpsFundingEntity.stage;
        Iterator stageIterator = FundingState.entries.iterator();
        Object stageEntry;
        do {
            if (!stageIterator.hasNext()) {
                stageEntry = null;
                break;
            }
            stageEntry = stageIterator.next();
        } while (!((FundingState) stageEntry).value.equals(stageValue));
        FundingState stage = (FundingState) stageEntry;
        // A stage that matches no entry becomes SOURCE_UNKNOWN.
        if (stage == null) {
            stage = FundingState.SOURCE_UNKNOWN;
        }
        String routeValue = perpsFundingEntity.route;
        Iterator routeIterator = TransferRoute.entries.iterator();
        Object routeEntry;
        do {
            if (!routeIterator.hasNext()) {
                routeEntry = null;
                break;
            }
            routeEntry = routeIterator.next();
        } while (!((TransferRoute) routeEntry).value.equals(routeValue));
        TransferRoute route = (TransferRoute) routeEntry;
        // A route that matches no entry becomes CROSSCHAIN_SWAP.
        if (route == null) {
            route = TransferRoute.CROSSCHAIN_SWAP;
        }
        String beneficiary = perpsFundingEntity.beneficiary;
        String sourceAssetId = perpsFundingEntity.sourceAssetId;
        String sourceSymbol = perpsFundingEntity.sourceSymbol;
        int sourceDecimals = perpsFundingEntity.sourceDecimals;
        String sourceAmount = perpsFundingEntity.sourceAmount;
        String targetAmount = perpsFundingEntity.targetAmount;
        String quoteId = perpsFundingEntity.quoteId;
        String executionId = perpsFundingEntity.executionId;
        String sourceTxHash = perpsFundingEntity.sourceTxHash;
        String l1TxHash = perpsFundingEntity.l1TxHash;
        // Worked cases: blank text gives an empty list with stepsParsed true, invalid JSON gives
        // an empty list with false, and valid JSON gives the parsed list with true.
        List list = steps == null ? EmptyListValue.INSTANCE : steps;
        // Records whether the stored steps could be parsed
        boolean stepsParsed = steps != null;
        String linkSignature = perpsFundingEntity.linkSignature;
        Long linkDeadline = perpsFundingEntity.linkDeadline;
        String registrationJson = perpsFundingEntity.registrationJson;
        // The registration is parsed only when present; a parse failure is logged and yields null,
        // the same as an absent registration.
        if (registrationJson != null) {
            try {
                actionDetails = (ActionDetails) json.decodeFromString(ActionDetails.Companion.serializer(), registrationJson);
            } catch (Throwable th2) {
                AppLogger.INSTANCE.logError(th2);
                actionDetails = null;
            }
        } else {
            actionDetails = null;
        }
        String depositId = perpsFundingEntity.depositId;
        String creditedAmount = perpsFundingEntity.creditedAmount;
        Long accountIndex = perpsFundingEntity.accountIndex;
        String failureReason = perpsFundingEntity.failureReason;
        String pendingStepValue = perpsFundingEntity.pendingStep;
        Iterator pendingIterator = FeeInfo.entries.iterator();
        Object pendingEntry;
        do {
            if (!pendingIterator.hasNext()) {
                pendingEntry = null;
                break;
            }
            pendingEntry = pendingIterator.next();
        } while (!((FeeInfo) pendingEntry).value.equals(pendingStepValue));
        // Unlike the other lookups, this one has no default: an unmatched or null pending step
        // stays null.
        FeeInfo pendingStep = (FeeInfo) pendingEntry;
        // Arguments must follow the record constructor's order; the list and its stepsParsed flag
        // take the place of the single steps string used by the entity.
        return new PerpsFundingRecord(operationId, walletId, kind, stage, route, beneficiary, sourceAssetId, sourceSymbol, sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash, list, stepsParsed, linkSignature, linkDeadline, actionDetails, depositId, creditedAmount, accountIndex, failureReason, pendingStep, perpsFundingEntity.estimatedDurationSeconds, perpsFundingEntity.statusAcknowledged, perpsFundingEntity.revision, perpsFundingEntity.createdAt, perpsFundingEntity.updatedAt);
    }
}
