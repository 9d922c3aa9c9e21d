/*
 * kotlinx.serialization serializer for SettingRequired, a structure with two required elements,
 * app (LedgerAppId) and setting (LedgerSetting). The static block builds the single INSTANCE and a
 * descriptor that lists app at index 0 and setting at index 1. childSerializers, deserialize and
 * serialize all read both element serializers from the lazily resolved
 * SettingRequired.childSerializers array. Decoding takes the elements in any order and passes a
 * presence bit mask to the constructor. Encoding always writes both elements in index order.
 */
package unnamed;
import kotlin.Lazy;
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

public final class SettingRequiredSerializer implements GeneratedSerializer {
    public static final SettingRequiredSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SettingRequiredSerializer settingRequiredSerializer = new SettingRequiredSerializer();
        INSTANCE = settingRequiredSerializer;
        PluginGeneratedSerialDescriptor cd = new PluginGeneratedSerialDescriptor("com.peldevex.ledgerkit.LedgerFailure.SettingRequired", settingRequiredSerializer, 2);
        // false marks the element as not optional, unlike the optional elements of a serializer
        // that can skip defaults.
        cd.addElement("app", false);
        cd.addElement("setting", false);
        descriptor = cd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SettingRequired.childSerializers;
        // The lazy entries are resolved here so the format receives concrete serializers in
        // descriptor order.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SettingRequired.childSerializers;
        boolean reading = true;
        // i gets bit 1 when app is read and bit 2 when setting is read. With both present it is 3,
        // and with only app it is 1.
        int i = 0;
        LedgerSetting setting = null;
        LedgerAppId app = null;
        while (reading) {
            // -1 means the structure has no more elements and ends the loop.
            int index = decoder2.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current app is passed as the previous value in case the element appears
                    // more than once.
                    app = (LedgerAppId) decoder2.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), app);
                    i |= 1;
                } else if (index == 1) {
                    setting = (LedgerSetting) decoder2.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), setting);
                    i |= 2;
                } else {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after every element has been read.
        decoder2.endStructure(serialDescriptor);
        return new SettingRequired(i, app, setting);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingRequired settingRequired = (SettingRequired) value;
        // The getClass calls throw NullPointerException early when the encoder or the value is
        // null.
        encoder.getClass();
        settingRequired.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SettingRequired.childSerializers;
        // Neither element has a default check, so both are written every time.
        encoder2.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), settingRequired.app);
        encoder2.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), settingRequired.setting);
        encoder2.endStructure(serialDescriptor);
    }
}
