/*
 * Returns the Chain serializer stored in WalletCurrency.Chain.cachedSerializer, cast to
 * KSerializer.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class ChainCompanion {
    public final KSerializer serializer() {
        return (KSerializer) WalletCurrency.Chain.cachedSerializer.getValue();
    }
}
