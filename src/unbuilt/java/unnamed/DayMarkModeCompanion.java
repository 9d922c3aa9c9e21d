package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * DayMarkMode's companion, which is also its serializer ("dayMarksAsTime"), so that the Kotlin models holding
 * the Java enum can name it in UseSerializers.
 */
public final class DayMarkModeCompanion implements KSerializer<DayMarkMode> {
    public final KSerializer serializer() {
        return (KSerializer) DayMarkMode.lazyValue.getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, DayMarkMode value) {
        serializer().serialize(encoder, value);
    }

    @Override
    public DayMarkMode deserialize(Decoder decoder) {
        return (DayMarkMode) serializer().deserialize(decoder);
    }
}
