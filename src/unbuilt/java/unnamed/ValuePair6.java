/*
 * Immutable pair of a ParsedAddress key and a boxed Long value.
 */
package unnamed;

public final class ValuePair6 {

    public final ParsedAddress key;

    public final Long value;

    public ValuePair6(ParsedAddress parsedAddress, Long l) {
        this.key = parsedAddress;
        this.value = l;
    }
}
