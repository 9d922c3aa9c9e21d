/*
 * Flag accessor selected by a type byte. Each of the four shared instances reads one measurement
 * config flag from TypeHolder.DEFAULT_TYPE with a built-in default, and the same class also acts
 * as an identity function on byte arrays.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagProvider2 implements ByteArrayFunction, FlagSupplier {
   public static final ConfigFlagProvider2 ALT_STRING_CONFIG = new ConfigFlagProvider2((byte)2);
   public static final ConfigFlagProvider2 INT_CONFIG = new ConfigFlagProvider2((byte)3);
   public static final ConfigFlagProvider2 LONG_CONFIG = new ConfigFlagProvider2((byte)1);
   public static final ConfigFlagProvider2 STRING_CONFIG = new ConfigFlagProvider2((byte)0);
   /**
    * 0 selects the first string flag, 1 the long flag, 2 the second string flag, and any other
    * value the int path of resolveFlagValue.
    */
   public final byte type;

   public ConfigFlagProvider2(byte type) {
      this.type = type;
   }

   @Override
   public Object apply(Object bytes) {
      // Returns its input unchanged; a non-null value that is not a byte[] throws
      // ClassCastException.
      return (byte[])bytes;
   }

   @Override
   public Object resolveFlagValue() {
      switch (this.type) {
         case 0: {
            List flags = ConfigFlags.ALL;
            SingletonProvider.INSTANCE.get();
            return (String)TypeHolder.DEFAULT_TYPE.stringFlag(8, "measurement.config.url_scheme", "https").get();
         }
         case 1: {
            List flags = ConfigFlags.ALL;
            SingletonProvider.INSTANCE.get();
            return (Long)TypeHolder.DEFAULT_TYPE.longFlag(5000L, 35, "measurement.service_client.idle_disconnect_millis").get();
         }
         case 2: {
            List flags = ConfigFlags.ALL;
            SingletonProvider.INSTANCE.get();
            return (String)TypeHolder.DEFAULT_TYPE.stringFlag(65, "measurement.rb.attribution.uri_scheme", "https").get();
         }
         default: {
            List flags = ConfigFlags.ALL;
            SingletonProvider.INSTANCE.get();
            // Type 3, and any unlisted type, reads a long flag with default 1000 and narrows it to
            // int, keeping only the low 32 bits of larger values.
            return (int)((Long)TypeHolder.DEFAULT_TYPE.longFlag(1000L, 75, "measurement.upload.max_events_per_bundle").get()).longValue();
         }
      }
   }
}
