/*
 * A key that wraps an asset name and is compared, hashed and printed by that name alone.
 */
package unnamed;

public final class AssetName implements AssetKey {
    public final String assetName;

    public AssetName(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof already rejects null, and equal names give equal hashes, so no identity
        // shortcut is needed.
        return other instanceof AssetName && this.assetName.equals(((AssetName)other).assetName);
    }

    @Override
    public int hashCode() {
        return this.assetName.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.concat("Asset(assetName=", this.assetName, ")");
    }
}
