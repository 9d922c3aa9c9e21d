package unnamed

import okhttp3.Request

/** Tags [builder]'s request with the wallet whose token the client's interceptor adds (see ApiClient3). */
fun Helpers.applyAuthentication(walletId: String, builder: Request.Builder, type: Class<WalletAuth>): Request.Builder =
    builder.tag(type, WalletAuth(walletId))
