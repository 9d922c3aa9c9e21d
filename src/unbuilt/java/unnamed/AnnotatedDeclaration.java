/*
 * Abstract view of a reflected declaration that exposes its annotations, declaring class and type
 * info, and produces a copy bound to type arguments through withTypeArgs.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class AnnotatedDeclaration {
    public AnnotatedDeclaration() {}

    public abstract AnnotatedElement getAnnotatedElement();

    public abstract Annotation getAnnotation(Class cls);

    public abstract Class getDeclaringClass();

    public String getNamePrefix() {
        return "";
    }

    public abstract JsonFormatType getTypeInfo();

    public abstract AnnotatedDeclaration withTypeArgs(TypedValueHolder typedValueHolder);

    /**
     * Equality is identity, so any hashCode that stays fixed for each object keeps the equals
     * contract.
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    public AnnotatedDeclaration(int i) {}
}
