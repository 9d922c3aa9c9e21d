/*
 * Holds one mutable value whose writes are refused once the shared RendererOptions is locked.
 */
package unnamed;

public final class ObservableProperty {
    public final RendererOptions options;
    public Object value;

    public ObservableProperty(Object value, RendererOptions options) {
        this.options = options;
        this.value = value;
    }

    public final void setValue(PropertyDescriptor property, Object value) {
        // getClass makes a null property fail with NullPointerException.
        property.getClass();
        if (this.options.locked) {
            // A locked options object reports through Logger3.failState and value stays unchanged.
            Logger3.failState("Cannot modify readonly DescriptorRendererOptions");
            return;
        }
        this.value = value;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        StringBuilder sb = new StringBuilder("ObservableProperty(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
