package unnamed;

import java.util.List;

public final class ItemListMessage extends WrapperConfig {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   private ReadOnlyIndexedList items = ProtoLists.EMPTY;

   static {
      WrapperConfig.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public static ItemListMessage parseFrom(byte[] data, ExtensionRegistry3 registry) throws MessageParseException {
      return (ItemListMessage) WrapperConfig.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
   }

   @Override
   public final Object dispatch(int method) {
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }
                  return WrapperConfig.createParser(ItemListMessage.class);
               }
               return DEFAULT_INSTANCE;
            }
            return new ItemListBuilder(DEFAULT_INSTANCE);
         }
         return new ItemListMessage();
      }
      Object[] objects = {""};
      return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
   }

   public final List getItems() {
      return this.items;
   }
}
