/*
 * Asset variant identified only by an Android Uri; equality, hashing and toString all come from
 * that Uri, so instances with equal Uris are interchangeable as keys.
 */
package unnamed;

import android.net.Uri;

public final class UnknownUri extends AssetBase {
    public final Uri uri;

    public UnknownUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is always equal; otherwise only another UnknownUri with an equal Uri
        // matches.
        if (this != o) {
            return (o instanceof UnknownUri) && this.uri.equals(((UnknownUri) o).uri);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Unknown(uri=");
        sb.append(this.uri);
        sb.append(')');
        return sb.toString();
    }
}
