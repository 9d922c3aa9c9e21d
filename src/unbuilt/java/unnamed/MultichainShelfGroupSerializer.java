package unnamed;

import java.util.List;

public final class MultichainShelfGroupSerializer implements zk7 {
   public static final MultichainShelfGroupSerializer INSTANCE = new MultichainShelfGroupSerializer();
   private static final lbi descriptor;

   static {
      DescriptorBuilder builder = new DescriptorBuilder("io.tradingapi.models.MultichainShelfGroup", INSTANCE, 3);
      builder.addElement("", false);
      builder.addElement("name", false);
      builder.addElement("groups", false);
      descriptor = builder;
   }

   @Override
   public final lbi getDescriptor() {
      return descriptor;
   }

   @Override
   public final DescriptorProvider[] childSerializers() {
      LazyHolder[] serializers = ShelfSection.serializers;
      Object[] children = new DescriptorProvider[3];
      children[0] = ejj.a;
      children[1] = ejj.a;
      children[2] = serializers[2].getValue();
      return (DescriptorProvider[]) children;
   }

   @Override
   public final Object deserialize(iw4 decoder) {
      lbi desc = descriptor;
      gr3 composite = decoder.c(desc);
      LazyHolder[] serializers = ShelfSection.serializers;
      boolean reading = true;
      int mask = 0;
      String id = null;
      String name = null;
      List groups = null;

      while (reading) {
         int index = composite.j(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            id = composite.n(desc, 0);
            mask |= 1;
         } else if (index == 1) {
            name = composite.n(desc, 1);
            mask |= 2;
         } else if (index == 2) {
            groups = (List) composite.q(desc, 2, (ac5) serializers[2].getValue(), groups);
            mask |= 4;
         } else {
            FieldErrors.unknownField(index);
            return null;
         }
      }

      composite.b(desc);
      return new ShelfSection(mask, id, name, groups);
   }

   @Override
   public final void serialize(ry5 encoder, Object value) {
      ShelfSection group = (ShelfSection) value;
      lbi desc = descriptor;
      ir3 composite = encoder.c(desc);
      LazyHolder[] serializers = ShelfSection.serializers;
      composite.w(desc, 0, group.id);
      composite.w(desc, 1, group.name);
      composite.o(desc, 2, (DescriptorProvider) serializers[2].getValue(), group.groups);
      composite.b(desc);
   }

}
