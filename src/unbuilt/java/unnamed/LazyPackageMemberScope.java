/*
 * Member scope for a package fragment that answers lookups through two caches made by one cache
 * factory: a nullable cached set of known function name strings, and a memoized function from
 * name-and-class keys to declarations. findFunctionDescriptor is the single lookup path, and
 * getFunctionsByName feeds it. The name set lets a lookup return null early without going through
 * the memoized function. Variable lookups by name always give an empty list, while the
 * contributed-variables query filters all descriptors by name.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyPackageMemberScope extends TypedSerializerBase {
    public final PackageModel jPackage;
    public final PackageFragmentNode ownerDescriptor;
    public final NullableCachedValue functionNamesCache;
    public final PlaylistLoader functionCache;

    public LazyPackageMemberScope(NodeStore c, PackageModel jPackage, PackageFragmentNode ownerDescriptor) {
        super(c, null);
        this.jPackage = jPackage;
        this.ownerDescriptor = ownerDescriptor;
        // Both caches below are created by this one factory, taken from the components held in
        // c.lock.
        CacheFactory cacheFactory = ((ResolverComponents) c.lock).cacheFactory;
        ScopedValueSupplier scopedValueSupplier = new ScopedValueSupplier(c, this, (byte) 1);
        // Its value may be null: findFunctionDescriptor then skips the name pre-check, and
        // getFunctionNames returns an empty set.
        this.functionNamesCache = new NullableCachedValue(cacheFactory, scopedValueSupplier);
        this.functionCache = cacheFactory.memoize(new DispatchFunction1(this, c, (byte) 17));
    }

    @Override
    public final Collection getContributedVariables(DescriptorKindFilter kindFilter, Function1 predicate) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        // Returns an empty list unless the filter accepts the combined classifier/package and
        // class mask bits.
        if (!kindFilter.accepts(DescriptorKindFilter.CLASSIFIERS_OR_PACKAGES | DescriptorKindFilter.CLASSES_MASK)) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) this.allDescriptors.invoke();
        ArrayList destination = new ArrayList();
        // Keeps only DeclarationNode entries whose name the predicate accepts; other descriptor
        // kinds are dropped even when their names match. predicate is not null-checked, so a null
        // predicate fails on the first DeclarationNode.
        for (Object element : iterable) {
            Object obj = element;
            DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
            if (declarationDescriptor instanceof DeclarationNode) {
                Name name = ((DeclarationNode) declarationDescriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (((Boolean) predicate.invoke(name)).booleanValue()) {
                    destination.add(obj);
                }
            }
        }
        return destination;
    }

    @Override
    public final ClassifierDescriptor getFunctionsByName(Name name, NameFilter location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Passes no class, so the known-name pre-check in findFunctionDescriptor applies.
        return findFunctionDescriptor(name, null);
    }

    @Override
    public final Collection getVariablesByName(Name name, NameFilter location) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getFunctionNames(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        if (!kindFilter.accepts(DescriptorKindFilter.CLASSES_MASK)) {
            return EmptySetResult.INSTANCE;
        }
        // With a cached name set, each string becomes a Name via guessByFirstCharacter in a new
        // HashSet; nameFilter is not applied.
        Set set = (Set) this.functionNamesCache.invoke();
        if (set != null) {
            Iterable iterable = (Iterable) set;
            Collection destination = new HashSet();
            for (Object item : iterable) {
                destination.add(Name.guessByFirstCharacter((String) item));
            }
            return (Set) destination;
        }
        // Without a cached set, the result is an empty LinkedHashSet.
        PackageModel packageModel = this.jPackage;
        packageModel.getClass();
        EmptyList classes = EmptyList.INSTANCE;
        LinkedHashSet names = new LinkedHashSet();
        Intrinsics.checkNotNullParameter(classes, "classes");
        AcceptAllFilter filter = AcceptAllFilter.INSTANCE;
        Intrinsics.checkNotNullParameter(filter, "filter");
        return names;
    }

    @Override
    public final DeclarationDescriptor getOwnerDescriptor() {
        return this.ownerDescriptor;
    }

    public final DeclarationNode findFunctionDescriptor(Name name, ClassDescriptor2 javaClass) {
        Name classLiteralName = ReservedNames.DEFAULT_NAME;
        Intrinsics.checkNotNullParameter(name, "name");
        String str = name.asString();
        Intrinsics.checkNotNullExpressionValue(str, "name.asString()");
        // Empty and special names never reach the caches and yield null.
        if (str.length() <= 0 || name.isSpecial) {
            return null;
        }
        Set set = (Set) this.functionNamesCache.invoke();
        // A missing name short-circuits only when no class is given and the name set is known. For
        // example, name "foo" with set {"bar"} returns null, but the same call with a class still
        // queries functionCache.
        if (javaClass == null && set != null && !set.contains(name.asString())) {
            return null;
        }
        ClassLookupKey lookupKey = new ClassLookupKey(name, javaClass);
        // Repeated lookups for the same name and class go through the memoized function, keyed by
        // ClassLookupKey.
        return (DeclarationNode) this.functionCache.invoke(lookupKey);
    }
}
