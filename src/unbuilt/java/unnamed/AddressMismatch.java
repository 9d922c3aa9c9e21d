/*
 * Serializable failure type carrying one LedgerAppId, built either directly or by the serializer
 * with a bitmask of the fields it read; equality and hash go by app.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class AddressMismatch implements FailureType {
   public static final SerializerProvider19 Companion = new SerializerProvider19();
   /**
    * PUBLICATION mode may run the factory on several threads at once but publishes only one
    * result.
    */
   public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory2((byte) 27))};
   public final LedgerAppId app;

   /**
    * Bit 0 of seen marks app as read: seen 1 or 3 passes, seen 0 or 2 throws a missing-field
    * error.
    */
   public AddressMismatch(int seen, LedgerAppId app) {
      // The "app" field is required
      if (1 != (seen & 1)) {
         SerializationUtils.throwMissingFields(seen, 1, AddressMismatchSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.app = app;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddressMismatch)) {
         return false;
      } else {
         AddressMismatch mismatch = (AddressMismatch) other;
         // Compares app by reference, not with equals.
         return this.app == mismatch.app;
      }
   }

   @Override
   public final int hashCode() {
      return this.app.hashCode();
   }

   @Override
   public final String toString() {
      return "AddressMismatch(app=" + this.app + ')';
   }

   public AddressMismatch(LedgerAppId app) {
      this.app = app;
   }
}
