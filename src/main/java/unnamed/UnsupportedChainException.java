/*
 * Parse error raised for a chain name, with the message "Unsupported chain: " followed by that
 * name.
 */
package unnamed;

public final class UnsupportedChainException extends ParseError {
    public UnsupportedChainException(String chain) {
        super("Unsupported chain: ".concat(chain), null);
    }
}
