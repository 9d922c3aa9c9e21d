/*
 * JSON object node backed by a LinkedHashMap, which keeps entry order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ObjectValue extends JsonNode {
    public final LinkedHashMap value;

    public ObjectValue(LinkedHashMap value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObjectValue) {
                ObjectValue that = (ObjectValue)other;
                // Map equality ignores order, so objects with the same entries in different orders
                // are equal and, through hashCode, hash alike.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Object(value=" + this.value + ")";
    }
}
