/*
 * Zero-argument callback that sends one of two fixed marker actions to the PerpsReviewFeature it
 * holds and always returns Unit; the byte case id set at construction picks the marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatchFunction0 implements Function0 {
    public final byte caseId;
    public final PerpsReviewFeature dispatcher;

    public ActionDispatchFunction0(PerpsReviewFeature dispatcher, byte b) {
        this.caseId = b;
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.caseId;
        AnyMarker anyMarker = AnyMarker.INSTANCE;
        ActionDispatcher5 actionDispatcher5 = this.dispatcher;
        // Case 0 sends SourceMarker; case 1 and every other id send AnyMarker, so ids above 1
        // behave exactly like 1.
        switch (b) {
            case 0:
                actionDispatcher5.sendAction(SourceMarker.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                actionDispatcher5.sendAction(anyMarker);
                return Unit.INSTANCE;
            default:
                actionDispatcher5.sendAction(anyMarker);
                return Unit.INSTANCE;
        }
    }
}
