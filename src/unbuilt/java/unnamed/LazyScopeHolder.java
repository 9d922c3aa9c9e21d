/*
 * Holds a scope computation deferred through a storage manager: the constructor hands a supplier
 * bound to this holder to a LazyValue, and the static block registers a reflective property
 * reference for scopeForOwnerModule.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyScopeHolder {
    public static final PropertyDescriptor[] PROPERTIES;
    public static final Scheduler PROPERTY_DELEGATE;
    public final ScopeStorage storage;
    public final Function1 computeScope;
    public final LazyValue scopeLazyValue;

    static {
        PropertyRef ownerScopeProperty = new PropertyRef(LazyScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        PROPERTIES = new PropertyDescriptor[]{ReflectionSupport.factory.property(ownerScopeProperty)};
        PROPERTY_DELEGATE = new Scheduler((byte) 22);
    }

    public LazyScopeHolder(ScopeStorage storage, StorageManager storageManager, Function1 computeScope) {
        this.storage = storage;
        this.computeScope = computeScope;
        ScopedValueSupplier supplier = new ScopedValueSupplier(this, (byte) 11);
        // Fails with NullPointerException on a null storage manager before the lazy value is
        // built.
        storageManager.getClass();
        this.scopeLazyValue = new LazyValue(storageManager, supplier);
    }
}
