/*
 * Function0 that performs one of three lookups selected by kind. Kinds 0 and 1 resolve the owner
 * ProviderScope's declaration to a Dispatcher and ask the container's loader for annotations of
 * the argument at index. When nothing resolves, they fall back to EmptyListHolder.EMPTY. Any other
 * kind, set by the tb9 constructor, returns the Java Type of the index-th type argument of a tb9
 * type. owner and argument are untyped and cast per branch, so they must match the constructor
 * used.
 */
package unnamed;
import kotlin.Lazy;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ReflectTypeArgument implements Function0 {
    public final byte kind;
    public final Object owner;
    public final Object argument;
    public final int index;

    /**
     * Fixes kind at 2, so invoke takes the type-argument branch.
     */
    public ReflectTypeArgument(tb9 type, int index, Lazy arguments) {
        kind = 2;
        this.owner = type;
        this.index = index;
        this.argument = arguments;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProviderScope providerScope = (ProviderScope) this.owner;
                AbstractCodec abstractCodec = (AbstractCodec) this.argument;
                EventSource2 eventSource2 = providerScope.transport;
                Dispatcher dispatcher = providerScope.resolve((Declaration) eventSource2.declaration);
                // The annotations are copied into a list with toList; a declaration that does not
                // resolve yields the empty list.
                Object annotations = dispatcher == null ? null : CollectionsKt.toList(((ComponentContainer) eventSource2.container).loader.loadAnnotations(dispatcher, abstractCodec, this.index));
                return annotations == null ? EmptyListHolder.EMPTY : annotations;
            case 1:
                ProviderScope providerScope2 = (ProviderScope) this.owner;
                AbstractCodec abstractCodec2 = (AbstractCodec) this.argument;
                EventSource2 eventSource22 = providerScope2.transport;
                Dispatcher dispatcher2 = providerScope2.resolve((Declaration) eventSource22.declaration);
                // Unlike kind 0, the loader's result is returned without copying, and a null
                // result also becomes the empty list.
                Object annotations2 = dispatcher2 != null ? ((ComponentContainer) eventSource22.container).loader.loadValueAnnotations(dispatcher2, abstractCodec2, this.index) : null;
                return annotations2 == null ? EmptyListHolder.EMPTY : annotations2;
            default:
                tb9 kType = (tb9) this.owner;
                int i = this.index;
                Lazy arguments = (Lazy) this.argument;
                SoftLazyProperty softLazyProperty = kType.javaType;
                // When the soft lazy property is null, javaType is null and falls through to the
                // non-generic failure below.
                Type javaType = softLazyProperty != null ? (Type) softLazyProperty.invoke() : null;
                if (javaType instanceof Class) {
                    Class cls = (Class) javaType;
                    // For a plain Class the index is ignored: an array class such as String[]
                    // yields String, and any other class yields Object.
                    Type componentType = cls.isArray() ? cls.getComponentType() : Object.class;
                    componentType.getClass();
                    return componentType;
                }
                if (javaType instanceof GenericArrayType) {
                    // A generic array type has only one argument, so only index 0 is accepted.
                    if (i != 0) {
                        Unreachable.fail(kType, "Array type has been queried for a non-0th argument: ");
                        return null;
                    }
                    Type genericComponentType = ((GenericArrayType) javaType).getGenericComponentType();
                    genericComponentType.getClass();
                    return genericComponentType;
                }
                if (!(javaType instanceof ParameterizedType)) {
                    Unreachable.fail(kType, "Non-generic type has been queried for arguments: ");
                    return null;
                }
                // List.get throws IndexOutOfBoundsException when the index lies outside the
                // argument list.
                Type argumentType = (Type) ((List) arguments.getValue()).get(i);
                if (argumentType instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) argumentType;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    lowerBounds.getClass();
                    // A wildcard maps to its lower bound when it has one, so ? super Number gives
                    // Number. Otherwise it maps to its first upper bound, so ? extends Number
                    // gives Number and a bare ? gives Object.
                    Type bound = (Type) ArrayUtils.firstOrNull(lowerBounds);
                    if (bound == null) {
                        Type[] upperBounds = wildcardType.getUpperBounds();
                        upperBounds.getClass();
                        bound = (Type) ArrayUtils.first(upperBounds);
                    }
                    bound.getClass();
                    return bound;
                }
                return argumentType;
        }
    }

    /**
     * Used for kinds 0 and 1, where owner must be a ProviderScope and argument an AbstractCodec.
     */
    public ReflectTypeArgument(ProviderScope providerScope, AbstractCodec abstractCodec, int index, byte kind) {
        this.kind = kind;
        this.owner = providerScope;
        this.argument = abstractCodec;
        this.index = index;
    }
}
