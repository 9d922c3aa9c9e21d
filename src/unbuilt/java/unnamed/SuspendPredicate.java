/*
 * Four-argument suspend lambda whose byte variant picks one of three checks over two booleans and
 * a third value. Each invoke call builds a fresh instance of the same variant, copies its
 * arguments into the flag and argument fields, and runs invokeSuspend at once. invokeSuspend
 * returns its result directly in every branch without suspending. Variants 0 and 1 return a Pair
 * of booleans, and any other variant returns a single Boolean.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class SuspendPredicate extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public boolean firstFlag;
    public boolean secondFlag;
    public Object argument;
    public final byte variant;


   public SuspendPredicate(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      Continuation completion;
      SuspendPredicate predicate;
      // p1 is unboxed as a Boolean in every variant, so a null first argument throws
      // NullPointerException.
      Boolean first = (Boolean)p1;
      switch (this.variant) {
         case 0: {
            boolean firstValue = first;
            boolean secondValue = (Boolean)p2;
            PendingAction action = (PendingAction)p3;
            completion = (Continuation)p4;
            predicate = new SuspendPredicate(4, completion, (byte) 0);
            predicate.firstFlag = firstValue;
            predicate.secondFlag = secondValue;
            predicate.argument = action;
            return predicate.invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            boolean firstValue = first;
            // Variant 1 takes its arguments in a different order: the Status3 comes second and the
            // other flag third.
            Status3 status = (Status3)p2;
            boolean secondValue = (Boolean)p3;
            completion = (Continuation)p4;
            predicate = new SuspendPredicate(4, completion, (byte) 1);
            predicate.firstFlag = firstValue;
            predicate.argument = status;
            predicate.secondFlag = secondValue;
            return predicate.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            boolean firstValue = first;
            boolean secondValue = (Boolean)p2;
            String text = (String)p3;
            completion = (Continuation)p4;
            predicate = new SuspendPredicate(4, completion, (byte) 2);
            predicate.firstFlag = firstValue;
            predicate.secondFlag = secondValue;
            predicate.argument = text;
            return predicate.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.variant) {
         case 0: {
            boolean first = this.firstFlag;
            boolean second = this.secondFlag;
            PendingAction action = (PendingAction) this.argument;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure rethrows if the resumed value is a failed Result, before any result
            // is built.
            ResultKt.throwOnFailure(obj);
            // For example, first true, second false and a non-null action give Pair(true, true).
            return TuplesKt.to(first, second || action != null);
         }
          case 1: {
              boolean first = this.firstFlag;
              Status3 status = (Status3) this.argument;
              boolean second = this.secondFlag;
              CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
              ResultKt.throwOnFailure(obj);
              // The first flag stays true only while the status is not active. A null status
              // throws when active is read.
              return TuplesKt.to(first && !status.active, second);
          }

          default: {
              boolean first = this.firstFlag;
              boolean second = this.secondFlag;
              String text = (String)this.argument;
              CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
              ResultKt.throwOnFailure(obj);
              // Length is measured in UTF-8 bytes, not characters. With both flags true, 1000
              // two-byte characters give 2000 bytes and yield false, while 1001 give 2002 and
              // yield true.
              Boolean result = first && second && text != null && kotlin.text.StringsKt.encodeToByteArray(text).length > 2000;
              return result;
          }
      }
   }
}
