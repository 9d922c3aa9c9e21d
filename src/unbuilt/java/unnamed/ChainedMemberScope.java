/*
 * Presents several member scopes as one: each lookup is forwarded to the scopes in array order and
 * their answers are combined. The collection lookups a, c and f short-circuit for zero or one
 * scope and merge the results otherwise. The name-set queries b and g union into an
 * insertion-ordered set, and e returns the first classifier that is not a placeholder. debugName
 * serves only as the toString text.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ChainedMemberScope implements MemberScope {

    public final String debugName;

    public final MemberScope[] scopes;

    public ChainedMemberScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override // unnamed.MemberScope
    public Collection a(Name name, NameFilter nameFilter) {
        // getClass() here only forces a NullPointerException when name is null; nameFilter is not
        // checked.
        name.getClass();
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        // Zero scopes give an empty list, one scope gives its own result unchanged, and two or
        // more are merged.
        if (length != 0) {
            if (length != 1) {
                int length2 = scopes.length;
                Collection collection = null;
                for (int i = 0; i < length2; i++) {
                    // The accumulator starts as null and each scope's result is folded in through
                    // TransferUtils.mergeCollections; if it is still null after the loop,
                    // EmptySetResult.INSTANCE is returned instead.
                    collection = TransferUtils.mergeCollections(collection, scopes[i].a(name, nameFilter));
                }
                return collection == null ? EmptySetResult.INSTANCE : collection;
            }
            return scopes[0].a(name, nameFilter);
        }
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.MemberScope
    public Set b() {
        // The LinkedHashSet drops names repeated across scopes and keeps them in first-seen order.
        LinkedHashSet set = new LinkedHashSet();
        MemberScope[] scopes = this.scopes;
        for (MemberScope memberScope : scopes) {
            CollectionsKt.addAll(set, memberScope.b());
        }
        return set;
    }

    @Override // unnamed.MemberScope
    public Collection c(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Only kindFilter is null-checked; nameFilter is passed on as given, even when it is null.
        kindFilter.getClass();
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length != 0) {
            if (length != 1) {
                int length2 = scopes.length;
                Collection collection = null;
                for (int i = 0; i < length2; i++) {
                    collection = TransferUtils.mergeCollections(collection, scopes[i].c(kindFilter, nameFilter));
                }
                return collection == null ? EmptySetResult.INSTANCE : collection;
            }
            return scopes[0].c(kindFilter, nameFilter);
        }
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.MemberScope
    public Set d() {
        // Unlike b and g, collecting each scope's set is left to CompositionUtils.flattenToSet
        // over the scopes array.
        return CompositionUtils.flattenToSet(ArrayUtils.asIterable(this.scopes));
    }

    @Override // unnamed.MemberScope
    public ClassifierDescriptor e(Name name, NameFilter nameFilter) {
        name.getClass();
        // Both arguments are null-checked here, unlike the collection lookups, which check only
        // the first.
        nameFilter.getClass();
        Object obj = null;
        for (MemberScope memberScope : this.scopes) {
            ClassifierDescriptor e = memberScope.e(name, nameFilter);
            if (e != null) {
                // A result that is an ItemsState and reports isPlaceholder is kept only as a
                // fallback, and any other non-null result wins at once; scopes returning
                // placeholder P and then real R give R, while only placeholders P1 and P2 give P1.
                if (!(e instanceof ItemsState) || !((TypeAliasLike) e).isPlaceholder()) {
                    return e;
                }
                if (obj == null) {
                    obj = e;
                }
            }
        }
        // Null when no scope returned anything.
        return (ClassifierDescriptor) obj;
    }

    @Override // unnamed.MemberScope
    public Collection f(Name name, NameFilter nameFilter) {
        name.getClass();
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length != 0) {
            if (length != 1) {
                int length2 = scopes.length;
                Collection collection = null;
                for (int i = 0; i < length2; i++) {
                    collection = TransferUtils.mergeCollections(collection, scopes[i].f(name, nameFilter));
                }
                return collection == null ? EmptySetResult.INSTANCE : collection;
            }
            return scopes[0].f(name, nameFilter);
        }
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.MemberScope
    public Set g() {
        LinkedHashSet set = new LinkedHashSet();
        MemberScope[] scopes = this.scopes;
        for (MemberScope memberScope : scopes) {
            CollectionsKt.addAll(set, memberScope.g());
        }
        return set;
    }

    public String toString() {
        return this.debugName;
    }
}
