package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function over PerpsFundingRecord whose update is chosen by the kind byte. Kind 0 moves a step
 * toward pending registration, kind 1 applies a registration label built from detail, and any
 * other kind marks the step accepted. Each branch calls getClass on the record, so a null record
 * throws NullPointerException.
 */
public final class StatusTransformer implements Function1 {
    public final byte kind;
    public final PerpsFundingStep step;
    public final String detail;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        String str = this.detail;
        PerpsFundingStep perpsFundingStep = this.step;
        switch (b) {
            case 0: {
                PerpsFundingRecord perpsFundingRecord = (PerpsFundingRecord) obj;
                String stepId = perpsFundingStep.stepId;
                perpsFundingRecord.getClass();
                stepId.getClass();
                // Kind 0: with a non-null detail, the step is marked pending with that detail.
                // Otherwise a DIRECT_GATEWAY route gets RegistrationResults.INSTANCE applied, and
                // any other route has matching items updated with PendingStepUpdate and the record
                // copied with state REGISTRATION_PENDING.
                return str != null ? AmountUtilsKt.markPendingRegistration(perpsFundingRecord, stepId, str)
                        : perpsFundingRecord.route == TransferRoute.DIRECT_GATEWAY ? AmountUtilsKt.applyRegistrationResult(perpsFundingRecord, stepId, RegistrationResults.INSTANCE)
                        : PerpsFundingRecord.copy$default(AmountUtilsKt.mapMatchingItems(perpsFundingRecord, stepId, new PendingStepUpdate((byte) 8)), FundingState.REGISTRATION_PENDING, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 1073741815);
            }
            case 1: {
                PerpsFundingRecord perpsFundingRecord = (PerpsFundingRecord) obj;
                perpsFundingRecord.getClass();
                // detail may be null here; it is wrapped into RegistrationLabel as it is.
                return AmountUtilsKt.applyRegistrationResult(perpsFundingRecord, perpsFundingStep.stepId, new RegistrationLabel(str));
            }
            default: {
                PerpsFundingRecord perpsFundingRecord = (PerpsFundingRecord) obj;
                perpsFundingRecord.getClass();
                // Any kind other than 0 or 1 updates matching items with AcceptedStepUpdate and
                // copies the record with state ACCEPTED and this.detail as the next field.
                return PerpsFundingRecord.copy$default(AmountUtilsKt.mapMatchingItems(perpsFundingRecord, perpsFundingStep.stepId, new AcceptedStepUpdate((byte) 21)), FundingState.ACCEPTED, this.detail, null, null, null, null, null, null, null, null, null, null, 0, 0L, 1065345015);
            }
        }
    }

    /**
     * The byte is stored last in the constructor's argument order but decides which branch invoke
     * takes.
     */
    public StatusTransformer(PerpsFundingStep perpsFundingStep, String str, byte b) {
        this.kind = b;
        this.step = perpsFundingStep;
        this.detail = str;
    }
}
