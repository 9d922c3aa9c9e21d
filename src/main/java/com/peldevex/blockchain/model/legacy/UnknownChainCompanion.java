/*
 * Returns the shared UnknownChainSerializer instance used for Chain.Unknown values.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class UnknownChainCompanion {
    public final KSerializer serializer() {
        return UnknownChainSerializer.instance;
    }
}
