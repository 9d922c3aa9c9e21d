/*
 * Acts as a zero-argument factory whose kind byte selects what to build from a shared
 * ProviderHolder: controllers, a wrapper, a coordinator, services or a repository. Most of them
 * are wired from services the holder keeps behind Lazy fields.
 */
package unnamed;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 implements Function0 {
   public final byte kind;
   public final ProviderHolder holder;

   public ProviderFactory2(ProviderHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ProviderHolder holder = this.holder;
      // Each kind builds one dependency from the holder's lazily created services.
      switch (kind) {
         case 0:
            return new PrimaryController((ServiceScope) holder.scope, new PrimaryAdapter((PrimaryService) ((Lazy) holder.primaryService).getValue()));
         case 1:
            return new SecondaryController((ServiceScope) holder.scope, new SecondaryAdapter((PrimaryService) ((Lazy) holder.primaryService).getValue()));
         case 2:
            return new SecondaryWrapper((SecondaryService) ((Lazy) holder.secondaryService).getValue());
         case 3:
            return new CombinedController((PrimaryService) ((Lazy) holder.primaryService).getValue(), (ServiceRepository) ((Lazy) holder.repository).getValue());
         case 4:
            // Kind 4 builds no service itself; it returns a new HolderLambda over the same holder
            // with kind 3.
            return new HolderLambda(holder, (byte) 3);
         case 5:
            return new ServiceCoordinator((PrimaryService) ((Lazy) holder.primaryService).getValue(), (ServiceRepository) ((Lazy) holder.repository).getValue(), holder.buildDependency(),
                  (ServiceStore) ((Lazy) holder.store).getValue());
         case 6:
            return new PrimaryService((ServiceConfig) holder.config);
         case 7:
            return new SecondaryService((ServiceConfig) holder.config);
         // Any kind outside 0 through 7, negative bytes included, falls through to a
         // ServiceRepository.
         default:
            return new ServiceRepository((PrimaryService) ((Lazy) holder.primaryService).getValue());
      }
   }
}
