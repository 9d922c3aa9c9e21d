/*
 * Protocol-buffer lite message with six optional fields whose presence is tracked as bits in zzd.
 * Each static setter stores one field and sets its bit, and dynamicMethod answers the runtime's
 * requests for initialization state, message info, a new instance, a builder and the default
 * instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class jeo extends GeneratedMessageLite {
  private static final jeo zzb;
  private int zzd;
  private int zze;
  private String zzf = "";
  private int zzg;
  private int zzj;
  private int zzi;
  private String zzh = "";

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as initialized by
    // returning 1, and ordinals without a case reach throw null, which throws
    // NullPointerException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;

      case 2:
        Object[] objs =
            new Object[] {
              "",
              "",
              "",
              "",
              svn.d,
              "",
              "",
              ""
            };
        return newMessageInfo(zzb, "", objs);

      case 3:
        return new jeo();

      case 4:
        return new udo(zzb);

      case 5:
        return zzb;
    }
    throw null;
  }

  static {
    jeo info = new jeo();
    zzb = info;
    // The single default instance is registered by class so the runtime can find it for parsing
    // and builders.
    GeneratedMessageLite.registerDefaultInstance(jeo.class, info);
  }

  public static void q(jeo message, int value) {
    // The bits are 0x1 for zze, 0x2 for zzf, 0x4 for zzg, 0x8 for zzh, 0x10 for zzi and 0x20 for
    // zzj; calling q and then t leaves zzd at 0x3.
    message.zzd |= 1;
    message.zze = value;
  }

  public static ProxyBuilder r() {
    return (ProxyBuilder) zzb.createBuilder();
  }

  public static void s(jeo message, String value) {
    message.zzd |= 0x8;

    message.zzh = value;
  }

  public static void t(jeo message, String value) {
    value.getClass();
    message.zzd |= 0x2;
    message.zzf = value;
  }

  public static void u(jeo message, int value) {
    message.zzd |= 0x20;
    message.zzj = value;
  }

  public static void v(jeo message, int value) {
    message.zzd |= 0x10;
    message.zzi = value;
  }

  public static void w(jeo message, int value) {
    message.zzg = i3o.d(value);

    message.zzd |= 0x4;
  }
}
