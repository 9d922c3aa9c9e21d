/*
 * A value object holding a percent label as text. Equality and hashing delegate to the string, so
 * two instances with equal text act as the same map key.
 */
package unnamed;

public final class PercentText implements PercentType {
    public final String text;

    public PercentText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentText)) {
            return false;
        }
        // text must be non-null, because equals and hashCode both dereference it.
        return this.text.equals(((PercentText) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Percent(text=", this.text, ")");
    }
}
