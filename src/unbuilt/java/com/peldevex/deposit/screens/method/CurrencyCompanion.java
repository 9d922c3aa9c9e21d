package com.peldevex.deposit.screens.method;

import unnamed.Serializer;

public final class CurrencyCompanion {
   /**
    * Returns the shared CurrencySerializer.INSTANCE instead of creating a new one.
    */
   public final Serializer serializer() {
      return CurrencySerializer.INSTANCE;
   }
}
