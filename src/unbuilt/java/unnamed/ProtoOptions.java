/*
 * Lite protobuf message with three enum-like int fields and a presence bit set. Setters store a
 * 1-based value minus one (unit goes through i3o.e) and set that field's presence bit; getters map
 * the stored number back to 1-based form and report 1 for any number they do not recognise. The
 * static block creates and registers the default instance, which dynamicMethod hands to the
 * protobuf runtime along with builders, a parser and message info.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoOptions extends GeneratedMessageLite {
   private int mode_;
   private int level_;
   private int unit_;
   private int bitField0_;
   private static final ProtoOptions DEFAULT_INSTANCE;

   // Dispatches the generated-message operations by method index.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 answers the memoized initialization check with 1, 2 builds message info from the
      // default instance and the field table, 3 makes an empty message, 4 a builder, 5 returns the
      // default instance and 6 a parser; other ordinals, including 1, return null.
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", ubn.o, "", ubn.m, "", ubn.n};
            ProtoOptions defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ProtoOptions();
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

   public final int getLevel() {
      int mapped;
      // Stored 0..4 maps to 1..5, e.g. setLevel(3) stores 2 and reads back as 3; any other stored
      // number maps to 0 and is then returned as 1.
      switch (this.level_) {
         case 0:
            mapped = 1;
            break;
         case 1:
            mapped = 2;
            break;
         case 2:
            mapped = 3;
            break;
         case 3:
            mapped = 4;
            break;
         case 4:
            mapped = 5;
            break;
         default:
            mapped = 0;
      }

      int value = mapped;
      return value != 0 ? value : 1;
   }

   public final void setLevel(int value) {
      this.level_ = value - 1;
      // Bit 1 marks level as set; unit uses bit 2 and mode bit 4.
      this.bitField0_ |= 1;
   }

   public final int getMode() {
      int mapped;
      // Same scheme as level with six values: stored 0..5 reads as 1..6, anything else as 1.
      switch (this.mode_) {
         case 0:
            mapped = 1;
            break;
         case 1:
            mapped = 2;
            break;
         case 2:
            mapped = 3;
            break;
         case 3:
            mapped = 4;
            break;
         case 4:
            mapped = 5;
            break;
         case 5:
            mapped = 6;
            break;
         default:
            mapped = 0;
      }

      int value = mapped;
      return value != 0 ? value : 1;
   }

   public final void setMode(int value) {
      this.mode_ = value - 1;
      this.bitField0_ |= 4;
   }

   public final int getUnit() {
      // Both directions of the unit conversion go through i3o, and a zero result is reported as 1
      // like the other getters.
      int value = i3o.c(this.unit_);
      return value != 0 ? value : 1;
   }

   public final void setUnit(int value) {
      this.unit_ = i3o.e(value);
      this.bitField0_ |= 2;
   }

   public static ProxyBuilder newBuilder() {
      return (ProxyBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtoOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Registering the instance lets the protobuf runtime look up the default message by class.
      ProtoOptions instance = new ProtoOptions();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoOptions.class, instance);
   }
}
