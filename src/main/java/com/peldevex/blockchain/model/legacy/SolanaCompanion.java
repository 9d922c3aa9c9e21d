/*
 * Returns the shared SolanaChainSerializer instance used to encode and decode Solana chain values.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class SolanaCompanion {
   public final KSerializer serializer() {
      return SolanaChainSerializer.INSTANCE;
   }
}
