/*
 * Builds service providers that share one OkHttpClient. Each provider is a LazyKt.lazy wrapper
 * around a ServiceFactory4 whose byte argument selects what it creates, so nothing is built until
 * its delegate is first read.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CurrencyModule {
   public final Lazy avatarProvider$delegate;
   public final Lazy boostApiProvider$delegate;
   public final Lazy currencyStorageProvider$delegate;
   public final Lazy eventsProvider$delegate;
   public final Lazy localOptionsProvider$delegate;
   public final Lazy tronApiProvider$delegate;

   public CurrencyModule(OkHttpClient apiClient) {
      super();
      LazyKt.lazy(new ServiceFactory4(apiClient, (byte)0));
      // The byte passed to each ServiceFactory4 decides which service that delegate yields;
      // swapping bytes swaps services between these fields.
      this.currencyStorageProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)1));
      this.tronApiProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)2));
      this.localOptionsProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)3));
      this.boostApiProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)4));
      this.eventsProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)5));
      LazyKt.lazy(new ServiceFactory4(apiClient, (byte)6));
      this.avatarProvider$delegate = LazyKt.lazy(new ServiceFactory4(apiClient, (byte)7));
   }
}
