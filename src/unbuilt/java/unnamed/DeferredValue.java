/*
 * Adapts a ReadableProperty into a zero-argument function: invoke reads the property's current
 * value on every call. Both descriptor getters return that same property object.
 */
package unnamed;

public final class DeferredValue extends ReferenceBase implements GetterFunction {
    public final ReadableProperty property;

    public DeferredValue(ReadableProperty delegate) {
        this.property = delegate;
    }

    @Override
    public final Object invoke() {
        return this.property.get();
    }

    @Override
    public final CallableDescriptor getCallableDescriptor() {
        return this.property;
    }

    @Override
    public final PropertyDescriptor getPropertyDescriptor() {
        return this.property;
    }
}
