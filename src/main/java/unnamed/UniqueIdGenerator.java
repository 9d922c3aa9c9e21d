package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UniqueIdGenerator {
    public static final byte LOW_NIBBLE_MASK;
    public static final byte VERSION_BITS;

    static {
        VERSION_BITS = Byte.parseByte("01110000", 2);
        LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    }

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] idBytes = byteBuffer.array();
        // Keep the original first byte at the end, then force its high nibble to 0111.
        idBytes[16] = idBytes[0];
        byteBuffer.put(0, (byte) (LOW_NIBBLE_MASK & idBytes[0]));
        // Reads the byte just masked, since the buffer wraps idBytes.
        byteBuffer.put(0, (byte) (VERSION_BITS | idBytes[0]));
        // 17 bytes encode to 23 chars; the first 22 hold 132 bits, so only the high nibble of byte
        // 16 survives.
        return new String(Base64.encode(idBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
    }
}
