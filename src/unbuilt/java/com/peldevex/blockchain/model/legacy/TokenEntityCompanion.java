/*
 * Gives callers the shared TokenEntitySerializer instance through serializer().
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class TokenEntityCompanion {
    public final KSerializer serializer() {
        return TokenEntitySerializer.instance;
    }
}
