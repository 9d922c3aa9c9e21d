/*
 * Screen action value naming an asset ID; equality, hash code and string form all derive from that
 * ID alone.
 */
package unnamed;

public final class SelectDestination implements ScreenAction {
    public final String assetId;

    public SelectDestination(String assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectDestination) && this.assetId.equals(((SelectDestination) obj).assetId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only assetId.
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("SelectDestination(assetId=", this.assetId, ")");
    }
}
