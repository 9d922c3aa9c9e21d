/*
 * Converts StakingEthenaMethod values to and from kotlinx.serialization's structured form, using a
 * 13-element descriptor built once in the static block. childSerializers gives the serializer for
 * each element index. deserialize reads whatever indices the decoder yields, keeps each value in a
 * local and records its arrival in a bitmask, then passes the mask and the values to a
 * StakingEthenaMethod constructor. serialize writes every field back in index order. All three
 * methods fetch the links serializer from index 3 of StakingEthenaMethod.$childSerializers, so
 * links is read and written with the same serializer.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Serializer for StakingEthenaMethod; element order in the descriptor fixes the indices used by
 * every method here.
 */
public final class StakingEthenaMethodSerializer implements GeneratedSerializer {

    /**
     * Shared instance. The static block passes INSTANCE into the descriptor, which works because
     * static initializers run in textual order and this field is declared before that block.
     */
    public static final StakingEthenaMethodSerializer INSTANCE = new StakingEthenaMethodSerializer();

    /**
     * Assigned once in the static block and never reassigned; getDescriptor returns it, and every
     * element call in deserialize and serialize passes it as the descriptor argument.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 13 must equal the number of elements added below.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.StakingEthenaMethod", INSTANCE, 13);
        // All 13 elements are added as non-optional.
        serialDescriptorImpl.addElement("name", false);
        serialDescriptorImpl.addElement("type", false);
        serialDescriptorImpl.addElement("image", false);
        serialDescriptorImpl.addElement("links", false);
        // The serial names, such as jetton_master, are what formats read and write, not the Java
        // field names like jettonMaster; renaming one here changes the expected key without
        // touching the field.
        serialDescriptorImpl.addElement("jetton_master", false);
        serialDescriptorImpl.addElement("apy", false);
        serialDescriptorImpl.addElement("apy_title", false);
        serialDescriptorImpl.addElement("apy_description", false);
        serialDescriptorImpl.addElement("apy_bonus_title", false);
        serialDescriptorImpl.addElement("apy_bonus_description", false);
        serialDescriptorImpl.addElement("deposit_url", false);
        serialDescriptorImpl.addElement("withdrawal_url", false);
        serialDescriptorImpl.addElement("eligible_bonus_url", false);
        // Published only after all thirteen elements are added, so no caller sees a partly built
        // descriptor.
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entry 3 of this array is read here; it matches the List-typed links element.
        Lazy[] lazies = StakingEthenaMethod.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices; only links at 3 uses a lazily built serializer,
        // and apy at 5 is a double.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazies[3].getValue(), stringSerializer, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every decodeXElement call below must sit between this beginStructure and the
        // endStructure after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazies = StakingEthenaMethod.$childSerializers;
        String name = null;
        String type = null;
        String image = null;
        List links = null;
        String jettonMaster = null;
        String apyTitle = null;
        String apyDescription = null;
        String apyBonusTitle = null;
        String apyBonusDescription = null;
        String depositUrl = null;
        String withdrawalUrl = null;
        String eligibleBonusUrl = null;
        // apy is a primitive, so it has no null sentinel and needs a default of its own.
        double apy = 0.0d;
        // Bit n is set when element n is decoded; all thirteen present gives 8191. The mask goes
        // to the constructor with the values.
        int i = 0;
        // Keeps looping until the decoder reports no more elements; indices can arrive in any
        // order, and each case stores exactly one element.
        boolean decoding = true;
        while (decoding) {
            // Example: if the input holds only name and apy, this yields 0, then 5, then -1, which
            // leaves i = 1 | 32 = 33.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each string case overwrites its local, so a repeated key keeps the last
                    // value while its bit stays set.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    image = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The earlier links value is passed in, so a repeated key is decoded against
                    // it.
                    links = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazies[3].getValue(), links);
                    i |= 8;
                    break;
                case 4:
                    jettonMaster = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // apy stays 0.0 until decoded; its mask bit, not the value, shows whether it
                    // arrived.
                    apy = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    apyTitle = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    apyDescription = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    apyBonusTitle = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    apyBonusDescription = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    depositUrl = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    withdrawalUrl = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    eligibleBonusUrl = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    i |= 4096;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after -1 ends the loop; it closes the structure opened by beginStructure on
        // the same descriptor.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never seen stay null with their bit clear.
        return new StakingEthenaMethod(i, name, type, image, (List) links, jettonMaster, apy, apyTitle, apyDescription, apyBonusTitle, apyBonusDescription, depositUrl, withdrawalUrl, eligibleBonusUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor object on every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StakingEthenaMethod stakingEthenaMethod = (StakingEthenaMethod) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure that endStructure closes after element 12; each element is written
        // with its descriptor index.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazies = StakingEthenaMethod.$childSerializers;
        // Every element is written, in index order, regardless of value.
        output.encodeStringElement(serialDescriptor, 0, stakingEthenaMethod.name);
        output.encodeStringElement(serialDescriptor, 1, stakingEthenaMethod.type);
        output.encodeStringElement(serialDescriptor, 2, stakingEthenaMethod.image);
        // Uses the same lazily built serializer as deserialize, so links round-trips in the same
        // shape.
        output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazies[3].getValue(), stakingEthenaMethod.links);
        output.encodeStringElement(serialDescriptor, 4, stakingEthenaMethod.jettonMaster);
        // apy is written as a double even when it is 0.0, because no element is skipped.
        output.encodeDoubleElement(serialDescriptor, 5, stakingEthenaMethod.apy);
        output.encodeStringElement(serialDescriptor, 6, stakingEthenaMethod.apyTitle);
        output.encodeStringElement(serialDescriptor, 7, stakingEthenaMethod.apyDescription);
        output.encodeStringElement(serialDescriptor, 8, stakingEthenaMethod.apyBonusTitle);
        output.encodeStringElement(serialDescriptor, 9, stakingEthenaMethod.apyBonusDescription);
        output.encodeStringElement(serialDescriptor, 10, stakingEthenaMethod.depositUrl);
        output.encodeStringElement(serialDescriptor, 11, stakingEthenaMethod.withdrawalUrl);
        // Index 12 is the last descriptor element; adding a field means adding a write here, a
        // case in deserialize, an entry in childSerializers and raising the count of 13.
        output.encodeStringElement(serialDescriptor, 12, stakingEthenaMethod.eligibleBonusUrl);
        output.endStructure(serialDescriptor);
    }
}
