/*
 * Serializer for android.util.Size that works only with the soh decoder and the toh encoder. It
 * reads or writes the value in their Bundle under their current key. The descriptor is named
 * android.util.Size and has no element descriptors. Any other decoder or encoder is passed to cco
 * and then to hal.h.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Bundle;
import android.util.Size;

public final class SizeSerializer implements KSerializer
{
    public static final SizeSerializer INSTANCE;
    public static final nbi descriptor;
    
    static {
        INSTANCE = new SizeSerializer();
        descriptor = b2o.h("android.util.Size", new SerialDescriptor[0]);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        if (decoder instanceof soh) {
            final soh bundleDecoder = (soh)decoder;
            final Bundle bundle = bundleDecoder.a;
            final String currentKey = bundleDecoder.c;
            currentKey.getClass();
            // Bundle.getSize returns null for a missing key, and that case goes to vin.i with the
            // key. If that call returns, the following throw null raises NullPointerException, so
            // no null is returned on this path.
            final Size size = bundle.getSize(currentKey);
            if (size != null) {
                return size;
            }
            vin.i(currentKey);
            throw null;
        }
        else {
            // Passes the descriptor's name and the decoder to cco.a, then hands the result to
            // hal.h. null is returned only if that call returns.
            hal.h(cco.a(SizeSerializer.descriptor.a, decoder));
            return null;
        }
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return SizeSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder2, final Object o) {
        final Size size = (Size)o;
        encoder2.getClass();
        // Both the encoder and the value are null-checked with getClass before anything is
        // written.
        size.getClass();
        if (encoder2 instanceof toh) {
            final toh bundleEncoder = (toh)encoder2;
            final Bundle bundle = bundleEncoder.a;
            final String c = bundleEncoder.c;
            c.getClass();
            // Writes under the encoder's current key, replacing any value already stored there.
            bundle.putSize(c, size);
            return;
        }
        hal.h(cco.b(SizeSerializer.descriptor.a, encoder2));
    }
}
