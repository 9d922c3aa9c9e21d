/*
 * Reads a Parcelable array from the bundle key a BundleDecoder currently points at; other decoders
 * are reported and yield null, and a missing value is raised as an error.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Reflection;

import android.os.Build;
import android.os.Parcelable;

public abstract class ParcelableArraySerializer implements ValueSerializer {
    public static final BuiltSerialDescriptor DESCRIPTOR = DescriptorFactory.create("kotlin.Array<android.os.Parcelable>", new SerialDescriptor[0]);

    public static Parcelable[] decode(Decoder decoder) {
        if (!(decoder instanceof BundleDecoder)) {
            ErrorLogger.report(DecoderMessages.unsupportedDecoder(DESCRIPTOR.getSerialName(), decoder));
            return null;
        }
        BundleDecoder bundleDecoder = (BundleDecoder) decoder;
        // From API 34 the typed getter with Parcelable's Java class is used; older versions call
        // the untyped getParcelableArray.
        Parcelable[] parcelableArray = Build.VERSION.SDK_INT >= 34 ? (Parcelable[]) CollectionUtils3.getParcelableArrayFromBundle(bundleDecoder.bundle, bundleDecoder.currentKey, Fqn.toJavaClass(Reflection.getOrCreateKotlinClass(Parcelable.class))) : bundleDecoder.bundle.getParcelableArray(bundleDecoder.currentKey);
        if (parcelableArray == null) {
            parcelableArray = null;
        }
        if (parcelableArray != null) {
            return parcelableArray;
        }
        // Reached only when the bundle returned null for the current key.
        MissingValueErrors.raise(bundleDecoder.currentKey);
        throw null;
    }
}
