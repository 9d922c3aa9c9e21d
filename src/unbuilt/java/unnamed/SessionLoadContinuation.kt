/*
 * Runs one of two suspend jobs, chosen by the constructor used: kind 0 builds a session
 * configuration from a set of use cases and hands it to a controller, and kind 1 loads wallet
 * balances through a store's repository. The shared fields target, flag and owner hold different
 * things per kind, and invoke casts them back. Each constructor must therefore store the types its
 * branch expects, or the cast fails with ClassCastException.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.ArrayMap
import java.util.Collections

/**
 * Suspend block that either applies a session configuration to a camera controller
 * or loads balances for a wallet, depending on the constructor used.
 */
public class SessionLoadContinuation private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val owner: Any?
) : suspend () -> Any? {

    /**
     * Kind 0 stores the use cases in target, the controller in owner, and the flag that is passed
     * to the ydi adapter along with those use cases.
     */
    public constructor(useCases: LinkedHashSet<Any?>, flag: Boolean, controller: dsl) : this(0, useCases, flag, controller)

    /**
     * Dispatches on kind; any value other than 0 takes the balance-loading branch.
     */
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = owner as dsl
                val infoBundles = controller.k
                var sessionConfig: wdi? = null
                val adapter = ydi(target as LinkedHashSet<Any?>, flag)
                // The adapter's f value is used only when c() on its e value returns true;
                // otherwise sessionConfig stays null and the fallback below is built.
                if ((adapter.e.value as vdi).c()) {
                    sessionConfig = adapter.f.value as wdi
                }
                // The fallback is assembled entirely from freshly created empty collections, so it
                // carries no outputs, callbacks or listeners of its own.
                if (sessionConfig == null) {
                    // No valid configuration: build an empty one
                    val outputs = LinkedHashSet<Any?>()
                    val callbacks = HashSet<Any?>()
                    val optionsBundle = lzb.m()
                    val captureCallbacks = ArrayList<Any?>()
                    val mutableTags = f0c.a()
                    val stateCallbacks = ArrayList<Any?>()
                    val sessionCallbacks = ArrayList<Any?>()
                    val listeners = ArrayList<Any?>()
                    wdi.j
                    val outputList = ArrayList(outputs)
                    val stateCallbackList = ArrayList(stateCallbacks)
                    val sessionCallbackList = ArrayList(sessionCallbacks)
                    val listenerList = ArrayList(listeners)
                    k33.f
                    val callbackList = ArrayList(callbacks)
                    val frozenOptions = ptc.i(optionsBundle)
                    val captureCallbackList = ArrayList(captureCallbacks)
                    n8k.b
                    // Copies each tag entry into a new ArrayMap, so the n8k built next owns a map
                    // that is separate from mutableTags.
                    val tagCopy = ArrayMap<String, Any?>()
                    val tagMap = mutableTags.a
                    for (key in tagMap.keys) {
                        tagCopy[key] = tagMap[key]
                    }
                    val tags = n8k(tagCopy)
                    val captureConfig = k33(callbackList, frozenOptions, 1, captureCallbackList, tags)
                    sessionConfig = wdi(outputList, stateCallbackList, sessionCallbackList, listenerList, captureConfig, null, null, 0, null)
                }
                val captureConfig = sessionConfig.g
                val bundleKey = vrl.SESSION_CONFIG
                dsl.l
                val cameraProperties = controller.e.e
                val builder = kw2(0)
                // The target FPS range option is written to the builder only when
                // captureConfig.a() differs from d41.h.
                if (captureConfig.a() != d41.h) {
                    val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                    val range = captureConfig.a()
                    val option = mho.d(key)
                    builder.d.w(option, range)
                }
                builder.b(captureConfig.b)
                val tagBundle = captureConfig.e
                val tagValues = LinkedHashMap<String, Any>()
                val bundleMap = tagBundle.a
                // The !! throws NullPointerException if any tag key maps to null, because
                // tagValues only accepts non-null values.
                for (key in bundleMap.keys) {
                    tagValues[key] = bundleMap[key]!!
                }
                val tagsCopy = LinkedHashMap(tagValues)
                val callbackAdapter = cx2()
                // Registers each capture callback with the camera properties read from
                // controller.e.e before the adapter is wrapped into the listener set.
                for (callback in captureConfig.d as Iterable<dx2>) {
                    callbackAdapter.a(callback, cameraProperties)
                }
                val listenerSet = ogi.c(arrayOf<c8h>(callbackAdapter))
                val template = e9h(captureConfig.c)
                // Writes into the controller's own k map under SESSION_CONFIG, replacing any
                // earlier entry for that key.
                infoBundles[bundleKey] = yrl(builder, tagsCopy, listenerSet, template)
                val surfaces = Collections.unmodifiableList(captureConfig.a)
                val streams = controller.c.b(surfaces)
                // Passes the whole map, including the entry just stored, through dsl.m, and
                // returns whatever controller.p yields for it and the streams.
                return controller.p(dsl.m(infoBundles), streams)
            }
            else -> {
                // Kind 1 passes the stored flag as the third argument of loadBalances and fixes
                // the fourth at true.
                val store = target as BalanceStore
                val repository = store.repository
                val wallet = (owner as WalletRequest).wallet
                val currency = store.settings.currency
                return repository.loadBalances(wallet, currency, flag, true)
            }
        }
    }

    /**
     * Stores the store in target, the request in owner and forceRefresh in flag.
     */
    public constructor(store: BalanceStore, request: BalanceRequest, forceRefresh: Boolean) : this(1, store, forceRefresh, request)
}
