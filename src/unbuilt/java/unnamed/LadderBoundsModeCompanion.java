package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * LadderBoundsMode's companion, which is also its serializer ("ladder", "bounds"), so that the Kotlin models holding
 * the Java enum can name it in UseSerializers.
 */
public final class LadderBoundsModeCompanion implements KSerializer<LadderBoundsMode> {
    public final KSerializer serializer() {
        return (KSerializer) LadderBoundsMode.serializerLazy.getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, LadderBoundsMode value) {
        serializer().serialize(encoder, value);
    }

    @Override
    public LadderBoundsMode deserialize(Decoder decoder) {
        return (LadderBoundsMode) serializer().deserialize(decoder);
    }
}
