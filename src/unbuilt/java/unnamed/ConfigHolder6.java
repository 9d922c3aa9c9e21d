/*
 * Holds a single TextStyleSpan, stored once in a final field.
 */
package unnamed;

public final class ConfigHolder6 {
   public final TextStyleSpan span;

   public ConfigHolder6(TextStyleSpan textStyleSpan) {
      this.span = textStyleSpan;
   }
}
