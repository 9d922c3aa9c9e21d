/*
 * Serializes a list of CharSequence values to and from an Android Bundle. The list is written with
 * putCharSequenceArrayList and read with getCharSequenceArrayList, under the current key of the
 * encoder or decoder. Only BundleEncoder and BundleDecoder are handled; any other encoder or
 * decoder goes to ErrorLogger.fail with an error built from the descriptor's serial name.
 * serialize casts its value to List and hands it to serializeList.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class StringListSerializer implements KSerializer
{

    public static final StringListSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static 
    {
        INSTANCE = new StringListSerializer();
        // The descriptor has no element descriptors. Its serial name is what the error reports
        // when the encoder or decoder is not a Bundle one.
        DESCRIPTOR = DescriptorFactory.create("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);
    }

    public final List deserialize(final Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            final BundleDecoder bundleDecoder = (BundleDecoder)decoder;
            final Bundle bundle = bundleDecoder.bundle;
            final String currentKey = bundleDecoder.currentKey;
            // A current key must already be set; getClass throws NullPointerException when it is
            // null.
            currentKey.getClass();
            final ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList(currentKey);
            // A null result means the key holds no such list. In that case Spinner.missingKey is
            // called, and if that call returns, throw null raises NullPointerException.
            if (charSequenceArrayList != null) {
                return charSequenceArrayList;
            }
            Spinner.missingKey(currentKey);
            throw null;
        }
        ErrorLogger.fail(SerializationErrors.forDecoder(StringListSerializer.DESCRIPTOR.getSerialName(), decoder));
        // This line is reached only if ErrorLogger.fail returns; the caller then gets null.
        return null;
    }

    public final void serializeList(final Encoder encoder2, final List list) {
        encoder2.getClass();
        // Both the encoder and the list must be non-null; otherwise getClass throws
        // NullPointerException before any write happens.
        list.getClass();
        if (encoder2 instanceof BundleEncoder) {
            final BundleEncoder bundleEncoder = (BundleEncoder)encoder2;
            final Bundle bundle = bundleEncoder.bundle;
            final String currentKey = bundleEncoder.currentKey;
            currentKey.getClass();
            // Bundle.putCharSequenceArrayList takes an ArrayList, so the list goes through
            // ClientFactory.toArrayList first.
            bundle.putCharSequenceArrayList(currentKey, ClientFactory.toArrayList(list));
            return;
        }
        ErrorLogger.fail(SerializationErrors.forEncoder(StringListSerializer.DESCRIPTOR.getSerialName(), encoder2));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StringListSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder2, final Object o) {
        serializeList(encoder2, (List)o);
    }
}
