/*
 * Provides a stateless jgc handler shared through INSTANCE, whose method a always throws the error
 * that Errors.unexpected builds for the received value. Its static block registers a chain built
 * from ArgumentFactory(1), wrapped three times with FieldOption through HashUtils.withProperty and
 * tagged 2 and then 3.
 */
package unnamed;

public final class ThrowingHandler3 implements jgc {

    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        ClassRegistry.register(
            HashUtils.withProperty(
                FieldOption.class, ClassRegistry.tagged(
                    HashUtils.withProperty(
                        FieldOption.class, ClassRegistry.tagged(
                            HashUtils.withProperty(FieldOption.class, new ArgumentFactory(1)),
                            2
                        )
                    ), 3)));
    }


    @Override
    public final void a(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
