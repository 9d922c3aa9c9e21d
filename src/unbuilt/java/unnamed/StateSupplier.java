/*
 * Singleton provider: it builds one GbraidCampaignFlags when constructed, keeps it in a
 * CacheHolder, and get returns the holder's current value.
 */
package unnamed;

public final class StateSupplier implements ValueProvider2 {
   public static final StateSupplier INSTANCE = new StateSupplier();
   public final CacheHolder holder;

   public StateSupplier() {
      GbraidCampaignFlags flags = new GbraidCampaignFlags();
      this.holder = new CacheHolder(flags);
   }

   @Override
   public final Object get() {
      return (GbraidCampaignFlags)this.holder.value;
   }
}
