/*
 * Subclass of PredicateSerializer that passes its three constructor arguments to the superclass
 * and returns a shared companion serializer from serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

public final class SerializableWrapper extends PredicateSerializer {
    /**
     * Returns the serializer's companion, which every instance shares.
     */
    public final KSerializer serializer() {
        return SerializableWrapperSerializer.Companion;
    }

    public SerializableWrapper(String str, AddressList addressList, Function1 function1) {
        super(str, addressList, function1);
    }
}
