/*
 * Encoder singleton whose encode always throws the error from Errors.unsupported. Loading the
 * class creates the instance and registers one nested descriptor for FieldOption with
 * ClassRegistry.
 */
package unnamed;

public final class ThrowingSwnHandler implements ObjectEncoder
{
    public static final ThrowingSwnHandler INSTANCE;


    static {
        INSTANCE = new ThrowingSwnHandler();

        Class<FieldOption> optionClass = FieldOption.class;

        // Built from the inside out: a named field around ArgumentFactory(1), then three more
        // named-field layers. Each layer wraps the one below after ClassRegistry.index tags it
        // with 2, 3 and 4 in turn, so the outermost layer carries index 4.
        ClassRegistry.register(

                HashUtils.namedField(

                        optionClass,
                        ClassRegistry.index(

                                HashUtils.namedField(
                                        optionClass,
                                        ClassRegistry.index(

                                                HashUtils.namedField(
                                                        optionClass,
                                                        ClassRegistry.index(

                                                                HashUtils.namedField(
                                                                        optionClass,
                                                                        new ArgumentFactory(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )

        );
    }

    @Override
    public final void encode(Object argument, Object contentHash) {
        // Every call ends in this thrown error, so neither the argument nor contentHash is written
        // anywhere.
        throw Errors.unsupported(argument);
    }
}
