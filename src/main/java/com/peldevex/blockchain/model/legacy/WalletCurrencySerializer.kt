package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.KSerializer

/** The serializer of WalletCurrency that other serializers and WalletCurrencyUtils.serializer() hand out: its generated one. */
object WalletCurrencySerializer : KSerializer<WalletCurrency> by WalletCurrency.serializer()
