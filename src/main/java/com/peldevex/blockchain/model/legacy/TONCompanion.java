/*
 * Returns the shared TonChainSerializer instance used to encode and decode TON chain values.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class TONCompanion {
   public final KSerializer serializer() {
      return TonChainSerializer.INSTANCE;
   }
}
