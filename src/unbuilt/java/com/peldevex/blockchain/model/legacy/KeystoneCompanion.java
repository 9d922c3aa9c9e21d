package com.peldevex.blockchain.model.legacy;

import unnamed.KSerializer;

public final class KeystoneCompanion {
    public final KSerializer serializer() {
        // Always returns the one shared KeystoneSerializer.
        return KeystoneSerializer.instance;
    }
}
