/*
 * One suspend lambda class shared by six four-argument lambdas, chosen by the $this$invoke kind
 * byte: 0 to 4, with any other value handled as the default. invoke casts the arguments for its
 * kind, builds a fresh instance of the same kind, stores the two needed values in L$0 and L$1, and
 * runs invokeSuspend on it at once. invokeSuspend rethrows a failed incoming result and then
 * builds its value without suspending. Kinds 0 to 2 return a pair, kind 3 adds a User-Agent header
 * when needed, kind 4 returns a list or null, and the default returns a CurrencyQuery.
 */
package unnamed;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class WalletCoroutineLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public final byte $this$invoke;
   public Object L$0;
   public Object L$1;

   /**
    * The only constructor for kind 3: the user-agent string sits in L$0 and is copied into each
    * new instance that invoke creates.
    */
   public WalletCoroutineLambda(String userAgent, Continuation continuation) {
      super(4, continuation);
      this.$this$invoke = 3;
      this.L$0 = userAgent;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      WalletCoroutineLambda $completion;
      Continuation continuation;
      switch(this.$this$invoke) {
      case 0:
         // Kind 0 unboxes the third argument as a Number and drops it; only the key and details
         // are carried forward.
         String key = (String)p1;
         ItemDetails details = (ItemDetails)p2;
         ((Number)p3).intValue();
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda(4, continuation, (byte)0);
         $completion.L$0 = key;
         $completion.L$1 = details;
         return $completion.invokeSuspend(Unit.INSTANCE);
      case 1:
         // Kind 1 casts the PairMarker only to check its type and carries the trade and wallet.
         PairMarker marker = (PairMarker)p1;
         PerpsPlannedTrade trade = (PerpsPlannedTrade)p2;
         WalletEntity wallet = (WalletEntity)p3;
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda(4, continuation, (byte)1);
         $completion.L$0 = trade;
         $completion.L$1 = wallet;
         return $completion.invokeSuspend(Unit.INSTANCE);
      case 2:
         ((Number)p1).intValue();
         // Kind 2 drops the leading number and carries the asset pair and amount input.
         AssetPair assetPair = (AssetPair)p2;
         AmountInput3 amountInput = (AmountInput3)p3;
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda(4, continuation, (byte)2);
         $completion.L$0 = assetPair;
         $completion.L$1 = amountInput;
         return $completion.invokeSuspend(Unit.INSTANCE);
      case 3:
         // Kind 3 casts p1 to LoadScope, then ignores it and p3, and carries only the request; the
         // agent string comes from this instance's L$0.
         LoadScope scope = (LoadScope)p1;
         HttpRequestBuilder request = (HttpRequestBuilder)p2;
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda((String)this.L$0, continuation);
         $completion.L$1 = request;
         return $completion.invokeSuspend(Unit.INSTANCE);
      case 4:
         // Kind 4 casts the Unit argument only to check its type.
         String text = (String)p1;
         List list = (List)p2;
         Unit unit = (Unit)p3;
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda(4, continuation, (byte)4);
         $completion.L$0 = text;
         $completion.L$1 = list;
         return $completion.invokeSuspend(Unit.INSTANCE);
      default:
         // The default kind drops the Boolean and carries the pair and currency, creating the new
         // instance as kind 5.
         Pair pair = (Pair)p1;
         WalletCurrency currency = (WalletCurrency)p2;
         ((Boolean)p3).booleanValue();
         continuation = (Continuation)p4;
         $completion = new WalletCoroutineLambda(4, continuation, (byte)5);
         $completion.L$0 = pair;
         $completion.L$1 = currency;
         return $completion.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended;
      switch(this.$this$invoke) {
      case 0:
         String key = (String)this.L$0;
         ItemDetails details = (ItemDetails)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // throwOnFailure rethrows when $result holds a failure, so each branch builds its value
         // only after a successful resume.
         ResultKt.throwOnFailure($result);
         return TuplesKt.to(key, details);
      case 1:
         PerpsPlannedTrade trade = (PerpsPlannedTrade)this.L$0;
         WalletEntity wallet = (WalletEntity)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         return TuplesKt.to(trade, wallet);
      case 2:
         AssetPair assetPair = (AssetPair)this.L$0;
         AmountInput3 amountInput = (AmountInput3)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         // Pairs the asset pair with amountInput.isMax rather than with the whole amount input.
         return TuplesKt.to(assetPair, amountInput.isMax);
      case 3:
         HttpRequestBuilder request = (HttpRequestBuilder)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         // The header is added only when no User-Agent key is present, so an agent already set on
         // the request is never replaced.
         if (!((Map)request.headers.values).containsKey("User-Agent")) {
            // Logs the request URL before the header is added.
            UserAgentPlugin.PLUGIN_KEY.info("Adding User-Agent header: agent for " + request.getUrl());
            BleCallback.addHeader(request, "User-Agent", (String)this.L$0);
         }

         return Unit.INSTANCE;
      case 4:
         String text = (String)this.L$0;
         List list = (List)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         // Example: a null text returns null and a text of "x" returns the list; the text itself
         // is never returned.
         return text == null ? null : list;
      default:
         Pair pair = (Pair)this.L$0;
         WalletCurrency currency = (WalletCurrency)this.L$1;
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure($result);
         // The pair must hold a String first and a CacheStrategy second, or these casts throw
         // ClassCastException; the query joins them with currency.code.
         String first = (String)pair.getFirst();
         CacheStrategy strategy = (CacheStrategy)pair.getSecond();
         return new CurrencyQuery(first, currency.code, strategy);
      }
   }

   /**
    * invoke uses this constructor for every kind except 3, always with an arity of 4, which is
    * passed on to SuspendLambda.
    */
   public WalletCoroutineLambda(int arity, Continuation continuation, byte kind) {
      super(arity, continuation);
      this.$this$invoke = kind;
   }
}
