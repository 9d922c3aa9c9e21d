/*
 * Multiplexes many unrelated roles over four untyped slots: WOTS+ key chains, a versioned TTL
 * cache, per-scope nonce counters, persisted node lists, view-model lookup, pager accessibility
 * actions, pointer-event interop, action-mode wrapping, per-dimension animation specs, keyset
 * primitive registration and an HTTP service builder. Each constructor, or initVariant, decides
 * what the slots hold, and each method casts them back to the types it expects. A method called on
 * an instance built for another role fails with ClassCastException or NullPointerException. The
 * nonce methods all go through the Mutex in first. The companion's node-list functions share the
 * Mutex in fourth, so their reads and writes never interleave.
 */
package unnamed
import kotlinx.serialization.builtins.nullable

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager2.widget.ViewPager2

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Shared holder with four untyped slots; each constructor decides what the slots contain.
 */
class NodeStore : EntryFactory, ActionModeCallbackCompat, VectorizedSpec {
    /**
     * Role depends on the constructor. It holds a nonce Mutex, cache Clock, WotsParams,
     * ModelStore, preferences ValueStore, HttpClient, framework ActionMode.Callback, Animations,
     * LayoutCoords, PageCommand, HandlerHolder, EntryScope or parent NodeStore, as each method
     * casts it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds, by role: HashFunctions, per-key cache mutexes, current nonces, ModelFactory,
     * JsonFormat, base URL, Context, DispatchState, target, backward page handler, primitive map,
     * element, or the reused value vector.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds, by role: WOTS secret seed, cache entries, observed nonces, extras, NodeDefaults,
     * remaining amount, converter list, action-mode wrappers, lock object, primary entry, state
     * provider, or the reused velocity vector.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds, by role: WOTS public seed, cache versions, nonce fetch counts, view-model lock,
     * node-list Mutex, adapter list, menu cache, InteropFilter, ViewPager2, timeout map, entry
     * configs, memoized function, or the reused end-velocity vector.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Slot contents are chosen from the variant code by initVariant.
     */
    constructor(variant: Byte) {
        initVariant(variant)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Validates params before any slot is set, so a null params leaves nothing half-built. The
     * seeds start as zero-filled arrays of digest size until importSeeds replaces them.
     */
    constructor(params: WotsParams?) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        first = params
        val digestSize = params.digestSize
        second = HashFunctions(params.digest, digestSize)
        third = ByteArray(digestSize)
        fourth = ByteArray(digestSize)
    }

    /**
     * Each loader receives this instance. The memoized results in third and fourth are created
     * here, and resolve later invokes fourth.
     */
    constructor(storage: MemoStorage, resolver: Resolver) {
        first = storage
        second = resolver
        third = storage.memoize(MemoLoader(this, 0))
        fourth = storage.memoize(MemoLoader(this, 1))
    }

    /**
     * The lock object in fourth serializes getViewModel, so lookup, creation and replacement in
     * the store happen as one step per call.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        first = store
        second = factory
        third = extras
        fourth = LockObject(23)
    }

    constructor(clock: Clock) {
        initCache(clock)
    }

    /**
     * Each map is copied with HashMap's copy constructor, so later puts or removes on the bundle's
     * maps do not reach these slots.
     */
    constructor(maps: MapBundle) {
        first = HashMap(maps.first)
        second = HashMap(maps.second)
        third = HashMap(maps.third)
        fourth = HashMap(maps.fourth)
    }

    constructor(source: Source, transformer: Transformer, listener: ChangeListener) {
        first = source
        second = transformer
        third = listener
        // BoundTransformer is given this instance as well as the transformer.
        fourth = BoundTransformer(this, transformer)
    }

    /**
     * Only first is set. The animation methods allocate second, third and fourth lazily on first
     * use.
     */
    constructor(animations: Animations) {
        first = animations
    }

    constructor(spec: FloatSpec) : this(DelegateHandler(spec))

    constructor()

    /**
     * Maps a variant code to a fixed slot layout. Slots a branch does not assign stay null.
     */
    private fun initVariant(variant: Byte) {
        when (variant.toInt()) {
            // Variant 14 sets only third and fourth, each to an empty list. first and second
            // remain null.
            14 -> {
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
            17 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }
            // Variant 21 builds the cache layout with a default clock, as the Clock constructor
            // would.
            21 -> initCache(DefaultClock(17))
            22 -> {
                first = ArrayCollection(0)
                second = SparseArray<Any?>()
                third = LongKeyedArray(null)
                fourth = ArrayCollection(0)
            }
            else -> {
                // Nonce tables: lock, current nonces, observed nonces, fetch counts
                first = Mutex()
                // Any variant code other than 14, 17, 21 and 22 lands in this branch.
                second = LinkedHashMap<Any?, Any?>()
                third = LinkedHashMap<Any?, Any?>()
                fourth = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The lock map in second is concurrent because computeIfAbsent runs before any per-key lock is
     * held. The entry and version maps are plain, so they are only touched while that per-key lock
     * is held, or via getCached from inside it.
     */
    private fun initCache(clock: Clock) {
        first = clock
        second = ConcurrentHashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = HashMap<Any?, Any?>()
    }

    companion object {
        @JvmStatic
        suspend fun readOverrideNode(store: NodeStore, network: Network): Node? {
            // The preference key is the network's key name appended to a fixed prefix. A network
            // whose key name is "main" reads "override_node_main".
            val key = "override_node_" + network.info().key.name
            val prefs = ((store.first as ValueStore).value as PrefsRef).prefs as SharedPreferences
            // Checking contains first separates an absent key, which returns null without
            // decoding, from a stored string.
            val stored = if (prefs.contains(key)) {
                prefs.getString(key, "")
            } else {
                null
            }
            if (stored != null) {
                val json = store.second as JsonFormat
                // The decoder uses the nullable form of the Node serializer, so a stored JSON null
                // decodes to a null result instead of failing.
                return json.decode(Node.serializer().nullable, stored) as Node?
            }
            return null
        }

        @JvmStatic
        suspend fun readNodeList(store: NodeStore): Map<*, *> {
            // This Mutex is shared with readNodeTimestamp, writeNodes and readNodeHash. A list
            // read can therefore never observe a write whose hash and timestamp are only half
            // stored.
            val mutex = store.fourth as Mutex
            mutex.withLock {
                val prefsStore = store.first as ValueStore
                val raw = ((prefsStore.value as PrefsRef).prefs as SharedPreferences).getString("node_list", "") ?: ""
                // An empty or never-written list skips decoding and returns the defaults.
                if (raw.length != 0) {
                    try {
                        val json = store.second as JsonFormat
                        val decoded = json.decode(
                            MapCodec(StringCodec.INSTANCE, ListCodec(Node.serializer(), 0), 1),
                            raw
                        ) as Map<*, *>
                        // Re-keys the decoded map from network name back to the Network object.
                        // first throws when no network has that name, and the Throwable catch
                        // below treats that like corrupt JSON.
                        return decoded.mapKeys { entry ->
                            Networks.all().first { it.info().key.name == entry.key }
                        }
                    } catch (e: Throwable) {
                        // Stored list is unreadable: drop it and fall back to the defaults
                        val currentStore = store.first as ValueStore
                        // Removing the stored list means the next read takes the empty-string path
                        // instead of failing again. apply writes it asynchronously.
                        val editor = ((currentStore.value as PrefsRef).prefs as SharedPreferences).edit()
                            .remove("node_list")
                        editor.apply()
                        return (store.third as NodeDefaults).nodes
                    }
                }
                return (store.third as NodeDefaults).nodes
            }
        }

        @JvmStatic
        suspend fun readNodeTimestamp(store: NodeStore): Long {
            (store.fourth as Mutex).withLock {
                val prefsStore = store.first as ValueStore
                // Returns 0 when no timestamp has been written yet.
                return ((prefsStore.value as PrefsRef).prefs as SharedPreferences).getLong("node_timestamp", 0L)
            }
        }

        @JvmStatic
        fun nonceKeyOf(request: NonceRequest): NonceKey {
            // Only the request's scope forms the key, so requests with the same scope share one
            // nonce counter.
            return NonceKey(request.scope)
        }

        @JvmStatic
        suspend fun writeNodes(store: NodeStore, snapshot: NodeSnapshot) {
            (store.fourth as Mutex).withLock {
                // The inverse of readNodeList's re-keying: Network keys become their key-name
                // strings before encoding.
                val byId = snapshot.nodes.mapKeys { (it.key as Network).info().key.name }
                val json = store.second as JsonFormat
                val encoded = json.encode(
                    MapCodec(StringCodec.INSTANCE, ListCodec(Node.serializer(), 0), 1),
                    byId
                )
                (store.first as ValueStore).putString("node_list", encoded)
                (store.first as ValueStore).putString("node_hash", snapshot.hash)
                // The timestamp goes through a separate editor after the list and hash, all still
                // under the same Mutex as the readers.
                val prefsStore = store.first as ValueStore
                val editor = ((prefsStore.value as PrefsRef).prefs as SharedPreferences).edit()
                    .putLong("node_timestamp", snapshot.timestamp)
                editor.apply()
            }
        }

        @JvmStatic
        suspend fun readNodeHash(store: NodeStore): String {
            (store.fourth as Mutex).withLock {
                val prefsStore = store.first as ValueStore
                // Returns an empty string when no hash has been stored.
                return ((prefsStore.value as PrefsRef).prefs as SharedPreferences).getString("node_hash", "") ?: ""
            }
        }
    }

    /**
     * Read-through cache keyed by CacheKey with a version tag. A hit needs a matching version and
     * an unexpired entry; otherwise loader runs and its result is stored with the current clock
     * time.
     */
    suspend fun getOrLoad(key: CacheKey, version: String, loader: suspend () -> Any?): Any? {
        val locks = second as ConcurrentHashMap<Any?, Any?>
        // Gets or creates one Mutex per key. Callers with the same key wait for each other, while
        // different keys load in parallel.
        val mutex = locks.computeIfAbsent(key, JavaFunctionAdapter(MutexFactory(17), 9)) as Mutex
        mutex.withLock {
            val cached = getCached(key, version)
            if (cached != null) {
                return cached
            }
            // The loader runs while the key's lock is held. A concurrent caller for the same key
            // waits, then finds the fresh value in getCached.
            val loaded = loader()
            (fourth as HashMap<CacheKey, String>).put(key, version)
            (third as HashMap<CacheKey, Pair<Long, Any?>>).put(key, (first as Clock).now() to loaded)
            // A null result is stored, but getCached treats a null value as a miss, so the next
            // call runs the loader again.
            return loaded
        }
    }

    /**
     * Builds the WOTS+ public key. For each of params.length chains, a per-chain secret derived
     * from the secret seed is run through 15 chain steps at an address carrying that chain index.
     */
    fun getPublicKey(address: OtsAddress): ValueStore {
        var currentAddress = address
        val params = first as WotsParams
        val publicKey = arrayOfNulls<ByteArray>(params.length)
        var chainIndex = 0
        while (true) {
            val length = params.length
            if (chainIndex >= length) {
                break
            }
            // Copies the layer, tree, OTS, hash and key/mask fields of the running address and
            // replaces only chainAddress with the current index.
            val builder = OtsAddressBuilder(1)
            builder.layerAddress = currentAddress.layerAddress
            builder.treeAddress = currentAddress.treeAddress
            builder.otsAddress = currentAddress.otsAddress
            builder.chainAddress = chainIndex
            builder.hashAddress = currentAddress.hashAddress
            builder.keyAndMask = currentAddress.keyAndMask
            currentAddress = OtsAddress(builder)
            if (chainIndex < 0 || chainIndex >= length) {
                throw IllegalArgumentException("index out of bounds")
            }
            // The chain's start value is prf keyed by the secret seed in third, applied to the
            // chain index encoded by intToBytes. chain then hashes it 15 times using the public
            // seed.
            publicKey[chainIndex] = chain(
                (second as HashFunctions).prf(third as ByteArray, ByteUtils.intToBytes(32, chainIndex)),
                15,
                currentAddress
            )
            chainIndex++
        }
        val result = ValueStore()
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Every chain must have produced an array of exactly digestSize bytes before the key is
        // accepted.
        for (index in publicKey.indices) {
            if (publicKey[index] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.length) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (index in publicKey.indices) {
            if (publicKey[index]!!.size != params.digestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // The stored value is a clone of the array of arrays, so later changes to publicKey do not
        // reach the result.
        result.value = ByteUtils.cloneArray(publicKey)
        return result
    }

    /**
     * Returns the view model stored under key when it is an instance of modelClass; otherwise
     * creates one through the factory and stores it.
     */
    fun getViewModel(key: String, modelClass: ModelClass): ViewModelBase {
        return synchronized(fourth as LockObject) {
            var viewModel = (first as ModelStore).map.get(key) as ViewModelBase?
            if (modelClass.isInstance(viewModel)) {
                val factory = second as ModelFactory
                if (factory is SavedStateFactory) {
                    viewModel!!
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val registry = factory.registry
                        // For a reused model and a saved-state factory with a lifecycle, the
                        // saved-state handling is reattached to the current registry and
                        // lifecycle.
                        SavedStateAttacher.attach(viewModel, registry!!, lifecycle)
                    }
                }
            } else {
                // The key is put into a MutableExtras built from the stored extras before the
                // factory sees them.
                val extras: Extras = MutableExtras(third as Extras)
                extras.map.put(ExtrasKeys.viewModelKey, key)
                val factory = second as ModelFactory
                // Tries the newest factory overload first. An AbstractMethodError means the
                // factory lacks that overload, so the call falls back to the class-and-extras
                // form, then to the class-only form.
                viewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(ClassConversions.javaClassOf(modelClass), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(ClassConversions.javaClassOf(modelClass))
                    }
                }
                val store = first as ModelStore
                // A model previously stored under the same key but of another class is cleared
                // once it has been replaced.
                val previous = store.map.put(key, viewModel) as ViewModelBase?
                previous?.`clear$lifecycle_viewmodel`()
            }
            viewModel!!
        }
    }

    /**
     * Derives a per-OTS private seed. Only the layer, tree and OTS fields are copied, so the other
     * address fields keep the builder's defaults and the result depends only on that position.
     */
    fun getPrivateSeed(secretKeySeed: ByteArray, address: OtsAddress): ByteArray {
        val builder = OtsAddressBuilder(1)
        builder.layerAddress = address.layerAddress
        builder.treeAddress = address.treeAddress
        builder.otsAddress = address.otsAddress
        val keyAddress = OtsAddress(builder)
        return (second as HashFunctions).prf(secretKeySeed, keyAddress.toBytes())
    }

    /**
     * Checks run in this order: secret seed length, then a null public seed, then public seed
     * length. Both seeds are stored only when all three pass.
     */
    fun importSeeds(secretKeySeed: ByteArray, publicSeed: ByteArray?) {
        val length = secretKeySeed.size
        val digestSize = (first as WotsParams).digestSize
        if (length == digestSize) {
            if (publicSeed != null) {
                if (publicSeed.size == digestSize) {
                    third = secretKeySeed
                    fourth = publicSeed
                    return
                }
                throw IllegalArgumentException("size of publicSeed needs to be equal to size of digest")
            }
            throw NullPointerException("publicSeed == null")
        }
        throw IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest")
    }

    /**
     * Returns a live cached value or null. A version mismatch drops the entry. An expired entry
     * drops both entry and version.
     */
    fun getCached(key: CacheKey, version: String): Any? {
        val entries = third as HashMap<CacheKey, Pair<Long, Any?>>
        val versions = fourth as HashMap<CacheKey, String>
        // On a version mismatch only the entry is removed. The version map keeps its old tag until
        // getOrLoad writes the new one.
        if (versions[key] != version) {
            entries.remove(key)
        }
        val pair = entries[key]
        if (pair != null) {
            val storedAt = pair.first
            val value = pair.second
            // Entry expired: forget it together with its version
            if ((first as Clock).now() - storedAt >= key.ttlMillis()) {
                versions.remove(key)
                entries.remove(key)
                return null
            }
            // A stored null value counts as a miss but, unlike an expired entry, stays in the
            // maps.
            if (value != null) {
                return value
            }
        }
        return null
    }

    /**
     * Walks a parent chain through first, comparing each link's second with element by equality.
     * It is true on the first match and false once a link has no parent.
     */
    fun chainContains(element: Element): Boolean {
        if ((second as Element) != element) {
            val parent = first as NodeStore?
            if (parent == null || !parent.chainContains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Records the highest nonce seen for the key. With 7 stored, observing 5 keeps 7 and observing
     * 9 stores 9.
     */
    suspend fun observeNonce(request: NonceRequest, nonce: Long) {
        val key = nonceKeyOf(request)
        (first as Mutex).withLock {
            val observed = third as LinkedHashMap<NonceKey, Long>
            val previous = observed[key]
            val max = Math.max(previous ?: nonce, nonce)
            observed.put(key, max)
        }
    }

    @Throws(NonceException::class)
    suspend fun nextNonce(request: NonceRequest, fetcher: NonceFetcher): Long {
        val mutex = first as Mutex
        val current = second as LinkedHashMap<NonceKey, Long>
        val key = nonceKeyOf(request)
        // Fast path: a known current nonce is advanced by incrementNonce without calling the
        // fetcher.
        mutex.withLock {
            val cached = current[key]
            if (cached != null) {
                return incrementNonce(key, cached)
            }
        }
        // The fetch runs outside the lock, so other coroutines can use the Mutex meanwhile. The
        // later section therefore re-reads current.
        val fetched = (fetcher() as Number).toLong()
        if (fetched < 0L) {
            throw NonceException(ErrorKind.Validation, "nonce response is negative")
        }
        mutex.withLock {
            // If another coroutine stored a nonce during the fetch, that value is advanced and the
            // fetched one is discarded.
            val cached = current[key]
            val max: Long
            if (cached == null) {
                val observed = (third as LinkedHashMap<NonceKey, Long>)[key]
                // The nonce is never below fetched and always above any observed nonce. Fetched 5
                // with observed 7 gives max(5, 8) = 8. Fetched 5 with nothing observed gives 5,
                // since observed defaults to fetched - 1.
                max = Math.max(fetched, (observed ?: fetched - 1L) + 1L)
                current.put(key, max)
                val counts = fourth as LinkedHashMap<NonceKey, Long>
                val count = counts[key]
                // The fetch count goes up just as incrementNonce's count would, so resyncNonce can
                // tell that a nonce was handed out.
                counts.put(key, (count ?: 0L) + 1L)
            } else {
                max = incrementNonce(key, cached)
            }
            return max
        }
    }

    /**
     * Consumes amount from the remaining balance in third when name matches the target. An
     * AnyTarget matches only a null name; a NamedTarget matches its owner's name.
     */
    fun tryConsume(name: String?, amount: BigInteger): Boolean {
        val target = second as Target
        val matches: Boolean
        if (target is AnyTarget) {
            matches = name == null
        } else if (target is NamedTarget) {
            matches = name == target.owner.name
        } else {
            matches = false
        }
        // The amount may equal the remaining balance. With 100 remaining, 30 leaves 70 and returns
        // true, while 120 returns false and changes nothing.
        if (matches && amount.compareTo(third as BigInteger) <= 0) {
            third = (third as BigInteger).subtract(amount) as BigInteger
            return true
        }
        return false
    }

    /**
     * Takes the same per-key lock as getOrLoad, so an invalidation cannot interleave with a load
     * that is storing its value.
     */
    suspend fun invalidate(key: CacheKey) {
        val locks = second as ConcurrentHashMap<Any?, Any?>
        val mutex = locks.computeIfAbsent(key, JavaFunctionAdapter(MutexFactory(16), 8)) as Mutex
        mutex.withLock {
            (fourth as HashMap<CacheKey, String>).remove(key)
            (third as HashMap<CacheKey, Any?>).remove(key)
        }
    }

    /**
     * Replaces the key's current nonce from a fresh fetch. It stores one below the next value, so
     * the following nextNonce returns max(fetched, observed + 1) through incrementNonce.
     */
    suspend fun refreshNonce(request: NonceRequest, fetcher: NonceFetcher) {
        val mutex = first as Mutex
        val current = second as LinkedHashMap<NonceKey, Long>
        val key = nonceKeyOf(request)
        val fetched: Long
        try {
            fetched = (fetcher() as Number).toLong()
        } catch (e: Throwable) {
            mutex.withLock {
                current.remove(key)
            }
            throw e
        }
        if (fetched < 0L) {
            mutex.withLock {
                current.remove(key)
            }
            throw NonceException(ErrorKind.Validation, "nonce response is negative")
        }
        mutex.withLock {
            val floor = fetched - 1L
            val observed = (third as LinkedHashMap<NonceKey, Long>)[key]
            // Fetched 10 with observed 12 stores 12, and the next nextNonce returns 13. Fetched 10
            // with nothing observed stores 9, giving 10.
            val max = Math.max(floor, observed ?: floor)
            current.put(key, max)
        }
    }

    /**
     * Gives a nonce back by stepping the current value down by one. This only happens when that
     * nonce is still the latest handed out, so a later nonce is never reused.
     */
    suspend fun releaseNonce(request: NonceRequest, nonce: Long) {
        val current = second as LinkedHashMap<NonceKey, Long>
        val key = nonceKeyOf(request)
        (first as Mutex).withLock {
            val stored = current[key]
            if (stored != null && stored == nonce) {
                current.put(key, nonce - 1L)
            }
        }
    }

    /**
     * Sends a cancel only while a dispatch is in progress. The state is reset to NotDispatching in
     * every case.
     */
    fun dispatchCancel(event: PointerBatch) {
        if (second === DispatchState.Dispatching) {
            val coordinates = first as LayoutCoords?
                ?: throw IllegalStateException("layoutCoordinates not set")
            // Offset of the local origin in root coordinates, used to translate the pointer
            // positions of the cancel event.
            val offset = coordinates.localToRoot(0L)
            val filter = fourth as InteropFilter
            MotionEvents.dispatch(event, offset, CancelHandler(filter, 23), true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Registers the runnable under key in the map guarded by third, then posts it to the handler.
     * cancelTimeout looks the runnable up in the same map.
     */
    fun scheduleTimeout(key: WorkKey) {
        val runnable = TimeoutRunnable(this, key, 1)
        synchronized(third!!) {
            (fourth as LinkedHashMap<WorkKey, Runnable>).put(key, runnable)
        }
        // Fires after 90 minutes
        ((first as HandlerHolder).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Rebuilds the pager's page accessibility actions. All four directions are removed, then only
     * the moves that are possible from the current item are added back.
     */
    fun updatePageActions() {
        val backward = second as DelegateHandler
        val forward = first as PageCommand
        val pager = fourth as ViewPager2
        var actionBackward = android.R.id.accessibilityActionPageLeft
        // All four actions are cleared unconditionally, so a pager with no adapter, no items or
        // disabled user input ends with none.
        AccessibilityHelper.removeAction(pager, android.R.id.accessibilityActionPageLeft)
        AccessibilityHelper.notifyChanged(pager, 0)
        AccessibilityHelper.removeAction(pager, android.R.id.accessibilityActionPageRight)
        AccessibilityHelper.notifyChanged(pager, 0)
        AccessibilityHelper.removeAction(pager, android.R.id.accessibilityActionPageUp)
        AccessibilityHelper.notifyChanged(pager, 0)
        AccessibilityHelper.removeAction(pager, android.R.id.accessibilityActionPageDown)
        AccessibilityHelper.notifyChanged(pager, 0)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.mUserInputEnabled) {
                // Orientation 0 is ViewPager2's horizontal mode, and layout direction 1 is
                // right-to-left. Under RTL the left and right actions swap roles.
                if (pager.orientation == 0) {
                    val isRtl = pager.mRecyclerView.layoutDirection == 1
                    val actionForward = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        actionBackward = android.R.id.accessibilityActionPageRight
                    }
                    // With 3 items, item 0 gets only forward, item 1 gets both, and item 2 gets
                    // only backward.
                    if (pager.mCurrentItem < itemCount - 1) {
                        AccessibilityHelper.replaceAction(pager, AccessibilityActionItem(actionForward, null), forward)
                    }
                    if (pager.mCurrentItem > 0) {
                        AccessibilityHelper.replaceAction(pager, AccessibilityActionItem(actionBackward, null), backward)
                        return
                    }
                } else {
                    // In vertical mode, page down maps to forward and page up to backward,
                    // regardless of layout direction.
                    if (pager.mCurrentItem < itemCount - 1) {
                        AccessibilityHelper.replaceAction(
                            pager,
                            AccessibilityActionItem(android.R.id.accessibilityActionPageDown, null),
                            forward
                        )
                    }
                    if (pager.mCurrentItem > 0) {
                        AccessibilityHelper.replaceAction(
                            pager,
                            AccessibilityActionItem(android.R.id.accessibilityActionPageUp, null),
                            backward
                        )
                    }
                }
            }
        }
    }

    /**
     * Converter factories are kept in the order added. build places them after the built-in
     * converter and before the platform defaults.
     */
    fun addConverterFactory(factory: ConverterSource) {
        (third as ArrayList<Any?>).add(factory)
    }

    /**
     * Forwards to the framework callback, with the compat mode and menu item wrapped in framework
     * types built on the Context in second.
     */
    override fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            MenuItemWrapper(second as Context, item as CompatMenuItem)
        )
    }

    /**
     * The duration is the longest of the per-dimension durations. Dimensions that take 200 and 350
     * nanoseconds give 350. A zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (first as Animations).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Adds an ENABLED key's primitive under its output-prefix identifier, with at least one of the
     * two primitive forms required. A null second is treated as the built state and rejects
     * further additions. At most one entry may be primary.
     */
    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeyEntry, isPrimary: Boolean) {
        if (second != null) {
            if (fullPrimitive == null && primitive == null) {
                throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
            }
            if (key.status() == KeyStatus.ENABLED) {
                val primitives = second as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
                val keyId = key.keyId()
                // Keys of RAW prefix type are parsed without an id requirement, while other types
                // carry their key id.
                val idRequirement = if (key.outputPrefixType() == PrefixType.RAW) null else keyId
                val parsedKey = Serializations.registry.parseKey(
                    KeySerialization.create(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().materialType(),
                        key.outputPrefixType(),
                        idRequirement
                    )
                )
                // The prefix is picked by enum ordinal. Ordinal 1 gives byte 1 followed by the
                // 4-byte big-endian id; ordinals 2 and 4 give byte 0 followed by the id; ordinal 3
                // gives an empty prefix. Id 0x01020304 with ordinal 1 gives bytes 01 01 02 03 04.
                val ordinal = key.outputPrefixType().ordinal
                val prefix: ByteArray
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            prefix = OutputPrefix.EMPTY
                        } else {
                            if (ordinal != 4) {
                                throw GeneralSecurityException("unknown output prefix type")
                            }
                            prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                        }
                    } else {
                        prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                    }
                } else {
                    prefix = ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
                }
                val status = key.status()
                val prefixType = key.outputPrefixType()
                val id = key.keyId()
                val typeUrl = key.keyData().typeUrl()
                val entry = PrimitiveEntry(fullPrimitive, primitive, prefix, status, prefixType, id, typeUrl, parsedKey)
                val list = ArrayList<PrimitiveEntry>()
                list.add(entry)
                // The map key wraps a copy of the entry's identifier, so changes to the entry's
                // array do not change the key.
                val identifier = entry.identifier
                val copy = Arrays.copyOf(identifier, identifier.size)
                val prefixKey = PrefixKey(copy)
                // put returns any earlier list for the same prefix. That list is then replaced by
                // its entries followed by the new one, so entries sharing a prefix accumulate in
                // insertion order.
                val previous = primitives.put(prefixKey, Collections.unmodifiableList(list))
                if (previous != null) {
                    val merged = ArrayList<PrimitiveEntry>()
                    merged.addAll(previous)
                    merged.add(entry)
                    primitives.put(prefixKey, Collections.unmodifiableList(merged))
                }
                if (isPrimary) {
                    if (third == null) {
                        third = entry
                        return
                    }
                    throw IllegalStateException("you cannot set two primary primitives")
                }
                return
            }
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        throw IllegalStateException("addPrimitive cannot be called after build")
    }

    /**
     * Advances the key's current nonce by one and counts the hand-out. Long.MAX_VALUE is rejected
     * instead of wrapping to a negative value.
     */
    @Throws(NonceException::class)
    fun incrementNonce(key: NonceKey, nonce: Long): Long {
        if (nonce == Long.MAX_VALUE) {
            throw NonceException(ErrorKind.Validation, "nonce overflow")
        }
        val next = nonce + 1L
        (second as LinkedHashMap<NonceKey, Long>).put(key, next)
        val counts = fourth as LinkedHashMap<NonceKey, Long>
        val count = counts[key]
        counts.put(key, (count ?: 0L) + 1L)
        return next
    }

    /**
     * Accepts only URLs whose path ends in a slash, which leaves an empty last path segment. A
     * path of /api/ has segments api and the empty string and is stored, while /api is rejected.
     */
    fun baseUrl(baseUrl: String?) {
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val builder = baseUrl.toHttpUrl().newBuilder()
        val url = builder.build()
        val pathSegments = url.pathSegments
        if ("" == pathSegments.get(pathSegments.size - 1)) {
            second = url
            return
        }
        throw IllegalArgumentException("baseUrl must end in /: $url")
    }

    override fun onDestroyActionMode(mode: CompatActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(wrapActionMode(mode))
    }

    override fun create(key: EntryKey): Entry? {
        // Returns null when no config is registered for key. Otherwise the entry gets the state
        // produced for that key by the provider in third.
        val config = (fourth as LinkedHashMap<EntryKey, EntryConfig>)[key] ?: return null
        return Entry(
            first as EntryScope,
            config,
            second as EntryContext,
            (third as StateProvider).invoke(key) as EntryState
        )
    }

    /**
     * Fills one vector, lazily created from the initial velocity, with each dimension's velocity
     * at the given play time.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The vector is created once and then reused. Each call overwrites and returns the same
        // instance, so callers that keep an earlier result see it change.
        var velocityVector = third as AnimVector?
        if (velocityVector == null) {
            velocityVector = initialVelocity.newVector()
            third = velocityVector
        }
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.set(
                i,
                (first as Animations).get(i)
                    .velocityNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), playTimeNanos)
            )
        }
        return velocityVector
    }

    /**
     * Menus are wrapped once and cached in fourth, so later calls for the same compat menu hand
     * the callback the same wrapper.
     */
    override fun onCreateActionMode(mode: CompatActionMode, menu: CompatMenu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = fourth as MenuCache
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(second as Context, menu)
            menus.put(menu, wrapped)
        }
        return callback.onCreateActionMode(wrapper, wrapped)
    }

    /**
     * Assembles a service factory. The base URL is required; the client defaults to a new
     * HttpClient; adapters are the added ones followed by the platform defaults.
     */
    fun build(): ServiceFactory {
        val converterFactories = third as ArrayList<Any?>
        if (second != null) {
            val client = first as HttpClient?
            val callClient = client ?: HttpClient()
            val executor = RuntimePlatform.callbackExecutor
            val defaults = RuntimePlatform.defaults
            val adapterFactories = fourth as ArrayList<Any?>
            val allAdapters = ArrayList<Any?>(adapterFactories)
            val defaultAdapters = defaults.callAdapterFactories(executor)
            allAdapters.addAll(defaultAdapters)
            val defaultConverters = defaults.converterFactories()
            val size = defaultConverters.size
            // Capacity counts one built-in converter plus the added and default converters. With 2
            // added and 3 defaults, capacity is 6.
            val capacity = converterFactories.size + 1 + size
            val allConverters = ArrayList<Any?>(capacity)
            // Final converter order is the built-in converter, then factories added through
            // addConverterFactory, then the platform defaults.
            allConverters.add(DefaultConverters(0))
            allConverters.addAll(converterFactories)
            allConverters.addAll(defaultConverters)
            val baseUrl = second as ParsedUrl
            val converters = Collections.unmodifiableList(allConverters)
            // Both lists are wrapped unmodifiable, so the built factory cannot change them.
            val adapters = Collections.unmodifiableList(allAdapters)
            defaultAdapters.size
            return ServiceFactory(callClient, baseUrl, converters, adapters, executor)
        }
        throw IllegalStateException("Base URL required.")
    }

    /**
     * Removes the runnable under the same lock that scheduleTimeout used, then unposts it. A key
     * with no pending runnable does nothing.
     */
    fun cancelTimeout(key: WorkKey) {
        val runnable = synchronized(third!!) {
            (fourth as LinkedHashMap<WorkKey, Runnable>).remove(key)
        }
        if (runnable != null) {
            ((first as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Re-anchors the key's nonce on a fresh fetch. A stored nonce is kept only if nonces were
     * handed out during the fetch or it moved past the snapshot. The result is the largest of
     * fetched - 1, the observed maximum and the surviving stored value.
     */
    suspend fun resyncNonce(request: NonceRequest, fetcher: NonceFetcher) {
        val counts = fourth as LinkedHashMap<NonceKey, Long>
        val mutex = first as Mutex
        val current = second as LinkedHashMap<NonceKey, Long?>
        val key = nonceKeyOf(request)
        // Snapshot of the current nonce and its hand-out count, taken before the fetch and
        // compared against afterwards.
        val snapshot = mutex.withLock {
            val stored = current[key]
            val count = counts[key]
            stored to (count ?: 0L)
        }
        val previous = snapshot.first
        val previousCount = snapshot.second
        val fetched: Long
        try {
            fetched = (fetcher() as Number).toLong()
        } catch (e: Throwable) {
            mutex.withLock {
                current.remove(key)
            }
            throw e
        }
        if (fetched < 0L) {
            mutex.withLock {
                current.remove(key)
            }
            throw NonceException(ErrorKind.Validation, "nonce response is negative")
        }
        mutex.withLock {
            var stored = current[key]
            if (stored != null) {
                val storedValue: Long = stored
                val count = counts[key]
                // Nothing was handed out since the snapshot: the stored nonce is stale
                if ((count ?: 0L) == previousCount && previous != null && storedValue <= previous) {
                    stored = null
                }
            } else {
                stored = null
            }
            val observed = (third as LinkedHashMap<NonceKey, Long>)[key]
            // The list always holds fetched - 1, so the max is never null. With fetched 15,
            // nothing observed and the stored 20 dropped, it stores 14, and the next nextNonce
            // returns 15. If a nonce was handed out meanwhile and 21 is stored, 21 stays.
            current.put(key, arrayOf<Long?>(fetched - 1L, observed, stored).filterNotNull().maxOrNull())
        }
    }

    /**
     * The WOTS+ chaining function. It applies steps rounds, and round i XORs the previous value
     * with a mask and hashes it with a key. Both the mask and the key come from prf with the
     * public seed in fourth at hash address i - 1.
     */
    fun chain(startHash: ByteArray, steps: Int, address: OtsAddress): ByteArray {
        val hashFunctions = second as HashFunctions
        val digestSize = (first as WotsParams).digestSize
        if (startHash.size == digestSize) {
            address.toBytes()
            // Step counts above 15 are rejected. A count of 0 returns startHash unchanged.
            if (steps <= 15) {
                if (steps == 0) {
                    return startHash
                }
                // Recursion computes the value after steps - 1 rounds first, so the depth equals
                // steps. For steps 2, hash address 0 is used and then hash address 1.
                val previous = chain(startHash, steps - 1, address)
                val keyBuilder = OtsAddressBuilder(1)
                keyBuilder.layerAddress = address.layerAddress
                keyBuilder.treeAddress = address.treeAddress
                keyBuilder.otsAddress = address.otsAddress
                keyBuilder.chainAddress = address.chainAddress
                keyBuilder.hashAddress = steps - 1
                keyBuilder.keyAndMask = 0
                val keyAddress = OtsAddress(keyBuilder)
                // The key and mask addresses differ only in keyAndMask, which is 0 for the key and
                // 1 for the mask.
                val key = hashFunctions.prf(fourth as ByteArray, keyAddress.toBytes())
                val maskBuilder = OtsAddressBuilder(1)
                maskBuilder.layerAddress = keyAddress.layerAddress
                maskBuilder.treeAddress = keyAddress.treeAddress
                maskBuilder.otsAddress = keyAddress.otsAddress
                maskBuilder.chainAddress = keyAddress.chainAddress
                maskBuilder.hashAddress = keyAddress.hashAddress
                maskBuilder.keyAndMask = 1
                val maskAddress = OtsAddress(maskBuilder)
                val mask = hashFunctions.prf(fourth as ByteArray, maskAddress.toBytes())
                val masked = ByteArray(digestSize)
                for (i in 0 until digestSize) {
                    masked[i] = (previous[i].toInt() xor mask[i].toInt()).toByte()
                }
                val keyLength = key.size
                val expected = hashFunctions.digestSize
                // The key must match the hash function's digest size, and so must the params'
                // digest size, before the keyed hash runs.
                if (keyLength == expected) {
                    if (digestSize == expected) {
                        return hashFunctions.keyedHash(key, 0, masked)
                    }
                    throw IllegalArgumentException("wrong in length")
                }
                throw IllegalArgumentException("wrong key length")
            }
            throw IllegalArgumentException("max chain length must not be greater than w")
        }
        throw IllegalArgumentException("startHash needs to be ${digestSize}bytes")
    }

    /**
     * Like the velocity method, the value vector is created from the initial value on first use
     * and reused on every later call.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        var valueVector = second as AnimVector?
        if (valueVector == null) {
            valueVector = initialValue.newVector()
            second = valueVector
        }
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.set(
                i,
                (first as Animations).get(i)
                    .valueNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i), playTimeNanos)
            )
        }
        return valueVector
    }

    /**
     * Shares the menu cache with onCreateActionMode, so the callback sees the same wrapped menu in
     * both calls.
     */
    override fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = wrapActionMode(mode)
        val menus = fourth as MenuCache
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(second as Context, menu as CompatMenu)
            menus.put(menu, wrapped)
        }
        return callback.onPrepareActionMode(wrapper, wrapped)
    }

    fun client(client: HttpClient?) {
        Objects.requireNonNull(client, "client == null")
        first = client
    }

    /**
     * Forwards a pointer batch to the interop filter. If any change is already consumed, a cancel
     * is sent instead and nothing else is dispatched.
     */
    fun dispatchPointerEvent(event: PointerBatch, consumeChanges: Boolean) {
        val filter = fourth as InteropFilter
        val changes = event.changes
        val size = changes.size
        // One consumed change is enough to switch the whole batch to the cancel path.
        for (i in 0 until size) {
            if ((changes.get(i) as PointerChange).isConsumed()) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = first as LayoutCoords?
        if (coordinates != null) {
            MotionEvents.dispatch(event, coordinates.localToRoot(0L), EventHandler(this, filter, 11), false)
            // Changes are consumed and propagation is set only when the dispatch left the state as
            // Dispatching.
            if (second === DispatchState.Dispatching) {
                if (consumeChanges) {
                    val changeCount = changes.size
                    for (i in 0 until changeCount) {
                        (changes.get(i) as PointerChange).consume()
                    }
                }
                val eventState = event.eventState
                if (eventState != null) {
                    // Propagation continues only while the filter has not asked to block
                    // interception.
                    eventState.propagate = !filter.disallowIntercept
                }
            }
            return
        }
        throw IllegalStateException("layoutCoordinates not set")
    }

    /**
     * The end-velocity vector lives in fourth and is created once from the initial velocity, then
     * reused on every call.
     */
    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var endVelocityVector = fourth as AnimVector?
        if (endVelocityVector == null) {
            endVelocityVector = initialVelocity.newVector()
            fourth = endVelocityVector
        }
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.set(
                i,
                (first as Animations).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return endVelocityVector
    }

    /**
     * Forgets the current nonce, so the next nextNonce fetches. Observed values and counts are
     * kept.
     */
    suspend fun clearNonce(request: NonceRequest) {
        (first as Mutex).withLock {
            (second as LinkedHashMap<NonceKey, Long>).remove(nonceKeyOf(request))
        }
    }

    /**
     * Finds the wrapper for mode by identity, creating and remembering one on first sight. The
     * callbacks then hand the framework callback the same wrapper for a given mode.
     */
    fun wrapActionMode(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = third as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers.get(i)
            if (wrapper != null && wrapper.compatMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * The memoized function in fourth receives key and list together as one KeyedList argument.
     */
    fun resolve(key: EntryKey, list: List<*>): Resolution {
        return (fourth as MemoFunction).invoke(KeyedList(key, list)) as Resolution
    }
}
