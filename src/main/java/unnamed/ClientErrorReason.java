/*
 * Lists two client error reasons, each carrying a flag that getSize reports as size 1 when set and
 * 0 otherwise.
 */
package unnamed;

public enum ClientErrorReason implements SizeProvider {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(false),
    GENERIC_CLIENT_ERROR(true);

    public final boolean hasFlag;

    ClientErrorReason(boolean hasFlag) {
        this.hasFlag = hasFlag;
    }

    @Override
    public final int getSize() {
        return this.hasFlag ? 1 : 0;
    }
}
