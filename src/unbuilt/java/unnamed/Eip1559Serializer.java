/*
 * kotlinx.serialization serializer for Eip1559Fee, in the shape the serialization plugin
 * generates. A single static descriptor named "eip1559" lists six required elements in fixed
 * order: asset, then the five amounts limit, networkPrice, maxPrice, minerPrice and amount. The
 * asset uses the lazily held serializer in Eip1559Fee.serializers[0], and all five amounts use
 * AmountSerializer. serialize writes the six elements in index order. deserialize accepts them in
 * whatever order the decoder yields, records each index it sees in a bit mask, and passes the mask
 * along with the values to the Eip1559Fee constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class Eip1559Serializer implements GeneratedSerializer {
    /**
     * Single shared instance. The static block creates it before the descriptor so that the
     * descriptor can refer back to it.
     */
    public static final Eip1559Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Eip1559Serializer eip1559Serializer = new Eip1559Serializer();
        INSTANCE = eip1559Serializer;
        // The order of the addElement calls fixes indices 0 to 5 used by both serialize and
        // deserialize. The false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("eip1559", eip1559Serializer, 6);
        serialDescriptorImpl.addElement("asset", false);
        serialDescriptorImpl.addElement("limit", false);
        serialDescriptorImpl.addElement("networkPrice", false);
        serialDescriptorImpl.addElement("maxPrice", false);
        serialDescriptorImpl.addElement("minerPrice", false);
        serialDescriptorImpl.addElement("amount", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array slots must line up with descriptor indices: slot 0 holds the asset serializer and
        // slots 1 to 5 hold AmountSerializer.
        KSerializer[] kSerializerArr = Eip1559Fee.serializers;
        return new KSerializer[]{(KSerializer) kSerializerArr[0].getValue(), AmountSerializer.INSTANCE, AmountSerializer.INSTANCE, AmountSerializer.INSTANCE, AmountSerializer.INSTANCE, AmountSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = Eip1559Fee.serializers;
        AssetType assetType = null;
        BigInteger amount4 = null;
        BigInteger amount42 = null;
        BigInteger amount43 = null;
        BigInteger amount44 = null;
        BigInteger amount45 = null;
        // i3 is the seen-elements mask, with bit n set once element n is decoded. For example,
        // asset and limit alone give 1 | 2 = 3, and all six elements give 63.
        int i3 = 0;
        boolean z = true;
        // The loop runs until the decoder returns -1, which means decoding is done. A repeated
        // index decodes again with the previous value passed in as the old value, and its bit
        // stays set.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    assetType = (AssetType) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), assetType);
                    i2 = i3 | 1;
                    i3 = i2;
                    break;
                case 1:
                    amount4 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 1, AmountSerializer.INSTANCE, amount4);
                    i2 = i3 | 2;
                    i3 = i2;
                    break;
                case 2:
                    amount42 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 2, AmountSerializer.INSTANCE, amount42);
                    i2 = i3 | 4;
                    i3 = i2;
                    break;
                case 3:
                    amount43 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 3, AmountSerializer.INSTANCE, amount43);
                    i2 = i3 | 8;
                    i3 = i2;
                    break;
                case 4:
                    amount44 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 4, AmountSerializer.INSTANCE, amount44);
                    i2 = i3 | 16;
                    i3 = i2;
                    break;
                case 5:
                    amount45 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 5, AmountSerializer.INSTANCE, amount45);
                    i2 = i3 | 32;
                    i3 = i2;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder can close the object.
        beginStructure.endStructure(serialDescriptor);
        // Elements that never appeared are passed to the constructor as null, with their mask bit
        // clear.
        return new Eip1559Fee(i3, assetType, amount4, amount42, amount43, amount44, amount45);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        Eip1559Fee eip1559Fee = (Eip1559Fee) obj;
        // The getClass calls make a null encoder or null value throw NullPointerException before
        // anything is written.
        encoder2.getClass();
        eip1559Fee.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
        // Every element is written in descriptor index order, each with the same serializer that
        // deserialize uses for that index.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) Eip1559Fee.serializers[0].getValue(), eip1559Fee.asset);
        AmountSerializer amountSerializer = AmountSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(serialDescriptor, 1, amountSerializer, eip1559Fee.limit);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, amountSerializer, eip1559Fee.networkPrice);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, amountSerializer, eip1559Fee.maxPrice);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, amountSerializer, eip1559Fee.minerPrice);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, amountSerializer, eip1559Fee.amount);
        beginStructure.endStructure(serialDescriptor);
    }
}
