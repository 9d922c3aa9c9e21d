/*
 * kotlinx.serialization serializer for QuotePayloadMeta, a structure of eighteen elements that are
 * all optional and all nullable. The elements are strings, a raw JsonElement, Longs, Integers, a
 * Boolean and an EIP7702AuthorizationTemplate. deserialize walks the elements in whatever order
 * the decoder reports them, keeps each in a local and records its index in a bitmask. It then
 * passes the values and the mask to the QuotePayloadMeta constructor. serialize writes an element
 * only when its value is non-null or the encoder asks for defaults, so with default settings null
 * properties are left out. The static block, the cases of both methods and childSerializers all
 * use the same index order, 0 to 17.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QuotePayloadMetaSerializer implements GeneratedSerializer {
    public static final QuotePayloadMetaSerializer INSTANCE;
    /**
     * Created once in the static block together with INSTANCE; every method reads it through
     * getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each local starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit clear.
        String leadingString = null;
        String value = null;
        JsonElement data = null;
        Long toAccountIndex = null;
        Integer assetIndex = null;
        Integer fromRouteType = null;
        Integer toRouteType = null;
        String amount = null;
        String middleString = null;
        String memo = null;
        Long chainId = null;
        String address = null;
        Long nonce = null;
        String body = null;
        Boolean bounce = null;
        Integer mode = null;
        String trailingString = null;
        EIP7702AuthorizationTemplate authorization = null;
        boolean reading = true;
        // Element i sets bit 1 << i, so element 17 sets the highest bit, 131072, and the mask fits
        // in an int. For example, input with only amount and memo gives 128 | 512 = 640.
        int seenFields = 0;
        // The loop runs until the decoder reports the end of the structure, so the input order
        // does not need to match the index order.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Each nullable decode gets the previous value. An explicit JSON null gives a
                    // Java null but still sets the element's bit, which is how it differs from an
                    // absent element.
                    leadingString = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, leadingString);
                    seenFields |= 1;
                    continue;
                case 1:
                    value = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value);
                    seenFields |= 2;
                    continue;
                case 2:
                    // JsonElementSerializer works only with a JSON decoder, so decoding this
                    // structure as a whole needs the Json format.
                    data = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, data);
                    seenFields |= 4;
                    continue;
                case 3:
                    // Long and Integer elements are boxed, so an absent value stays null instead
                    // of becoming zero.
                    toAccountIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, toAccountIndex);
                    seenFields |= 8;
                    continue;
                case 4:
                    assetIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, assetIndex);
                    seenFields |= 16;
                    continue;
                case 5:
                    // fromRouteType and toRouteType are decoded as plain integers, and this switch
                    // does not check them against any set of allowed values.
                    fromRouteType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, fromRouteType);
                    seenFields |= 32;
                    continue;
                case 6:
                    toRouteType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, toRouteType);
                    seenFields |= 64;
                    continue;
                case 7:
                    amount = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, amount);
                    seenFields |= 128;
                    continue;
                case 8:
                    middleString = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, middleString);
                    seenFields |= 256;
                    continue;
                case 9:
                    memo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, memo);
                    seenFields |= 512;
                    continue;
                case 10:
                    chainId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, chainId);
                    seenFields |= 1024;
                    continue;
                case 11:
                    address = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, address);
                    seenFields |= 2048;
                    continue;
                case 12:
                    nonce = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, nonce);
                    seenFields |= 4096;
                    continue;
                case 13:
                    body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, body);
                    seenFields |= 8192;
                    continue;
                case 14:
                    // bounce is a boxed Boolean, so an absent value stays null instead of becoming
                    // false.
                    bounce = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, bounce);
                    seenFields |= 16384;
                    continue;
                case 15:
                    mode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, mode);
                    seenFields |= 32768;
                    continue;
                case 16:
                    trailingString = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, trailingString);
                    seenFields |= 65536;
                    continue;
                case 17:
                    // authorization is a nested structure that its own generated serializer
                    // decodes.
                    authorization = (EIP7702AuthorizationTemplate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, EIP7702AuthorizationTemplateSerializer.INSTANCE, authorization);
                    seenFields |= 131072;
                    continue;
                default:
                    // Any index other than -1 and 0 to 17 stops decoding with an
                    // UnknownFieldException that carries the index.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop, so the decoder finishes the object before
        // the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        // After the mask, the arguments follow element indexes 0 to 17, matching the order of the
        // locals declared above.
        return new QuotePayloadMeta(seenFields, leadingString, value, data, toAccountIndex, assetIndex, fromRouteType, toRouteType, amount, middleString, memo, chainId, address, nonce, body, bounce, mode, trailingString, authorization);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a QuotePayloadMeta fails here with ClassCastException.
        QuotePayloadMeta meta = (QuotePayloadMeta) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        // Elements are written in index order, 0 to 17, each behind the same kind of guard.
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // When the encoder is configured to write defaults, shouldEncodeElementDefault lets it
        // write nulls; otherwise a null element is left out of the output entirely.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || meta.leadingString != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, meta.leadingString);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || meta.value != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, meta.value);
        }
        // data also goes through JsonElementSerializer, so encoding needs a JSON encoder as well.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || meta.data != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, meta.data);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || meta.toAccountIndex != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, meta.toAccountIndex);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || meta.assetIndex != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, meta.assetIndex);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || meta.fromRouteType != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, meta.fromRouteType);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || meta.toRouteType != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, meta.toRouteType);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || meta.amount != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, meta.amount);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || meta.middleString != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, meta.middleString);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || meta.memo != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, meta.memo);
        }
        // The guard tests for null, not for the value, so a chainId of 0L is still written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || meta.chainId != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, meta.chainId);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || meta.address != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, meta.address);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || meta.nonce != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, meta.nonce);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || meta.body != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, meta.body);
        }
        // Likewise, bounce = false is written, because only null counts as absent.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || meta.bounce != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, meta.bounce);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || meta.mode != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, meta.mode);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || meta.trailingString != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, meta.trailingString);
        }
        // When present, the nested authorization value is written inside this structure by its own
        // serializer.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || meta.authorization != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 17, EIP7702AuthorizationTemplateSerializer.INSTANCE, meta.authorization);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // The static block runs when the class is first used, so INSTANCE and descriptor are both
        // set before any method is called.
        QuotePayloadMetaSerializer quotePayloadMetaSerializer = new QuotePayloadMetaSerializer();
        INSTANCE = quotePayloadMetaSerializer;
        // The serial name and the element count of 18 define the shape, and element indexes come
        // from the order of the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.QuotePayloadMeta", quotePayloadMetaSerializer, 18);
        // true marks each element as optional, which fits the guarded writes in serialize and the
        // nullable decodes in deserialize.
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("to_account_index", true);
        pluginGeneratedSerialDescriptor.addElement("asset_index", true);
        pluginGeneratedSerialDescriptor.addElement("from_route_type", true);
        pluginGeneratedSerialDescriptor.addElement("to_route_type", true);
        pluginGeneratedSerialDescriptor.addElement("amount", true);
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("memo", true);
        // chainId is the only camel-case name among these; with the Json format, input keys must
        // match these serial names exactly.
        pluginGeneratedSerialDescriptor.addElement("chainId", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("bounce", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("authorization", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // leadingString and value share the base StringSerializer, but each gets its own nullable
        // wrapper.
        KSerializer leadingStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer valueSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer dataSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer toAccountIndexSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer assetIndexSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer fromRouteTypeSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer toRouteTypeSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer amountSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer middleStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer memoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer chainIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nonceSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer bodySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bounceSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer modeSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer trailingStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The authorization serializer is wrapped inline as the eighteenth entry, which keeps the
        // array length equal to the element count.
        return new KSerializer[]{leadingStringSerializer, valueSerializer, dataSerializer, toAccountIndexSerializer, assetIndexSerializer, fromRouteTypeSerializer, toRouteTypeSerializer, amountSerializer, middleStringSerializer, memoSerializer, chainIdSerializer, addressSerializer, nonceSerializer, bodySerializer, bounceSerializer, modeSerializer, trailingStringSerializer, BuiltinSerializersKt.getNullable(EIP7702AuthorizationTemplateSerializer.INSTANCE)};
    }
}
