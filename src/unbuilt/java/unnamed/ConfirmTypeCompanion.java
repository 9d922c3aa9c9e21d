package unnamed;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ConfirmTypeCompanion {
    public static final ConfirmTypeCompanion Companion;

    public final KSerializer serializer() {
        final w2h reflection = v2h.a;
        // The class array and serializer array pair by index: the i-th subclass uses the i-th
        // serializer. Reorder both together or not at all.
        return new puh("com.peldevex.blockchain.model.ConfirmType", reflection.b(ConfirmType.class), new x79[] { reflection.b(ConfirmType.PlainText.class), reflection.b(ConfirmType.Phrase.class), reflection.b(ConfirmType.PinCode.class), reflection.b(ConfirmType.None.class), reflection.b(ConfirmType.Inscription.class), reflection.b(PendingState.class), reflection.b(ConfirmType.Process.class), reflection.b(ConfirmType.SignerQR.class) }, new KSerializer[] { BatteryPurchaseSerializer.INSTANCE, ConfirmMessageSerializer.instance, ViewModelTypeESerializer.INSTANCE, PerpetualDepositSerializer.INSTANCE, SwapOperationSerializer.INSTANCE, PendingStateSerializer.INSTANCE, ViewModelTypeDSerializer.INSTANCE, SwapSerializer.INSTANCE }, new Annotation[0]);
    }

    static {
        Companion = new ConfirmTypeCompanion();
    }
}
