package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The perps API order time in force, read and written as its value by TimeInForceSerializer; a value it
 * does not know reads as unknown. Only the constant callers name is here.
 */
public enum TimeInForce {
    unknown("unknown");

    public static final List<TimeInForce> entries = Arrays.asList(values());

    public final String value;

    TimeInForce(String value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<TimeInForce> serializer() {
        return (KSerializer<TimeInForce>) TimeInForceSerializer.INSTANCE;
    }
}
