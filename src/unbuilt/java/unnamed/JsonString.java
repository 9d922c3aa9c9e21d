/*
 * JSON text node for a string value. of returns null for null input, the shared EMPTY for an empty
 * string, and a new node otherwise. toString quotes the value after passing it through tb3.a. a
 * writes the value to the given generator, or calls Y when the value is null.
 */
package unnamed;

public final class JsonString extends l44 {

    public static final JsonString EMPTY = new JsonString("");

    public final String value;

    /**
     * @param v String value, may be null.
     */
    public JsonString(String v) { this.value = v; }

    public static JsonString of(String text) {
        if (text == null) return null;
        if (text.length() == 0) {
            return EMPTY;
        }
        return new JsonString(text);
    }

    @Override
    public final int p() { return 9; }

    @Override
    public final String f() { return value; }

    @Override
    public String toString() {
        String text = value;
        int len = text.length();
        // The capacity is the length plus two quotes plus a sixteenth of the length; for example,
        // 32 characters reserve 36.
        StringBuilder sb = new StringBuilder(len+2+(len>>4));
        sb.append('"');
        tb3.a(text, sb);
        sb.append('"');
        return sb.toString();
    }

    @Override
    public final void a(p09 g, gci ctxt) {
        if (value == null) {
            g.Y();
        } else {
            g.r0(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode call methods on value, so they require a non-null value, although
        // the constructor accepts null.
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof JsonString) {
            JsonString other = (JsonString) o;
            return other.value.equals(this.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
