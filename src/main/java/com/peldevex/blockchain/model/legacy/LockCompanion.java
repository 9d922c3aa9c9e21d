/*
 * Hands back the single shared LockSerializer instance for TokenEntity.Lock.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class LockCompanion {
    public final KSerializer serializer() {
        return LockSerializer.instance;
    }
}
