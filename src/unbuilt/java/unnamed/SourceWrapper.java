/*
 * Holds a GeneratedMessage2 through BaseWrapper3. getSource returns the inherited source, and
 * clone returns duplicate().
 */
package unnamed;

public final class SourceWrapper extends BaseWrapper3 implements CloneableMarker {

    @Override
    public final GeneratedMessage2 getSource() {
        return source;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public SourceWrapper(GeneratedMessage2 source) {
        super(source);
    }
}
