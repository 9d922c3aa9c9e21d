/*
 * Payload exception built from a name and the text "moves the tokens of" plus a token name, which
 * it also keeps.
 */
package unnamed;

public final class TokenMoveError extends PayloadException {
    public final String tokenName;

    public TokenMoveError(String name, String tokenName) {
        super(name, "moves the tokens of " + tokenName);
        this.tokenName = tokenName;
    }
}
