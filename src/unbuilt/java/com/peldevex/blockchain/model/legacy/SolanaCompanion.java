package com.peldevex.blockchain.model.legacy;

import unnamed.Serializer;

/**
 * Returns the shared SolanaChainSerializer.INSTANCE, so no serializer is created per call.
 */
public final class SolanaCompanion {
   public final Serializer serializer() {
      return SolanaChainSerializer.INSTANCE;
   }
}
