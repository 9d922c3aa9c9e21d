package unnamed

/**
 * How far the app's config restricts the wallet (ConfigEntity.restrictionLevel). The parcel form
 * is the constant's name; [identifier] holds its lowercase name, as the config's lookup matches it.
 */
enum class RestrictionLevel(@JvmField val identifier: String) {
    Restricted("restricted"),
}
