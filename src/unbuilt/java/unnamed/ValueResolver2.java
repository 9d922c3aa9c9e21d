/*
 * Suspend lambda over three inputs, a quote bundle, error details and a payload source, that picks
 * one value from them. Mode 0 picks an account; any other mode picks a currency. invoke creates a
 * fresh instance holding the arguments in fields and runs invokeSuspend at once. The body never
 * suspends, so the result is the chosen value or null.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ValueResolver2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public QuoteBundle primary;
   public ErrorDetails fallback;
   public PayloadSource preferred;
   public final byte mode;

   /**
    * Arity 4 counts the three inputs plus the trailing continuation.
    */
   public ValueResolver2(int arity, Continuation completion, byte mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object primaryArg, Object fallbackArg, Object preferredArg, Object completionArg) {
      byte mode = this.mode;
      QuoteBundle quote = (QuoteBundle)primaryArg;
      ErrorDetails details = (ErrorDetails)fallbackArg;
      PayloadSource payload = (PayloadSource)preferredArg;
      Continuation completion = (Continuation)completionArg;
      switch (mode) {
         case 0:
            // A new instance per call keeps separate invocations from sharing the input fields.
            ValueResolver2 accountResolver = new ValueResolver2(4, completion, (byte)0);
            accountResolver.primary = quote;
            accountResolver.fallback = details;
            accountResolver.preferred = payload;
            return accountResolver.invokeSuspend(Unit.INSTANCE);
         default:
            // Any nonzero mode is normalized to 1 here.
            ValueResolver2 currencyResolver = new ValueResolver2(4, completion, (byte)1);
            currencyResolver.primary = quote;
            currencyResolver.fallback = details;
            currencyResolver.preferred = payload;
            return currencyResolver.invokeSuspend(Unit.INSTANCE);
      }
   }

   // Picks the first available value: preferred payload, then primary, then fallback.
   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Object value = null;
      switch (mode) {
         case 0:
            QuoteBundle quote = this.primary;
            ErrorDetails details = this.fallback;
            PayloadSource payload = this.preferred;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume value carries a failure; on a direct call it is Unit.
            ResultKt.throwOnFailure(result);
            if (payload != null) {
               AccountProvider account = payload.account;
               if (account != null) {
                  return account;
               }
            }

            // A non-null quote ends the search even if its account is null. So with a quote whose
            // account is null, null is returned and details is never consulted.
            if (quote != null) {
               value = quote.account;
            } else if (details != null) {
               value = details.account;
            }

            return value;
         default:
            quote = this.primary;
            details = this.fallback;
            payload = this.preferred;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CurrencyValue currency = null;
            // The currency branch differs: each source is skipped while its value is null. So
            // details.currency is reached even when a quote exists but its currency is null.
            if (payload != null) {
               ValuePair2 pair = payload.currencyPair;
               if (pair != null) {
                  currency = pair.getSecond();
               }
            }

            if (currency != null) {
               return currency;
            } else {
               if (quote != null) {
                  currency = quote.currency;
               }

               if (currency != null) {
                  return currency;
               } else {
                  if (details != null) {
                     value = details.currency;
                  }

                  return value;
               }
            }
      }
   }
}
