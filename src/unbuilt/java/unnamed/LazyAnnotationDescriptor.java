/*
 * Annotation descriptor whose allValueArguments map is computed lazily from the node store's
 * resolver. propertyDelegates holds the property reference that getAllValueArguments2 passes to
 * the delegate lookup.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import java.util.Map;

public final class LazyAnnotationDescriptor extends LazyAnnotations {
    public static final PropertyDescriptor[] propertyDelegates = {Reflection.property1(new MutablePropertyReference(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};
    public final Lazy allValueArgumentsLazy;

    public LazyAnnotationDescriptor(JavaAnnotation javaAnnotation, NodeStore nodeStore) {
        super(nodeStore, javaAnnotation, AnnotationFilters.NONE);
        nodeStore.getClass();
        // nodeStore.lock must be a ResolverHolder, or this cast throws ClassCastException.
        LazyResolver lazyResolver = ((ResolverHolder) nodeStore.lock).resolver;
        Lazies lazies = Lazies.NONE;
        this.allValueArgumentsLazy = new LazyValue(lazyResolver, lazies);
    }

    @Override
    public final Map getAllValueArguments2() {
        PropertyDescriptor kProperty1 = propertyDelegates[0];
        // The Lazy runs its computation on first access only; later calls return the same map.
        return (Map) LazyDelegates.getValue(this.allValueArgumentsLazy, kProperty1);
    }
}
