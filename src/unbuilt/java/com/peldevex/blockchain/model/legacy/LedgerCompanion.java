/*
 * Gives callers the shared LedgerSerializer instance through serializer().
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class LedgerCompanion {
    public final KSerializer serializer() {
        return LedgerSerializer.instance;
    }
}
