/*
 * Selector with three shared instances told apart by a byte kind. apply forwards to the state's
 * context, calling primaryType or secondaryType depending on kind, and kind 1 rejects the call.
 */
package unnamed;

public final class ChainMode extends SupertypeSelector {
    public static final ChainMode PRIMARY = new ChainMode((byte) 0);
    public static final ChainMode UNSUPPORTED = new ChainMode((byte) 1);
    public static final ChainMode SECONDARY = new ChainMode((byte) 2);
    public final byte kind;

    public ChainMode(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public SimpleTypeMarker apply(BaseStateMachine state, TypeMarker type) {
        switch (kind) {
            case 0:
                return state.context.primaryType(type);
            case 1:
                // UNSUPPORTED throws on every apply call.
                throw new UnsupportedOperationException("Should not be called");
            // Catches every kind other than 0 and 1, including SECONDARY's 2 and any other byte
            // given to the public constructor.
            default:
                return state.context.secondaryType(type);
        }
    }
}
