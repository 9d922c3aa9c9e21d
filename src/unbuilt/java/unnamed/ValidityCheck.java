/*
 * isValid is true only while source.getNode() reports that it is attached. It is checked again on
 * every call, so the answer can change over the object's life.
 */
package unnamed;

public final class ValidityCheck implements ValidityCheckable {
    public final CurveSegment listener;
    public final ExtendedSource source;
    public ChartHost state;

    public ValidityCheck(ChartHost state, ExtendedSource source, CurveSegment listener) {
        this.state = state;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final boolean isValid() {
        return source.getNode().isAttached();
    }
}
