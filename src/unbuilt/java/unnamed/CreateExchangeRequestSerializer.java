/*
 * kotlinx.serialization serializer for CreateExchangeRequest with eight elements: three required
 * strings, then five nullable optional fields for networks, extra id, flow and country. The
 * descriptor is built once in the static block and shared by childSerializers, deserialize and
 * serialize, so element indices 0 to 7 must mean the same field in all three. Element 6 uses the
 * serializer held in CreateExchangeRequest.lazySerializers[6]; every other element uses
 * StringSerializer.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateExchangeRequestSerializer implements GeneratedSerializer {
    public static final CreateExchangeRequestSerializer INSTANCE = new CreateExchangeRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of addElement calls. The boolean marks an element as
        // optional, and it is true only for indices 3 to 7.
        PluginGeneratedSerialDescriptor ir = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CreateExchangeRequest", INSTANCE, 8);
        ir.addElement("from", false);
        ir.addElement("", false);
        ir.addElement("wallet", false);
        ir.addElement("from_network", true);
        ir.addElement("to_network", true);
        ir.addElement("extra_id", true);
        ir.addElement("flow", true);
        ir.addElement("country", true);
        descriptor = ir;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = CreateExchangeRequest.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor suppConKt = descriptor;

        CompositeDecoder gr = decoder.beginStructure(suppConKt);
        Lazy[] lazySerializers = CreateExchangeRequest.lazySerializers;
        String from = null;
        String counterpart = null;
        String wallet = null;
        String fromNetwork = null;
        String toNetwork = null;
        String extraId = null;
        ExchangeFlow flow = null;
        String country = null;
        // Bit mask of decoded elements: element n sets bit 1 << n. For example, input containing
        // only from and wallet gives 1 | 4 = 5. The mask becomes the first constructor argument.
        int i = 0;

        int decodeElementIndex;
        // decodeElementIndex returns -1 once no elements remain. Elements may arrive in any order,
        // and each reported index is handled as it comes.
        while ((decodeElementIndex = gr.decodeElementIndex(suppConKt)) != -1) {
            switch (decodeElementIndex){
                case 0 -> {
                    from = gr.decodeStringElement(suppConKt, 0);
                    i |= 1;
                }
                case 1 -> {
                    counterpart = gr.decodeStringElement(suppConKt, 1);
                    i |= 2;
                }
                case 2 -> {
                    wallet = gr.decodeStringElement(suppConKt, 2);
                    i |= 4;
                }
                case 3 -> {
                    // The earlier value is passed back in, so a repeated key is decoded with the
                    // previous result as its old value.
                    fromNetwork = (String) gr.decodeNullableSerializableElement(suppConKt, 3, StringSerializer.INSTANCE, fromNetwork);
                    i |= 8;
                }
                case 4 -> {
                    toNetwork = (String) gr.decodeNullableSerializableElement(suppConKt, 4, StringSerializer.INSTANCE, toNetwork);
                    i |= 16;
                }
                case 5 -> {
                    extraId = (String) gr.decodeNullableSerializableElement(suppConKt, 5, StringSerializer.INSTANCE, extraId);
                    i |= 32;
                }
                case 6 -> {
                    flow = (ExchangeFlow) gr.decodeNullableSerializableElement(suppConKt, 6, (DeserializationStrategy) lazySerializers[6].getValue(), flow);
                    i |= 64;
                }
                case 7 -> {
                    country = (String) gr.decodeNullableSerializableElement(suppConKt, 7, StringSerializer.INSTANCE, country);
                    i |= 128;
                }
                default -> {
                    // An index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }

            }
        }

        // endStructure closes what beginStructure opened and has to run after the loop, before the
        // object is built.
        gr.endStructure(suppConKt);
        return new CreateExchangeRequest(i, from, counterpart, wallet, fromNetwork, toNetwork, extraId, flow, country);

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateExchangeRequest createExchangeRequest = (CreateExchangeRequest) obj;

        SerialDescriptor suppConKt = descriptor;
        CompositeEncoder elementEncoder=encoder.beginStructure(suppConKt);
        Lazy[] lazySerializers = CreateExchangeRequest.lazySerializers;

        String from = createExchangeRequest.from;
        String country = createExchangeRequest.country;
        ExchangeFlow flow = createExchangeRequest.flow;
        String extraId= createExchangeRequest.extraId;
        String toNetwork = createExchangeRequest.toNetwork;
        String fromNetwork= createExchangeRequest.fromNetwork;

        // The three required strings are always written, in index order.
        elementEncoder.encodeStringElement(suppConKt,0,from);
        elementEncoder.encodeStringElement(suppConKt,1,createExchangeRequest.counterpart);
        elementEncoder.encodeStringElement(suppConKt,2,createExchangeRequest.wallet);
        // An optional element is written only when it is non-null or when
        // shouldEncodeElementDefault asks for it. Otherwise a null field is left out of the
        // output.
        if(elementEncoder.shouldEncodeElementDefault(suppConKt, 3)||fromNetwork!=null){
            elementEncoder.encodeNullableSerializableElement(suppConKt,3,StringSerializer.INSTANCE,fromNetwork);
        }
        if(elementEncoder.shouldEncodeElementDefault(suppConKt, 4)||toNetwork!=null){
            elementEncoder.encodeNullableSerializableElement(suppConKt,4,StringSerializer.INSTANCE,toNetwork);
        }
        if(elementEncoder.shouldEncodeElementDefault(suppConKt, 5)||extraId!=null){
            elementEncoder.encodeNullableSerializableElement(suppConKt,5,StringSerializer.INSTANCE,extraId);
        }
        if(elementEncoder.shouldEncodeElementDefault(suppConKt, 6)||flow!=null){
            // flow is written with the same lazily held serializer used by childSerializers and
            // deserialize.
            elementEncoder.encodeNullableSerializableElement(suppConKt,6,(KSerializer) lazySerializers[6].getValue(),flow);
        }
        if(elementEncoder.shouldEncodeElementDefault(suppConKt, 7)||country!=null){
            elementEncoder.encodeNullableSerializableElement(suppConKt,7,StringSerializer.INSTANCE,country);
        }
        elementEncoder.endStructure(suppConKt);
    }
}
