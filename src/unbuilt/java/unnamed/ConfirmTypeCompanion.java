/*
 * Supplies a serializer for the sealed ConfirmType hierarchy, built as a puh from a serial name,
 * the base class, eight subclass classes, eight matching serializers and no annotations. Companion
 * is the one shared instance, created once when the class loads.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ConfirmTypeCompanion {
    public static final ConfirmTypeCompanion Companion;

    /**
     * Each call builds a new puh and caches nothing, so a caller that wants a single serializer
     * instance should keep the result.
     */
    public final KSerializer serializer() {
        final ReflectionFactory reflection = new ReflectionFactory();
        // The class array and serializer array pair by index: the i-th subclass uses the i-th
        // serializer. Reorder both together or not at all.
        return new puh("com.peldevex.blockchain.model.ConfirmType", Reflection.getOrCreateKotlinClass(ConfirmType.class), new KClass[] { Reflection.getOrCreateKotlinClass(ConfirmType.PlainText.class), Reflection.getOrCreateKotlinClass(ConfirmType.Phrase.class), Reflection.getOrCreateKotlinClass(ConfirmType.PinCode.class), Reflection.getOrCreateKotlinClass(ConfirmType.None.class), Reflection.getOrCreateKotlinClass(ConfirmType.Inscription.class), Reflection.getOrCreateKotlinClass(PendingState.class), Reflection.getOrCreateKotlinClass(ConfirmType.Process.class), Reflection.getOrCreateKotlinClass(ConfirmType.SignerQR.class) }, new KSerializer[] { BatteryPurchaseSerializer.INSTANCE, ConfirmMessageSerializer.instance, ViewModelTypeESerializer.INSTANCE, PerpetualDepositSerializer.INSTANCE, SwapOperationSerializer.INSTANCE, PendingStateSerializer.INSTANCE, ViewModelTypeDSerializer.INSTANCE, SwapSerializer.INSTANCE }, new Annotation[0]);
    }

    static {
        // Set in the static initializer, so Companion is ready before any caller can read it.
        Companion = new ConfirmTypeCompanion();
    }
}
