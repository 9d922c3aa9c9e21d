package com.peldevex.deposit.screens.qr

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.composableLambdaInstance
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.core.ComposableFragment
import unnamed.QrAssetContent
import unnamed.QrAssetData
import unnamed.QrSource
import unnamed.putBooleanArg
import unnamed.putParcelableArg
import unnamed.putStringArg

/**
 * The receive screen: the wallet's address on the token's chain and its QR code, with copy and share.
 * Its arguments (set by newQrAssetFragment) become the QrAssetData its view model is made with.
 */
class QrAssetFragment : ComposableFragment() {
    override val fragmentName: String = "QrAssetFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val data = QrAssetData(
            args.getParcelable("token"),
            args.getBoolean("with_buy"),
            args.getString("wallet_id"),
            args.getString("from").orEmpty(),
            args.getParcelable("utm") ?: UtmParameters.DEFAULT,
        )
        setContent(composableLambdaInstance(-1349741021, true, QrAssetContent(data, this)))
    }

    companion object {
        @JvmStatic
        fun newQrAssetFragment(
            entity: TokenEntity?,
            walletId: String?,
            source: QrSource,
            parameters: UtmParameters?,
            mask: Int
        ): QrAssetFragment {
            var token = entity
            // mask follows the default-argument pattern. Bit 1 drops token, bit 2 sets with_buy to
            // false, bit 4 drops walletId, and bit 0x10 uses UtmParameters.DEFAULT. Without bit
            // 0x10, parameters must not be null.
            if ((mask and 1) != 0) {
                token = null
            }
            val withBuy = (mask and 2) == 0
            var wallet = walletId
            if ((mask and 4) != 0) {
                wallet = null
            }
            val utm = if ((mask and 0x10) != 0) UtmParameters.DEFAULT else parameters!!
            val fragment = QrAssetFragment()
            fragment.putStringArg("from", source.value)
            fragment.putParcelableArg("utm", utm)
            // token and wallet_id are only written when present, so an absent key means none.
            if (token != null) {
                fragment.putParcelableArg("token", token)
            }
            fragment.putBooleanArg("with_buy", withBuy)
            if (wallet != null) {
                fragment.putStringArg("wallet_id", wallet)
            }
            return fragment
        }
    }
}
