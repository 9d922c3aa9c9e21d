/*
 * Two series modes, each carrying a lowercase string value.
 */
package unnamed;

public enum SeriesMode {
    Multi("multi"),
    Single("single");

    public final String value;

    SeriesMode(String value) {
        this.value = value;
    }
}
