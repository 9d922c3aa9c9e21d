/*
 * Supplies fresh objects chosen by a kind byte: a byte stream, a month-year date format, or a
 * day-month date format. Each call to get creates a new instance, so callers never share one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class StreamAndFormatSupplier implements Supplier {
   public final byte kind;


   public StreamAndFormatSupplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      // Kind 0 gives the stream and 1 the month-year format; any other value, including negatives,
      // falls to the day-month format.
      switch (kind) {
         case 0:
            return new ByteArrayOutputStream();
         case 1:
            // Locale.US fixes the English month names whatever the device locale is.
            return new SimpleDateFormat("MMMM yyyy", Locale.US);
         default:
            return new SimpleDateFormat("d MMMM", Locale.US);
      }
   }
}
