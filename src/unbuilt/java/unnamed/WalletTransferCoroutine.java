/*
 * Single-argument suspend lambda that sends a transfer from a wallet. It turns the integer amount
 * into coins, builds a message holding one transfer and the given fee, and passes that message,
 * the auth headers, the comment and the wallet's key to the processor's API client. The body has
 * no suspension labels, so each invokeSuspend call runs it from the start.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.icu.Coins;

import java.math.MathContext;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WalletTransferCoroutine extends SuspendLambda implements Function1<Object, Object> {
   public final Account4 account;
   public final SendRequest request;
   public final int amount;
   public final Coins fee;
   public final Processor processor;
   public final AuthHeaders headers;
   public final String comment;
   public final WalletEntity wallet;

   public WalletTransferCoroutine(Account4 account, SendRequest request, int amount, Coins fee, Processor processor, AuthHeaders headers, String comment, WalletEntity wallet, Continuation continuation) {
      super(1, continuation);
      this.account = account;
      this.request = request;
      this.amount = amount;
      this.fee = fee;
      this.processor = processor;
      this.headers = headers;
      this.comment = comment;
      this.wallet = wallet;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      String comment = this.comment;
      WalletEntity wallet = this.wallet;
      return new WalletTransferCoroutine(this.account, this.request, this.amount, this.fee, this.processor, this.headers, comment, wallet, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Runs a new instance with Unit as the result, which passes the failure check at the top of
      // invokeSuspend.
      return ((WalletTransferCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any transfer is built.
      ResultKt.throwOnFailure(result);
      MathContext mathContext = Coins.MATH_CONTEXT;
      Coins units = CoinUtils.of(this.amount, 1L);
      SendRequest request = this.request;
      Account4 account = this.account;
      List transfers = CollectionsKt.listOf(account.createTransfer(units, request));
      Coins fee = this.fee;
      ByteString2 message = Account4.buildMessage(account, true, this.request, transfers, fee, 1);
      ApiClient client = this.processor.client;
      WalletKey key = this.wallet.getKey();
      // The send result is returned unchanged; if it is the suspension marker, the caller suspends
      // too.
      return client.send(this.headers, this.comment, message, key);
   }
}
