/*
 * A Function0 whose invoke result depends on the kind byte fixed at construction: kind 0 yields
 * null after a class id lookup, kind 1 resolves each declared type parameter of the owner into a
 * list of descriptors, and any other kind returns SignatureUtils.compute for the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyTypeProvider implements Function0 {
    public final byte kind;
    public final JavaClass owner;

    public LazyTypeProvider(JavaClass javaClass, byte b) {
        this.kind = b;
        this.owner = javaClass;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        JavaClass javaClass = this.owner;
        switch (b) {
            case 0:
                ClassId classId = unnamed.TypeUtilsKt.getClassId(javaClass);
                if (classId != null) {
                    Object value = javaClass.classInfo.value;
                }
                return null;
            case 1:
                ClassDescriptor classDescriptor = javaClass.declaration;
                ArrayList declaredTypeParameters = classDescriptor.getTypeParameters();
                // Sized from the parameter collection, since exactly one descriptor is added per
                // parameter.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(declaredTypeParameters, 10));
                Iterator it = declaredTypeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameter typeParameter = (TypeParameter) it.next();
                    TypeParameterDescriptor resolveTypeParameter = ((TypeParameterResolver) javaClass.context.typeParameterResolver).resolveTypeParameter(typeParameter);
                    // An unresolved parameter of the class's own declaration is treated as an
                    // internal inconsistency and raises AssertionError rather than being skipped.
                    if (resolveTypeParameter == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + classDescriptor + ", so it must be resolved");
                    }
                    arrayList.add(resolveTypeParameter);
                }
                return arrayList;
            default:
                return unnamed.SignatureUtils.compute(javaClass);
        }
    }
}
