/*
 * Encoder callback that refuses every value, plus a static block that registers a nested chain of
 * FieldOption entries when the class loads.
 */
package unnamed;

public final class ThrowingSerializer2 implements EncoderCallback {
    public static final ThrowingSerializer2 INSTANCE = new ThrowingSerializer2();

    /**
     * Every call throws whatever Errors.unsupported builds for the value; dst is never used.
     */
    @Override public final void encode(Object value, Object dst) { throw Errors.unsupported(value); }

    static {
        // Built inside out: ArgumentFactory(1) is wrapped in a FieldOption entry, then each level
        // is tagged and wrapped again with tags 0x02 to 0x06, and the outermost result is
        // registered once.
        ClassRegistry.register(HashUtils.entry(FieldOption.class,
                ClassRegistry.withTag(HashUtils.entry(FieldOption.class,
                        ClassRegistry.withTag(HashUtils.entry(FieldOption.class,
                                ClassRegistry.withTag(HashUtils.entry(FieldOption.class,
                                        ClassRegistry.withTag(HashUtils.entry(FieldOption.class,
                                                ClassRegistry.withTag(HashUtils.entry(FieldOption.class, new ArgumentFactory(1)), 0x02)), 0x03)), 0x04)), 0x05)), 0x06)));
    }
}
