/*
 * Immutable pair holding a Class and the BindingAdapter supplied with it.
 */
package unnamed;

public final class ClassBinding {
    public final Class type;

    public final BindingAdapter adapter;

    public ClassBinding(Class cls, BindingAdapter adapter) {
        this.type = cls;
        this.adapter = adapter;
    }
}
