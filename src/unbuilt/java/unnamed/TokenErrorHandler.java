/*
 * Adapts result callbacks for a token listener: exceptions always go to listener.c and count as
 * handled, while a qualifying result becomes a TokenInfo passed to listener.b.
 */
package unnamed;

public final class TokenErrorHandler implements ResultCallback6 {
    public final TokenFilter filter;
    public final j9k listener;

    public TokenErrorHandler(TokenFilter filter, j9k listener) {
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public final boolean onException(Exception e) {
        this.listener.c(e);
        return true;
    }

    @Override
    public final boolean onResult(TokenResult result) {
        // Only type 4 results the filter does not accept are handled; a null token is logged and
        // reported unhandled, and any other result returns false.
        if(result.type == 4 && !this.filter.accept(result)) {
            String token = result.token;
            if(token == null) {
                ErrorLogger.log("Null token");
                return false;
            }
            TokenInfo tokenInfo = new TokenInfo(result.issuedAt, result.expiresAt, token);
            this.listener.b(tokenInfo);
            return true;
        }
        return false;
    }
}
