package unnamed;

import kotlinx.serialization.KSerializer;

/** SignRequest's companion: its generated serializer. */
public final class SignRequestCompanion {
    public final KSerializer serializer() {
        return ConfirmRequestSerializer.INSTANCE;
    }
}
