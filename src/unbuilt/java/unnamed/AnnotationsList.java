/*
 * Exposes a lazily computed list through the WalletContext interface. The constructor wraps the
 * given context and Function0 in a LazyAnnotations. isEmpty and iterator both invoke that holder
 * and delegate to the List it returns, while hasAnnotation and findAnnotation forward this object
 * to vin.h and vin.g.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class AnnotationsList implements WalletContext {
    public static final ya9[] PROPERTIES;
    public final LazyAnnotations annotationsLazy;

    static {
        // PROPERTIES holds one property reference for the annotations getter. isEmpty and iterator
        // touch its first entry only through getClass().
        d4g propertyReference = new d4g(AnnotationsList.class, "annotations", "getAnnotations()Ljava/util/List;", 0);
        PROPERTIES = new ya9[]{v2h.a.g(propertyReference)};
    }

    public AnnotationsList(AnnotationContext annotationContext, Function0 function0) {
        // A null annotationContext fails here with a NullPointerException before the lazy holder
        // is created.
        annotationContext.getClass();
        this.annotationsLazy = new LazyAnnotations(annotationContext, function0);
    }

    @Override
    public boolean isEmpty() {
        PROPERTIES[0].getClass();
        return ((List) this.annotationsLazy.invoke()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        PROPERTIES[0].getClass();
        return ((List) this.annotationsLazy.invoke()).iterator();
    }

    @Override
    public final boolean hasAnnotation(PathNode pathNode) {
        return vin.h(this, pathNode);
    }

    @Override
    public final h50 findAnnotation(PathNode pathNode) {
        return vin.g(this, pathNode);
    }
}
