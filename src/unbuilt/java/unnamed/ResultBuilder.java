/*
 * Immutable snapshot of six values taken from a camera builder. Each value is cast to its expected
 * type, so a field of another type throws ClassCastException while the snapshot is being built.
 */
package unnamed;

public final class ResultBuilder {
    public final ResultSource zero;
    public final MetricEventType one;
    public final ImageType two;
    public final ResultOptions three;
    public final ErrorResponse2 four;
    public final ExtensionHolder five;

    public ResultBuilder(CameraBuilder paintBuilder) {
        this.zero = (ResultSource) paintBuilder.source;
        this.one = (MetricEventType) paintBuilder.eventType;
        this.two = (ImageType) paintBuilder.imageType;
        this.three = (ResultOptions) paintBuilder.options;
        this.four = (ErrorResponse2) paintBuilder.errorResponse;
        this.five = (ExtensionHolder) paintBuilder.extensions;
    }
}
