/*
 * Supplies the shared CertificateSignaturesSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder2 {

    public final KSerializer serializer() {
        return CertificateSignaturesSerializer.INSTANCE;
    }
}
