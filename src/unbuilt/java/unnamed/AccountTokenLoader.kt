package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

/**
 * Loads the wallet's tokens, drops untrusted ones while the filter is enabled,
 * then drops hidden items and sorts the rest.
 */
internal suspend fun loadAccountTokens(viewModel: ReceiveViewModel, wallet: WalletEntity): List<TokenItem> {
    val filterUntrusted = viewModel.settingsRepository.isTokenFilterEnabled(wallet.network(), wallet.id)
    val rows = viewModel.tokenRepository.getTokens(wallet.network(), viewModel.settingsRepository.currency, wallet.address)
    // The trust check runs before mapping, so untrusted rows never trigger a token preference
    // lookup.
    return rows.filter { !filterUntrusted || it.isTrusted() }
        .map {
            TokenItem(
                TokenEntry(it),
                viewModel.settingsRepository.getTokenPreference(wallet.id, it.tokenAddress(), it.isNative()),
                wallet.address,
            )
        }
        .filter { !it.isHidden() }
        .sortedWith(ItemComparator(18))
}
