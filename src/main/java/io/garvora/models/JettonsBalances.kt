package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The jettons an account holds (the TON API's GET /v2/accounts/{account_id}/jettons). */
@Serializable
data class JettonsBalances(
    @SerialName(value = "balances") val balances: List<JettonBalance>,
)
