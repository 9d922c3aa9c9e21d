/*
 * Wraps a TypeSerializer and forwards every call to it. Each call with an Object value argument
 * sends the stored receiver in that argument's place, while the name, inclusion and String-taking
 * property calls pass through unchanged.
 */
package unnamed;

public final class DelegatingReceiverWrapper extends TypeSerializer {
    public final TypeSerializer delegate;
    /**
     * The object handed to the delegate in place of each caller-supplied Object value.
     */
    public final Object receiver;

    public DelegatingReceiverWrapper(TypeSerializer delegate, Object receiver) {
        this.delegate = delegate;
        this.receiver = receiver;
    }

    @Override
    public final String getTypeIdName() {
        return this.delegate.getTypeIdName();
    }

    @Override
    public final TypeInclusion getInclusion() {
        return this.delegate.getInclusion();
    }

    @Override
    public final void writeTypePrefixForProperty(Generator generator, String value) {
        // The String argument is passed on unchanged; only Object values are swapped.
        this.delegate.writeTypePrefixForProperty(generator, value);
    }

    @Override
    public final void writeTypeSuffixForProperty(Generator generator, String value) {
        this.delegate.writeTypeSuffixForProperty(generator, value);
    }

    @Override
    public final void writePropertyPrefix(Object value, Generator generator, String propertyName) {
        // The value argument is not forwarded. Output is produced for the receiver, so this
        // wrapper always describes the same object whatever it is called with.
        this.delegate.writePropertyPrefix(this.receiver, generator, propertyName);
    }

    @Override
    public final void writePropertySuffix(Object value, Generator generator, String propertyName) {
        this.delegate.writePropertySuffix(this.receiver, generator, propertyName);
    }

    @Override
    public final void writeTypePrefixForObject(Object value, Generator generator) {
        this.delegate.writeTypePrefixForObject(this.receiver, generator);
    }

    @Override
    public final void writeTypeSuffixForObject(Object value, Generator generator) {
        this.delegate.writeTypeSuffixForObject(this.receiver, generator);
    }

    @Override
    public final void writeTypeSuffixForNull(Object value, Generator generator) {
        this.delegate.writeTypeSuffixForNull(this.receiver, generator);
    }

    @Override
    public final void writeTypeIdForClass(Object value, Generator generator, Class clazz) {
        // clazz is forwarded as given; only the value is replaced by the receiver.
        this.delegate.writeTypeIdForClass(this.receiver, generator, clazz);
    }

    @Override
    public final void writeArrayPrefix(Object value, Generator generator) {
        this.delegate.writeArrayPrefix(this.receiver, generator);
    }

    @Override
    public final void writeArraySuffix(Object value, Generator generator) {
        this.delegate.writeArraySuffix(this.receiver, generator);
    }

    @Override
    public final void writeTypeIdScalar(Object value, Generator generator) {
        this.delegate.writeTypeIdScalar(this.receiver, generator);
    }
}
