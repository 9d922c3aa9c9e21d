/*
 * Value pairing an ArrayList of items with a boolean cache flag, compared by both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class NftListResult {
    public final boolean cache;
    public final ArrayList list;

    public NftListResult(ArrayList list, boolean cache) {
        this.cache = cache;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NftListResult)) {
            return false;
        }
        NftListResult nftListResult = (NftListResult) obj;
        return this.cache == nftListResult.cache && this.list.equals(nftListResult.list);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; an empty list (hash 1) with
        // cache true hashes to 1 + 31 * 1231 = 38162.
        return this.list.hashCode() + (Boolean.hashCode(this.cache) * 31);
    }

    @Override
    public final String toString() {
        return "NftListResult(cache=" + this.cache + ", list=" + this.list + ')';
    }
}
