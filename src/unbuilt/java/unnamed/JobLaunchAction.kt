/*
 * Runs one of six suspending jobs, chosen by the variant byte each constructor sets: a fetch
 * through the engine (0), an execute that also writes the memory cache (1), per-entry resolution
 * of a list (2), collection of a flow (3), vault creation (4) and a markets page load (5). Each
 * constructor parks its inputs in the shared generic slots. invoke casts the receiver and calls
 * create, which copies those slots into a fresh instance, then runs invokeSuspend on that copy.
 * invokeSuspend reads started to tell a first run from a resumption. Before each suspending call
 * it sets started and spills the locals it still needs into the same slots, and reads them back
 * when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import java.lang.ref.WeakReference
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

/**
 * Suspending lambda shared by several call sites; [variant] selects which body runs
 * and the generic slots hold that body's captured values and suspended state.
 */
class JobLaunchAction : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until the branch is about to make its suspending call; invokeSuspend treats true as a
     * resumption and restores its locals from the slots instead of reading the constructor inputs.
     */
    @JvmField var started: Boolean = false
    /**
     * Set only by the constructors, to a value from 0 to 5; it picks the branch in create, invoke
     * and invokeSuspend, and any value past 4 falls into the else branches.
     */
    @JvmField val variant: Byte
    /**
     * Meaning of this and the next slots depends on variant. The running copy overwrites its own
     * slots with suspended state, but the instance that invoke is called on keeps its inputs, so
     * each invoke starts from the original values.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var request: Any? = null
    @JvmField var argument: Any? = null
    /**
     * Read-only for the whole run: it holds the listener, the key, the password, the producer
     * scope or the category, depending on variant.
     */
    @JvmField val extra: Any?
    @JvmField var owner: Any? = null

    /**
     * Variant 1 inputs: engine in owner, request and data in request and argument, options in
     * primary, listener in extra, cache key in secondary and chain in tertiary; invokeSuspend's
     * variant 1 branch reads them back from exactly these slots.
     */
    constructor(
        engine: ImageEngine,
        imageRequest: ImageRequest,
        data: Any?,
        options: Options,
        listener: EventListener,
        cacheKey: CacheKey?,
        chain: RequestChain?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        variant = 1
        owner = engine
        request = imageRequest
        argument = data
        primary = options
        extra = listener
        secondary = cacheKey
        tertiary = chain
    }

    /**
     * Builds the instance that actually runs by passing this instance's slots to the matching
     * constructor. The receiver value is kept only by variants 2 (the list) and 3 (the scope),
     * stored in argument because their constructors don't take it; the other variants drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = variant
        val extraValue = extra
        when (kind.toInt()) {
            // The Holder objects themselves are passed on, not their contents, so invokeSuspend
            // reads their values when the run starts rather than when the copy is built.
            0 -> return JobLaunchAction(
                owner as ImageEngine,
                primary as Holder,
                secondary as Holder,
                request as ImageRequest,
                argument,
                tertiary as Holder,
                extraValue as EventListener,
                completion
            )
            1 -> return JobLaunchAction(
                owner as ImageEngine,
                request as ImageRequest,
                argument,
                primary as Options,
                extraValue as EventListener,
                secondary as CacheKey?,
                tertiary as RequestChain?,
                completion
            )
            2 -> {
                val copy = JobLaunchAction(request as EntryMapper, extraValue as String, completion)
                copy.argument = value
                return copy
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val copy = JobLaunchAction(
                    owner as Function1<Any?, Any?>,
                    secondary,
                    tertiary as Mutex,
                    primary as Holder,
                    request,
                    extraValue as ProducerScope<*>,
                    completion
                )
                copy.argument = value
                return copy
            }
            // Vault comes from argument and the password from extra, matching the variant 4
            // constructor.
            4 -> return JobLaunchAction(argument as VaultService, extraValue as CharArray, completion)
            else -> return JobLaunchAction(
                primary as MarketsRepository,
                secondary as String,
                tertiary as MarketFilter,
                request as SortOption,
                argument as String?,
                extraValue as String?,
                completion
            )
        }
    }

    /**
     * Casts p1 to the receiver each variant expects, a List for variant 2 and a CoroutineScope for
     * all others, then starts the fresh copy with Unit as its first result. A non-null receiver of
     * the wrong type fails at this cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
            1 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
            2 -> return (create(p1 as List<*>?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
            3 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
            4 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as JobLaunchAction).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch keeps one protocol: on a first call it checks result for failure, reads its
     * inputs, sets started and makes a suspending call with this as continuation. Returning
     * COROUTINE_SUSPENDED hands control back, and a later call here delivers that call's outcome
     * in result, which the started branch checks with throwOnFailure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                var outcome: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        // On resumption result is the outcome of engine.fetch and is returned
                        // unchanged.
                        Result<Any?>(result).throwOnFailure()
                        outcome = result
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Throws if result carries a failure before any work is done.
                    Result<Any?>(result).throwOnFailure()
                    val engine = owner as ImageEngine
                    // The holders are read here, at start, so values stored in them after creation
                    // are the ones passed to fetch.
                    val fetcher = (primary as Holder).value as SourceFetcher?
                    val components = (secondary as Holder).value as ComponentRegistry?
                    val imageRequest = request as ImageRequest
                    val data = argument
                    val options = (tertiary as Holder).value as Options?
                    val listener = extra as EventListener
                    // Set before fetch so that a resumption takes the started branch; fetch may
                    // return COROUTINE_SUSPENDED, which is passed back to the caller as the
                    // outcome.
                    started = true
                    outcome = engine.fetch(fetcher, components, imageRequest, data, options, listener, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(result).throwOnFailure()
                    outcome = result
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val engine = owner as ImageEngine
                    val imageRequest = request as ImageRequest
                    val data = argument
                    val options = primary as Options
                    val listener = extra as EventListener
                    started = true
                    // Whether execute finishes at once or resumes later, outcome ends up as the
                    // FetchResult used below, so the callback and cache steps run once per run.
                    outcome = engine.execute(imageRequest, data, options, listener, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val fetched = outcome as FetchResult
                val callbacks = (owner as ImageEngine).systemCallbacks
                // The liveness check and the one-time registration happen under the callbacks
                // object's lock, so they don't interleave with other code synchronizing on it.
                synchronized(callbacks) {
                    // The loader is held only weakly; a cleared reference leads to shutdown of the
                    // callbacks instead of registration.
                    val imageLoader = (callbacks.imageLoaderRef as WeakReference<*>).get() as ImageLoaderImpl?
                    if (imageLoader != null) {
                        // Register for memory callbacks once the loader is known to be alive.
                        if (callbacks.application == null) {
                            val context = imageLoader.config.context
                            // application is set before registering and under the lock, which
                            // makes the null check a once-only guard: later runs see it set and
                            // skip registration.
                            callbacks.application = context
                            context.registerComponentCallbacks(callbacks.componentCallbacks as MemoryCallbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val memoryCacheService = (owner as ImageEngine).memoryCacheService
                val cacheKey = secondary as CacheKey?
                val imageRequest = request as ImageRequest
                var cached = false
                // The image goes into the memory cache only when there is a key, the request's
                // memory policy allows writes and the image reports itself shareable; otherwise
                // cached stays false.
                if (cacheKey != null && imageRequest.memoryCachePolicy.writeEnabled && fetched.image.isShareable()) {
                    val memoryCache = (memoryCacheService.imageLoader as ImageLoaderImpl).memoryCache()
                    if (memoryCache != null) {
                        // The disk cache key is added only when the fetch produced one, so a
                        // result without one yields a single-entry map holding just the sampled
                        // flag.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = fetched.isSampled
                        val diskCacheKey = fetched.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = fetched.image
                        val immutableExtras = MapUtils.immutableCopy(extras)
                        // The size check and the write share memoryCache.lock; a negative size
                        // throws before anything is stored, leaving cached false.
                        synchronized(memoryCache.lock) {
                            val size = image.size
                            if (size < 0L) {
                                throw IllegalStateException("Image size must be non-negative: $size")
                            }
                            memoryCache.strongCache.set(cacheKey, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }
                val image = fetched.image
                val resultRequest = request as ImageRequest
                val dataSource = fetched.dataSource
                val requestCacheKey = secondary as CacheKey?
                val memoryCacheKey = if (cached) requestCacheKey else null
                val diskCacheKey = fetched.diskCacheKey
                val isSampled = fetched.isSampled
                val chain = tertiary as RequestChain?
                val isPlaceholderCached = chain != null && chain.isPlaceholderCached
                return ImageResult(image, resultRequest, dataSource, memoryCacheKey, diskCacheKey, isSampled, isPlaceholderCached)
            }
            2 -> {
                // The receiver list that create stored in argument; only the first run uses it,
                // since the loop clears argument.
                val entries = argument as Iterable<*>?
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                val key: String
                val iterator: Iterator<*>
                val mapper: EntryMapper
                val collected: MutableCollection<Any?>
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the mapper, key, collection and iterator come back from the
                    // slots, and the value of the entry whose resolve suspended is added before
                    // the loop moves to the next entry.
                    iterator = tertiary as Iterator<*>
                    @Suppress("UNCHECKED_CAST")
                    collected = secondary as MutableCollection<Any?>
                    key = primary as String
                    mapper = owner as EntryMapper
                    Result<Any?>(result).throwOnFailure()
                    val resolved = result as ResolvedEntry?
                    if (resolved != null) {
                        collected.add(resolved)
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    mapper = request as EntryMapper
                    key = extra as String
                    collected = ArrayList()
                    // A null list fails here with a NullPointerException.
                    iterator = entries!!.iterator()
                }
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Entry
                    // Before each resolve the loop state is spilled into the slots so a resumption
                    // can continue with the next entry; argument is cleared because from here the
                    // iterator alone walks the list.
                    argument = null
                    owner = mapper
                    primary = key
                    secondary = collected
                    tertiary = iterator
                    started = true
                    // Example: for entries a, b, c where resolving b gives null, the result holds
                    // the resolved a and c, in that order.
                    val resolvedValue = mapper.resolve(key, entry, this)
                    if (resolvedValue === suspended) {
                        return suspended
                    }
                    val resolved = resolvedValue as ResolvedEntry?
                    if (resolved != null) {
                        collected.add(resolved)
                    }
                }
                return collected as List<*>
            }
            3 -> {
                // The scope create stored from the receiver.
                val scope = argument as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    @Suppress("UNCHECKED_CAST")
                    val flow = (owner as Function1<Any?, Any?>).invoke(secondary) as Flow<Any?>
                    val collector = LatestCollector(tertiary as Mutex, scope, primary as Holder, request, extra as ProducerScope<*>, 0.toByte())
                    // Cleared once the scope has been handed to the collector.
                    argument = null
                    started = true
                    // Calls the suspending collect with this lambda as its continuation.
                    @Suppress("UNCHECKED_CAST")
                    val collect = Flow<Any?>::collect as (Flow<Any?>, LatestCollector, Continuation<Any?>) -> Any?
                    if (collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when collect finishes without suspending, or on resumption after it
                // finishes; in that case only the failure check runs.
                return Unit
            }
            4 -> {
                val vault = argument as VaultService
                val sessionStore = vault.sessionStore
                val storage = vault.storage
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                lateinit var masterKey: ByteArray
                lateinit var sessionKey: ByteArray
                lateinit var verifier: ByteArray
                lateinit var encryptedMasterKey: EncryptedData
                lateinit var encryptedSessionKey: EncryptedData
                var saved: Any? = null
                var saveFailure: Throwable? = null
                if (!wasStarted) {
                    Result<Any?>(result).throwOnFailure()
                    // A stored "master" preference marks an existing vault, and creation stops
                    // before any keys are generated.
                    if ((storage as VaultStorageImpl).preferences.get("master") != null) {
                        Logger.illegalState("Vault already exists")
                        return null
                    }
                    // Salt, master key and session key are 32 bytes each, filled from
                    // SecureRandom.getInstanceStrong.
                    val salt = ByteArray(32)
                    SecureRandom.getInstanceStrong().nextBytes(salt)
                    masterKey = ByteArray(32)
                    SecureRandom.getInstanceStrong().nextBytes(masterKey)
                    sessionKey = ByteArray(32)
                    SecureRandom.getInstanceStrong().nextBytes(sessionKey)
                    try {
                        // The key is derived from the password in extra and the salt; a null
                        // derivation aborts through IllegalStateException, which the catch below
                        // handles like any other failure.
                        val derivedKey = VaultCrypto.deriveKey(extra as CharArray, salt)
                            ?: throw IllegalStateException("Failed to derive key")
                        // The verifier is the hash of the derived key and the master key is
                        // encrypted under it; the finally hands the derived key to
                        // ArrayHelpers.fill with a zero value whether or not either step throws.
                        val pair = try {
                            VaultCrypto.hashKey(derivedKey) to VaultCrypto.encrypt(derivedKey, masterKey)
                        } finally {
                            ArrayHelpers.fill(0.toByte(), 0, 6, derivedKey)
                        }
                        verifier = pair.first
                        encryptedMasterKey = pair.second
                        // The session key is encrypted under the master key, and the session store
                        // receives a separate 32-byte copy, so later filling of sessionKey leaves
                        // the stored array untouched.
                        encryptedSessionKey = VaultCrypto.encrypt(masterKey, sessionKey)
                        sessionStore.store(sessionKey.copyOf(32))
                    } catch (e: Throwable) {
                        ArrayHelpers.fill(0.toByte(), 0, 6, masterKey)
                        ArrayHelpers.fill(0.toByte(), 0, 6, sessionKey)
                        GarbageCollector.request()
                        throw e
                    }
                    try {
                        val masterCiphertext = encryptedMasterKey.ciphertext
                        val masterIv = encryptedMasterKey.iv
                        val sessionCiphertext = encryptedSessionKey.ciphertext
                        val sessionIv = encryptedSessionKey.iv
                        // The keys and encrypted data are spilled into the slots so a resumption
                        // can restore them; the salt and IVs are only needed for the save, so they
                        // are not kept.
                        owner = masterKey
                        primary = sessionKey
                        secondary = verifier
                        tertiary = encryptedMasterKey
                        request = encryptedSessionKey
                        started = true
                        // An exception from saveVault is recorded instead of thrown, so the
                        // cleanup below always runs.
                        saved = storage.saveVault(salt, masterCiphertext, masterIv, verifier, sessionCiphertext, sessionIv, this)
                        if (saved === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        saveFailure = e
                    }
                } else {
                    if (!wasStarted) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    encryptedSessionKey = request as EncryptedData
                    encryptedMasterKey = tertiary as EncryptedData
                    verifier = secondary as ByteArray
                    sessionKey = primary as ByteArray
                    masterKey = owner as ByteArray
                    try {
                        Result<Any?>(result).throwOnFailure()
                        // On resumption result is expected to be a ResultBox holding the save
                        // outcome; an exception while unwrapping it also counts as a save failure.
                        saved = (result as ResultBox).value
                    } catch (e: Throwable) {
                        saveFailure = e
                    }
                }
                if (saveFailure == null) {
                    try {
                        // The save outcome is itself checked, so a failure carried inside it is
                        // treated like a thrown one.
                        Result<Any?>(saved).throwOnFailure()
                    } catch (e: Throwable) {
                        saveFailure = e
                    }
                }
                if (saveFailure != null) {
                    // Saving failed: drop the stored session key and wipe all key material.
                    val failure = try {
                        sessionStore.clear()
                        throw saveFailure
                    } catch (e2: Throwable) {
                        try {
                            ArrayHelpers.fill(0.toByte(), 0, 6, verifier)
                            encryptedMasterKey.wipe()
                            encryptedSessionKey.wipe()
                            throw e2
                        } catch (e3: Throwable) {
                            e3
                        }
                    }
                    // Whatever failure was chosen, the master and session arrays are filled and a
                    // collection is requested before it is thrown.
                    ArrayHelpers.fill(0.toByte(), 0, 6, masterKey)
                    ArrayHelpers.fill(0.toByte(), 0, 6, sessionKey)
                    GarbageCollector.request()
                    throw failure
                }
                val unlocked: Any
                try {
                    // On success the verifier and encrypted copies are no longer needed and are
                    // cleared first.
                    ArrayHelpers.fill(0.toByte(), 0, 6, verifier)
                    encryptedMasterKey.wipe()
                    encryptedSessionKey.wipe()
                    val keystoreProvider = vault.keystoreProvider
                    // An error while deleting the keystore entry is only reported, so it cannot
                    // stop the unlock that follows.
                    try {
                        val keyStore = keystoreProvider.keyStore.value as KeyStore?
                        keyStore?.deleteEntry("mc_session_key")
                    } catch (e2: Throwable) {
                        ErrorReporter.shared.report(e2)
                    }
                    (storage as VaultStorageImpl).invalidate()
                    // Unlocking uses sessionKey while it still holds its bytes, before the final
                    // fill.
                    vault.unlockWith(sessionKey)
                    // UnlockedVault gets a copy because masterKey itself is filled just below,
                    // before returning.
                    unlocked = UnlockedVault(masterKey.copyOf(masterKey.size))
                } catch (e: Throwable) {
                    // If any success step throws, the key arrays are still filled and a collection
                    // requested before rethrowing.
                    ArrayHelpers.fill(0.toByte(), 0, 6, masterKey)
                    ArrayHelpers.fill(0.toByte(), 0, 6, sessionKey)
                    GarbageCollector.request()
                    throw e
                }
                ArrayHelpers.fill(0.toByte(), 0, 6, masterKey)
                ArrayHelpers.fill(0.toByte(), 0, 6, sessionKey)
                GarbageCollector.request()
                return unlocked
            }
            else -> {
                val repository = primary as MarketsRepository
                val account = repository.account
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                lateinit var page: MarketsPage
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the page that was loaded before the favorites call is restored
                    // from owner.
                    page = owner as MarketsPage
                } else {
                    // A failure here is thrown outside the try, so it is not turned into a
                    // LoadFailure.
                    Result<Any?>(result).throwOnFailure()
                }
                // The API call, the favorites load and the mapping are all covered: any exception
                // from them except cancellation ends as a LoadFailure.
                try {
                    val loaded: Any?
                    if (wasStarted) {
                        Result<Any?>(result).throwOnFailure()
                        loaded = result
                    } else {
                        val api = repository.client.services().marketsApi()
                        val marketType = MarketType.perpetuals
                        val query = secondary as String
                        // A blank query is sent as no search, for example "  " gives null.
                        val search = if (!query.isBlank()) query else null
                        val filterQuery = FilterMapper.toQuery(tertiary as MarketFilter)
                        // Sort ordinal 0 maps to volume_24h, 1 to price_24h and 2 to
                        // open_interest_usd; any other ordinal throws UnexpectedCaseException,
                        // which the catch turns into a LoadFailure.
                        val ordinal = (request as SortOption).ordinal
                        val sortField = if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw UnexpectedCaseException(0)
                                }
                                SortField.open_interest_usd
                            } else {
                                SortField.price_24h
                            }
                        } else {
                            SortField.volume_24h
                        }
                        val sortOrder = SortOrder.desc
                        val accountId = account.accountId()
                        val sessionToken = account.sessionToken()
                        val clientVersion = account.clientVersion()
                        val languageCode = account.languageCode()
                        val regionCode = account.regionCode()
                        val isDemo = account.isDemo()
                        // The last argument marks which parameters keep their default values.
                        page = MarketsApi.listWithDefaults(
                            api, accountId, argument as String?, sessionToken, languageCode, clientVersion, regionCode,
                            isDemo, marketType, search, null, null, sortField, sortOrder, filterQuery, null,
                            extra as String?, 50, 200961
                        )
                        val favoritesStore = repository.favoritesStore
                        // The page is spilled into owner before favoritesStore.load, so the
                        // mapping below can use it after a resumption.
                        owner = page
                        started = true
                        loaded = favoritesStore.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // The loaded favorites map is passed to isVisible for each item of the page.
                    val map = loaded as Map<*, *>
                    val visible = ArrayList<Any?>()
                    for (item in page.items) {
                        if (MarketMapping.isVisible(item as MarketDto, map)) {
                            visible.add(item)
                        }
                    }
                    // Mapping runs only on visible items, and items for which toMarket gives null
                    // are dropped.
                    val markets = ArrayList<Any>()
                    for (dto in visible) {
                        val market = MarketMapping.toMarket(dto as MarketDto)
                        if (market != null) {
                            markets.add(market)
                        }
                    }
                    val cursor = page.cursor
                    var nextCursor: String? = null
                    // A null or blank cursor becomes null, e.g. " " yields no next cursor.
                    if (cursor != null && !cursor.isBlank()) {
                        nextCursor = cursor
                    }
                    return LoadSuccess(MarketList(nextCursor, markets))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a cancelled coroutine is not reported or
                    // returned as a load failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    ErrorReporter.shared.report(e)
                    val error = ErrorMapper.toError(e)
                    return LoadFailure(error)
                }
            }
        }
    }

    /**
     * Variant 0 inputs: the fetcher, components and options arrive in holders in primary,
     * secondary and tertiary, read when the run starts.
     */
    constructor(
        engine: ImageEngine,
        fetcherRef: Holder,
        componentsRef: Holder,
        imageRequest: ImageRequest,
        data: Any?,
        optionsRef: Holder,
        listener: EventListener,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        variant = 0
        owner = engine
        primary = fetcherRef
        secondary = componentsRef
        request = imageRequest
        argument = data
        tertiary = optionsRef
        extra = listener
    }

    /**
     * Variant 2 takes only the mapper and key; the list to walk arrives as the receiver through
     * create.
     */
    constructor(mapper: EntryMapper, key: String, completion: Continuation<Any?>) : super(2, completion) {
        variant = 2
        request = mapper
        extra = key
    }

    /**
     * Variant 4 keeps the vault in argument and the password in extra.
     */
    constructor(vault: VaultService, password: CharArray, completion: Continuation<Any?>) : super(2, completion) {
        variant = 4
        argument = vault
        extra = password
    }

    /**
     * Variant 5 inputs: repository in primary, query in secondary, filter in tertiary, sort option
     * in request, cursor in argument and category in extra.
     */
    constructor(
        repository: MarketsRepository,
        query: String,
        filter: MarketFilter,
        sortOption: SortOption,
        cursor: String?,
        category: String?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        variant = 5
        primary = repository
        secondary = query
        tertiary = filter
        request = sortOption
        argument = cursor
        extra = category
    }

    /**
     * Variant 3 inputs; the CoroutineScope receiver arrives later through create into argument.
     */
    constructor(
        function: Function1<Any?, Any?>,
        input: Any?,
        mutex: Mutex,
        holder: Holder,
        payload: Any?,
        scope: ProducerScope<*>,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        variant = 3
        owner = function
        secondary = input
        tertiary = mutex
        primary = holder
        request = payload
        extra = scope
    }
}
