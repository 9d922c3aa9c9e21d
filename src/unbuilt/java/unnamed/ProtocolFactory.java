/*
 * A BaseApi built with byte 16 whose own kind byte chooses the type of the new holder that each
 * createValueHolder call returns.
 */
package unnamed;

public final class ProtocolFactory extends BaseApi {
    public final byte kind;

    public ProtocolFactory(byte b) {
        super((byte) 16);
        this.kind = b;
    }

    @Override // unnamed.BaseApi
    public final Object createValueHolder() {
        switch (this.kind) {
            case 0:
                return new AtomicCounters();
            case 1:
                return new ProtocolState();
            case 2:
                return new ProtocolSession();
            default:
                // Any kind other than 0, 1 or 2 yields a ProtocolContext.
                return new ProtocolContext();
        }
    }
}
