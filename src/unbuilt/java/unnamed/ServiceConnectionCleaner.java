/*
 * Runs one of two cleanup actions chosen by kind, and the type of target depends on that kind.
 * Kind 0 treats target as a ServiceConnectionManager and, under its lock, releases the service
 * binding once no other calls still hold it. Any other kind treats target as a
 * BinderDeathRecipient and unlinks its manager's death recipient from the service binder.
 */
package unnamed;

public final class ServiceConnectionCleaner extends GuardedTask {
   public final byte kind;
   public final Object target;

   public ServiceConnectionCleaner(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute() {
      switch (this.kind) {
         case 0: {
            synchronized (((ServiceConnectionManager) this.target).lock) {
               // Unbinds when the counter is already zero or below, or when this decrement brings
               // it to zero. With 2 active calls it drops to 1 and the connection stays open; with
               // 1 it drops to 0 and the binding is released.
               if (((ServiceConnectionManager) this.target).activeCalls.get() <= 0 || ((ServiceConnectionManager) this.target).activeCalls.decrementAndGet() <= 0) {
                  // Unbinding is skipped when no service is held, but finishRelease still runs in
                  // both cases.
                  if (((ServiceConnectionManager) this.target).service != null) {
                     ((ServiceConnectionManager) this.target).logger.debug("Unbind from service.");
                     ((ServiceConnectionManager) this.target).context.unbindService(((ServiceConnectionManager) this.target).connection);
                     ((ServiceConnectionManager) this.target).bound = false;
                     ((ServiceConnectionManager) this.target).service = null;
                     ((ServiceConnectionManager) this.target).connection = null;
                  }
                  ((ServiceConnectionManager) this.target).finishRelease();
               } else {
                  ((ServiceConnectionManager) this.target).logger.debug("Leaving the connection open for other ongoing calls.");
               }
            }
            break;
         }
         default:
         {
            // The manager is reached through the recipient's manager field and cast to
            // ServiceConnectionManager.
            ServiceConnectionManager manager = (ServiceConnectionManager) ((BinderDeathRecipient) this.target).manager;
            manager.logger.debug("unlinkToDeath");
            // Requires manager.service to be set, since asBinder is called on it; the service and
            // bound flag are then cleared.
            manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
            manager.service = null;
            manager.bound = false;
            break;
         }
      }
   }
}
