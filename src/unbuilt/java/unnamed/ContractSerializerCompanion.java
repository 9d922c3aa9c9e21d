/*
 * Returns the shared IssueRoTokenRequestSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ContractSerializerCompanion {
    public final KSerializer serializer() {
        return IssueRoTokenRequestSerializer.INSTANCE;
    }
}
