/*
 * Builds one of three objects over the same database each time it is invoked, chosen by the byte
 * selector fixed at construction.
 */
package unnamed;

import com.peldevex.wallet.data.dapps.source.DappsDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DappsDaoFactory implements Function0 {
   public final byte id;
   public final DappsDatabase_Impl database;

   public DappsDaoFactory(DappsDatabase_Impl database, byte id) {
      this.id = id;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      // Selector 0 gives a NetworkRepository, 1 a RemoteConfig, and any other value a
      // HistoryStore; a fresh instance comes back on every call.
      switch(this.id) {
      case 0:
         return new NetworkRepository(this.database);
      case 1:
         return new RemoteConfig(this.database);
      default:
         return new HistoryStore(this.database);
      }
   }
}
