package unnamed;

public final class ProtoMessage5 extends fun implements Checkable {
   private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
   private int zzd;
   private boolean zzg;
   private int zzh;
   private String zze = "";
   private int zzf = 1;

   static {
      fun.h(ProtoMessage5.class, DEFAULT_INSTANCE);
   }

    // The method index selects message info, a new instance, a builder or the default instance
    @Override
    public final Object m(int i, fun message) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return ProtoMessage5.DEFAULT_INSTANCE;
                    }
                    return new ProtoDefault(ProtoMessage5.DEFAULT_INSTANCE, (byte) 19);
                }
                return new ProtoMessage5();
            }
            Object[] objects = {"", "", "", StateVerifier.INSTANCE, "", ""};
            ProtoMessage5 defaultInstance = ProtoMessage5.DEFAULT_INSTANCE;
            return new xyn(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
