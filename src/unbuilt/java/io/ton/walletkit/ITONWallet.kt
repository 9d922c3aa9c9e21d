/*
 * Suspend shortcuts that wrap a bare limit in a pagination object and delegate to the wallet's
 * request-based jettons and nfts calls.
 */
package io.ton.walletkit

import io.ton.walletkit.api.generated.TONJettonsRequest
import io.ton.walletkit.api.generated.TONJettonsResponse
import io.ton.walletkit.api.generated.TONNFTsRequest
import io.ton.walletkit.api.generated.TONNFTsResponse
import io.ton.walletkit.api.generated.TONPagination

suspend fun ITONWallet.jettons(limit: Int): TONJettonsResponse =
	jettons(TONJettonsRequest(TONPagination(limit)))

/**
 * The request takes pagination by name, so any other request parameters keep their defaults.
 */
suspend fun ITONWallet.nfts(limit: Int): TONNFTsResponse =
	nfts(TONNFTsRequest(pagination = TONPagination(limit)))
