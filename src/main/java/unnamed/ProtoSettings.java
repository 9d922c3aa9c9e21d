/*
 * A protobuf-lite message holding a status code, a flag, an amount, a list and two strings, with
 * presence bits packed into flags. The static block registers the single default instance, which
 * dynamicMethod then returns, wraps in a builder or parser, or describes, according to the
 * requested operation.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ProtoSettings extends GeneratedMessageLite {
   private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
   /**
    * Bits 4, 8 and 16 are read by hasDescription, hasLabel and hasIcon in turn; other bits are not
    * read here.
    */
   private int flags;
   private int status;
   private boolean enabled;
   private double amount;
   /**
    * Starts as the shared empty protobuf list, so getItems never returns null on a fresh message.
    */
   private Internal.ProtobufList items = emptyProtobufList();
   private String name = "";
   private String description = "";

   public ProtoSettings() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
   }

   public final double getAmount() {
      return this.amount;
   }

   /**
    * Maps raw status 0 to 4 onto 1 to 5; anything else becomes 0 and then 1. For example, status 3
    * gives 4, and status 9 gives 1.
    */
   public final int getStatusCode() {
      int code = this.status;
      if (code != 0) {
         if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  code = code != 4 ? 0 : 5;
               } else {
                  code = 4;
               }
            } else {
               code = 3;
            }
         } else {
            code = 2;
         }
      } else {
         code = 1;
      }

      // Unknown raw values end up as 1, the same result as raw status 0.
      if (code == 0) {
         code = 1;
      }

      return code;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow MethodToInvoke: 0 reports the message as initialized, 2 builds message
      // info, 3 a new instance, 4 a builder, 5 the default instance, 6 a parser; ordinal 1 returns
      // null.
      switch(method.ordinal()) {
         case 0:
            return (byte) 1;
         case 2:
            ProtoSettings defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(
               defaultInstance,
               "",
               new Object[]{"", "", StatusVerifier.INSTANCE, "", ProtoSettings.class, "", "", "", ""}
            );
         case 3:
            return new ProtoSettings();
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

   public final List getItems() {
      return this.items;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasDescription() {
      boolean result = true;
      boolean isSet;
      // A description counts as present only when bit 4 of flags is set, whatever the string
      // holds.
      if ((this.flags & 4) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      if (!isSet) {
         result = false;
      }

      return result;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean hasLabel() {
      boolean result = true;
      boolean isSet;
      if ((this.flags & 8) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      if (!isSet) {
         result = false;
      }

      return result;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean hasIcon() {
      boolean result = true;
      boolean isSet;
      if ((this.flags & 16) != 0) {
         isSet = true;
      } else {
         isSet = false;
      }

      if (!isSet) {
         result = false;
      }

      return result;
   }
}
