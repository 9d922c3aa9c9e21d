/*
 * Remote feature flags the program checks, each with the string key it is looked up by, all
 * prefixed "android_".
 */
package unnamed

enum class FeatureFlag(val key: String) {
    IS_SWAP_EXACT_OUTPUT_ENABLED("android_is_swap_exact_output_enabled"),
    IS_SWAP_V3_ENABLED("android_is_swap_v3_enabled"),
    IS_LIQUID_GLASS_ENABLED("android_is_liquid_glass_enabled"),
    IS_EARN_ENABLED("android_is_earn_enabled"),
    TONCONNECT_SIGN_MESSAGE_ENABLED("android_tonconnect_sign_message_enabled"),
    IMPORT_BIP39_AS_LEGACY("android_import_bip39_as_legacy"),
}
