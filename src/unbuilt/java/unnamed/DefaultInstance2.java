/*
 * Typed holder over the nanocoin amount serializer, with one shared DEFAULT instance.
 */
package unnamed;

public final class DefaultInstance2 extends TypedHolder {
    public static final DefaultInstance2 DEFAULT = new DefaultInstance2(NanocoinAmount.SERIALIZER);

    public DefaultInstance2(ComposedInterface composed) {
        super(composed);
    }
}
