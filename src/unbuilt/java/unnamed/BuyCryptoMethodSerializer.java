package unnamed;

public final class BuyCryptoMethodSerializer implements zk7 {
   public static final BuyCryptoMethodSerializer INSTANCE = new BuyCryptoMethodSerializer();
   private static final lbi descriptor;

   static {
      zqf pluginDescriptor = new zqf("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.BuyCryptoMethod", INSTANCE, 1);
      pluginDescriptor.k("buy", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(iw4 decoder) {
      lbi descriptor = BuyCryptoMethodSerializer.descriptor;
      gr3 composite = decoder.c(descriptor);
      int reading = 1;
      int seen = 0;
      String buy = null;
      while (reading != 0) {
         int index = composite.j(descriptor);
         if (index != -1) {
            if (index == 0) {
               buy = composite.n(descriptor, 0);
               seen = 1;
               continue;
            }
            ErrorReporter.unknownField(index);
            return null;
         }
         reading = 0;
      }
      composite.b(descriptor);
      return new BuyCryptoMethod(seen, buy);
   }

   @Override
   public final lbi getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ry5 encoder, Object value) {
      BuyCryptoMethod method = (BuyCryptoMethod) value;
      encoder.getClass();
      method.getClass();
      lbi descriptor = BuyCryptoMethodSerializer.descriptor;
      ir3 composite = encoder.c(descriptor);
      composite.w(descriptor, 0, method.buy);
      composite.b(descriptor);
   }

   @Override
   public final lb9[] childSerializers() {
      return new lb9[]{ejj.a};
   }
}
