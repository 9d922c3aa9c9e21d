/*
 * Builds its TypedKey from NamedType.DEFAULT paired with that type's getName().
 */
package unnamed;

public final class ConfigHolder2 {
    public final TypedKey config;

    public ConfigHolder2() {
        NamedType source = NamedType.DEFAULT;
        this.config = new TypedKey(source, source.getName());
    }
}
