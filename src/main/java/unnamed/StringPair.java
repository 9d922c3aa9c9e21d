/*
 * Immutable pair of strings. The constructor rejects a null in either position with a
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        this.first = first;
        this.second = second;
    }
}
