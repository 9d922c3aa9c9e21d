/*
 * Value key around a URI string, with equality and hash delegated to the string, so a null uri
 * makes both throw NullPointerException.
 */
package unnamed;

public final class UriKey extends ArrayUtils2 {
    public final String uri;

    public UriKey(String str) {
        this.uri = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UriKey) && this.uri.equals(((UriKey) obj).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    /**
     * The text is labelled Pair(uri=...) rather than with the class name.
     */
    public final String toString() {
        return StringUtils2.joinParts("Pair(uri=", this.uri, ")");
    }
}
