/*
 * Annotation descriptor whose value-argument map is computed lazily from the resolver's storage.
 * The superclass gets an empty default argument set, and getAllValueArguments reads the lazy value
 * through the single property descriptor in PROPERTIES.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public final class ValueArgumentsHolder extends BaseAnnotationDescriptor {
    public static final PropertyDescriptor[] PROPERTIES = {JvmName.factory.property1(new d4g(ValueArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};

    public final LazyValue valueArguments;

    public ValueArgumentsHolder(p1h classId, NodeStore node) {
        super(node, classId, EmptyValueArguments.DEFAULT);
        qha storage = ((ResolverComponents) node.components).storage;
        // The ValueComputer receives this descriptor and runs when the map is first read.
        this.valueArguments = new LazyValue(storage, new ValueComputer(this, (byte) 20));
    }

    @Override
    public final Map getAllValueArguments() {
        PropertyDescriptor[] propertyDescriptorArr = PROPERTIES;
        PropertyDescriptor propertyDescriptor = propertyDescriptorArr[0];
        Lazy lazyValue = this.valueArguments;
        return (Map) LazyKt.getValue(lazyValue, propertyDescriptor);
    }
}
