/*
 * Supplier that, when invoked, wraps the arguments of its CryptoParams in a Koin parameters holder
 * via parametersOf.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersProvider implements Function0 {
   public final byte $this$invoke;
   public final CryptoParams input;

   public ParametersProvider(CryptoParams input, byte kind) {
      this.$this$invoke = kind;
      this.input = input;
   }

   @Override
   public final Object invoke() {
      byte kind = this.$this$invoke;
      CryptoParams params = this.input;
      Object parameters;
      // Both branches make the same parametersOf call, so every kind value gives the same result.
      switch(kind) {
      case 0:
         // params.arguments is read each time invoke runs, not when the provider is built.
         parameters = ParametersHolderKt.parametersOf(params.arguments);
         break;
      default:
         parameters = ParametersHolderKt.parametersOf(params.arguments);
      }

      return parameters;
   }
}
