package unnamed;

public final class ProtoSettingsMessage extends ProtoLiteMessage implements ProtoMarker {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf = 100;
    private int zzg;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        ProtoLiteMessage.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoLiteMessage message) {
        int index = methodToInvoke - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new ProtoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsEnumVerifier.VERIFIER, "", ""});
        }
        if (index == 3) {
            return new ProtoSettingsMessage();
        }
        if (index == 4) {
            return new ProtoDefault(DEFAULT_INSTANCE, (byte) 28);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
