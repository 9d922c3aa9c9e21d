package unnamed;

public final class CurrencyModule {
   public final SynchronizedLazy avatarProvider$delegate;
   public final SynchronizedLazy boostApiProvider$delegate;
   public final SynchronizedLazy currencyStorageProvider$delegate;
   public final SynchronizedLazy eventsProvider$delegate;
   public final SynchronizedLazy localOptionsProvider$delegate;
   public final SynchronizedLazy tronApiProvider$delegate;

   public CurrencyModule(ApiClient3 apiClient) {
      super();
      LazyFactory.create(new ServiceFactory4(apiClient, (byte)0));
      this.currencyStorageProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)1));
      this.tronApiProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)2));
      this.localOptionsProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)3));
      this.boostApiProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)4));
      this.eventsProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)5));
      LazyFactory.create(new ServiceFactory4(apiClient, (byte)6));
      this.avatarProvider$delegate = LazyFactory.create(new ServiceFactory4(apiClient, (byte)7));
   }
}
