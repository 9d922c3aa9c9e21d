/*
 * Gives callers the shared KeystoneSerializer instance through serializer().
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class KeystoneCompanion {
    public final KSerializer serializer() {
        return KeystoneSerializer.instance;
    }
}
