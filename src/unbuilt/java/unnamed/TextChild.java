/*
 * A named holder that carries a text string and returns null from getLayout.
 */
package unnamed;

public final class TextChild extends NamedHolder implements HasLayout {
    public String text;

    @Override
    public final ChildLayout getLayout() {
        return null;
    }

    @Override
    public final String toString() {
        return "TextChild: '" + this.text + "'";
    }
}
