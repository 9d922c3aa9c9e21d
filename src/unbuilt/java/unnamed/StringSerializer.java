/*
 * Serializer for plain strings, with one shared instance and a descriptor named "kotlin.String".
 * It reads through the decoder's v() and writes through the encoder's D().
 */
package unnamed;

public final class StringSerializer implements lb9 {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final m0g descriptor = new m0g("kotlin.String", f0g.m);

    @Override
    public final Object deserialize(iw4 decoder) {
        return decoder.v();
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        String value = (String) obj;
        // A null encoder or value fails with NullPointerException before anything is written.
        encoder.getClass();
        value.getClass();
        encoder.D(value);
    }
}
