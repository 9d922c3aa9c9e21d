/*
 * Wraps a reflected Type that names a class, a type variable or a parameterized type, and derives
 * its classifier at construction. A Class, or the raw class of a parameterized type, gives a
 * ClassClassifier; a type variable gives a TypeParameter. typeArguments turns each argument of the
 * wrapped type into a matching info object and recurses into ClassTypeInfo for arguments that look
 * like classes. The wrapper reports no annotations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ClassTypeInfo extends TypeWithAnnotations {
    public final Type javaType;
    public final Classifier classifier;

    public ClassTypeInfo(Type type) {
        // getClass() here acts as a null check on the type.
        type.getClass();
        this.javaType = type;
        Classifier classifier;
        if (type instanceof Class) {
            Class cls = (Class) type;
            classifier = new ClassClassifier(cls);
        } else if (type instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) type;
            classifier = new TypeParameter(typeVariable);
        } else if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            rawType.getClass();
            Class rawClass = (Class) rawType;
            classifier = new ClassClassifier(rawClass);
        } else {
            // Arrays, wildcards and any other Type kinds are rejected in this branch.
            Errors.fail("Not a classifier type (", type.getClass(), "): ", type);
            throw null;
        }
        this.classifier = classifier;
    }

    @Override
    public final AnnotationInfo findAnnotation(PathNode pathNode) {
        // The result is null for every path, because this type carries no annotations.
        pathNode.getClass();
        return null;
    }

    @Override
    public final Type javaType() {
        return this.javaType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyValues.INSTANCE;
    }

    public final ArrayList typeArguments() {
        Iterable typeArguments = ClassIdFactory.typeArguments(this.javaType);
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(typeArguments, 10));
        for (Type type : (Iterable<Type>) typeArguments) {
            type.getClass();
            TypeWithAnnotations typeInfo;
            // The order of checks matters: primitive classes come first, then generic or Class
            // arrays, then wildcards, and anything else becomes a nested ClassTypeInfo, whose
            // constructor rejects unsupported kinds.
            if (type instanceof Class && ((Class) type).isPrimitive()) {
                typeInfo = new PrimitiveTypeInfo((Class) type);
            } else if ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) {
                typeInfo = new ArrayTypeInfo(type);
            } else {
                if (type instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) type;
                    typeInfo = new WildcardTypeInfo(wildcardType);
                } else {
                    typeInfo = new ClassTypeInfo(type);
                }
            }
            arrayList.add(typeInfo);
        }
        return arrayList;
    }

    public final boolean hasTypeParameters() {
        Type type = this.javaType;
        // This is true only for a raw Class that declares at least one type parameter, such as
        // List.class; a ParameterizedType such as List<String> yields false.
        if ((type instanceof Class) && (true ^ (((Class) type).getTypeParameters().length == 0))) {
            return true;
        }
        return false;
    }
}
