package unnamed;

public final class ConfigMessage4 extends GeneratedMessage implements ProtoMarker {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private ProtoList itemsA = EmptyLists.EMPTY;
    private ProtoList itemsB = itemsA;
    private ProtoList itemsC = itemsB;
    private ProtoList itemsD = itemsC;
    private String label = "";
    private String name = "";
    private SettingsMessage settings;
    private String value = "";
    private int bitField;
    private byte memoizedInitialized = 2;


    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                Object[] objectInfo = {"", "", "", "", "", ItemAMessage.class, "", ItemBMessage.class, "", "", ItemDMessage.class, ""};
                return new ProtoBuilder(DEFAULT_INSTANCE, "", objectInfo);

            case 3:
                return new ConfigMessage4();
            case 4:
                return new FunctionWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ConfigMessage4 instance = new ConfigMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefault(ConfigMessage4.class, instance);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        return settings == null ? SettingsMessage.getDefault() : settings;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public ProtoList getItemsD() {
        return this.itemsD;
    }

    public ProtoList getItemsB() {
        return this.itemsB;
    }

    public ProtoList getItemsA() {
        return this.itemsA;
    }

    public ProtoList getItemsC() {
        return this.itemsC;
    }
}
