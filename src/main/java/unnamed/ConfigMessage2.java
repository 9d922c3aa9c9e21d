/*
 * Protocol-buffer lite message with four fields: a label string plus two booleans and an int, each
 * tied to a bit of zzb. The library drives it through dynamicMethod, which serves the default
 * instance, fresh instances, a builder object and a parser. The static block creates and registers
 * that default instance once, when the class is initialized, before any instance method can run.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 defaultInstance;
    // Field names are read reflectively by the message schema.
    private int zzb;
    private String zzd;
    private boolean zze;
    private boolean zzf;
    private int zzg;

    public ConfigMessage2() {
        this.zzd = "";
    }

    public final void setLabel(String label) {
        Objects.requireNonNull(label);
        // Bit 1 of zzb records that the label was set; bits 2, 4 and 8 belong to enabled, active
        // and count, so a message with only count present has zzb equal to 8.
        this.zzb |= 1;
        this.zzd = label;
    }

    public final String getLabel() {
        return this.zzd;
    }

    public final boolean hasEnabled() {
        return (this.zzb & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.zze;
    }

    public final boolean hasActive() {
        return (this.zzb & 4) != 0;
    }

    public final boolean isActive() {
        return this.zzf;
    }

    public final boolean hasCount() {
        return (this.zzb & 8) != 0;
    }

    public final int getCount() {
        return this.zzg;
    }

    static {
        ConfigMessage2 configMessage = new ConfigMessage2();
        defaultInstance = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objects;
        // Ordinals follow GeneratedMessageLite.MethodToInvoke; 0 answers the memoized
        // is-initialized query with 1, meaning initialized, and unhandled ordinals such as 1
        // return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new TitledRequest(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
