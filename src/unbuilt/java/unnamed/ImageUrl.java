/*
 * Value object for an image URL: equality and hash code both come from the url string alone, and
 * toString renders it as Image(url=...).
 */
package unnamed;

public final class ImageUrl implements ErrorReason {
    public final String url;

    public ImageUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageUrl)) {
                return false;
            }
            ImageUrl url = (ImageUrl) obj;
            // If this.url is null, equals against another instance and hashCode throw
            // NullPointerException.
            if (!this.url.equals(url.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Image(url=", this.url, ")");
    }
}
