/*
 * Supplies one configuration value per shared constant through get, with the byte variant choosing
 * which. The options are a long created with 60000 under an alarm manager key, a long created with
 * 50 and returned as an int, a string flag, or the boolean FeatureFlagsImpl.FLAG.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagSupplier2 implements Measurement {
   public static final ConfigFlagSupplier2 LONG_FLAG = new ConfigFlagSupplier2((byte)0);
   public static final ConfigFlagSupplier2 INT_FLAG = new ConfigFlagSupplier2((byte)1);
   public static final ConfigFlagSupplier2 STRING_FLAG = new ConfigFlagSupplier2((byte)2);
   public static final ConfigFlagSupplier2 BOOLEAN_FLAG = new ConfigFlagSupplier2((byte)3);
   public final byte variant;

   public ConfigFlagSupplier2(byte variant) {
      this.variant = variant;
   }

   @Override
   public Object get() {
      switch(this.variant) {
      case 0: {
         List flags = ConfigFlags.ALL;
         SingletonProvider.INSTANCE.get();
         return (Long)TypeHolder.DEFAULT_TYPE.createLong(60000L, 26, "measurement.alarm_manager.minimum_interval").get();
      }
      case 1: {
         List flags = ConfigFlags.ALL;
         SingletonProvider.INSTANCE.get();
         // The Long is narrowed with an int cast, so a value outside the int range keeps only its
         // low 32 bits.
         return (int)((Long)TypeHolder.DEFAULT_TYPE.createLong(50L, 21, "measurement.experiment.max_ids").get()).longValue();
      }
      case 2: {
         List flags = ConfigFlags.ALL;
         SingletonProvider.INSTANCE.get();
         return (String)TypeHolder.DEFAULT_TYPE.createString(64, "measurement.rb.attribution.query_parameters_to_remove", "").get();
      }
      // Any variant other than 0, 1 or 2 returns the boolean flag.
      default: {
         List flags = ConfigFlags.ALL;
         FeatureFlagsImpl impl = (FeatureFlagsImpl)FeatureFlagsProvider.INSTANCE.supplier.value;
         return (Boolean)FeatureFlagsImpl.FLAG.get();
      }
      }
   }
}
