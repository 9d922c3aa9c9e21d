/*
 * Holds one primary and one secondary configuration, and rejects null for either.
 */
package unnamed;

public final class ConfigPair2 {
   public final PrimaryConfig primary;
   public final SecondaryConfig secondary;

   /**
    * The parameter order is secondary then primary, the reverse of the field order.
    */
   public ConfigPair2(SecondaryConfig secondary, PrimaryConfig primary) {
      primary.getClass();
      secondary.getClass();
      this.primary = primary;
      this.secondary = secondary;
   }
}
