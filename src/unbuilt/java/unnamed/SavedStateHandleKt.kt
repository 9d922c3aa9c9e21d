/*
 * Sets up SavedStateHandle creation on top of a saved-state registry and a ViewModel store, plus
 * unrelated helpers for lists, Kotlin types, key events and take-profit/stop-loss orders.
 * enableSavedStateHandles must run first, while the lifecycle is INITIALIZED or CREATED, to
 * register a SavedStateHandlesProvider under a fixed name. createSavedStateHandle then reads both
 * owners and VIEW_MODEL_KEY from CreationExtras, finds that provider, and keeps one handle per key
 * in the cache of the SavedStateHandlesVM from getSavedStateHandlesVM. Restored state is removed
 * from the provider key by key, so each saved bundle is handed out once.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.SavedStateHandle
import java.math.BigDecimal
import kotlin.reflect.KTypeProjection
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Read by createSavedStateHandle, which logs an error and returns null when this extra is absent;
 * DEFAULT_ARGS_KEY below is the only one of the three it treats as optional.
 */
@JvmField
val SAVED_STATE_REGISTRY_OWNER_KEY = SavedStateRegistryOwnerKey(22.toByte())

@JvmField
val VIEW_MODEL_STORE_OWNER_KEY = ViewModelStoreOwnerKey(22.toByte())

@JvmField
val DEFAULT_ARGS_KEY = DefaultArgsKey(22.toByte())

// Returns an empty list, a single-element list, or the trimmed list itself
fun <T> optimizeReadOnlyList(list: ArrayList<T>): List<T> = when (list.size) {
    0 -> emptyList()
    1 -> listOf(list.first())
    else -> {
        // The argument object itself is returned here, so later changes to that ArrayList show
        // through the result.
        list.trimToSize()
        list
    }
}

fun CreationExtras.createSavedStateHandle(): SavedStateHandle? {
// Get the required dependencies for SavedStateHandle creation
    val registryOwner = get(SAVED_STATE_REGISTRY_OWNER_KEY) as SavedStateRegistryOwner?
    if (registryOwner == null) {
        Logger.error("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
        return null
    }

    val vmStoreOwner = get(VIEW_MODEL_STORE_OWNER_KEY) as ViewModelStoreOwner?
    if (vmStoreOwner == null) {
        Logger.error("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
        return null
    }

    val defaultArgs = get(DEFAULT_ARGS_KEY) as Bundle?
    val key = get(ViewModelKeys.VIEW_MODEL_KEY) as String?
    if (key == null) {
        Logger.error("CreationExtras must have a value by `VIEW_MODEL_KEY`")
        return null
    }

// Get the SavedStateHandlesProvider
    val provider = registryOwner.savedStateRegistry
        .getSavedStateProvider(SAVED_STATE_HANDLES_PROVIDER_NAME) as? SavedStateHandlesProvider

    // A null here means enableSavedStateHandles was not called on the registry owner, or a
    // provider of another type holds the name.
    if (provider == null) {
        Logger.fatal("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
        return null
    }
// Get or create VM that will hold SavedStateHandle
    val cache = vmStoreOwner.getSavedStateHandlesVM().cache
    // A handle already cached for this key is returned as is, without touching restored state, so
    // repeated calls with the same key share one handle.
    cache[key]?.let { return it }

    provider.restoreState()
// Create SavedStateHandle using restored state
    val restoredState = provider.restoredState
    // The key's bundle is taken out of the restored state, and the whole restored state is dropped
    // once empty; a later call for the same key then gets no saved state. A present key with no
    // bundle value yields an empty bundle rather than null.
    val savedState = restoredState?.takeIf { it.containsKey(key) }?.let { bundle ->
        (bundle.getBundle(key) ?: Bundles.bundleOf()).also {
            bundle.remove(key)
            if (bundle.isEmpty) provider.restoredState = null
        }
    }

    return SavedStateHandle.createHandle(savedState, defaultArgs).also { cache[key] = it }
}

/**
 * Registers a [SavedStateHandlesProvider] so that [createSavedStateHandle] can restore state.
 *
 * **Note:** The `Lifecycle.State` must be `INITIALIZED` or `CREATED` when this is called.
 *
 * @see createSavedStateHandle
 */
fun SavedStateRegistryOwner.enableSavedStateHandles() {
    val currentState = (lifecycle as LifecycleRegistry).state
    // Any state past CREATED, for example STARTED, is rejected before anything is registered.
    if (currentState !== LifecycleState.INITIALIZED && currentState !== LifecycleState.CREATED) {
        Errors.fail(
            "Failed to enable `SavedStateHandle` for `", this,
            "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", currentState,
            "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`."
        )
        return
    }

    val existingProvider =
        savedStateRegistry.getSavedStateProvider(SAVED_STATE_HANDLES_PROVIDER_NAME)
    // Registration happens only once per registry, so a second call leaves the existing provider
    // and observer in place.
    if (existingProvider == null) {
        val provider = SavedStateHandlesProvider(savedStateRegistry, this as ViewModelStoreOwner)
        savedStateRegistry.registerSavedStateProvider(
            SAVED_STATE_HANDLES_PROVIDER_NAME,
            provider
        )
        lifecycle.addObserver(ProviderObserver(provider, 4.toByte()))
    }
}

/**
 * The fixed key means calls on the same owner look up the same store entry rather than a new VM.
 */
fun ViewModelStoreOwner.getSavedStateHandlesVM(): SavedStateHandlesVM {
    val vmFactory = SavedStateViewModelFactory()
    val extras = ViewModelExtras.defaultCreationExtras(this)
    return ViewModelProvider(this.viewModelStore, vmFactory, extras)
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class)
}

private const val SAVED_STATE_HANDLES_PROVIDER_NAME =
    "androidx.lifecycle.internal.SavedStateHandlesProvider"

// Builds a type from this classifier and the given projections; annotations are not used
fun KClassifier.createKotlinType(
    arguments: List<KTypeProjection>,
    isMarkedNullable: Boolean,
    annotations: List<Annotation>
): KotlinType? {
    val classifier: Describable? = this as? Describable
    val descriptor = classifier?.descriptor
        ?: throw ResolveError("Cannot create type for an unsupported classifier: $this ($javaClass)")

    val typeConstructor = descriptor.typeConstructor
    // Example: a class with two type parameters given one projection fails here and yields null.
    if (typeConstructor.getParameters().size != arguments.size) {
        Checks.fail(
            "Class declares ", typeConstructor.getParameters().size,
            " type parameters, but ", arguments.size, " were provided."
        )
        return null
    }

    val attributes = if (annotations.isEmpty()) TypeAttributes.Empty else TypeAttributes.Empty
    val typeArguments = arguments.mapIndexed { index, projection ->
        val type = (projection.type as KotlinType?)?.type
        // Non-star projections need a type, hence type!!; a null variance marks a star projection,
        // built from the parameter at the same index.
        when (projection.variance) {
            KVariance.INVARIANT -> TypeProjectionImpl(type!!, Variance.INVARIANT)
            KVariance.IN -> TypeProjectionImpl(type!!, Variance.IN_VARIANCE)
            KVariance.OUT -> TypeProjectionImpl(type!!, Variance.OUT_VARIANCE)
            // use `null` for star projections
            null -> TypeProjectionImpl(typeConstructor.getParameters()[index])
        }
    }

    val simpleType = KotlinTypeFactory.simpleType(attributes, typeConstructor, typeArguments, isMarkedNullable)
    return KotlinType(simpleType, null)
}

// Resource id of the label for the given protection type
fun orderProtectionLabelRes(type: OrderProtectionType?): Int = when (type) {
    OrderProtectionType.TAKE_PROFIT -> 2131953156
    OrderProtectionType.STOP_LOSS -> 2131953148
    null -> 2131953109
}

// Compares the upper 32 bits of the event's packed key value with the key code
fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean =
    (KeyEvents.packedKey(event) shr 32).toInt() == keyCode

/**
 * Matching is exact and case-sensitive; any other string, or null, gives null.
 */
fun parseOrderProtectionType(value: String?): OrderProtectionType? {
    if (value == "takeProfit") {
        return OrderProtectionType.TAKE_PROFIT
    }
    if (value == "stopLoss") {
        return OrderProtectionType.STOP_LOSS
    }
    return null
}

// Drops the take-profit and stop-loss parts whose types are excluded; null when nothing is left
fun withoutTypes(orders: ProtectionOrders, excluded: Set<OrderProtectionType>): ProtectionOrders? {
    val takeProfit: BigDecimal? = orders.takeProfit
    val stopLoss: BigDecimal? = orders.stopLoss
    val keepTakeProfit = takeProfit != null && !excluded.contains(OrderProtectionType.TAKE_PROFIT)
    val keepStopLoss = stopLoss != null && !excluded.contains(OrderProtectionType.STOP_LOSS)
    if (!keepTakeProfit && !keepStopLoss) {
        return null
    }
    return ProtectionOrders(
        if (keepTakeProfit) orders.takeProfit else null,
        if (keepStopLoss) stopLoss else null,
        if (keepTakeProfit) orders.takeProfitLimit else null,
        if (keepStopLoss) orders.stopLossLimit else null
    )
}
