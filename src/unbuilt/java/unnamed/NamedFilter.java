/*
 * Element filter that carries a string label: matches returns false for every node, and toString
 * returns the label as given.
 */
package unnamed;

public final class NamedFilter implements ElementFilter {
    public final String value;

    public NamedFilter(String str) {
        this.value = str;
    }

    @Override // unnamed.ElementFilter
    public final boolean matches(AbstractNode abstractNode) {
        return false;
    }

    public final String toString() {
        return this.value;
    }
}
