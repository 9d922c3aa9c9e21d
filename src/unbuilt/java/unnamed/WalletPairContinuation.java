/*
 * Three-argument suspend lambda that turns a pair and a flag into a result, with the byte kind
 * choosing between two behaviours. invoke builds a fresh instance with the same kind, stores the
 * arguments in it and runs invokeSuspend at once, so each call keeps its own pair and flag.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class WalletPairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Pair pair;
   public boolean flag;
   /**
    * Kind 0 builds a TokenWalletState; any other value returns an incremented counter paired with
    * the flag.
    */
   public final byte kind;

   public WalletPairContinuation(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Pair pair = (Pair) first;
      Boolean flag = (Boolean) second;
      switch (kind) {
         case 0:
            {
               boolean booleanValue = flag;
               Continuation completion = (Continuation) third;
               WalletPairContinuation continuation = new WalletPairContinuation(3, completion, (byte) 0);
               continuation.pair = pair;
               continuation.flag = booleanValue;
               // Unit is passed as the starting result, so throwOnFailure in invokeSuspend has
               // nothing to rethrow on this path.
               return continuation.invokeSuspend(Unit.INSTANCE);
            }
         default:
            {
               boolean booleanValue = flag;
               Continuation completion = (Continuation) third;
               WalletPairContinuation continuation = new WalletPairContinuation(3, completion, (byte) 1);
               continuation.pair = pair;
               continuation.flag = booleanValue;
               return continuation.invokeSuspend(Unit.INSTANCE);
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            {
               Pair pair = this.pair;
               boolean flag = this.flag;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Rethrows if the result carries a failure, before the pair is read.
               ResultKt.throwOnFailure(result);
               // The pair must hold a TokenWrapper first and a WalletEntity second, or these casts
               // fail.
               TokenWrapper token = (TokenWrapper) pair.getFirst();
               WalletEntity wallet = (WalletEntity) pair.getSecond();
               return new TokenWalletState(token, wallet, flag);
            }
         default:
            {
               Pair pair = this.pair;
               boolean flag = this.flag;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               // The first element must be a Number: a pair starting with 4, with flag true,
               // yields the pair (5, true).
               int count = ((Number) pair.getFirst()).intValue() + 1;
               return TuplesKt.to(new Integer(count), flag);
            }
      }
   }
}
