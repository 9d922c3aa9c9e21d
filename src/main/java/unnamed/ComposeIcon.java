/*
 * Immutable value pairing an icon url with an optional tint color, with equality, hashing and text
 * form all built from both fields.
 */
package unnamed;

public final class ComposeIcon {

    public final String url;
    public final Integer tintColor;

    public ComposeIcon(String url, Integer tintColor) {
        this.url = url;
        this.tintColor = tintColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeIcon)) {
            return false;
        }
        ComposeIcon composeIcon = (ComposeIcon) obj;
        // The url field is dereferenced, so a null url makes this throw
        // NullPointerException.
        return this.url.equals(composeIcon.url) && (this.tintColor == null ? composeIcon.tintColor == null : this.tintColor.equals(composeIcon.tintColor));
    }

    @Override
    public final int hashCode() {
        // Multiplies the url hash by 31 and adds the tint's hash, using 0 for a null tint; a tint
        // of 5 gives 31 * url.hashCode() + 5.
        return (this.tintColor == null ? 0 : this.tintColor.hashCode()) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ComposeIcon(url=" + this.url + ", tintColor=" + this.tintColor + ")";
    }
}
