/*
 * Value holding an isInvisible flag and a poisoningFeatures list; the constructor always fills the
 * list with Kotlin's shared empty list, so instances differ only by the flag.
 */
package unnamed;

import java.util.List;

public final class PreReleaseInfo {

    public final boolean isInvisible;
    public final List poisoningFeatures;

    static {
        new PreReleaseInfo(false);
    }

    public PreReleaseInfo(boolean isInvisible) {
        // Every instance shares the EmptyList INSTANCE rather than getting a list of its own.
        List list = kotlin.collections.EmptyList.INSTANCE;
        list.getClass();
        this.isInvisible = isInvisible;
        this.poisoningFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PreReleaseInfo)) {
                return false;
            }
            PreReleaseInfo preReleaseInfo = (PreReleaseInfo) obj;
            if (this.isInvisible != preReleaseInfo.isInvisible || !this.poisoningFeatures.equals(preReleaseInfo.poisoningFeatures)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times Boolean.hashCode(isInvisible), which is 1231 for true and 1237 for
        // false, plus the list hash.
        return this.poisoningFeatures.hashCode() + (Boolean.hashCode(this.isInvisible) * 31);
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }
}
