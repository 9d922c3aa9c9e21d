package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AmountFormatKt {
   // A space between a digit and a following symbol that is neither a letter, a digit nor whitespace
   public static final Regex DIGIT_SPACE_REGEX = new Regex("(?<=\\d) (?=[^\\p{L}\\d\\s])");

   // Amounts of at least one keep two decimals, smaller ones three significant digits
   public static final BigDecimal roundAmount(BigDecimal amount) {
      BigDecimal rounded;
      if (amount.abs().compareTo(BigDecimal.ONE) >= 0) {
         // Example: 1234.5678 becomes 1234.57. Ties go to the even neighbour, so 2.345 becomes
         // 2.34.
         rounded = amount.setScale(2, RoundingMode.HALF_EVEN);
      } else {
         // Example: 0.0123456 becomes 0.0123 and -0.98765 becomes -0.988.
         rounded = amount.round(new MathContext(3, RoundingMode.HALF_EVEN));
      }

      BigDecimal result;
      // Any zero result comes back as plain 0 with scale 0, whatever scale the rounding left.
      if (rounded.signum() == 0) {
         result = new BigDecimal(BigInteger.ZERO, 0);
      } else {
         result = rounded.stripTrailingZeros();
      }

      // Stripping zeros from 100.00 gives 1E+2, and resetting the scale to 0 turns it back into
      // 100.
      if (result.scale() < 0) {
         result = result.setScale(0);
      }

      return result;
   }

   /**
    * Drops every thin space, then any plain space between a digit and a symbol, so "12 €" becomes
    * "12€".
    */
   public static final String removeThinSpaces(CharSequence text) {
      String withoutThinSpaces = StringsKt.replace(text.toString(), "\u2009", "", false);
      return DIGIT_SPACE_REGEX.replace(withoutThinSpaces, "");
   }

   // Replaces the formatter's grouping separator between digits with the default one
   public static final String localizeGroupSeparator(String text) {
      String value = text.toString();
      String targetSeparator = CurrencyFormatter.formatter.groupingSeparator;
      String defaultSeparator = NumberFormatting.defaultOptions.groupingSeparator;
      if (defaultSeparator == null) {
         defaultSeparator = "";
      }

      // Nothing is replaced when the formatter has no separator or already uses the default one.
      if (targetSeparator.length() != 0 && !targetSeparator.equals(defaultSeparator)) {
         String quotedSeparator = Pattern.quote(targetSeparator);
         String pattern = StringConcat.concat("(?<=\\d)", quotedSeparator, "(?=\\d)");
         Regex regex = new Regex(pattern);
         String replacement = Matcher.quoteReplacement(defaultSeparator);
         return regex.replace(value, replacement);
      } else {
         return value;
      }
   }
}
