package unnamed;

/**
 * Plain holder with no equals or hashCode, so instances compare by identity.
 */
public final class PolicyFlags {
   public final ByteArrayBuilder config;
   public final boolean enabled;
   public final boolean strict;

   public PolicyFlags(ByteArrayBuilder config, boolean enabled, boolean strict) {
      this.config = config;
      this.enabled = enabled;
      this.strict = strict;
   }
}
