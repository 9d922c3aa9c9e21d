/*
 * Pairs a required, non-null source record with a target status that is not checked and may be
 * null.
 */
package unnamed;

public final class ResourcePair {
    public final PerpsFundingRecord source;
    public final ResultStatus target;

    public ResourcePair(PerpsFundingRecord source, ResultStatus target) {
        source.getClass();
        this.source = source;
        this.target = target;
    }
}
