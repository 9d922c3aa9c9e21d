/*
 * Copies seven values from a SettingsBuilder into final typed fields; a value of the wrong type
 * fails with ClassCastException here, while null passes through.
 */
package unnamed;

public final class ParsedSettings {
    public final Long id;
    public final SettingsStatus status;
    public final SettingsVariant variant;
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;

    public ParsedSettings(SettingsBuilder builder) {
        this.id = (Long) builder.id;
        this.status = (SettingsStatus) builder.status;
        this.variant = (SettingsVariant) builder.variant;
        this.first = (Integer) builder.first;
        this.second = (Integer) builder.second;
        this.third = (Integer) builder.third;
        this.fourth = (Integer) builder.fourth;
    }
}
