/*
 * Lazy supplier for a package's reflection data: mode 0 returns the package's member scope and any
 * other mode returns its parsed metadata or null. Both read the class behind the package from the
 * holder's lazy soft value, and a null class gives an empty scope or null metadata. Member scopes
 * are cached per class key in the module's concurrent map, so suppliers for the same class share
 * one scope object.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PackageFragmentSupplier implements Function0 {
    /**
     * Fixed at construction: 0 picks the scope branch and every other value the metadata branch.
     */
    public final byte mode;
    public final PackageData holder;

    public PackageFragmentSupplier(PackageData holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Mode 0 builds the package's member scope; any other mode reads its metadata.
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        PackageMetadata metadata = null;
        PackageData holder = this.holder;
        switch (mode) {
            case 0:
                {
                    LazySoftValue kotlinClassValue = holder.kotlinClass;
                    PropertyReference property = PackageData.properties[0];
                    ClassInfo classInfo = (ClassInfo) kotlinClassValue.invoke();
                    MemberScope scope;
                    if (classInfo != null) {
                        Class klass = classInfo.klass;
                        LazySoftValue moduleDataValue = holder.moduleData;
                        PropertyReference moduleProperty = DeclarationData.properties[0];
                        Object moduleData = moduleDataValue.invoke();
                        // Throws if the module data is null, before the scope cache is read.
                        moduleData.getClass();
                        PartScopeCache scopeCache = ((RuntimeModuleData) moduleData).scopeCache;
                        DescriptorResolver resolver = (DescriptorResolver) scopeCache.resolver;
                        ConcurrentHashMap cache = (ConcurrentHashMap) scopeCache.cache;
                        ClassKey key = ClassIds.of(klass);
                        // On a cache hit the stored scope is returned without rebuilding.
                        Object cached = cache.get(key);
                        if (cached == null) {
                            QualifiedName packageName = ClassIds.of(klass).packageName;
                            ModuleHeader header = classInfo.header;
                            HeaderKind kind = header.kind;
                            HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                            List parts;
                            // A multifile facade lists its parts' internal names in header.data;
                            // any other kind is treated as a single part, the class itself.
                            if (kind == multifileKind) {
                                String[] partNames = header.data;
                                if (kind != multifileKind) {
                                    partNames = null;
                                }
                                Iterable partNameList;
                                if (partNames != null) {
                                    partNameList = Arrays.asList(partNames);
                                    partNameList.getClass();
                                } else {
                                    partNameList = null;
                                }
                                // With no part names the loop finds no parts and the chained scope
                                // is empty.
                                Iterable names = partNameList == null ? EmptyList.INSTANCE : partNameList;
                                ArrayList foundParts = new ArrayList<>();
                                parts = foundParts;
                                for (String partName : (Iterable<String>) names) {
                                    InternalClassName internalName = InternalClassName.byInternalName(partName);
                                    // Internal names separate packages with '/'; a part named
                                    // pkg/util/UtilsKt__StringsKt becomes
                                    // pkg.util.UtilsKt__StringsKt, with parent pkg.util and short
                                    // name UtilsKt__StringsKt.
                                    QualifiedName partFqName = new QualifiedName(internalName.internalName.replace('/', '.'));
                                    QualifiedName parent = partFqName.parent();
                                    SimpleName shortName = partFqName.unsafe.shortName();
                                    shortName.getClass();
                                    QualifiedName root = QualifiedName.ROOT;
                                    UnsafeQualifiedName relative = QualifiedNames.topLevel(shortName).unsafe;
                                    relative.isRoot();
                                    ClassFinder finder = (ClassFinder) scopeCache.classFinder;
                                    resolver.components().configuration.getClass();
                                    MetadataVersion.INSTANCE.getClass();
                                    String className = StringsKt.replace(relative.text, '.', '$', false);
                                    // The lookup name is the short name, prefixed by the parent
                                    // package and a dot unless the part sits in the root package.
                                    if (!parent.unsafe.isRoot()) {
                                        className = parent + "." + className;
                                    }
                                    FinderResult result = finder.findKotlinClass(className);
                                    ClassInfo partClass;
                                    if (result != null) {
                                        partClass = (ClassInfo) result.kotlinClass;
                                    } else {
                                        partClass = null;
                                    }
                                    // Parts the finder cannot load are skipped, so the scope
                                    // covers only the parts found.
                                    if (partClass != null) {
                                        foundParts.add(partClass);
                                    }
                                }
                            } else {
                                parts = CollectionsKt.listOf(classInfo);
                            }
                            // All part scopes hang off one fragment for the package, built from
                            // the resolver's module.
                            EmptyPackageFragment fragment = new EmptyPackageFragment(resolver.components().module, packageName, (byte) 0);
                            ArrayList scopes = new ArrayList<>();
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                PackagePartScope partScope = resolver.createPackageScope(fragment, (ClassInfo) iterator.next());
                                // Parts that give no scope are left out of the chain.
                                if (partScope != null) {
                                    scopes.add(partScope);
                                }
                            }
                            List scopeList = CollectionsKt.toList(scopes);
                            // The debug name records the package and the class it came from.
                            MemberScope chained = ChainedScopes.create("package " + packageName + " (" + classInfo + ")", scopeList);
                            // Another thread may have stored a scope meanwhile; putIfAbsent keeps
                            // the first one stored and returns it, so this thread's scope is used
                            // only when nothing was there.
                            cached = cache.putIfAbsent(key, chained);
                            if (cached == null) {
                                cached = chained;
                            }
                        }
                        cached.getClass();
                        scope = (MemberScope) cached;
                    } else {
                        scope = EmptyScope.INSTANCE;
                    }
                    return scope;
                }
            default:
                {
                    LazySoftValue kotlinClassValue = holder.kotlinClass;
                    PropertyReference property = PackageData.properties[0];
                    ClassInfo classInfo = (ClassInfo) kotlinClassValue.invoke();
                    if (classInfo != null) {
                        ModuleHeader header = classInfo.header;
                        String[] data = header.data;
                        String[] strings = header.strings;
                        // Metadata needs both the data and strings arrays; if either is missing
                        // the result is null.
                        if (data != null && strings != null) {
                            Pair pair = StringProcessor.readPackageData(data, strings);
                            NameResolver nameResolver = (NameResolver) pair.getFirst();
                            ProtoRecord3 packageProto = (ProtoRecord3) pair.getSecond();
                            // Carries the header's metadata version along with the decoded package
                            // proto and its name resolver.
                            metadata = new PackageMetadata(nameResolver, packageProto, header.metadataVersion);
                        }
                    }
                    return metadata;
                }
        }
    }
}
