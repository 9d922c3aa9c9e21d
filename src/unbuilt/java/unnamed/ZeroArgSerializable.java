/*
 * Serializable IndexedBase whose only constructor passes 0 to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ZeroArgSerializable extends IndexedBase implements Serializable {
    public ZeroArgSerializable() {
        super(0);
    }
}
