package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The perps API margin mode of a position, read and written as its value by MarginModeSerializer; a value
 * it does not know reads as unknown. Only the constants callers name are here, each valued by its own name
 * as the program's other API enums are.
 */
public enum MarginMode {
    cross("cross"),
    unknown("unknown");

    public static final List<MarginMode> ENTRIES = Arrays.asList(values());

    public final String value;

    MarginMode(String value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<MarginMode> serializer() {
        return (KSerializer<MarginMode>) MarginModeSerializer.INSTANCE;
    }
}
