/*
 * Serializable wrapper that carries a Throwable as an error notification. Two wrappers are equal
 * when Intrinsics.areEqual says their throwables are equal, the hash comes from the throwable, and
 * toString prints the throwable inside NotificationLite.Error[...].
 */
package unnamed;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
   public final Throwable throwable;

   public ErrorNotification(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ErrorNotification) {
         ErrorNotification notification = (ErrorNotification)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, notification.throwable);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return "NotificationLite.Error[" + this.throwable + "]";
   }
}
