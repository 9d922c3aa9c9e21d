/*
 * Encoder singleton that rejects every value: encode always throws the exception built by
 * Errors.unsupported. Loading the class also registers a nested chain of four FieldOption bindings
 * with slots 1 to 4.
 */
package unnamed;

public final class ThrowingCallbackHandler implements ObjectEncoder
{
    public static final ThrowingCallbackHandler INSTANCE = new ThrowingCallbackHandler();

    static
    {
        SlotChain.register(OptionBinder.bind(FieldOption.class, SlotChain.slot(OptionBinder.bind(FieldOption.class, SlotChain.slot(OptionBinder.bind(FieldOption.class, SlotChain.slot(OptionBinder.bind(FieldOption.class, new SlotIndex(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context)
    {
        throw Errors.unsupported(value);
    }
}
