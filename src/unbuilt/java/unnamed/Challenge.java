/*
 * Payment event carrying one URL, with equality and hash based on that URL and a toString of the
 * form Challenge(url=...).
 */
package unnamed;

public final class Challenge implements PaymentEvent {
    public final String url;

    public Challenge(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                ((other instanceof Challenge) && url.equals(((Challenge) other).url));
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.join("Challenge(url=", url, ")");
    }
}
