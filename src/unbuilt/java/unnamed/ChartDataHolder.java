package unnamed;

/**
 * Holds one TaggedHolder4 reference, set once in the constructor and never reassigned.
 */
public final class ChartDataHolder implements Holder4 {
    public final TaggedHolder4 holder;

    public ChartDataHolder(TaggedHolder4 taggedHolder4) {
        this.holder = taggedHolder4;
    }
}
