/*
 * Protobuf lite message with a name, two nested messages and a flag, each tracked by a presence
 * bit in bitField0_. Nested getters fall back to default instances when unset. The shared default
 * instance is registered at class load, and dynamicMethod lets the runtime create, build and parse
 * the message from it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessage extends GeneratedMessageLite {
   private static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
   /**
    * Presence bits: 1 config, 2 policy, 4 enabled, 8 name.
    */
   private int bitField0_;
   private String name_ = "";
   private ConfigMessage config_;
   private PolicyMessage policy_;
   private boolean enabled_;

   public final boolean hasConfig() {
      return (this.bitField0_ & 1) != 0;
   }

   public final ConfigMessage getConfig() {
      // Never returns null; an unset config yields the default instance, so hasConfig is needed to
      // detect absence.
      return this.config_ == null ? ConfigMessage.getDefaultInstance() : this.config_;
   }

   public final boolean hasPolicy() {
      return (this.bitField0_ & 2) != 0;
   }

   public final PolicyMessage getPolicy() {
      return this.policy_ == null ? PolicyMessage.getDefaultInstance() : this.policy_;
   }

   public final boolean hasEnabled() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean getEnabled() {
      // Also false when unset; hasEnabled tells that apart from an explicit false.
      return this.enabled_;
   }

   public final boolean hasName() {
      return (this.bitField0_ & 8) != 0;
   }

   public final String getName() {
      return this.name_;
   }

   public final void setName(String value) {
      // Marks the name present even for an empty value.
      this.bitField0_ |= 8;
      this.name_ = value;
   }

   public static ProfileMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Dispatches the generated-message operations by their index.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 reports the message as initialized, 3 to 6 return a new instance, a builder, the
      // default and a parser; 1 and unknown ordinals give null.
      switch(method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProfileMessage();
         case 4:
            return new ProxyBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      // DEFAULT_INSTANCE is built before this block runs, because its initializer comes first in
      // the class.
      GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
   }
}
