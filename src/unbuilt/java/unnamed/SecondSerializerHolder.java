/*
 * Hands out the shared PayloadFeeGasSerializer instance through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SecondSerializerHolder {

    public final KSerializer serializer() {
        return PayloadFeeGasSerializer.instance;
    }
}
