/*
 * Produces a kotlinx.serialization serializer that can write and read any member of the sealed
 * failure family rooted at FailureType. serializer() resolves the base class and 26 subclass
 * KClass handles through Reflection. It pairs each handle with a serializer: a generated one for
 * the 11 failures that carry fields, and an ObjectSerializer for the 15 singleton objects. Both
 * arrays, with an empty annotation array, go to SealedClassSerializer, which writes a type tag and
 * then the chosen subclass's content. The class keeps no state of its own, so the shared INSTANCE
 * can serve every caller.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

/**
 * Builds the polymorphic serializer for the sealed LedgerFailure family, and each call to
 * serializer() creates a fresh SealedClassSerializer.
 */
public final class LedgerFailureSerializer {
    /**
     * The shared instance, assigned once in the static block; callers reach serializer() through
     * it.
     */
    public static final LedgerFailureSerializer INSTANCE;

    /**
     * Builds both arrays and a new SealedClassSerializer on every call, so a caller that encodes
     * often can hold on to the result. Some serial names differ from the Java class names:
     * LedgerFailureReason.INSTANCE is written under the name ending in Cancelled, AppSettingsEvent
     * under NoPermission, and BluetoothSettingsEvent under PairingLost. Renaming one of these
     * classes therefore leaves the encoded form unchanged, but editing the string does change it.
     */
    public final KSerializer serializer() {
        // Only the subclasses listed in the arrays below are known to the returned serializer. A
        // new FailureType subclass that is missing from both arrays can be neither written nor
        // read through it.
        TypeInfo2 baseClass = Reflection.getOrCreateKotlinClass(FailureType.class);
        // This array runs parallel to childSerializers. The class at each index is encoded by the
        // serializer at the same index, so both arrays must keep 26 entries in the same order.
        TypeInfo2[] subclasses = new TypeInfo2[]{Reflection.getOrCreateKotlinClass(AddressMismatch.class), Reflection.getOrCreateKotlinClass(LedgerLiveOpenEvent.class), Reflection.getOrCreateKotlinClass(AppUpdateRequired.class), Reflection.getOrCreateKotlinClass(BluetoothOffState.class), Reflection.getOrCreateKotlinClass(NoBluetoothFeatureError.class), Reflection.getOrCreateKotlinClass(BusyFailure.class), Reflection.getOrCreateKotlinClass(LedgerFailureReason.class), Reflection.getOrCreateKotlinClass(ConnectionLostFailure.class), Reflection.getOrCreateKotlinClass(DeviceError.class), Reflection.getOrCreateKotlinClass(DeviceLockedFailure.class), Reflection.getOrCreateKotlinClass(DeviceNotFoundFailure.class), Reflection.getOrCreateKotlinClass(InvalidPayload.class), Reflection.getOrCreateKotlinClass(AppSettingsEvent.class), Reflection.getOrCreateKotlinClass(BluetoothSettingsEvent.class), Reflection.getOrCreateKotlinClass(PairingRefusedFailure.class), Reflection.getOrCreateKotlinClass(RequestExpired2.class), Reflection.getOrCreateKotlinClass(ScanUnavailable.class), Reflection.getOrCreateKotlinClass(SettingRequired.class), Reflection.getOrCreateKotlinClass(DeviceRejected.class), Reflection.getOrCreateKotlinClass(ErrorMessage2.class), Reflection.getOrCreateKotlinClass(UnknownFailure.class), Reflection.getOrCreateKotlinClass(UnsupportedDevice.class), Reflection.getOrCreateKotlinClass(UsbAccessDenied.class), Reflection.getOrCreateKotlinClass(UsbNotConnected.class), Reflection.getOrCreateKotlinClass(AppNotOpen.class), Reflection.getOrCreateKotlinClass(WrongAppOpen.class)};
        // Singleton failures (INSTANCE objects) are written only by their fixed serial name.
        // Failures with fields use their own generated serializers.
        KSerializer[] childSerializers = new KSerializer[]{AddressMismatchSerializer.INSTANCE, LedgerLiveOpenSerializer.INSTANCE, AppUpdateRequiredSerializer.INSTANCE, new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.BluetoothOff", BluetoothOffState.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.BluetoothUnavailable", NoBluetoothFeatureError.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.Busy", BusyFailure.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.Cancelled", LedgerFailureReason.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.ConnectionLost", ConnectionLostFailure.INSTANCE, new Annotation[0]), DeviceErrorSerializer.INSTANCE, new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.DeviceLocked", DeviceLockedFailure.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.DeviceNotFound", DeviceNotFoundFailure.INSTANCE, new Annotation[0]), InvalidPayloadSerializer.INSTANCE, new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.NoPermission", AppSettingsEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.PairingLost", BluetoothSettingsEvent.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.PairingRefused", PairingRefusedFailure.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.RequestExpired", RequestExpired2.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.ScanUnavailable", ScanUnavailable.INSTANCE, new Annotation[0]), SettingRequiredSerializer.INSTANCE, DeviceRejectedSerializer.INSTANCE, ErrorMessage2Serializer.INSTANCE, UnknownFailureSerializer.INSTANCE, new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.UnsupportedDevice", UnsupportedDevice.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.UsbAccessDenied", UsbAccessDenied.INSTANCE, new Annotation[0]), new ObjectSerializer("com.peldevex.ledgerkit.LedgerFailure.UsbNotConnected", UsbNotConnected.INSTANCE, new Annotation[0]), AppNotOpenSerializer.INSTANCE, WrongAppOpenSerializer.INSTANCE};
        // No class-level annotations are attached, so the descriptor carries only the names and
        // the subclass serializers.
        Annotation[] classAnnotations = new Annotation[0];
        // The base name and each subclass name form the type tag in the encoded output, so
        // renaming any of them stops older encoded data from decoding.
        return new SealedClassSerializer("com.peldevex.ledgerkit.LedgerFailure", baseClass, subclasses, childSerializers, classAnnotations);
    }

    static {
        // Runs once when the class loads, so INSTANCE is set before any code can read it.
        INSTANCE = new LedgerFailureSerializer();
    }
}
