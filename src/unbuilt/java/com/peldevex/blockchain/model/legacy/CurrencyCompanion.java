/*
 * Gives callers the shared CurrencySerializer instance through serializer().
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class CurrencyCompanion {

    public final KSerializer serializer() {
        return CurrencySerializer.instance;
    }
}
