/*
 * Immutable description of a field: its Chains type, KeyType style, key, title, name and an
 * optional parent FieldSpec, all fixed at construction.
 */
package unnamed;
import kotlin.LazyKt;

public abstract class FieldSpec {
    public final Chains type;
    public final KeyType style;
    public final String key;
    public final String title;
    public final String name;
    public final FieldSpec parent;

    public FieldSpec(Chains type, String name, String key, String title, KeyType style, int defaults) {
        // Bit 8 of defaults replaces title with key, and parent is null here; defaults 8 gives
        // title equal to key, while defaults 0 keeps the passed title.
        this(type, name, key, (defaults & 8) != 0 ? key : title, style, null);
    }

    public FieldSpec(Chains type, String name, String key, String title, KeyType style, FieldSpec parent) {
        super();
        this.type = type;
        this.name = name;
        this.key = key;
        this.title = title;
        this.style = style;
        this.parent = parent;
    }

    static {
        LazyKt.lazy(new DependencyFactory2((byte) 22));
    }
}
