/*
 * Serializes a value to a byte array with a kotlinx KSerializer. serialize writes through a
 * BinaryWriter into a fresh ByteCursor2 and copies out only the bytes written, up to the cursor
 * position. The shared INSTANCE carries SerialModules.EMPTY as its snapshot.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.Arrays;

public final class BinarySerializer implements ScreenDataProvider {
    public static final BinarySerializer INSTANCE = new BinarySerializer();
    public final PerpsPriceStream descriptor;

    public BinarySerializer() {
        PerpsPriceStream descriptor = SerialModules.EMPTY;
        this.descriptor = descriptor;
    }

    @Override
    public final PerpsPriceStream getSnapshot() {
        return this.descriptor;
    }

    public final byte[] serialize(KSerializer serializer, Object value) {
        serializer.getClass();
        ByteCursor2 io = new ByteCursor2((byte) 5);
        new BinaryWriter(this, io, null).write(serializer, value);
        return Arrays.copyOf(io.data, io.position);
    }
}
