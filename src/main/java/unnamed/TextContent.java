/*
 * Immutable text content part whose equality, hash and string form all come from its single text
 * value.
 */
package unnamed;

public final class TextContent implements ContentPart {

    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // text must not be null, because equals and hashCode both dereference it.
            return (obj instanceof TextContent) && this.text.equals(((TextContent) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Example: text "hi" gives Text(text=hi).
        return StringConcat.concat("Text(text=", this.text, ")");
    }
}
