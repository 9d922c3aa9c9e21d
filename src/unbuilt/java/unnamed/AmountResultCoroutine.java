/*
 * Suspend lambda that takes a receiver and three values and packs an index, an amount and a
 * currency into an OrderSizing. The kind byte picks the variant. Kind 0 expects an
 * AmountInputScope receiver and wraps the sizing in an AmountInputEvent. Any other kind expects an
 * OrderInputScope and returns the OrderSizing itself. invoke makes a fresh instance holding the
 * arguments and runs its body at once, and the body never suspends.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.math.BigDecimal;

import kotlin.Unit;

public final class AmountResultCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public int I$0;
   public BigDecimal L$0;
   public CurrencyInfo L$1;
   /**
    * Set at construction and passed on to every instance invoke creates, so a lambda keeps its
    * variant across calls; any value other than 0 takes the default branch.
    */
   public final byte kind;

   public AmountResultCoroutine(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object index, Object amount, Object currency, Object completion) {
      switch (kind) {
         case 0: {
            AmountInputScope scope = (AmountInputScope) receiver;
            int indexValue = ((Number) index).intValue();
            BigDecimal amountValue = (BigDecimal) amount;
            CurrencyInfo currencyValue = (CurrencyInfo) currency;
            Continuation continuation = (Continuation) completion;
            // A new instance per call keeps the captured fields of separate calls apart; arity 5
            // counts the four arguments plus the continuation.
            AmountResultCoroutine coroutine = new AmountResultCoroutine(5, continuation, (byte) 0);
            coroutine.I$0 = indexValue;
            coroutine.L$0 = amountValue;
            coroutine.L$1 = currencyValue;
            return coroutine.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            OrderInputScope scope = (OrderInputScope) receiver;
            int indexValue = ((Number) index).intValue();
            BigDecimal amountValue = (BigDecimal) amount;
            CurrencyInfo currencyValue = (CurrencyInfo) currency;
            Continuation continuation = (Continuation) completion;
            AmountResultCoroutine coroutine = new AmountResultCoroutine(5, continuation, (byte) 1);
            coroutine.I$0 = indexValue;
            coroutine.L$0 = amountValue;
            coroutine.L$1 = currencyValue;
            return coroutine.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0: {
            int index = this.I$0;
            BigDecimal amount = this.L$0;
            CurrencyInfo currency = this.L$1;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the result passed in carries a failure; invoke passes Unit, so a direct
            // call goes straight on. Example: index 2, amount 1.50 and currency c give
            // AmountInputEvent(OrderSizing(2, 1.50, c)).
            ResultKt.throwOnFailure(result);
            return new AmountInputEvent(new OrderSizing(index, amount, currency));
         }
         default: {
            int index = this.I$0;
            BigDecimal amount = this.L$0;
            CurrencyInfo currency = this.L$1;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return new OrderSizing(index, amount, currency);
         }
      }
   }
}
