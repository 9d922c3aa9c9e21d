/*
 * Returns the shared CurrencySerializer instance that encodes and decodes ramp Currency assets.
 */
package com.peldevex.deposit.screens.method;

import kotlinx.serialization.KSerializer;

public final class CurrencyCompanion {
   public final KSerializer serializer() {
      return CurrencySerializer.INSTANCE;
   }
}
