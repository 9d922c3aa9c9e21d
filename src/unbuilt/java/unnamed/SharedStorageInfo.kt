/*
 * Immutable bundle of shared-storage settings whose hashCode leaves out clientFlags.
 */
package unnamed

import java.util.Objects

data class SharedStorageInfo(
    val shouldUseSharedStorage: Boolean,
    val enabledBackings: hf8<*>,
    val secret: SharedStorageSecret,
    val dirPath: String,
    val gmsCoreDirPath: String,
    val includeStaticConfigPackages: hf8<*>,
    val excludeStaticConfigPackages: hf8<*>,
    val hasStorageInfoFromGms: Boolean,
    val allowEmptySnapshotToken: Boolean,
    val enableCommitV2Api: Boolean,
    val clientFlags: SettingsMessage
) {
    // clientFlags takes part in equals but not in the hash
    override fun hashCode(): Int {
        // Equality still covers all eleven fields, so equal objects hash alike; infos that differ
        // only in clientFlags share a hash, and the field order here changes the value.
        return Objects.hash(
            shouldUseSharedStorage,
            enabledBackings,
            secret,
            dirPath,
            gmsCoreDirPath,
            includeStaticConfigPackages,
            excludeStaticConfigPackages,
            hasStorageInfoFromGms,
            allowEmptySnapshotToken,
            enableCommitV2Api
        )
    }
}
