/*
 * Holds three lazily built formatters and a helper that parses text into a ZoneOffset, wrapping
 * the result in ktl and rethrowing any DateTimeException wrapped in iu4.
 */
package unnamed;
import kotlin.LazyKt;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class DateTimeParsers {
   public static final q6k offsetDateFormatter = LazyKt.lazy(new InitializerLambda((byte) 7));
   public static final q6k offsetTimeFormatter = LazyKt.lazy(new InitializerLambda((byte) 8));
   public static final q6k offsetDateTimeFormatter = LazyKt.lazy(new InitializerLambda((byte) 9));

   public static final ktl parseOffset(String input, DateTimeFormatter formatter) {
      try {
         // The otl instance is the TemporalQuery whose result is cast to ZoneOffset.
         ZoneOffset offset = (ZoneOffset) formatter.parse(input, new otl());
         return new ktl(offset);
      } catch (DateTimeException e) {
         throw new iu4(e);
      }
   }
}
