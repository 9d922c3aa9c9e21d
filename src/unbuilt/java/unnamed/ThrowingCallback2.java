/*
 * Consumer2 singleton whose class initialisation registers a schema for ImageInfo, built by
 * binding a ValueSupplier(1) and tagging it with 2. encode always throws the Throwable made from
 * its first argument.
 */
package unnamed;

public final class ThrowingCallback2 implements Consumer2 {
   public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

   static {
      Class<ImageInfo> type = ImageInfo.class;
      SchemaRegistry.register(AddressUtil.bind(ImageInfo.class, SchemaRegistry.tagged(AddressUtil.bind(type, new ValueSupplier(1)), 2)));
   }

   @Override
   public final void encode(Object first, Object second) {
      throw ListHashing.toThrowable(first);
   }
}
