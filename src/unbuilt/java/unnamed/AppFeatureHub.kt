/*
 * Gathers many unrelated roles into one class whose five untyped slots (source, target, sink,
 * listener, state) are filled by whichever constructor runs, with kind recording which one ran.
 * Each method casts those slots back to the types its own constructor stored, so a method only
 * works on an instance built by the matching constructor; any other instance fails at the first
 * cast. The roles are: splitting annotated text into styled paragraphs; caching bidi analysis of a
 * text Layout to place cursors; building HTTP requests and opening a web socket; reading encrypted
 * values through the Android KeyStore; resolving the Crashlytics collection flag and fetching a
 * messaging token; sending deposit and order analytics events; and coordinating awaiters and
 * batched channel consumers.
 */
package unnamed
import kotlin.reflect.KClass
import kotlin.Lazy

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.Layout
import android.text.TextUtils
import android.view.View
import com.google.android.gms.tasks.Task
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.bus.core.contract.UtmParameters
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.UnrecoverableEntryException
import java.text.Bidi
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.crypto.BadPaddingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.json.JSONException
import org.json.JSONObject

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
/**
 * The interfaces are satisfied by different roles: get() serves kinds 9 and other, b(), i(), p(),
 * t(), u() and x() delegate to dp3 slots, c(), d() and l() read paragraph or lazy slots, and the
 * on* callbacks use the deposit slots.
 */
class AppFeatureHub : ei9, sag, RampAnalytics, t3d, oag {
    /**
     * Fixed at construction. get() branches on 9 versus any other value, toString() on 19, and the
     * kind-only constructor chooses its slot setup from 13 and 28.
     */
    @JvmField
    val kind: Byte

    /**
     * Primary input of the role, such as the text, Layout, Provider, Context, lock object,
     * RampMode or dp3 delegate; casts on it are unchecked, so a wrong-kind instance fails at the
     * cast.
     */
    @JvmField
    var source: Any? = null

    @JvmField
    var sink: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var target: Any? = null

    /**
     * Turns nested paragraph-style ranges into a flat list of non-overlapping ranges covering the
     * whole text, then builds one measured paragraph (s3d) per range. Ranges nested inside a range
     * push onto a stack and are combined with it. A range that starts inside another but ends
     * after it is rejected.
     */
    constructor(
        text: AnnotatedString,
        density: Density,
        fontResolver: i77,
        style: TextStyle,
        placeholders: List<*>,
        flag: Boolean
    ) {
        kind = 23
        source = text
        target = placeholders
        // Both lazies use LazyThreadSafetyMode.NONE, which has no synchronization, so d() and l()
        // should not first run on several threads at once.
        sink = lazy(LazyThreadSafetyMode.NONE, vwb(this, 0))
        listener = lazy(LazyThreadSafetyMode.NONE, vwb(this, 1))
        val baseStyle = style.b
        val spans = text.i
        val plainText = text.d
        // Sorted with x67(10) before the sweep, because the loop assumes each range starts no
        // earlier than the one before it; a null span list becomes empty and gives a single
        // base-style paragraph.
        val styles: List<Any?> = spans?.sortedWith(x67(10)) ?: emptyList()
        val resolved = ArrayList<v40>()
        val stack = ArrayDeque<v40>()
        var lastIndex = 0
        for (index in 0 until styles.size) {
            val range = styles[index] as v40
            // The range's item is run through baseStyle.a before merging, and v40.a builds the
            // copy whose start and end are read next.
            val merged = v40.a(range, baseStyle.a(range.a as v3d), 0, 14)
            val item = merged.a
            val end = merged.c
            val start = merged.b
            // Emits pieces of the enclosing ranges that lie before this range's start. Example:
            // with [2,8) A on the stack and a new range at 4, the piece [2,4) A is emitted and
            // lastIndex moves to 4.
            while (lastIndex < start && !stack.isEmpty()) {
                val top = stack.last()
                if (start < top.c) {
                    resolved.add(v40(lastIndex, start, top.a))
                    lastIndex = start
                    continue
                }
                resolved.add(v40(lastIndex, top.c, top.a))
                lastIndex = top.c
                // Pops every range ending at the same offset, so nested ranges sharing an end
                // close together and none are emitted twice.
                while (!stack.isEmpty() && lastIndex == stack.last().c) {
                    stack.removeLast()
                }
            }
            // Fills any gap not covered by an open range with the base style, so the resolved list
            // has no holes.
            if (lastIndex < start) {
                resolved.add(v40(lastIndex, start, baseStyle))
                lastIndex = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                // An identical range replaces the top with the item from top.a.a(item), so two
                // ranges over the same span yield one paragraph.
                if (top.b == start && top.c == end) {
                    stack.removeLast()
                    stack.addLast(v40(start, end, (top.a as v3d).a(item as v3d)))
                } else if (top.b == top.c) {
                    resolved.add(v40(top.b, top.c, top.a))
                    stack.removeLast()
                    stack.addLast(v40(start, end, item))
                } else {
                    // A range that ends after the range it starts in is a partial overlap; arg.q()
                    // is called and a NullPointerException is thrown, so such input never reaches
                    // the output.
                    if (top.c < end) {
                        arg.q()
                        throw NullPointerException()
                    }
                    stack.addLast(v40(start, end, (top.a as v3d).a(item as v3d)))
                }
            } else {
                stack.addLast(v40(start, end, item))
            }
        }
        // Closes the open ranges from innermost outward. Example: with [2,8) A and [4,6) B stacked
        // and lastIndex 4, this emits [4,6) with the combined item, then [6,8) A, leaving
        // lastIndex 8.
        while (lastIndex <= plainText.length && !stack.isEmpty()) {
            val top = stack.last()
            val end = top.c
            resolved.add(v40(lastIndex, end, top.a))
            while (!stack.isEmpty() && end == stack.last().c) {
                stack.removeLast()
            }
            lastIndex = end
        }
        // Trailing text after the last range gets the base style; for a 10-character text the
        // example above ends with [8,10) base.
        if (lastIndex < plainText.length) {
            resolved.add(v40(lastIndex, plainText.length, baseStyle))
        }
        // Empty text still yields one [0,0) base paragraph, so state never holds an empty list.
        if (resolved.isEmpty()) {
            resolved.add(v40(0, 0, baseStyle))
        }
        val paragraphs = ArrayList<s3d>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) plainText.substring(start, end) else ""
            // Each paragraph gets its own AnnotatedString from x40.a over [start, end); a null
            // result becomes an empty list.
            val paragraph = AnnotatedString(paragraphText, x40.a(text, start, end, m10(1)) ?: emptyList<Any?>())
            var paragraphStyle = range.a as v3d
            // When the item's second component is 0, a copy takes baseStyle.b in that position and
            // keeps the other eight components unchanged.
            if (paragraphStyle.b == 0) {
                paragraphStyle = v3d(
                    paragraphStyle.a,
                    baseStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = TextStyle(style.a, baseStyle.a(paragraphStyle))
            val spanStyles = paragraph.c ?: emptyList<Any?>()
            val allPlaceholders = target as List<*>
            val paragraphPlaceholders = ArrayList<v40>(allPlaceholders.size)
            // Placeholders selected by x40.b for this paragraph must lie wholly inside it,
            // otherwise dk8.a reports the overlap; accepted ones are shifted to paragraph-relative
            // offsets, e.g. [12,13) in paragraph [10,20) becomes [2,3).
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex] as v40
                if (x40.b(start, end, placeholder.b, placeholder.c)) {
                    if (start > placeholder.b || placeholder.c > end) {
                        dk8.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(v40(placeholder.b - start, placeholder.c - start, placeholder.a))
                }
            }
            val intrinsics = hy(
                paragraphText,
                paragraphTextStyle,
                spanStyles,
                paragraphPlaceholders,
                fontResolver,
                density,
                flag
            )
            paragraphs.add(s3d(intrinsics, start, end))
        }
        // The paragraph list is what c() scans afterwards.
        state = paragraphs
    }

    /**
     * Stores the five slots unchanged with the given kind; this is how kind 9 (read by get()) and
     * kind 19 (read by toString()) instances are built.
     */
    constructor(source: Any?, target: Any?, sink: Any?, listener: Any?, state: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.target = target
        this.sink = sink
        this.listener = listener
        this.state = state
    }

    /**
     * Sets kind 28 but leaves every slot null, unlike the kind-only constructor, which fills the
     * request defaults for 28.
     */
    constructor(marker: Boolean) {
        kind = 28
    }

    /**
     * Messaging token setup: target is the app used by isInstallationIdEnabled, while sink,
     * listener and state feed the two paths of fetchToken.
     */
    constructor(context: Context, app: gz6, installations: oz6, rpc: lmh, metadata: h54) {
        kind = 16
        source = b8n(context, b8n.o, k60.a, wp7.c)
        target = app
        sink = installations
        listener = rpc
        state = metadata
    }

    /**
     * Crypto engine caches: state backs getCachedEngine and listener backs getCachedFactory, and
     * both use source as the optional Provider.
     */
    constructor(provider: Provider?) {
        kind = 18
        source = provider
        val value = (zj4.a.i as Lazy<*>).value as xj4
        // target is the yj4 field q when the shared zj4 value is a yj4, otherwise that value
        // wrapped in j0i.
        target = if (value is yj4) value.q else j0i(value)
        ConcurrentHashMap<Any, Any>()
        sink = ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        listener = ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        state = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Order tracking: listener maps order ids to pending orders and is emptied entry by entry in
     * onOrderUpdate.
     */
    constructor(client: OrderClient, scope: CoroutineScope) {
        kind = 24
        source = client
        target = scope
        sink = ConcurrentHashMap.newKeySet<Any>()
        listener = ConcurrentHashMap<Any, Any>()
        state = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Deposit analytics context: each tracking method reads the origin from target and, where it
     * uses them, the wallet mode from sink, the UTM parameters from listener and the screen from
     * state.
     */
    constructor(
        rampMode: RampMode,
        origin: DepositOrigin,
        walletMode: WalletMode?,
        utm: UtmParameters,
        screen: DepositScreen
    ) {
        kind = 10
        source = rampMode
        target = origin
        sink = walletMode
        listener = utm
        state = screen
    }

    /**
     * Web socket and token role: currentToken combines source, sink and listener, and connect uses
     * target as the URL. The client is built by the state lazy on the first connect, with default
     * synchronized initialization.
     */
    constructor(url: String, client: vjc, tokenProvider: w, tokenRefresher: h0, expiryReader: h0) {
        kind = 17
        target = url
        source = tokenProvider
        sink = tokenRefresher
        listener = expiryReader
        state = lazy(nk6(client, 8))
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // Five independent ten-element int arrays.
            13 -> {
                source = IntArray(10)
                target = IntArray(10)
                sink = IntArray(10)
                listener = IntArray(10)
                state = IntArray(10)
            }
            // Request builder defaults: method "GET" in target and a fresh header set in sink;
            // url(), method() and tag() then change these before build().
            28 -> {
                state = px5.b
                target = "GET"
                sink = fx7(0)
            }
            else -> {
                source = Any()
                sink = vu0(0)
                listener = kzb()
                state = kzb()
            }
        }
    }

    /**
     * Asset loader: the Context assets are only reachable when the callback is a View; otherwise
     * via.b logs and state stays null.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 15
        source = h2a(1)
        sink = HashMap<Any, Any>()
        listener = HashMap<Any, Any>()
        target = ".ttf"
        if (callback !is View) {
            via.b("LottieDrawable must be inside of a view for images to work.")
            state = null
        } else {
            state = callback.context.assets
        }
    }

    /**
     * Records, for each paragraph, the offset just past its '\n' and, for the last one, the text
     * length. Example: "ab\ncd" gives [3, 5] and empty text gives [0]. Per-paragraph bidi caches
     * of the same size are also prepared.
     */
    constructor(source: Layout) {
        this.kind = 20
        this.source = source
        val list = ArrayList<Int>()
        var delimiterIndex = 0
        do {
            delimiterIndex = (this.source as Layout).text.indexOf('\n', delimiterIndex)
            if (delimiterIndex < 0) {
                delimiterIndex = (this.source as Layout).text.length
            } else {
                // Moves past the delimiter so the next indexOf cannot find the same newline again
                // and the stored end is exclusive.
                delimiterIndex += "\n".length
            }
            list.add(delimiterIndex)
        } while (delimiterIndex < (this.source as Layout).text.length)
        target = list
        val size = list.size
        val bidiCache = ArrayList<Any?>(size)
        for (index in 0 until size) {
            bidiCache.add(null)
        }
        // Filled lazily by analyzeBidi, with listener marking which entries are computed; a stored
        // null is a valid cached answer.
        sink = bidiCache
        listener = BooleanArray((target as ArrayList<*>).size)
    }

    /**
     * target and source hold the two strings, and d() and l() force the sink and listener lazies
     * built from cn0 with indices 0 and 1.
     */
    constructor(primary: String, secondary: String) {
        kind = 2
        target = primary
        source = secondary
        sink = lazy(LazyThreadSafetyMode.NONE, cn0(this, 0))
        listener = lazy(LazyThreadSafetyMode.NONE, cn0(this, 1))
        lazy(LazyThreadSafetyMode.NONE, cn0(this, 2))
        state = lazy(LazyThreadSafetyMode.NONE, cn0(this, 3))
    }

    /**
     * Sets only kind; the slots are expected to be assigned from outside before methods such as
     * buildOutputConfig read them.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Resolves the collection flag in order: a stored SharedPreferences value, then the manifest
     * meta-data, else null, which defers to the app in isCollectionEnabled. When collection ends
     * up enabled, sink is signalled while holding the target lock.
     */
    constructor(app: gz6) {
        kind = 8
        target = Any()
        sink = j9k()
        state = j9k()
        app.a()
        val context = app.a
        source = app
        val preferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0)
        // The default true is never used, because getBoolean only runs after contains has
        // confirmed the key.
        var enabled: Boolean? = if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            preferences.getBoolean("firebase_crashlytics_collection_enabled", true)
        } else {
            null
        }
        if (enabled == null) {
            val manifestValue: Boolean? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData is null.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled")
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // Keeps manifest true as true and manifest false as false, and leaves null when the
            // manifest is silent.
            enabled = if (manifestValue == null) null else java.lang.Boolean.TRUE == manifestValue
        }
        listener = enabled
        synchronized(target!!) {
            if (isCollectionEnabled()) {
                (sink as j9k).d(null)
            }
        }
    }

    /**
     * Batching consumer: consume() passes buffered elements to the target handler, and closeWith
     * gives leftovers to source. The channel is unbounded, so offer() fails only once it is
     * closed.
     */
    constructor(onFlush: x0, handler: r67) {
        kind = 26
        source = onFlush
        target = handler
        sink = dzn.d(false)
        listener = Channel<Any?>(Int.MAX_VALUE, onUndeliveredElement = r9c(this, 25))
        state = ArrayDeque<Any?>()
    }

    constructor(first: ct9, second: rt9, third: az9, fourth: p4a, fifth: p2a) {
        kind = 21
        source = first
        target = second
        sink = third
        listener = fourth
        state = fifth
    }

    constructor(primary: mz2, secondary: mz2, processor: rnj) {
        kind = 12
        target = primary
        sink = secondary
        source = processor
    }

    /**
     * Copies the three config lists into new lists, and converts the f and g lazies element by
     * element with yo3 and zo3.
     */
    constructor(config: ap3) {
        kind = 6
        source = config.a.toList()
        target = config.b.toList()
        sink = config.c.toList()
        val pairs = ArrayList<Any?>()
        for (pair in config.f.value as Iterable<Pair<*, *>>) {
            pairs.add(yo3(pair, 0))
        }
        listener = pairs
        val items = ArrayList<Any?>()
        for (item in config.g.value as Iterable<hw4>) {
            items.add(zo3(item, 0))
        }
        state = items
    }

    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            22 -> {
                // Four y12 caches share the same context and duration value and differ only in
                // name and index.
                source = y12(context, "battery_balance", 7776000000L, 3)
                target = y12(context, "battery_config_v3", 7776000000L, 4)
                sink = y12(context, "battery_recharge_methods_multichain_v2", 7776000000L, 5)
                listener = y12(context, "battery_gasless_chains", 7776000000L, 6)
                state = zwo.s(context, "battery")
            }
            // Secure store: target is the AES encryptor, sink the Android KeyStore, listener the
            // hybrid encryptor and state the authentication helper. readStoredValue and
            // getKeyEntry rely on exactly this layout.
            29 -> {
                source = context
                val aesEncryptor = dgl(9)
                target = aesEncryptor
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The AndroidKeyStore must be loaded, here with null, before aliases or entries
                // can be queried.
                keyStore.load(null)
                sink = keyStore
                listener = eeh(context, aesEncryptor)
                state = n2p(1)
            }
            else -> source = context
        }
    }

    constructor(first: BigInteger?, second: dwb, third: dwb, fourth: BigInteger?, fifth: dwb) {
        kind = 25
        source = first
        target = second
        sink = third
        listener = fourth
        state = fifth
    }

    /**
     * Delegating role: i, p, t, u and x forward to source, while b() finishes through target and
     * then writes the result into the parent's map under name.
     */
    constructor(delegate: dp3, parent: dp3, name: h2c, values: ArrayList<*>) {
        kind = 5
        target = delegate
        sink = parent
        listener = name
        state = values
        source = delegate
    }

    constructor(first: m7a, second: ota, third: t81, fourth: brh) {
        kind = 7
        source = first
        target = second
        sink = third
        listener = fourth
        state = lazy(k30(this, 2))
    }

    /**
     * Sends only in RampOn mode, since getRampTracker returns null otherwise. wallet_mode is
     * always present, even with a null value, while deposit_screen and provider_mode are added
     * only when non-null.
     */
    fun trackContinueToProvider(
        buyAsset: String,
        sellAsset: String,
        paymentMethod: String,
        providerName: String,
        providerMode: ProviderMode?,
        txId: String
    ) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val walletMode = sink as WalletMode?
        val screen = state as DepositScreen?
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "wallet_mode" to walletMode?.key,
            "add_funds_option" to "buy_with_fiat",
            "buy_asset" to buyAsset,
            "sell_asset" to sellAsset,
            "payment_method" to paymentMethod,
            "provider_name" to providerName,
            "tx_id" to txId
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        if (providerMode != null) {
            params["provider_mode"] = providerMode.key
        }
        tracker.track("deposit_continue_to_ramp_provider", params)
    }

    /**
     * Links output as a consumer once: fxo.e fails with the message if output.j is already set,
     * and j is set before the future is built, so a second call fails. The rotation and both e41
     * infos are captured for inj, which runs on the gqa.g() executor; the result is handled by pra
     * through fg7.
     */
    fun bindOutput(
        primaryCamera: mz2,
        secondaryCamera: mz2,
        primaryEdge: lnj,
        secondaryEdge: lnj,
        entry: Map.Entry<*, *>
    ) {
        val output = entry.value as lnj
        val config = entry.key as f21
        val primaryInfo = e41(
            primaryEdge.g.a,
            config.a.d,
            if (primaryEdge.c) primaryCamera else null,
            config.a.f,
            config.a.g
        )
        val secondaryInfo = e41(
            secondaryEdge.g.a,
            config.b.d,
            if (secondaryEdge.c) secondaryCamera else null,
            config.b.f,
            config.b.g
        )
        val rotation = config.a.c
        ovo.b()
        output.b()
        fxo.e("Consumer can only be linked once.", !output.j)
        output.j = true
        val settable = output.l
        val future = mm.r(settable.c(), inj(output, settable, rotation, primaryInfo, secondaryInfo), gqa.g())
        val callback = pra(this, output, false, 28)
        val executor = gqa.g()
        future.a(fg7(future, callback, 0), executor)
    }

    /**
     * DELETE accepts a null body; whether a body is allowed is decided in method().
     */
    fun delete(body: k8h?) {
        method("DELETE", body)
    }

    /**
     * Swaps the two lists under the lock so new awaiters go into the fresh list while the old one
     * is handed out. The counter is reset: the awaiter count becomes 0 and the generation moves on
     * modulo 16. Example: (3 shl 27) + 5 becomes 4 shl 27, and generation 15 wraps to 0.
     */
    fun drain(action: (Any?) -> Unit) {
        synchronized(source!!) {
            val pending = listener as kzb
            listener = state as kzb
            state = pending
            val counter = sink as vu0
            var current: Int
            // the upper bits hold the generation, which moves on after every drain
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val count = pending.b
            for (index in 0 until count) {
                action(pending.g(index))
            }
            // The handed-out list is cleared after every action has run, still inside the lock.
            pending.d()
        }
    }

    /**
     * Clamps offsets past the end of their line to that line's end, so trailing positions report
     * the line-end x instead of wrapping to the next line.
     */
    fun getDownstreamHorizontal(offset: Int, usePrimary: Boolean): Float {
        val layout = source as Layout
        var position = offset
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (usePrimary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /**
     * Returns null unless the mode is RampOn; every deposit tracking method returns early on that
     * null.
     */
    fun getRampTracker(): RampTracker? {
        if (source as RampMode != RampMode.RampOn) {
            return null
        }
        return h2p.C0().h(listener as UtmParameters).f as RampTracker?
    }

    /**
     * Only upstream positions exactly at a line boundary, and not at the text start or end, need
     * special handling; every other case falls back to the downstream position. At a boundary, the
     * line's bidi runs are reordered visually and the x comes from the line edge or from the edge
     * of the visually neighbouring run.
     */
    fun getHorizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val layout = source as Layout
        if (!upstream) {
            return getDownstreamHorizontal(offset, usePrimary)
        }
        val line = ovo.c(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getDownstreamHorizontal(offset, usePrimary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getDownstreamHorizontal(offset, usePrimary)
        }
        val paragraph = getParagraphForOffset(offset, upstream)
        // Layout reports -1 for a right-to-left paragraph.
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
        // Trailing whitespace is excluded so the line bidi covers only the visible characters.
        val visibleEnd = lineEndToVisibleEnd(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraph)
        val bidi = analyzeBidi(paragraph)
        // Offsets are made paragraph-relative because the cached Bidi covers only the paragraph;
        // runs are shifted back by lineStart below.
        val lineBidi = bidi?.createLineBidi(lineStart - paragraphStart, visibleEnd - paragraphStart)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            // Each run gets its absolute start, its limit and whether its level is odd, meaning
            // right-to-left.
            val runs = Array(runCount) {
                ul9(
                    lineBidi.getRunStart(it) + lineStart,
                    lineBidi.getRunLimit(it) + lineStart,
                    lineBidi.getRunLevel(it) % 2 == 1
                )
            }
            val levels = ByteArray(lineBidi.runCount) { lineBidi.getRunLevel(it).toByte() }
            // Puts the runs in visual left-to-right order, so neighbouring indices are
            // neighbouring runs on screen.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At the line start the run beginning at offset is located, and the direction is
            // flipped when usePrimary is set or when it matches that run's direction. The first
            // visual run going right-to-left gives the line left, the last going left-to-right
            // gives the line right, and otherwise the primary x at the start of the neighbouring
            // run is used.
            if (offset == lineStart) {
                val runIndex = runs.indexOfFirst { it.a == offset }
                val run = runs[runIndex]
                if (usePrimary || isRtl == run.c) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].a)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].a)
            }
            // Offsets in trailing whitespace are pulled back to the visible end so they match a
            // run limit.
            val endOffset = if (offset > visibleEnd) lineEndToVisibleEnd(offset, lineStart) else offset
            val runIndex = runs.indexOfFirst { it.b == endOffset }
            val run = runs[runIndex]
            if (!usePrimary && isRtl != run.c) {
                isRtl = !isRtl
            }
            if (runIndex == 0 && isRtl) {
                return layout.getLineLeft(line)
            }
            if (runIndex == runCount - 1 && !isRtl) {
                return layout.getLineRight(line)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[runIndex - 1].b)
            }
            return layout.getPrimaryHorizontal(runs[runIndex + 1].b)
        }
        // With no bidi or a single run, the direction of the line's first character decides the
        // flip.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (usePrimary || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        // At the line start a right-to-left result picks the left edge; at the line end a
        // left-to-right result does.
        if (if (offset == lineStart) isRtl else !isRtl) {
            return layout.getLineLeft(line)
        }
        return layout.getLineRight(line)
    }

    /**
     * Binary-searches the paragraph ends. With ends [3, 5], offset 1 gives insertion point 0, so
     * paragraph 0; offset 3 is found at index 0 and is the start of paragraph 1. Upstream, offset
     * 3 equals the first end and returns paragraph 0.
     */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = target as ArrayList<Int>
        var paragraph = paragraphEnds.binarySearch(offset)
        paragraph = if (paragraph < 0) -(paragraph + 1) else paragraph + 1
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == (paragraphEnds[previous] as Number).toInt()) {
                return previous
            }
        }
        return paragraph
    }

    /**
     * A paragraph starts where the previous one ends.
     */
    fun getParagraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return ((target as ArrayList<*>)[paragraph - 1] as Number).toInt()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        wa0::class
    )
    /**
     * Looks up a KeyStore entry under one of two alias schemes. With the suffix scheme, a missing
     * alias creates a new entry through encryptor.u, calling state.c() first when authentication
     * is required, and a stored entry of the wrong class throws wa0 with code 15. With the plain
     * scheme, a missing or mismatched entry returns null and nothing is created.
     */
    fun getKeyEntry(
        entryClass: Class<*>,
        encryptor: fc9,
        options: bd5,
        requireAuthentication: Boolean,
        usesKeystoreSuffix: Boolean
    ): KeyStore.Entry? {
        val keyStore = sink as KeyStore
        if (usesKeystoreSuffix) {
            val alias = encryptor.A(options, requireAuthentication)
            val entry: KeyStore.Entry
            if (!keyStore.containsAlias(alias)) {
                if (requireAuthentication) {
                    (state as n2p).c()
                }
                entry = encryptor.u(keyStore, options)
            } else {
                val existing = keyStore.getEntry(alias, null)
                if (!entryClass.isInstance(existing)) {
                    throw wa0(
                        "The entry for the keystore alias \"" + alias + "\" is not a " + entryClass.simpleName,
                        15
                    )
                }
                entry = entryClass.cast(existing) as KeyStore.Entry?
                    ?: throw wa0("The entry for the keystore alias \"$alias\" couldn't be cast to correct class", 15)
            }
            return entry
        }
        val alias = encryptor.i(options)
        if (keyStore.containsAlias(encryptor.i(options))) {
            val entry = keyStore.getEntry(alias, null)
            if (entryClass.isInstance(entry)) {
                return entryClass.cast(entry) as KeyStore.Entry?
            }
        }
        return null
    }

    fun head() {
        method("HEAD", null)
    }

    /**
     * The name and value pass through t1o.x and t1o.y, then headers.e(name) runs before t1o.j
     * stores the pair; addHeader calls fx7.b directly without these steps.
     */
    fun header(name: String, value: String) {
        val headers = sink as fx7
        t1o.x(name)
        t1o.y(value, name)
        headers.e(name)
        t1o.j(headers, name, value)
    }

    /**
     * Replaces the whole header set with the result of t1o.m.
     */
    fun headers(headers: hx7) {
        sink = t1o.m(headers)
    }

    /**
     * The stored or manifest flag always wins; without one, the app decides, and an
     * IllegalStateException from it counts as disabled.
     */
    @Synchronized
    fun isCollectionEnabled(): Boolean {
        val override = listener as Boolean?
        if (override != null) {
            return override
        }
        return try {
            (source as gz6).h()
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, without which metaData is null; a missing key, a
     * null package manager or an unknown package all give false.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = target as gz6
        app.a()
        val context = app.a
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * One isf per algorithm; putIfAbsent makes concurrent first calls share the instance that won
     * the insert. The factory variant 0 is wrapped, with or without the Provider depending on
     * whether source is null.
     */
    fun getCachedEngine(algorithm: String): isf {
        val cache = state as ConcurrentHashMap<String, Any>
        var engine = cache[algorithm]
        if (engine == null) {
            val provider = source as Provider?
            val factory: () -> Any? = if (provider == null) lw8(algorithm, 0) else mw8(algorithm, provider, 0)
            engine = isf(factory)
            val existing = cache.putIfAbsent(algorithm, engine)
            if (existing != null) {
                engine = existing
            }
        }
        return engine as isf
    }

    /**
     * Same caching as getCachedEngine, but in the listener map and with factory variant 1, so the
     * two caches never share entries.
     */
    fun getCachedFactory(algorithm: String): isf {
        val cache = listener as ConcurrentHashMap<String, Any>
        var engine = cache[algorithm]
        if (engine == null) {
            val provider = source as Provider?
            val factory: () -> Any? = if (provider == null) lw8(algorithm, 1) else mw8(algorithm, provider, 1)
            engine = isf(factory)
            val existing = cache.putIfAbsent(algorithm, engine)
            if (existing != null) {
                engine = existing
            }
        }
        return engine as isf
    }

    /**
     * Scans backwards past whitespace: space, newline, U+1680, U+2000 to U+200A except the figure
     * space U+2007, U+205F and U+3000. Example: "ab  \n" with lineStart 0 and lineEnd 5 gives 2.
     * It never goes below lineStart, so an all-blank line gives lineStart.
     */
    fun lineEndToVisibleEnd(lineEnd: Int, lineStart: Int): Int {
        var offset = lineEnd
        while (offset > lineStart) {
            val charAt = (source as Layout).text[offset - 1]
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (charAt.code < 8192 || charAt.code > 8202 || charAt == '\u2007') &&
                charAt != '\u205f' && charAt != '\u3000'
            ) {
                return offset
            }
            offset--
        }
        return offset
    }

    /**
     * Without a token, returns null. A token whose expiry is unknown or at most 120000 from now
     * (same units as System.currentTimeMillis) is refreshed; a refreshed token is returned with
     * its own expiry. When refresh yields null, an already expired token gives null, but one still
     * valid is returned. Example: expiry now+60000 with refresh null returns the current token.
     */
    fun currentToken(): xt5? {
        val expiryReader = listener as h0
        val token = (source as w).invoke() as String? ?: return null
        val expiresAt = expiryReader.invoke(token) as Long?
        val current = xt5(token, expiresAt, 9)
        val now = System.currentTimeMillis()
        if (expiresAt == null || expiresAt - now <= 120000L) {
            val refreshed = (sink as h0).invoke(token) as String?
            if (refreshed != null) {
                return xt5(refreshed, expiryReader.invoke(refreshed) as Long?, 9)
            }
            if (expiresAt != null && expiresAt <= now) {
                return null
            }
        }
        return current
    }

    /**
     * An empty name fails through CheckThrows. A null body is refused for POST, PUT, PATCH,
     * PROPPATCH, QUERY and REPORT, and a body is refused for any method peo.i rejects. Each
     * refusal is reported through hal.h and leaves the previous method and body in place.
     */
    fun method(method: String, body: k8h?) {
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"
                ) {
                    hal.h("method $method must have a request body.")
                    return
                }
            } else if (!peo.i(method)) {
                hal.h("method $method must not have a request body.")
                return
            }
            target = method
            listener = body
            return
        }
        CheckThrows.illegalArgument("method.isEmpty() == true")
    }

    fun patch(body: k8h) {
        method("PATCH", body)
    }

    fun post(body: k8h) {
        method("POST", body)
    }

    /**
     * Suspends for one element, then drains everything already queued and hands the whole buffer
     * to the handler. The handler is called again only when it changed the buffer's size, after
     * draining once more. Any throwable, cancellation included, closes the channel with that cause
     * through closeWith before being rethrown.
     */
    suspend fun consume() {
        val channel = listener as Channel<Any?>
        val buffer = state as ArrayDeque<Any?>
        try {
            while (true) {
                buffer.addLast(channel.receive())
                while (!buffer.isEmpty()) {
                    var result = channel.tryReceive()
                    while (result.isSuccess) {
                        buffer.addLast(result.getOrThrow())
                        result = channel.tryReceive()
                    }
                    val handledSize = buffer.size
                    (target as suspend (ArrayDeque<Any?>) -> Any?).invoke(buffer)
                    // nothing new arrived while handling, so wait for the next element
                    if (handledSize == buffer.size) {
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            closeWith(e)
            throw e
        }
    }

    fun put(body: k8h) {
        method("PUT", body)
    }

    /**
     * Sends nothing outside RampOn mode; deposit_screen is added only when a screen is set.
     */
    override fun onPaymentMethodClick(buyAsset: String, sellAsset: String, paymentMethod: String) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val screen = state as DepositScreen?
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "add_funds_option" to "buy_with_fiat",
            "buy_asset" to buyAsset,
            "sell_asset" to sellAsset,
            "payment_method" to paymentMethod
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        tracker.track("deposit_click_fiat_payment_method", params)
    }

    /**
     * The keychain-suffixed entry takes precedence over the plain key. legacyWarning is appended
     * to lookup and decrypt errors only when the value came from the plain key.
     */
    @Throws(wa0::class)
    suspend fun readStoredValue(key: String, preferences: SharedPreferences, options: bd5): Any? {
        val hybridEncryptor = listener as eeh
        val authenticationHelper = state as n2p
        val aesEncryptor = target as dgl
        val keychain = options.d as String
        val suffixedKey = "$keychain-$key"
        var value = preferences.getString(key, null)
        val suffixedValue = preferences.getString(suffixedKey, null)
        if (suffixedValue != null) {
            value = suffixedValue
        }
        val legacyWarning = if (suffixedValue == null) {
            ". This exception occurred when trying to read a value saved with an older version of `expo-secure-store`. It usually means that the keychain you provided is incorrect, but it might be raised because the keychain used to decrypt this key has been invalidated and deleted. If you are confident that the keychain you provided is correct and want to avoid this error in the future you should save a new value under this key or use `deleteItemImpl()` and remove the existing one."
        } else {
            ""
        }
        if (value == null) {
            return null
        }
        val item: JSONObject = try {
            xno.c(value)
        } catch (e: JSONException) {
            throw wa0("Could not parse the encrypted JSON item in SecureStore: " + e.message, key, keychain, e)
        }
        // An empty or missing scheme is treated the same as no scheme.
        val scheme = item.optString("scheme").takeIf { it.length > 0 }
            ?: throw wa0("Could not find the encryption scheme used for key: $key", key, keychain, null)
        val requireAuthentication = item.optBoolean("requireAuthentication", false)
        val usesKeystoreSuffix = item.optBoolean("usesKeystoreSuffix", false)
        try {
            // "aes" items need a SecretKeyEntry and "hybrid" items need a PrivateKeyEntry; any
            // other scheme fails.
            if (scheme == "aes") {
                val entry = getKeyEntry(
                    KeyStore.SecretKeyEntry::class.java,
                    aesEncryptor,
                    options,
                    requireAuthentication,
                    usesKeystoreSuffix
                ) as KeyStore.SecretKeyEntry?
                    ?: throw wa0("Could not find a keychain for key $key$legacyWarning", key, options.d as String, null)
                return aesEncryptor.d(key, item, entry, options, authenticationHelper)
            }
            if (scheme != "hybrid") {
                throw wa0(
                    "The item for key $key in SecureStore has an unknown encoding scheme $scheme)",
                    key,
                    keychain,
                    null
                )
            }
            val entry = getKeyEntry(
                KeyStore.PrivateKeyEntry::class.java,
                hybridEncryptor,
                options,
                requireAuthentication,
                usesKeystoreSuffix
            ) as KeyStore.PrivateKeyEntry?
                ?: throw wa0("Could not find a keychain for key $key$legacyWarning", key, options.d as String, null)
            return hybridEncryptor.L(key, item, entry, options, authenticationHelper)
        } catch (e: KeyPermanentlyInvalidatedException) {
            kj9.a.l("ExpoSecureStore", "The requested key has been permanently invalidated. Returning null")
            return null
        } catch (e: BadPaddingException) {
            throw wa0("Could not decrypt the value with provided keychain $legacyWarning", key, options.d as String, e)
        } catch (e: GeneralSecurityException) {
            throw wa0(e.message, key, options.d as String, e)
        } catch (e: Exception) {
            throw wa0(e.message, key, options.d as String, e)
        }
    }

    /**
     * The delegate finishes first, then the last collected value is wrapped in s50 and stored
     * under name in the parent's map, replacing any earlier value.
     */
    override fun b() {
        (target as dp3).b()
        val parent = sink as dp3
        val name = listener as h2c
        val value = s50((state as ArrayList<*>).last() as h50)
        (parent.d as HashMap<Any?, Any?>)[name] = value
    }

    /**
     * When the installation id is enabled and the metadata version reaches the threshold, the
     * token comes from the installations task, chained through two up7 steps on a new
     * single-thread executor. Otherwise the rpc fills a bundle, and a failure there becomes a
     * failed task. Below the support threshold, the request goes through client.b when support.a()
     * is non-zero, otherwise it fails with MISSING_INSTANCEID_SERVICE; above it, the request goes
     * through the messenger. Every path ends with the same continuation.
     */
    fun fetchToken(): Task<*> {
        val installationIdEnabled = isInstallationIdEnabled()
        if (installationIdEnabled && (state as h54).i() >= 261200000) {
            val executor = Executors.newSingleThreadExecutor(t2c("Firebase-Messaging-Network-Io", 0))
            return (sink as nz6).d()
                .f(executor, up7(this, executor, 1))
                .f(executor, up7(this, executor, 0))
        }
        val rpc = listener as lmh
        val senderId = h54.h(rpc.c as gz6)
        val bundle = Bundle()
        var failure: Exception? = null
        try {
            rpc.F0(senderId, bundle, installationIdEnabled)
        } catch (e: InterruptedException) {
            failure = e
        } catch (e: ExecutionException) {
            failure = e
        }
        val task: Task<*>
        if (failure != null) {
            task = uso.u(failure)
        } else {
            val client = rpc.e as qfh
            val executor = fh5.e
            val support = client.c
            if (support.b() < 12000000) {
                task = if (support.a() != 0) {
                    client.b(bundle).f(executor, suk(client, bundle, 25))
                } else {
                    uso.u(IOException("MISSING_INSTANCEID_SERVICE"))
                }
            } else {
                val messenger = q0p.u(client.b)
                // The postfix increment returns the old value under the lock, so concurrent
                // requests get distinct ids: with c at 5, this request uses 5 and c becomes 6.
                val requestId = synchronized(messenger) {
                    messenger.c++
                }
                task = messenger.v(bvo(requestId, 1, bundle, 1)).e(executor, fvg.Y)
            }
        }
        return task.e(xd0(1), uz6(rpc))
    }

    /**
     * True as soon as any paragraph's a.c() is true; paragraphs after that one are not checked.
     */
    override fun c(): Boolean {
        val paragraphs = state as ArrayList<*>
        val size = paragraphs.size
        for (index in 0 until size) {
            if ((paragraphs[index] as s3d).a.c()) {
                return true
            }
        }
        return false
    }

    /**
     * Only the call that actually closes the channel flushes it; later calls do nothing. Leftover
     * elements are passed to source as a copy, and the buffer is cleared afterwards.
     */
    fun closeWith(cause: Throwable) {
        val buffer = state as ArrayDeque<Any?>
        val channel = listener as Channel<Any?>
        if (channel.close(cause)) {
            var result = channel.tryReceive()
            while (result.isSuccess) {
                buffer.addLast(result.getOrThrow())
                result = channel.tryReceive()
            }
            if (!buffer.isEmpty()) {
                (source as (Any?) -> Any?).invoke(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * Forces the sink lazy on first use; later calls reuse the value.
     */
    override fun d(): Float {
        return ((sink as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Only an Open update for a still-pending order is reported, and the remove makes that happen
     * at most once per order id. Direction ordinal 0 maps to Long and 1 to Short, and a missing
     * limit price means a market order.
     */
    fun onOrderUpdate(orderId: String, update: OrderEvent, clientOrderIndex: Long) {
        if (update.status == OrderState.Open) {
            val order = (listener as ConcurrentHashMap<String, PendingOrder>).remove(orderId)
            if (order != null) {
                val tracker = mjd.c()
                val side = when (order.direction.ordinal) {
                    0 -> OrderSide.Long
                    1 -> OrderSide.Short
                    else -> throw NoWhenBranchMatchedException()
                }
                val asset = ukn.m(order.market)
                val leverage = order.leverage
                val type = if (order.limitPrice == null) OrderType.Market else OrderType.Limit
                tracker.b(
                    "perps_order_submitted",
                    hashMapOf(
                        "side" to side.key,
                        "asset" to asset,
                        "leverage" to leverage,
                        "order_type" to type.key,
                        "client_order_index" to clientOrderIndex
                    )
                )
            }
        }
    }

    /**
     * Delegates with a null provider mode, so the event omits provider_mode.
     */
    override fun onAmountContinue(
        buyAsset: String,
        sellAsset: String,
        paymentMethod: String,
        providerName: String,
        amount: Double
    ) {
        trackAmountContinue(buyAsset, sellAsset, paymentMethod, providerName, null)
    }

    /**
     * Resolves the string right away, so the message is fixed at the Context's current
     * configuration.
     */
    fun setMessage(messageRes: Int) {
        sink = (source as Context).getString(messageRes)
    }

    override fun onDepositAction(action: String) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        tracker.trackAction(origin, state as DepositScreen?, action)
    }

    /**
     * Delegates with a null provider mode, so the event carries no provider_mode.
     */
    override fun onContinueToProvider(
        buyAsset: String,
        sellAsset: String,
        paymentMethod: String,
        providerName: String,
        amount: Double,
        txId: String
    ) {
        trackContinueToProvider(buyAsset, sellAsset, paymentMethod, providerName, null, txId)
    }

    /**
     * Each slot is a provider resolved on every call, so each get() builds a new object from the
     * current provider values.
     */
    override fun get(): Any {
        when (kind.toInt()) {
            9 -> {
                val executor = (source as sag).get() as Executor
                val registry = (target as sag).get() as u1b
                val scheduler = (sink as hoh).get() as sg3
                val store = (listener as sag).get() as yjh
                val guard = (state as sag).get() as yjh
                return x15(executor, registry, scheduler, store, guard)
            }
            else -> {
                val first = (source as oag).get() as ahk
                val installations = (target as oag).get() as oz6
                val third = (sink as oag).get() as rb0
                val fourth = (listener as oag).get() as f7h
                val fifth = (state as oag).get() as ahi
                return e7h(first, installations, third, fourth, fifth)
            }
        }
    }

    override fun onAssetsView(options: ArrayList<*>) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val screen = state as DepositScreen?
        val available = qzo.h(options)
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "add_funds_option" to "buy_with_fiat",
            "available_options" to available
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        tracker.track("deposit_view_fiat_choose_asset", params)
    }

    /**
     * Shows a dialog with target as title, sink as message, listener as primary button and state
     * as secondary button; any of them may be null.
     */
    fun show() {
        ActionDialog(
            source as Context,
            ActionDialogConfig(target as String?, sink as CharSequence?, listener as DialogButton?, state as DialogButton?)
        ).show()
    }

    override fun i(name: h2c, value: Any?) {
        (source as dp3).i(name, value)
    }

    /**
     * Keys are sorted before joining, so the value does not depend on display order: options with
     * keys card and bank send "bank,card".
     */
    fun trackOptionsView(options: List<*>) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val walletMode = sink as WalletMode?
        val screen = state as DepositScreen?
        val values = ArrayList<String>(options.size)
        for (option in options as List<DepositOption>) {
            values.add(option.key.toString())
        }
        tracker.trackOptions(origin, walletMode, screen, values.sorted().joinToString(","))
    }

    override fun onAmountView(buyAsset: String, sellAsset: String, paymentMethod: String, providerName: String) {
        trackAmountView(buyAsset, sellAsset, paymentMethod, providerName, null)
    }

    /**
     * state is replaced by the result of mso.i rather than modified in place.
     */
    fun tag(type: Class<*>, tag: Any?) {
        val kClass = type.kotlin
        state = (state as mso).i(tag, kClass)
    }

    /**
     * Like onAssetsView, but also sends the buy and sell assets.
     */
    override fun onPaymentMethodsView(buyAsset: String, sellAsset: String, options: List<*>) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val screen = state as DepositScreen?
        val available = qzo.h(options)
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "add_funds_option" to "buy_with_fiat",
            "buy_asset" to buyAsset,
            "sell_asset" to sellAsset,
            "available_options" to available
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        tracker.track("deposit_view_fiat_payment_method", params)
    }

    /**
     * The channel capacity is Int.MAX_VALUE (unlimited), so trySend fails only after the channel
     * is closed.
     */
    fun offer(element: Any?): Boolean {
        return (listener as Channel<Any?>).trySend(element).isSuccess
    }

    override fun l(): Float {
        return ((listener as Lazy<*>).value as Number).toFloat()
    }

    fun setUrl(url: da8) {
        source = url
    }

    fun register(entry: wu6, type: KClass<*>) {
        (listener as ArrayList<Any?>).add(xh2(entry, type, 12))
    }

    fun url(value: String) {
        var resolved = value
        if (resolved.startsWith("ws:", ignoreCase = true)) {
            resolved = "http:" + resolved.substring(3)
        } else if (resolved.startsWith("wss:", ignoreCase = true)) {
            resolved = "https:" + resolved.substring(4)
        }
        val builder = ca8()
        builder.i(null, resolved)
        source = builder.e()
    }

    /**
     * Registers an awaiter under the lock. If a failure is already recorded, the awaiter fails at
     * once and gs2.e is returned. Otherwise the counter is incremented, and the first awaiter of a
     * generation runs onNewAwaiters outside the lock. Example: counter 0 becomes 1, count 1 in
     * generation 0, so the callback runs.
     */
    fun addAwaiter(awaiter: b51, onNewAwaiters: () -> Any?): t23 {
        val generation = f1h(0)
        generation.c = -1
        var firstAwaiter = false
        synchronized(source!!) {
            val failure = target as Throwable?
            if (failure != null) {
                awaiter.b(failure)
                return gs2.e
            }
            val counter = sink as vu0
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // the lower bits count the awaiters, the upper bits hold the generation
            firstAwaiter = (0x7ffffff and next) == 1
            // The handle returned below captures this generation; it stays -1 only on the early
            // failure path, which returns before the handle is made.
            generation.c = (next ushr 27) and 0xf
            (listener as kzb).a(awaiter)
        }
        if (firstAwaiter) {
            try {
                onNewAwaiters()
            } catch (e: Throwable) {
                synchronized(source!!) {
                    if (target as Throwable? == null) {
                        target = e
                        val awaiters = listener as kzb
                        val items = awaiters.a
                        val size = awaiters.b
                        for (index in 0 until size) {
                            (items[index] as b51).b(e)
                        }
                        (listener as kzb).d()
                        val counter = sink as vu0
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return xgb(d0(awaiter, this, generation, 7))
    }

    /**
     * Sent only in RampOn mode; screen and provider mode are optional fields.
     */
    fun trackAmountView(
        buyAsset: String,
        sellAsset: String,
        paymentMethod: String,
        providerName: String,
        providerMode: ProviderMode?
    ) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val screen = state as DepositScreen?
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "add_funds_option" to "buy_with_fiat",
            "buy_asset" to buyAsset,
            "sell_asset" to sellAsset,
            "payment_method" to paymentMethod,
            "provider_name" to providerName
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        if (providerMode != null) {
            params["provider_mode"] = providerMode.key
        }
        tracker.track("deposit_view_ramp_insert_amount", params)
    }

    fun addHeader(name: String, value: String) {
        (sink as fx7).b(name, value)
    }

    override fun p(name: h2c, value: je3) {
        (source as dp3).p(name, value)
    }

    /**
     * Analyses each paragraph once and caches the result, including null for text needing no
     * reordering or having a single run. A shared char buffer in state is reused across calls.
     */
    fun analyzeBidi(paragraph: Int): Bidi? {
        val layout = source as Layout
        val paragraphEnds = target as ArrayList<*>
        val bidiCache = sink as ArrayList<Any?>
        val analyzed = listener as BooleanArray
        if (analyzed[paragraph]) {
            return bidiCache[paragraph] as Bidi?
        }
        val start = if (paragraph == 0) 0 else (paragraphEnds[paragraph - 1] as Number).toInt()
        val end = (paragraphEnds[paragraph] as Number).toInt()
        val length = end - start
        val buffer = state as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // 1 and 0 are Bidi.DIRECTION_RIGHT_TO_LEFT and DIRECTION_LEFT_TO_RIGHT, taken from the
            // Layout's direction for the paragraph.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidiCache[paragraph] = bidi
        analyzed[paragraph] = true
        // a Bidi keeps a reference to its chars, so the shared buffer cannot be reused then
        state = if (bidi != null) {
            val current = state as CharArray?
            if (chars === current) null else current
        } else {
            // Without a Bidi, the possibly larger array becomes the buffer for the next paragraph.
            chars
        }
        return bidi
    }

    /**
     * Collects the name of every unset slot before failing, so one error lists them all: with
     * source and sink unset the message is "Missing required properties: surface mirrorMode".
     */
    fun buildOutputConfig(): v31? {
        var missing = if (source as n35? == null) " surface" else ""
        if (target as List<*>? == null) {
            missing += " sharedSurfaces"
        }
        if (sink as Int? == null) {
            missing += " mirrorMode"
        }
        if (listener as Int? == null) {
            missing += " surfaceGroupId"
        }
        if (state as ao5? == null) {
            missing += " dynamicRange"
        }
        if (missing.isEmpty()) {
            return v31(source as n35, target as List<*>, sink as Int, listener as Int, state as ao5)
        }
        CheckThrows.illegalState("Missing required properties:$missing")
        return null
    }

    override fun t(name: h2c): fi9 {
        return (source as dp3).t(name)
    }

    /**
     * Kind 19 reports unset source, sink or state as uninitialized properties; other kinds use the
     * default.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            19 -> {
                val versionKind = source as qg9?
                    ?: throw UninitializedPropertyAccessException("lateinit property kind has not been initialized")
                val level = sink as pg9?
                    ?: throw UninitializedPropertyAccessException("lateinit property level has not been initialized")
                val version = state as og9?
                    ?: throw UninitializedPropertyAccessException("lateinit property version has not been initialized")
                return "KmVersionRequirement(kind=$versionKind, level=$level, version=$version, errorCode=" +
                    (listener as Int?) + ", message=" + (target as String?) + ")"
            }
            else -> return super.toString()
        }
    }

    override fun u(name: h2c, classId: ee3, entryName: h2c) {
        (source as dp3).u(name, classId, entryName)
    }

    fun build(): f8h {
        return f8h(this)
    }

    /**
     * Same fields as trackAmountView but a different event name.
     */
    fun trackAmountContinue(
        buyAsset: String,
        sellAsset: String,
        paymentMethod: String,
        providerName: String,
        providerMode: ProviderMode?
    ) {
        val tracker = getRampTracker() ?: return
        val origin = target as DepositOrigin
        val screen = state as DepositScreen?
        val params = hashMapOf<String, Any?>(
            "from" to origin.key,
            "add_funds_option" to "buy_with_fiat",
            "buy_asset" to buyAsset,
            "sell_asset" to sellAsset,
            "payment_method" to paymentMethod,
            "provider_name" to providerName
        )
        if (screen != null) {
            params["deposit_screen"] = screen.key
        }
        if (providerMode != null) {
            params["provider_mode"] = providerMode.key
        }
        tracker.track("deposit_click_ramp_insert_amount_continue", params)
    }

    override fun x(classId: ee3, name: h2c): ei9 {
        return (source as dp3).x(classId, name)
    }

    /**
     * Builds a fresh GET request from the stored URL, with ws and wss rewritten by url(); the
     * client is created by the state lazy on the first connect and reused afterwards.
     */
    fun connect(webSocketListener: rf3): bxg {
        val builder = AppFeatureHub(28.toByte())
        builder.url(target as String)
        val request = f8h(builder)
        return ((state as Lazy<*>).value as vjc).c(request, webSocketListener)
    }

    companion object {
        @JvmStatic
        @Throws(wa0::class)
        suspend fun getItem(hub: AppFeatureHub, key: String): Any? {
            // Both branches call readStoredValue, which repeats the suffixed-over-plain
            // preference, so the order here only decides whether to read at all; a key stored
            // under neither name gives null. The hub must have been built with kind 29.
            val options = bd5(7)
            val preferences = (hub.source as Context).getSharedPreferences("SecureStore", 0)
            val keychain = options.d as String
            if (preferences.contains("$keychain-$key")) {
                return hub.readStoredValue(key, preferences, options)
            }
            if (preferences.contains(key)) {
                return hub.readStoredValue(key, preferences, options)
            }
            return null
        }

        @JvmStatic
        fun getTaskException(task: Task<*>): Exception {
            if (task.exception != null) {
                return task.exception!!
            }
            // A task without an exception still yields a non-null ExecutionException, so callers
            // can always fail with something.
            return ExecutionException(RuntimeException("Unexpected Error"))
        }

        @JvmStatic
        fun setPrimaryButton(builder: AppFeatureHub, textRes: Int, onClick: ((Any?) -> Any?)?, mask: Int) {
            // Bit 4 of mask drops onClick, giving a button without an action.
            val action = if ((mask and 4) != 0) null else onClick
            val text = (builder.source as Context).getString(textRes)
            builder.listener = DialogButton(text, 0, action)
        }

        @JvmStatic
        fun setSecondaryButton(
            builder: AppFeatureHub,
            textRes: Int,
            style: Int,
            onClick: ((Any?) -> Any?)?,
            mask: Int
        ) {
            // Bit 2 of mask resets the style to 0 and bit 4 drops the action.
            val buttonStyle = if ((mask and 2) != 0) 0 else style
            val action = if ((mask and 4) != 0) null else onClick
            val text = (builder.source as Context).getString(textRes)
            builder.state = DialogButton(text, buttonStyle, action)
        }

        @JvmStatic
        fun walletKey(entity: WalletEntity): String {
            // Multichain wallets are keyed by id, e.g. "wallet:" followed by the id. Others use
            // the lowercased chain name, a colon and oyo.d of the public key; Locale.ROOT keeps
            // lowercasing the same on every device locale.
            if (entity.type == WalletType.Multichain) {
                return "wallet:" + entity.id
            }
            val prefix = entity.blockchain().name.lowercase(Locale.ROOT)
            return prefix + ":" + oyo.d(entity.publicKey)
        }

        /**
         * Produces the same prefix walletKey uses for single-chain wallets, so the two keys line
         * up.
         */
        @JvmStatic
        fun blockchainKey(blockchain: Blockchain): String {
            return blockchain.name.lowercase(Locale.ROOT)
        }
    }
}
