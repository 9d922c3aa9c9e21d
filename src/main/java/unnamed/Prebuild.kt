/*
 * A MessageItem holding string data, its format, and an optional wallet version and mode.
 */
package unnamed

data class Prebuild(
    val walletVersion: String?,
    val format: PrebuildFormat,
    val mode: Int?,
    val data: String,
) : MessageItem
