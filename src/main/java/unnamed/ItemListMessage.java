/*
 * Holds a single repeated list as a protobuf-lite message, with its behaviour supplied through
 * GeneratedMessageLite's dynamicMethod dispatch. A shared default instance is registered at class
 * load and used as the template for parsing, builders and new instances; parseFrom hands it to the
 * library parser.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   /**
    * Starts as the empty protobuf list, and getItems returns this same field object.
    */
   private Internal.ProtobufList items = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public static ItemListMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatches on the MethodToInvoke ordinal: 2 builds message info, 3 makes a new mutable
      // instance, 4 a builder, 5 returns the default instance, 6 a parser, and 0 reports
      // initialized as 1. Any other ordinal returns null.
      int index = method.ordinal();
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return index == 0 ? Byte.valueOf((byte) 1) : null;
                  }
                  return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
               return DEFAULT_INSTANCE;
            }
            return new ProxyBuilder(DEFAULT_INSTANCE);
         }
         return new ItemListMessage();
      }
      Object[] objects = {""};
      return newMessageInfo(DEFAULT_INSTANCE, "", objects);
   }

   public final List getItems() {
      return this.items;
   }
}
