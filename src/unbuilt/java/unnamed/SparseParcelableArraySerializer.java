/*
 * kotlinx serializer for SparseArray of Parcelable that works only with Bundle-backed encoders and
 * decoders. Serializing puts the array straight into the encoder's bundle under its current key,
 * and deserializing reads it back from the decoder's bundle under the current key. Any other
 * encoder or decoder is reported through ErrorLogger, and then nothing is written, or null is
 * returned.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArraySerializer implements KSerializer {
    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    /**
     * The descriptor has no element descriptors, so the array is handled as one opaque value
     * instead of field by field.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR = DescriptorFactory.create("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        if (!(decoder instanceof BundleDecoder)) {
            // Reports the error and returns null rather than throwing.
            ErrorLogger.report(FormatErrors.unsupportedDecoder(DESCRIPTOR.getSerialName(), decoder));
            return null;
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        Bundle bundle = bundleDecoder.bundle;
        String key = bundleDecoder.currentKey;
        KClass parcelableClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
        // Null-checks the current key; decoding before a key is set throws NullPointerException
        // here.
        key.getClass();
        Class elementClass = Fqn.javaClass(parcelableClass);
        // On API 34 and above the typed getter gets the Parcelable class; older versions use the
        // untyped Bundle getter.
        SparseArray sparseParcelableArrayFromBundle = Build.VERSION.SDK_INT >= 34 ? ApiCompat.getSparseParcelableArrayFromBundle(bundle, key, elementClass) : bundle.getSparseParcelableArray(key);
        if (sparseParcelableArrayFromBundle != null) {
            return sparseParcelableArrayFromBundle;
        }
        // A missing or null array is handed to Spinner.throwMissingKey; the throw null after it
        // ends the path, and raises NullPointerException if that call ever returns.
        Spinner.throwMissingKey(key);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a SparseArray fails here with ClassCastException.
        serializeArray(encoder, (SparseArray) obj);
    }

    public final void serializeArray(Encoder encoder, SparseArray value) {
        encoder.getClass();
        // The encoder and the value are null-checked before the type check, so a null value throws
        // even for unsupported encoders.
        value.getClass();
        if (!(encoder instanceof BundleEncoder)) {
            ErrorLogger.report(FormatErrors.unsupportedEncoder(DESCRIPTOR.getSerialName(), encoder));
            return;
        }
        BundleEncoder bundleEncoder = (BundleEncoder) encoder;
        Bundle bundle = bundleEncoder.bundle;
        String key = bundleEncoder.currentKey;
        // Writing without a current key throws NullPointerException before the bundle is touched.
        key.getClass();
        bundle.putSparseParcelableArray(key, value);
    }
}
