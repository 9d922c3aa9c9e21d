package unnamed;

/**
 * Read-only pairing of an Amount4 as first and a CurrencyValue as second.
 */
public interface ValuePair2 {
    Amount4 getFirst();

    CurrencyValue getSecond();
}
