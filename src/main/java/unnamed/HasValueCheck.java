/*
 * Zero-argument function that returns a fresh Compose mutable state holding whether a draft has a
 * value set. Kind 0 checks the stop-loss ROI, and any other kind checks the take-profit ROI. The
 * draft field is read once per invoke, so later changes to the draft do not update the returned
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class HasValueCheck implements Function0 {
    public final byte kind;
    public final PerpsAutoCloseDraft order;

    public HasValueCheck(PerpsAutoCloseDraft priceDetails, byte b) {
        this.kind = b;
        this.order = priceDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null draft leaves the result false in both branches.
        boolean z = false;
        byte b = this.kind;
        PerpsAutoCloseDraft priceDetails = this.order;
        switch (b) {
            case 0:
                if ((priceDetails != null ? priceDetails.stopLossRoi : null) != null) {
                    z = true;
                }
                break;
            default:
                if ((priceDetails != null ? priceDetails.takeProfitRoi : null) != null) {
                    z = true;
                }
                break;
        }
        // The boolean is returned in a new mutable state.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(z, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
