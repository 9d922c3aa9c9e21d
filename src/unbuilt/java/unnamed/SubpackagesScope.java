/*
 * A member scope that lists only the direct subpackages of one package in a module, as package
 * views. getContributedDescriptors asks the module for subpackage names, runs each short name
 * through the name filter, and keeps only non-special names whose package view is not empty. It
 * reports no classifier names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends MemberScopeImpl {
    public final ModuleDescriptorImpl moduleDescriptor;
    public final FqName fqName;

    public SubpackagesScope(ModuleDescriptorImpl moduleDescriptor, FqName fqName) {
        this.moduleDescriptor = moduleDescriptor;
        this.fqName = fqName;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // A filter that does not accept packages gets an empty list at once.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.PACKAGES_MASK)) {
            return EmptyList.INSTANCE;
        }
        FqName fqName = this.fqName;
        // At the root package, a filter that excludes top-level packages also yields nothing.
        if (fqName.fqName.isRoot() && kindFilter.excludes.contains(TopLevelPackagesExclude.INSTANCE)) {
            return EmptyList.INSTANCE;
        }
        Collection subPackages = this.moduleDescriptor.getSubPackagesOf(fqName, nameFilter);
        // Sized for every candidate; names that are filtered out leave it shorter.
        ArrayList arrayList = new ArrayList(subPackages.size());
        Iterator it = subPackages.iterator();
        while (it.hasNext()) {
            Name name = ((FqName) it.next()).fqName.shortName();
            // The name filter is also applied here to each short name, after being passed to the
            // module lookup.
            boolean booleanValue = ((Boolean) nameFilter.invoke(name)).booleanValue();
            if (booleanValue) {
                LazyPackageViewDescriptorImpl packageView = null;
                // Special names get no package view and are dropped.
                if (!name.special) {
                    ModuleDescriptorImpl module = this.moduleDescriptor;
                    packageView = module.getPackage(fqName.child(name));
                    // Empty packages are skipped
                    if (((Boolean) StorageKt.getValue(packageView.empty$delegate, LazyPackageViewDescriptorImpl.$$delegatedProperties[1])).booleanValue()) {
                        packageView = null;
                    }
                }
                if (packageView != null) {
                    arrayList.add(packageView);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.moduleDescriptor;
    }
}
