/*
 * Reads and writes WithdrawMethod as a structure of nine optional elements. Several are stored
 * under short names: ft, tn, tt, fn and cm carry fromTitle, toName, toTitle, fromName and comment,
 * as serialize shows. Decoding tracks which elements arrived in a bit mask and hands it to the
 * WithdrawMethod constructor with the values. Encoding leaves out elements that still hold their
 * default unless the format asks for defaults. Element order in the descriptor, childSerializers,
 * deserialize and serialize must stay the same, since elements are matched by index.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.deposit.screens.method.RampAsset;

public final class WithdrawMethodSerializer implements GeneratedSerializer {

    public static final WithdrawMethodSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WithdrawMethodSerializer withdrawMethodSerializer = new WithdrawMethodSerializer();
        INSTANCE = withdrawMethodSerializer;
        // All nine elements are added as optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.WithdrawRoutes.WithdrawMethod", withdrawMethodSerializer, 9);
        builder.addElement("asset", true);
        builder.addElement("ft", true);
        builder.addElement("tn", true);
        builder.addElement("tt", true);
        builder.addElement("fn", true);
        builder.addElement("cm", true);
        builder.addElement("sectionFilter", true);
        builder.addElement("preferredCurrency", true);
        builder.addElement("assetId", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lookupAssociatedSerializer = WithdrawMethod.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array follows element order; only index 6, the section filter, is not wrapped as
        // nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lookupAssociatedSerializer[0].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lookupAssociatedSerializer[6].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lookupAssociatedSerializer = WithdrawMethod.childSerializers;
        String str = null;
        boolean z = true;
        // Bit n is set when element n was read; e.g. input with only asset and sectionFilter gives
        // 1 | 64 = 65, so absent fields can be told apart from explicit nulls.
        int i = 0;
        String str2 = null;
        RampAsset rampAsset = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        SectionFilter sectionFilter = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded again with it in hand.
                    rampAsset = (RampAsset) composite.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lookupAssociatedSerializer[0].getValue(), rampAsset);
                    i |= 1;
                    break;
                case 1:
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    str5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                    i |= 32;
                    break;
                case 6:
                    sectionFilter = (SectionFilter) composite.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lookupAssociatedSerializer[6].getValue(), sectionFilter);
                    i |= 64;
                    break;
                case 7:
                    str6 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str6);
                    i |= 128;
                    break;
                case 8:
                    str7 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str7);
                    i |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new WithdrawMethod(i, rampAsset, str, str2, str3, str4, str5, sectionFilter, str6, str7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WithdrawMethod method = (WithdrawMethod) obj;
        encoder.getClass();
        // getClass() throws NullPointerException at once on a null encoder or value.
        method.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lookupAssociatedSerializer = WithdrawMethod.childSerializers;
        // A nullable element is written when it is not null, or when the format asks for defaults
        // to be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || method.asset != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lookupAssociatedSerializer[0].getValue(), method.asset);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || method.fromTitle != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, method.fromTitle);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || method.toName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, method.toName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || method.toTitle != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, method.toTitle);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || method.fromName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, method.fromName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || method.comment != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, method.comment);
        }
        // For the section filter the default is SectionFilter.All, so only another filter is
        // written unless defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || method.sectionFilter != SectionFilter.All) {
            composite.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lookupAssociatedSerializer[6].getValue(), method.sectionFilter);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || method.preferredCurrency != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, method.preferredCurrency);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || method.assetId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, method.assetId);
        }
        // Closing the structure after the last optional element lets the encoder finish its
        // output.
        composite.endStructure(serialDescriptor);
    }
}
