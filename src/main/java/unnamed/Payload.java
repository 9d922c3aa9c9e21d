package unnamed;

/** The lowercase hex digits that BinaryUtils.byteToHex and intToHex write. */
public final class Payload {
    private Payload() {
    }

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
