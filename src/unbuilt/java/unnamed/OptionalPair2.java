/*
 * Holds two required PairEntry values and an optional Integer level, built from a bitmask of the
 * fields that were present.
 */
package unnamed;

@RouteTarget
public final class OptionalPair2 {
    public static final OptionalPair2Companion Companion = new OptionalPair2Companion();

    public final PairEntry primary;
    public final PairEntry secondary;
    public final Integer level;

    public OptionalPair2(int seen, PairEntry primary, PairEntry secondary, Integer level) {
        // If bit 1 or bit 2 is clear, SerializationUtils.k is called with the descriptor and
        // construction ends by throwing.
        if (3 != (seen & 3)) {
            SerializationUtils.k(seen, 3, OptionalPair2Serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.primary = primary;
            this.secondary = secondary;
            // Bit 4 clear leaves level null: seen 3 gives null, while seen 7 keeps the argument.
            if ((seen & 4) == 0) {
                this.level = null;
            } else {
                this.level = level;
            }
        }
    }
}
