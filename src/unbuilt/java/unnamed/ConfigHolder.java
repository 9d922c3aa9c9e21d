package unnamed;

public final class ConfigHolder {
   public final TextStyleSpan span;

   public ConfigHolder(TextStyleSpan textStyleSpan) {
      this.span = textStyleSpan;
   }
}
