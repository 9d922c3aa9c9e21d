/*
 * Static defaults: an IdCounter boxed from 0 and a constant pointing at RequirementMode.OPTIONAL.
 */
package unnamed;

public abstract class UrlDefaults {
   public static final IdCounter ID_COUNTER = CryptoComposeUtils.boxInt(0);
   public static final RequirementMode OPTIONAL_MODE;

   static {
      RequirementMode mode = RequirementMode.OPTIONAL;
      OPTIONAL_MODE = mode;
   }
}
