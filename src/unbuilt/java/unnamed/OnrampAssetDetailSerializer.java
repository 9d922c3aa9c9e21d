/*
 * Converts OnrampAssetDetail to and from kotlinx.serialization's structured encoding through one
 * eleven-element descriptor built once in the static initializer. deserialize loops over the
 * element indices the decoder reports, keeps each value in a local, records which indices arrived
 * in a bit mask, and then builds the object from the mask and the locals. serialize always writes
 * the six required elements and writes each of the five nullable strings only when it is non-null
 * or the encoder asks for defaults. In childSerializers, deserialize and serialize, element 5's
 * serializer comes from OnrampAssetDetail's lazy table, so all three use the same list serializer.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

/**
 * One shared instance, INSTANCE, is created in the static block below, and every entry point reads
 * the same static descriptor.
 */
public final class OnrampAssetDetailSerializer implements GeneratedSerializer {
    public static final OnrampAssetDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first so that it can be handed to the descriptor as its
        // generated serializer before either static field is set.
        OnrampAssetDetailSerializer onrampAssetDetailSerializer = new OnrampAssetDetailSerializer();
        INSTANCE = onrampAssetDetailSerializer;
        // Eleven elements. Their index order must match childSerializers, the deserialize switch
        // and the serialize calls.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OnrampAssetDetail", onrampAssetDetailSerializer, 11);
        // The flag is false for the six required elements and true for the five optional ones,
        // indices 6 to 10.
        descriptorBuilder.addElement("asset_id", false);
        descriptorBuilder.addElement("symbol", false);
        descriptorBuilder.addElement("decimals", false);
        descriptorBuilder.addElement("stablecoin", false);
        descriptorBuilder.addElement("extra_id_required", false);
        descriptorBuilder.addElement("payment_methods", false);
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("network_name", true);
        descriptorBuilder.addElement("network_image", true);
        descriptorBuilder.addElement("image", true);
        descriptorBuilder.addElement("extra_id_name", true);
        // Assigned only after all eleven addElement calls, so the descriptor's element count and
        // order are fixed before any serializer method can read it.
        descriptor = descriptorBuilder;
    }

    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only element 5 takes its serializer from OnrampAssetDetail's table; the rest are built
        // here.
        Lazy[] kSerializerArr = OnrampAssetDetail.childSerializers;
        // The array is created as KSerializer[] even though the variable is typed Object[], so the
        // cast on return succeeds.
        Object[] serializers = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        // getValue resolves the lazy entry on its first use. Later calls get the same serializer
        // that deserialize and serialize use for element 5.
        serializers[5] = kSerializerArr[5].getValue();
        // Indices 6 to 10 apply oco.h to the string serializer, matching the String fields that
        // may stay null.
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every decode call passes this descriptor, so the indices it reports match the case
        // labels below.
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] kSerializerArr = OnrampAssetDetail.childSerializers;
        // Each holder starts as null, 0 or false and keeps that value if its element never
        // arrives. Only the bits in seen show whether an element was actually decoded.
        String extraIdName = null;
        String image = null;
        String networkImage = null;
        // Stays 1 until the decoder reports -1.
        int reading = 1;
        String networkName = null;
        // One bit per decoded index. Example: reading indices 0, 2 and 6 gives 1 + 4 + 64 = 69.
        int seen = 0;
        String assetId = null;
        String symbol = null;
        int decimals = 0;
        boolean stablecoin = false;
        boolean extraIdRequired = false;
        List paymentMethods = null;
        String name = null;
        // The loop ends only when the decoder returns -1. Any other negative value, such as -3,
        // which some decoders return for an unknown name, falls through to default.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 ends the elements. continue re-tests the loop condition, which now fails.
                case -1:
                    reading = 0;
                    continue;

                case 0:
                    // A repeated index overwrites the earlier value, and its bit is already set.
                    assetId = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;

                case 1:
                    symbol = composite.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;

                case 2:
                    decimals = composite.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                    break;

                case 3:
                    stablecoin = composite.decodeBooleanElement(descriptor2, 3);
                    seen |= 8;
                    break;

                case 4:
                    extraIdRequired = composite.decodeBooleanElement(descriptor2, 4);
                    seen |= 16;
                    break;

                case 5:
                    // The list decoded so far is passed as the previous value, so a repeated
                    // element 5 hands that list back to the decoder instead of starting from null.
                    paymentMethods = (List) composite.decodeSerializableElement(descriptor2, 5, (DeserializationStrategy) kSerializerArr[5].getValue(), paymentMethods);
                    seen |= 32;
                    break;

                case 6:
                    // The nullable call accepts an explicit null. Such a null still sets bit 64,
                    // so seen can tell an explicit null from an absent element even though name is
                    // null in both cases.
                    name = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, name);
                    seen |= 64;
                    break;

                case 7:
                    networkName = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, networkName);
                    seen |= 128;
                    break;

                case 8:
                    networkImage = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, networkImage);
                    seen |= 256;
                    break;

                case 9:
                    image = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, image);
                    seen |= 512;
                    break;

                case 10:
                    extraIdName = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, extraIdName);
                    seen |= 1024;
                    break;

                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the composite read before the object is built.
        composite.endStructure(descriptor2);
        // seen travels with the values. Optional fields that never arrived are still null here.
        return new OnrampAssetDetail(seen, assetId, symbol, decimals, stablecoin, extraIdRequired, paymentMethods, name, networkName, networkImage, image, extraIdName);
    }

    /**
     * Returns the same static descriptor that deserialize and serialize pass on every element
     * call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast throws ClassCastException if value is not an OnrampAssetDetail, before the encoder
     * is touched.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        OnrampAssetDetail onrampAssetDetail = (OnrampAssetDetail) value;
        // getClass throws on null, so a null encoder or value fails before anything is written.
        encoder.getClass();
        onrampAssetDetail.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderC = encoder.beginStructure(descriptor2);
        // This is the same lazy table used in childSerializers and deserialize, so element 5 is
        // written and read with one serializer.
        Lazy[] kSerializerArr = OnrampAssetDetail.childSerializers;
        // The nullable fields are read once into locals, so each null test and the write that
        // follows it see the same value.
        String assetId = onrampAssetDetail.assetId;
        String extraIdName = onrampAssetDetail.extraIdName;
        String image = onrampAssetDetail.image;
        String networkImage = onrampAssetDetail.networkImage;
        String networkName = onrampAssetDetail.networkName;
        String name = onrampAssetDetail.name;
        // Required elements 0 to 5 are always written, in index order.
        encoderC.encodeStringElement(descriptor2, 0, assetId);
        encoderC.encodeStringElement(descriptor2, 1, onrampAssetDetail.symbol);
        encoderC.encodeIntElement(descriptor2, 2, onrampAssetDetail.decimals);
        encoderC.encodeBooleanElement(descriptor2, 3, onrampAssetDetail.stablecoin);
        encoderC.encodeBooleanElement(descriptor2, 4, onrampAssetDetail.extraIdRequired);
        // paymentMethods goes through the non-nullable path, unlike elements 6 to 10, which use
        // the nullable one.
        encoderC.encodeSerializableElement(descriptor2, 5, (KSerializer) kSerializerArr[5].getValue(), onrampAssetDetail.paymentMethods);
        // Optional fields are written when set or when defaults must be encoded
        if (encoderC.shouldEncodeElementDefault(descriptor2, 6) || name != null) {
            // Example: if name is null and the encoder does not encode defaults, element 6 is left
            // out; when that output is read back, bit 64 stays clear and name is null.
            encoderC.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, name);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 7) || networkName != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, networkName);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 8) || networkImage != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, networkImage);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 9) || image != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, image);
        }
        if (encoderC.shouldEncodeElementDefault(descriptor2, 10) || extraIdName != null) {
            encoderC.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, extraIdName);
        }
        // Closes the structure that beginStructure opened and is reached only after all the
        // required writes and any optional ones.
        encoderC.endStructure(descriptor2);
    }
}
