/*
 * Turns each account id from the source into account details, or null, by querying the model's API
 * on the model's network, then records the outcome on the model via setWatchAccount before
 * emitting it downstream. The API calls run once per emitted id, in source order.
 */
package com.peldevex.tonkeeper.ui.screen.init

import com.peldevex.wallet.api.entity.AccountDetailsEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiClient
import unnamed.SchemaRegistry
import unnamed.TONNetwork
import unnamed.WalletHelper
import unnamed.WalletVersion

class InitViewModelMap1Collector(
    private val collector: FlowCollector<AccountDetailsEntity?>,
    private val model: InitViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val accountId = value
        var accountDetailsEntity: AccountDetailsEntity?
        val apiClient: ApiClient = model.api
        val tonNetwork: TONNetwork = model.tonNetwork
        try {
            val account = apiClient.getAccount(tonNetwork, accountId)
            if (account != null) {
                accountDetailsEntity = AccountDetailsEntity(accountId, account, tonNetwork)
                // Some wallet versions are completed with the account's public key
                when (accountDetailsEntity.version.ordinal) {
                    0 -> {
                        accountDetailsEntity = ApiClient.withPublicKey(accountDetailsEntity, apiClient.getPublicKey(tonNetwork, account.address), tonNetwork)
                    }
                    7 -> {
                        val address = account.address
                        val publicKey = apiClient.getPublicKey(tonNetwork, address)
                        // A missing public key makes the version UNKNOWN, which the check below
                        // turns into a null emission.
                        val version = if (publicKey == null) WalletVersion.UNKNOWN else SchemaRegistry.resolveVersion(publicKey, WalletHelper.normalizeAddress(address), tonNetwork)
                        accountDetailsEntity = AccountDetailsEntity.withVersion(accountDetailsEntity, version)
                    }
                }
            } else {
                accountDetailsEntity = null
            }
        } catch (th: Throwable) {
            accountDetailsEntity = null
        }
        var watchedEntity = accountDetailsEntity
        // Both a null result and an UNKNOWN version clear the watched account, so the model is not
        // left holding an unresolved account.
        if (watchedEntity == null || watchedEntity.version == WalletVersion.UNKNOWN) {
            model.setWatchAccount(null, null)
            watchedEntity = null
        } else {
            model.setWatchAccount(accountId, watchedEntity)
        }
        collector.emit(watchedEntity)
    }
}
