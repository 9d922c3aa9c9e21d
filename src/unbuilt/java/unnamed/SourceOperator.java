package unnamed;

/**
 * Base helper class for operators that are based on a value source and need to keep track of it.
 */
public abstract class SourceOperator extends PublisherBase {

    /**
     * Never null: the constructor rejects null before assigning it, and the field is final.
     */
    public final PublisherBase source;

    /**
     * Constructs the operator with the supplied previous source.
     *
     * @param source the previous source, not null
     */
    public SourceOperator(PublisherBase source) {
        NullChecks.requireNonNull(source, "source is null");
        this.source = source;
    }

}
