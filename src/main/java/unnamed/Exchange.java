/*
 * Asset type identified by a method name taken from a Uri's path with its slashes removed;
 * toString, equals and hashCode all go by that name alone.
 */
package unnamed;

import android.net.Uri;

public final class Exchange extends AssetBase {
   public final String methodName;

   public Exchange(Uri uri) {
      super();
      // A Uri whose path yields null fails through Logger3.fail and construction never completes,
      // so a built Exchange always holds a non-null name.
      String methodName = AppUtils.getPathWithoutSlashes(uri);
      if (methodName == null) {
         Logger3.fail("Method name is required");
         throw null;
      }
      this.methodName = methodName;
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("Exchange(methodName=", this.methodName, ")");
   }

   @Override
   public final int hashCode() {
      return this.methodName.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Exchange)) {
         return false;
      } else {
         Exchange exchange = (Exchange) other;
         return this.methodName.equals(exchange.methodName);
      }
   }
}
