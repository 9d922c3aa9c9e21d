/*
 * Builds an asset identifier from a URI. The joined path segments are used when they are not
 * blank; otherwise the "asset_id" query parameter is tried, then "id". Equality, hashing and the
 * string form depend on the resolved id alone, so two different URIs that resolve to the same id
 * compare equal.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AssetId extends AssetBase {

    public final String assetId;

    public AssetId(Uri uri) {
        super();
        List<String> segments = uri.getPathSegments();
        segments.getClass();
        // Segments are joined with "/", so the path "/a/b" yields "a/b". A blank result, such as
        // from an empty path, counts as no id and sends the lookup to the query parameters.
        String joined = CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
        String idCandidate = StringsKt.isBlank(joined) ? null : joined;
        if (idCandidate == null) {
            String aid = AppUtils.getQueryParameterOrNull(uri, "asset_id");
            if (aid == null) {
                aid = AppUtils.getQueryParameterOrNull(uri, "id");
                if (aid == null) {
                    // With no id in either the path or the query, construction does not complete
                    // and no AssetId is produced.
                    Logger3.fail("Asset id is required");
                    throw null;
                }
            }
            idCandidate = aid;
        }
        this.assetId = idCandidate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssetId) {
                AssetId other = (AssetId) obj;
                if (this.assetId.equals(other.assetId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Asset(assetId=", this.assetId, ")");
    }
}
