/*
 * Serializes and deserializes OrderDetail with kotlinx.serialization, using a four-element
 * descriptor: order, resting, fills and fills_known. All four are optional and nullable. One
 * shared instance and one descriptor are built once, when the class loads. Decoding accepts
 * elements in whatever order the decoder reports them and records the ones it saw in a bit mask
 * for the OrderDetail constructor. Encoding writes an element only when it is non-null or when the
 * format asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class OrderDetailSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the descriptor holds a reference back to it.
     */
    public static final OrderDetailSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        OrderDetailSerializer orderDetailSerializer = new OrderDetailSerializer();
        instance = orderDetailSerializer;
        // The order of addElement calls fixes indices 0 to 3 used by both decode and encode; true
        // marks each element optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.OrderDetail", orderDetailSerializer, 4);
        serialDescriptorImpl.addElement("order", true);
        serialDescriptorImpl.addElement("resting", true);
        serialDescriptorImpl.addElement("fills", true);
        serialDescriptorImpl.addElement("fills_known", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The fills serializer comes lazily from OrderDetail's own table at index 2. The other
        // three are fixed, and every one is wrapped to accept null.
        Lazy[] childSerializers = OrderDetail.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OrderSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = OrderDetail.childSerializers;
        List list = null;
        Order2 order = null;
        Boolean bool = null;
        Boolean bool2 = null;
        // Mask of elements seen: 1 order, 2 resting, 4 fills, 8 fills_known. Input holding only
        // order and fills gives 1 | 4 = 5.
        int i = 0;
        boolean z = true;
        while (z) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            int j = composite.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    // The previous value is passed in so a repeated element can be merged with or
                    // replace the earlier one.
                    order = (Order2) composite.decodeNullableSerializableElement(serialDescriptor, 0, OrderSerializer.INSTANCE, order);
                    i |= 1;
                } else if (j == 1) {
                    bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                    i |= 2;
                } else if (j == 2) {
                    list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), list);
                    i |= 4;
                } else if (j == 3) {
                    bool2 = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool2);
                    i |= 8;
                } else {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(j);
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements never seen stay null; the mask tells the constructor which were actually
        // present.
        return new OrderDetail(i, order, bool, list, bool2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrderDetail orderDetail = (OrderDetail) obj;
        // These calls throw NullPointerException if the encoder or the value is null.
        encoder.getClass();
        orderDetail.getClass();
        Boolean bool = orderDetail.fillsKnown;
        List list = orderDetail.fills;
        Boolean bool2 = orderDetail.resting;
        Order2 order = orderDetail.order;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = OrderDetail.childSerializers;
        // A null element is skipped unless the format wants defaults, so null and absent decode
        // the same way.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || order != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, OrderSerializer.INSTANCE, order);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || bool2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || list != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), list);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || bool != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
        }
        composite.endStructure(serialDescriptor);
    }
}
