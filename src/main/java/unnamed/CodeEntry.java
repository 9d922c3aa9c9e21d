/*
 * Immutable record pairing a text with a character, a byte code and an index; the three-argument
 * constructor sets the index to -1.
 */
package unnamed;

public final class CodeEntry {
    public final char symbol;
    public final byte code;
    public final int index;
    public final String text;

    public CodeEntry(String text, int c, int encodingOffset) {
        this.text = text;
        this.symbol = (char) c;
        // The cast keeps only the low eight bits, so 200 becomes -56.
        this.code = (byte) encodingOffset;
        this.index = -1;
    }

    public CodeEntry(String text, int c, int encodingOffset, int logicalOffset) {
        this.text = text;
        this.symbol = (char) c;
        this.code = (byte) encodingOffset;
        this.index = logicalOffset;
    }
}
