/*
 * Carries an NFT's address, name, collection name, image URL and two separate verification flags.
 */
package unnamed

data class HistoryNft(
    val address: String,
    val name: String,
    val collectionName: String,
    val imageUrl: String,
    val isVerified: Boolean,
    val isUnverified: Boolean
)
