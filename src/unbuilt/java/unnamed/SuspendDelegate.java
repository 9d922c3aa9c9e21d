package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegate extends ContinuationImpl {
   public Object result;
   public SigningInput handle;
   public FlowSource sink;
   public AccountProvider source;
   public SolanaTransferBuilder state;
   public int label;
   public final Fetcher fetcher;

   public SuspendDelegate(Fetcher fetcher, ContinuationImpl continuation) {
      super(continuation);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= -2147483648;
      return this.fetcher.fetch(null, null, null, null, this);
   }
}
