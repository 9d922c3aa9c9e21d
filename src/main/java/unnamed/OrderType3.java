package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The perps API order type (io.perpsapi.models), read and written as its code by OrderType3Serializer;
 * a code it does not know reads as unknown. Only the constants callers name are here, each coded by its
 * own name as the program's other API enums are.
 */
public enum OrderType3 {
    Limit("Limit"),
    unknown("unknown");

    public static final List<OrderType3> VALUES = Arrays.asList(values());

    public final String code;

    OrderType3(String code) {
        this.code = code;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<OrderType3> serializer() {
        return (KSerializer<OrderType3>) OrderType3Serializer.INSTANCE;
    }
}
