/*
 * Converts PositionState objects to and from a kotlinx.serialization structure of four elements:
 * an int market_index, two nullable PositionEpisode values open and last_closed, and an orders
 * list. The static descriptor lists the elements in that index order, and childSerializers,
 * deserialize and serialize all use the same indices 0 to 3. The orders serializer comes from the
 * lazy array PositionState.childSerializers at index 3, and both episode elements use
 * PositionEpisodeSerializer wrapped as nullable.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class PositionStateSerializer implements GeneratedSerializer {
    public static final PositionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PositionStateSerializer positionStateSerializer = new PositionStateSerializer();
        INSTANCE = positionStateSerializer;
        // Created with this serializer as owner and an element count of 4, which matches the four
        // addElement calls below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PositionState", positionStateSerializer, 4);
        // The false argument marks each element as not optional.
        descriptorBuilder.addElement("market_index", false);
        descriptorBuilder.addElement("open", false);
        descriptorBuilder.addElement("last_closed", false);
        descriptorBuilder.addElement("orders", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in element order, so entry i serializes element i; the same lazy entry 3 is
        // used for orders when decoding and encoding.
        Lazy[] lazySerializers = PositionState.childSerializers;
        Object[] serializers = new KSerializer[4];
        serializers[0] = IntSerializer.INSTANCE;
        PositionEpisodeSerializer episodeSerializer = PositionEpisodeSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(episodeSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(episodeSerializer);
        serializers[3] = lazySerializers[3].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PositionState.childSerializers;
        // Each bit records an element that was read: 1 for market_index, 2 for open, 4 for
        // last_closed, 8 for orders. If all four are present the mask ends as 15; if open is
        // absent it ends as 13 and open stays null.
        int mask = 0;
        int marketIndex = 0;
        PositionEpisode open = null;
        PositionEpisode lastClosed = null;
        List list = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; other
            // indices may come in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                marketIndex = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current value is passed as the previous one, as kotlinx.serialization allows
                // when an element is decoded again.
                open = (PositionEpisode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PositionEpisodeSerializer.INSTANCE, open);
                mask |= 2;
            } else if (index == 2) {
                lastClosed = (PositionEpisode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PositionEpisodeSerializer.INSTANCE, lastClosed);
                mask |= 4;
            } else if (index != 3) {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), list);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that were not read are passed at their starting values, 0 or null, along with
        // the mask.
        return new PositionState(mask, marketIndex, open, lastClosed, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PositionState state = (PositionState) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PositionState.childSerializers;
        // Writes every element in index order, including open and last_closed when they are null.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, state.marketIndex);
        PositionEpisodeSerializer positionEpisodeSerializer = PositionEpisodeSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, positionEpisodeSerializer, state.open);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, positionEpisodeSerializer, state.lastClosed);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), state.orders);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
