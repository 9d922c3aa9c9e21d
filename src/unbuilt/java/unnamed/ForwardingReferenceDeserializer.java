/*
 * Property deserializer that wraps another Item5. It forwards member lookup, access fixing,
 * creator index and setting to that delegate, but deserializes the value itself. deserializeAndSet
 * goes through deserializeSetAndReturn, which deserializes a value and stores it on the instance
 * through the delegate. If a MultiCauseException occurs and no object identity information is
 * available, it becomes a DeserializationExceptions. The copies made by withName and
 * withValueDeserializer keep the same delegate and objectIdInfo.
 */
package unnamed;

public final class ForwardingReferenceDeserializer extends Item5 {
    public final Item5 delegate;

    public ForwardingReferenceDeserializer(Item5 delegate, ObjectIdInfo objectIdInfo) {
        super(delegate);
        this.delegate = delegate;
        this.objectIdInfo = objectIdInfo;
    }

    /**
     * The copy constructors take the delegate and objectIdInfo from the source, so renamed or
     * re-typed copies still write through the same delegate.
     */
    public ForwardingReferenceDeserializer(ForwardingReferenceDeserializer source, PropertyName propertyName) {
        super(source, propertyName);
        this.delegate = source.delegate;
        this.objectIdInfo = source.objectIdInfo;
    }

    public ForwardingReferenceDeserializer(ForwardingReferenceDeserializer source, ValueDeserializer valueDeserializer) {
        super(source, valueDeserializer);
        this.delegate = source.delegate;
        this.objectIdInfo = source.objectIdInfo;
    }

    @Override // unnamed.Item5
    public final AnnotatedMember getMember() {
        return this.delegate.getMember();
    }

    @Override // unnamed.Item5
    public final void deserializeAndSet(JsonParser jsonParser, DeserializationContext deserializationContext, Object instance) {
        // The returned value is dropped; only the side effect of setting it on the instance
        // matters here.
        deserializeSetAndReturn(jsonParser, deserializationContext, instance);
    }

    @Override // unnamed.Item5
    public final Object deserializeSetAndReturn(JsonParser jsonParser, DeserializationContext deserializationContext, Object instance) {
        try {
            try {
                // Lets the catch below name a checked exception that the call does not declare
                if (false) {
                    throw (MultiCauseException) null;
                }
                Object value = deserialize(jsonParser, deserializationContext);
                return this.delegate.setAndReturn(instance, value);
            } catch (MultiCauseException e) {
                // This fails only when neither this property nor its value deserializer carries
                // object identity information.
                if (this.objectIdInfo == null && this.valueDeserializer.getObjectIdReader() == null) {
                    throw new DeserializationExceptions(jsonParser, "Unresolved forward reference but no identity info.", e);
                }
                Class rawClass = this.type.rawClass;
                throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the DeserializationExceptions built above, is rethrown
            // unchanged and unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Item5
    public final void fixAccess(SetterScope setterScope) {
        this.delegate.fixAccess(setterScope);
    }

    @Override // unnamed.Item5
    public final int getCreatorIndex() {
        return this.delegate.getCreatorIndex();
    }

    @Override // unnamed.Item5
    public final void set(Object instance, Object value) {
        this.delegate.set(instance, value);
    }

    @Override // unnamed.Item5
    public final Object setAndReturn(Object instance, Object value) {
        return this.delegate.setAndReturn(instance, value);
    }

    @Override // unnamed.Item5
    public final Item5 withName(PropertyName propertyName) {
        return new ForwardingReferenceDeserializer(this, propertyName);
    }

    @Override // unnamed.Item5
    public final Item5 withValueDeserializer(ValueDeserializer valueDeserializer) {
        // Returns this same instance when the value deserializer is unchanged, so no copy is made.
        return this.valueDeserializer == valueDeserializer ? this : new ForwardingReferenceDeserializer(this, valueDeserializer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
