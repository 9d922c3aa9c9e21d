/*
 * Final tt2 subtype whose constructor accepts a Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedPayload extends tt2 {
    public SerializedPayload(Serializable serializable) {
    }
}
