/*
 * Holds a zero flags constant; loading the class also reads TypographyKeyTokens.BodySmall.
 */
package unnamed;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypeDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      TypographyKeyTokens bodySmall = TypographyKeyTokens.BodySmall;
   }
}
