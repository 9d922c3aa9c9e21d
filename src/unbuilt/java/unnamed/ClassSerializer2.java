/*
 * Serializes any value by passing it, with the fixed class given at construction, to the writer's
 * typed write method.
 */
package unnamed;

public final class ClassSerializer2 extends ValueSerializer {
    public final Class _handledType;

    public ClassSerializer2(Class cls) {
        this._handledType = cls;
    }

    @Override
    public final void write(JsonWriter jsonGenerator, Object inferredDataClass) {
        jsonGenerator.generator.writeTyped(this._handledType, inferredDataClass);
    }
}
