/*
 * Maps one PerpsFundingRecord to an updated record for the captured funding step, choosing the
 * change by kind. Kinds 0 to 2 apply a registration result to the step's id: a success value, or a
 * named "reverted" or "not_sent" value. Kind 3 moves the record to SOURCE_SIGNED and passes
 * CollectionsKt.f0 of its steps and this step as the new steps. Kind 4 and every other value
 * update the matching step with a StepUpdate and then set the state to SOURCE_SENDING or
 * SOURCE_UNKNOWN.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TransactionStatusMapper implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4, negatives included, takes the
     * default branch.
     */
    public final byte kind;
    public final PerpsFundingStep step;

    public TransactionStatusMapper(PerpsFundingStep perpsFundingStep, byte b) {
        this.kind = b;
        this.step = perpsFundingStep;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PerpsFundingRecord perpsFundingRecord = (PerpsFundingRecord) obj;
                // getClass throws NullPointerException on a null record before it is handed on.
                perpsFundingRecord.getClass();
                return AmountUtilsKt.applyRegistrationResult(perpsFundingRecord, this.step.stepId, SuccessValue.INSTANCE);
            case 1:
                PerpsFundingRecord perpsFundingRecord2 = (PerpsFundingRecord) obj;
                perpsFundingRecord2.getClass();
                return AmountUtilsKt.applyRegistrationResult(perpsFundingRecord2, this.step.stepId, new NamedStringValue("reverted"));
            case 2:
                PerpsFundingRecord perpsFundingRecord3 = (PerpsFundingRecord) obj;
                perpsFundingRecord3.getClass();
                return AmountUtilsKt.applyRegistrationResult(perpsFundingRecord3, this.step.stepId, new NamedStringValue("not_sent"));
            case 3:
                PerpsFundingRecord signedRecord = (PerpsFundingRecord) obj;
                return PerpsFundingRecord.copy$default(signedRecord, FundingState.SOURCE_SIGNED, null, null, CollectionsKt.f0(signedRecord.steps, this.step), null, null, null, null, null, null, null, null, null, 0, 0L, 1073709047);
            case 4:
                PerpsFundingRecord perpsFundingRecord4 = (PerpsFundingRecord) obj;
                // The step is updated first and the state is set on that updated copy, so both
                // changes land in the single returned record.
                return PerpsFundingRecord.copy$default(AmountUtilsKt.updateMatchingStep(perpsFundingRecord4, this.step.stepId, new StepUpdate((byte) 19)), FundingState.SOURCE_SENDING, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 1073741815);
            default:
                PerpsFundingRecord perpsFundingRecord5 = (PerpsFundingRecord) obj;
                // Like kind 4 but with StepUpdate code 20 and state SOURCE_UNKNOWN; reached by
                // kind 5 and every other unlisted value.
                return PerpsFundingRecord.copy$default(AmountUtilsKt.updateMatchingStep(perpsFundingRecord5, this.step.stepId, new StepUpdate((byte) 20)), FundingState.SOURCE_UNKNOWN, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 1073741815);
        }
    }
}
