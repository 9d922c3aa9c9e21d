package unnamed;

public abstract class TypeDefaults {
   /**
    * Always zero; assigned once in the static initializer.
    */
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      FontSize bodySmall = FontSize.BodySmall;
   }
}
