/*
 * Holds a token string; getClass throws at construction if it is null.
 */
package unnamed;

public final class TokenValue implements TokenSource {
	public final String token;

	public TokenValue(String str) {
		str.getClass();
		this.token = str;
	}
}
