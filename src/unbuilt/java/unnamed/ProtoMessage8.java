package unnamed;

public final class ProtoMessage8 extends ProtoBase implements ProtoMarker {
   private static final ProtoMessage8 DEFAULT_INSTANCE;
   private int bitField0_;
   private byte memoizedIsInitialized = 2;
   private ProtoLiteMessage innerMessage_;
   private ProtoList items_;
   private FloatList floatValues_;
   private boolean enabled_;
   private String name_ = "";
   private String description_ = "";

   static {
      ProtoMessage8 defaultInstance = new ProtoMessage8();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBase.registerDefaultInstance(ProtoMessage8.class, defaultInstance);
   }

   public ProtoMessage8() {
      this.items_ = ProtoLists.EMPTY;
      this.floatValues_ = FloatArrayList2.EMPTY;
      this.enabled_ = true;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoBase argument) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
      default:
         byte initialized;
         if (argument == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return new ProtoBuilder(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage8();
      case 4:
         return new FunctionWrapper2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
