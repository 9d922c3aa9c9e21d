/*
 * Builds the polymorphic serializer for a payment-phase base type with ten subtypes, pairing each
 * subtype with the serializer used for it. The class array and serializer array are parallel:
 * entry i of one must describe the same subtype as entry i of the other, so adding a phase means
 * inserting into both at the same position and growing both sizes together. The result is passed
 * to puh along with the base name and an empty annotation array.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public final class MoonPayPhaseSerializer {
    public static final MoonPayPhaseSerializer INSTANCE = new MoonPayPhaseSerializer();

    public final KSerializer serializer() {
        // A new reflection factory and serializer are created on every call; nothing is cached
        // here.
        ReflectionFactory reflection = new ReflectionFactory();
        KClass phaseClass = reflection.getOrCreateKotlinClass(MoonPayPhase.class);
        KClass[] subclasses = new KClass[10];
        subclasses[0] = reflection.getOrCreateKotlinClass(Cancelled.class);
        subclasses[1] = reflection.getOrCreateKotlinClass(NumberValue.class);
        subclasses[2] = reflection.getOrCreateKotlinClass(LabelValue.class);
        subclasses[3] = reflection.getOrCreateKotlinClass(FailedTransaction.class);
        subclasses[4] = reflection.getOrCreateKotlinClass(RawValue.class);
        subclasses[5] = reflection.getOrCreateKotlinClass(TransactionStarted.class);
        subclasses[6] = reflection.getOrCreateKotlinClass(Starting.class);
        subclasses[7] = reflection.getOrCreateKotlinClass(StillProcessing.class);
        subclasses[8] = reflection.getOrCreateKotlinClass(ParsedValue.class);
        subclasses[9] = reflection.getOrCreateKotlinClass(FormattedValue.class);
        // This phase is a singleton, so it is handled by an object serializer that always yields
        // this one instance.
        Cancelled instance = Cancelled.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer[] serializers = new KSerializer[10];
        serializers[0] = new ObjectSerializer("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Cancelled", instance, annotations);
        serializers[1] = NumberValueSerializer.INSTANCE;
        serializers[2] = MoonPayCompletedSerializer.INSTANCE;
        serializers[3] = FailedTransactionSerializer.INSTANCE;
        serializers[4] = RawValueSerializer.INSTANCE;
        serializers[5] = MoonPayStartedSerializer.INSTANCE;
        serializers[6] = MoonPayStartingSerializer.INSTANCE;
        serializers[7] = StillProcessingSerializer.INSTANCE;
        serializers[8] = ParsedValueSerializer.INSTANCE;
        serializers[9] = VerifyingPhaseSerializer.INSTANCE;
        Annotation[] classAnnotations = new Annotation[0];
        return new puh("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase", phaseClass, subclasses, serializers, classAnnotations);
    }
}
