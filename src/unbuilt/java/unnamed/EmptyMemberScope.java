/*
 * Base scope that contributes nothing: function, variable and descriptor lookups return an empty
 * list, and classifier lookups return null. getFunctionNames and getVariableNames both filter
 * getContributedDescriptors for named descriptors. They therefore stay empty unless a subclass
 * overrides that method, and then they collect the names into an insertion-ordered set without
 * duplicates.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class EmptyMemberScope implements MemberScope {

    @Override
    public Collection getFunctions2(Name name,  NameFilter location) {
        // getClass throws NullPointerException on a null name before the empty result is returned.
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        Iterable iterable = (Iterable) getContributedDescriptors(DescriptorKindFilter.TYPE_ALIASES_FILTER, ValueFunction.FUNCTION_24);
        LinkedHashSet destination = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) element).getName();
                name.getClass();
                destination.add(name);
            }
        }
        return destination;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getClassifierNames() {
        // Returns null rather than a set, so callers must handle null here.
        return null;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name,  NameFilter location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Collection getContributedVariables(Name name,  NameFilter location) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        Iterable iterable = (Iterable) getContributedDescriptors(DescriptorKindFilter.VARIABLES_FILTER, ValueFunction.FUNCTION_24);
        LinkedHashSet destination = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) element).getName();
                name.getClass();
                destination.add(name);
            }
        }
        return destination;
    }
}
