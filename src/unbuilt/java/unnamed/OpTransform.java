package unnamed;

/**
 * A single transform stage applied to an OP holder.
 */
public interface OpTransform {
    /**
     * Transforms the given holder and returns the resulting holder.
     */
    TaggedHolder2 transform(TaggedHolder2 holder);

    /**
     * Runs the stage on a new holder built with tag 19.
     */
    static TaggedHolder2 applyDefault(OpTransform stage) {
        return stage.transform(new TaggedHolder2((byte) 19));
    }
}
