/*
 * Holds a message type, an info string and objects, decoding an int from the start of the string
 * into flags, which getSyntaxCode maps to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo2 {
    public final MessageType type;
    public final String text;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(MessageType messageType, String infoString, Object[] objects) {
        this.type = messageType;
        this.text = infoString;
        this.objects = objects;
        // An empty string, or one whose chars all reach 0xD800, throws
        // StringIndexOutOfBoundsException.
        char c = infoString.charAt(0);
        if (c < 55296) {
            this.flags = c;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each, continued until a smaller char ends the value
        int result = c & '\u1fff';
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char nc = infoString.charAt(index);
            if (nc >= 55296) {
                result |= (nc & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // For chars 0xE001 then 0x0002, result is 1, then 2 << 13 | 1 gives 16385.
                this.flags = (nc << shift) | result;
                return;
            }
        }
    }

    public final int getSyntaxCode() {
        int f = this.flags;
        // Bit 1 is checked first, so flags 5 give 1 even though bit 4 is set.
        if ((f & 1) != 0) return 1;
        if ((f & 4) == 4) return 3;
        return 2;
    }
}
