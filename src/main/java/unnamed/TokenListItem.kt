/*
 * Describes one row of a token list, with a secondary constructor that fills every field from a
 * token entity and keeps that entity.
 */
package unnamed

import android.net.Uri
import com.peldevex.blockchain.model.legacy.TokenEntity

data class TokenListItem(
    val id: String,
    val icon: Uri,
    val title: String,
    val subtitle: String?,
    val decimals: Int,
    val token: TokenEntity?,
) {

    constructor(data: TokenEntity): this(
        id = data.id,
        icon = data.imageUri,
        title = data.name,
        subtitle = when {
            // TRC20 is checked first, so a token passing both checks shows TRC20, and a token
            // passing neither gets a null subtitle.
            data.isTrc20() -> "TRC20"
            data.isTon() -> "TON"
            else -> null
        },
        decimals = data.decimals,
        token = data
    )

    /**
     * Labels the output Value instead of the class name.
     */
    override fun toString(): String =
        "Value(id=$id, icon=$icon, title=$title, subtitle=$subtitle, decimals=$decimals, token=$token)"
}
