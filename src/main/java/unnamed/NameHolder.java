/*
 * Carries one string, set once by the constructor, as a public field.
 */
package unnamed;

public final class NameHolder {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
