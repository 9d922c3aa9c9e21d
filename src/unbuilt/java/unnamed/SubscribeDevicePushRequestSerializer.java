/*
 * Serializes SubscribeDevicePushRequest as a three-element structure: a push_token string, a
 * nullable locale string and a nullable wallet_ids list. Decoding accepts the elements in whatever
 * order the decoder reports them and records each one seen in a bit mask, which goes to the
 * constructor with the values. Encoding always writes push_token. It writes the other two only
 * when they are non-null or when the format asks for defaults. The list serializer comes from
 * index 2 of the request's lazily created childSerializers array.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class SubscribeDevicePushRequestSerializer implements GeneratedSerializer {
    public static final SubscribeDevicePushRequestSerializer INSTANCE = new SubscribeDevicePushRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The boolean on each element marks locale and wallet_ids as optional and push_token as
        // not optional, which matches how serialize skips them.
        GeneratedDescriptor pluginGeneratedSerialDescriptorAddElement = new GeneratedDescriptor("io.walletapi.models.SubscribeDevicePushRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptorAddElement.addElement("push_token", false);
        pluginGeneratedSerialDescriptorAddElement.addElement("locale", true);
        pluginGeneratedSerialDescriptorAddElement.addElement("wallet_ids", true);
        descriptor = pluginGeneratedSerialDescriptorAddElement;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = SubscribeDevicePushRequest.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: 0 for push_token, 1 for locale, 2 for
        // wallet_ids.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = SubscribeDevicePushRequestSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        Lazy[] kSerializerArr = SubscribeDevicePushRequest.childSerializers;
        // i5 keeps the loop running. i2 gathers one bit per element read: 1 for push_token, 2 for
        // locale, 4 for wallet_ids.
        int i5 = 1;
        int i2 = 0;
        String pushToken = null;
        String locale2 = null;
        List walletIds2 = null;
        while (i5 != 0) {
            int index = structureDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's done marker and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    pushToken = structureDecoder.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                } else if (index == 1) {
                    // The previous value is passed in so that a repeated element can be merged
                    // with or replace what was read earlier.
                    locale2 = (String) structureDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, locale2);
                    i2 |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 goes to UnknownFieldErrors.raise. If that call
                        // returns, the result is null and the structure is not ended.
                        UnknownFieldErrors.raise(index);
                        return null;
                    }
                    walletIds2 = (List) structureDecoder.decodeNullableSerializableElement(descriptor2, 2, (DataDeserializer) kSerializerArr[2].getValue(), walletIds2);
                    i2 |= 4;
                }
            } else {
                i5 = 0;
            }
        }
        structureDecoder.endStructure(descriptor2);
        // Example: input with only push_token gives mask 1 with null locale and wallet ids; input
        // with all three gives mask 7. A missing push_token leaves bit 1 clear and pushToken null.
        return new SubscribeDevicePushRequest(i2, pushToken, locale2, walletIds2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscribeDevicePushRequest request = (SubscribeDevicePushRequest) value;
        SerialDescriptor descriptor2 = SubscribeDevicePushRequestSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        Lazy[] kSerializerArr = SubscribeDevicePushRequest.childSerializers;
        String pushToken = request.pushToken;
        List walletIds = request.walletIds;
        String locale = request.locale;
        structureEncoder.encodeStringElement(descriptor2, 0, pushToken);
        // optional fields are written only when set or when defaults are encoded
        if (structureEncoder.shouldEncodeElementDefault(descriptor2, 1) || locale != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, locale);
        }
        // The same lazily resolved list serializer is used here as in deserialize, so both
        // directions share one list format.
        if (structureEncoder.shouldEncodeElementDefault(descriptor2, 2) || walletIds != null) {
            structureEncoder.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) kSerializerArr[2].getValue(), walletIds);
        }
        structureEncoder.endStructure(descriptor2);
    }
}
