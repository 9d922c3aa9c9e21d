/*
 * Parses the flags prefix of a protobuf-lite message-info string and keeps the message, the string
 * and the object table. flags is read as a variable-length value and getStructureType maps its
 * bits to 1, 2 or 3.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RawMessageInfo2 {
    public final Object[] objects;
    public final MessageBase schema;
    public final String stringData;
    public final int flags;

    public RawMessageInfo2(GeneratedMessageLite message, String str, Object[] objArr) {
        this.schema = message;
        this.stringData = str;
        this.objects = objArr;
        // Flags are stored as a variable-length run of 13-bit chars at the start of the string
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int value = charAt & 8191;
        int shift = 13;
        int position = 1;
        while (true) {
            int next = position + 1;
            char current = str.charAt(position);
            if (current >= 55296) {
                // Chars at or above 55296 add their low 13 bits and continue. For a first char
                // 55297 and a second char 2: 55297 & 8191 = 6145, then 6145 | (2 << 13) = 22529.
                value |= (current & 8191) << shift;
                shift += 13;
                position = next;
            } else {
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    /**
     * Bit 1 takes precedence: 22529 is odd and gives 1. Otherwise bit 4 gives 3, and anything else
     * gives 2.
     */
    public final int getStructureType() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
