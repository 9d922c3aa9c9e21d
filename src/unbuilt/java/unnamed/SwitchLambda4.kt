/*
 * Bundles a kind byte and six captured values into one Function1. Its invoke unpacks the fields,
 * casts them and the single argument to the types the chosen kind expects, and runs that kind's
 * body. The typed constructors each fix a kind (0, 3, 4, 6 or 9) and route their named parameters
 * into the six fields, while the generic constructor accepts any kind. Kind 0 reacts to a
 * Throwable, kind 2 returns a Boolean match, kinds 3 and 7 build new state objects and kind 8
 * delegates to a query helper. Kinds 4, 5, 6 and the default add item groups to the argument, and
 * a wrongly typed value fails at its cast.
 */
package unnamed
import androidx.paging.compose.LazyPagingItems

import android.net.Uri
import com.walletconnect.android.internal.common.model.Validation
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.sdk.storage.data.dao.VerifyContextQueries
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.foundation.util.Logger
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.icu.Coins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.WalletKey as ResultSink
// One Function1 shared by several lambdas; kind selects which body runs.
class SwitchLambda4 private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Selects kind 9, which has no branch of its own and is served by the else branch of invoke; v
     * and q are later passed to ScreenLambda for the trailing "add_wallet" item.
     */
    constructor(
        d: List<*>,
        e: awa,
        i: Map<*, *>,
        s: (Any?) -> Any?,
        q: vf5,
        v: () -> Any?,
    ) : this(9, d, e, i, s, q, v)

    /**
     * Selects kind 6; parameters are declared in a different order than they are stored, so d
     * lands in first, e in second and i in third, matching the casts in branch 6.
     */
    constructor(
        e: gf8,
        i: Int?,
        q: o0d,
        s: (Any?) -> Any?,
        d: CoroutineScope,
        v: ComposeLambda,
    ) : this(6, d, e, i, s, q, v)

    /**
     * Selects kind 4; s is stored in fourth and i in third, which branch 4 reads back as function
     * and function1 respectively.
     */
    constructor(
        d: LazyPagingItems,
        e: Map<*, *>,
        s: (Any?) -> Any?,
        i: (Any?) -> Any?,
        q: Map<*, *>,
        v: (Any?) -> Any?,
    ) : this(4, d, e, i, s, q, v)

    /**
     * Generic form for any kind, in particular 1, 2, 5, 7 and 8, which have no typed constructor;
     * the fourth parameter q is stored in fifth and the fifth parameter s in fourth, so callers
     * must order values d, e, i, q, s, v to match each branch's casts.
     */
    constructor(
        d: Any?,
        e: Any?,
        i: Any?,
        q: Any?,
        s: Any?,
        v: Any?,
        kind: Byte,
    ) : this(kind, d, e, i, s, q, v)

    /**
     * Selects kind 3; q is the nullable balance entity and v the list, and both are handed
     * unchanged to the resulting RampPaymentData.
     */
    constructor(
        d: RampPaymentViewModel,
        e: String,
        i: String,
        q: BalanceEntity?,
        v: ArrayList<*>,
        s: String,
    ) : this(3, d, e, i, s, q, v)

    /**
     * Selects kind 0: i is the topic whose keys are removed, and q is the topic named in the error
     * log and given to the launched block.
     */
    constructor(
        d: CoroutineScope,
        e: cc0,
        i: Topic,
        s: (Any?) -> Any?,
        v: ArrayList<*>,
        q: Topic,
    ) : this(0, d, e, i, s, q, v)

    /**
     * Every field is read into a local up front so each branch casts only the ones it uses; the
     * return type is Any, so branch 2 returns a Boolean while the others return Unit or a built
     * object.
     */
    override operator fun invoke(p1: Any?): Any {
        val c = kind
        // Shared scratch values: i is the loop index in branch 1 and the match flag in branch 2,
        // and uri is only assigned in branch 2.
        var i = 0
        var uri: Uri? = null
        val d = first
        val v = sixth
        val q = fifth
        val s = fourth
        val i1 = third
        val e = second
        when (c.toInt()) {
            0 -> {
                val cc = e as cc0
                val f:  Logger = cc.f
                val topic = i1 as Topic
                val function = s as Function1<Any?, Any?>
                val list = v as ArrayList<*>
                val topic1 = q as Topic
                val e1 = p1 as Throwable
                // Key removal runs inside runCatching, so a storage failure is only logged and the
                // rest of the cleanup, the launch and the callback still run.
                val a = runCatching {
                    cc.c.removeKeys(topic.a)
                }
                val e2 = a.exceptionOrNull()
                if (e2 != null) {
                    f.error(e2)
                }
                cc.i.b(topic)
                // The block goes to the imported shared scope with cc, the list and the reported
                // topic; launch returns without waiting, so the log and callback below run right
                // away.
                scope.launch(
                    block = zb0(
                        cc,
                        list,
                        topic1,
                        null,
                        3
                    )
                )
                f.error("Error Responding Session Authenticate on topic: $topic1, error: $e1")
                // The callback receives the Throwable passed to invoke, not any failure from key
                // removal.
                function.invoke(e1)
                return Unit
            }


            1 -> {
                // Expects an array of cpf and a list whose element at the same index is a jwa; the
                // list must hold at least as many elements as the array, or list[i2] throws.
                val cpfs = d as Array<cpf>
                val list = e as List<*>
                val rr = i1 as pwa
                val f1h1 = q as f1h
                val f1h2 = s as f1h
                val j = v as j52
                val bpf1 = p1 as bpf
                val length = cpfs.size
                var i2 = 0
                // i and i2 advance together, so array element k is paired with list element k,
                // while the layout direction and the two c values stay the same for every call.
                while (i<length) {
                    val cpf1 = cpfs[i]
                    h52.d(
                        bpf1,
                        cpf1,
                        list[i2] as jwa,
                        rr.layoutDirection,
                        f1h1.c,
                        f1h2.c,
                        j.a
                    )
                    i++
                    i2++
                }
                return Unit
            }

            2 -> {
                val s1 = d as String
                val xok1 = e as ResultSink
                val fn = i1 as PairingStore
                val s2 = q as String
                val s3 = s as String
                val ka = v as DeepLinkInfo?
                val a = p1 as ConnectRecord
                // A match requires, in order: provider equal to s1, mode (or -239 when null) equal
                // to networkId, fn.matches on the parsed appUrl and the two strings, and, only
                // when DeepLinkInfo is present, an equal type. Example: mode null with networkId
                // -239 and a null appUrl passes with uri null, and if matches returns true and ka
                // is null the result is true.
                if (a.provider == s1) {
                    val g = a.mode
                    val intValue: Int
                    if (g != null) {
                        intValue = g
                    } else {
                        val d1 = ResultSink.Companion
                        intValue = -239
                    }
                    if (intValue == xok1.networkId) {
                        val d1 = a.appUrl
                        if (d1 != null) {
                            uri = Uri.parse(d1)
                        }
                        if (fn.matches(uri,s2,s3)) {
                            if (ka != null) {
                                val h = a.type
                                val c3 = ka.type
                                // When DeepLinkInfo is present, a null record type never matches;
                                // otherwise the type is compared with ka.type converted to Int.
                                if (h != null && h == c3.toInt()) {
                                    i = 1
                                }
                            } else i = 1
                        }
                    }
                }
                return i != 0
            }

            3 -> {
                val q1 = d as RampPaymentViewModel
                val s1 = e as String
                val s2 = i1 as String
                val entity = q as BalanceEntity?
                val list = v as ArrayList<*>
                val s3 = s as String
                // The argument p1 is not used in this branch; everything comes from the view
                // model's args and the captured values.
                val i2 = q1.args
                val b: RampAsset = i2.asset
                val c2 = i2.code
                val i3 = i2.type
                // The unit string given to format is s1 for buy types and s2 otherwise; the
                // formatted zero amount goes into RampPaymentData next to both strings.
                val s4 = if (MarketFieldUtils.isBuy(i3)) s1 else s2
                val s5 = RampPaymentViewModel.format(
                    Coins.ZERO,
                    s4
                )
                return RampPaymentData(
                    b,
                    c2,
                    s1,
                    s2,
                    entity,
                    i3,
                    list,
                    s5,
                    s3,
                    3584
                )
            }

            4 -> {
                val cr = d as LazyPagingItems
                val map = e as Map<*, *>
                val function = s as (Any?) -> Any?
                val function1 = i1 as (Any?) -> Any?
                val map1 = q as Map<*, *>
                val function2 = v as (Any?) -> Any?
                val gq = p1 as gq9
                // The item count is read once here; the two HeaderTitleMapper instances differ
                // only in their byte argument, 0 and 1, and are passed to yp.e together with the
                // count and the row lambda.
                val b = cr.itemCount
                val fh = HeaderTitleMapper(
                    cr,0.toByte()
                )
                val fh1 = HeaderTitleMapper(
                    cr,1.toByte()
                )
                val gh = Dialog2(
                    cr,
                    map,
                    function,
                    function1,
                    map1,
                    function2,0.toByte()
                )
                // Each row's content is a Dialog2 built from all six captured values plus byte 0,
                // wrapped as a composable lambda instance under a fixed key.
                val kp = composableLambdaInstance(-1267329988, true, gh)
                val yp = gq as yp9
                yp.e(b,fh,fh1,kp)
                // The extra state item is appended only when cr.loadState.append is an xea.
                if (cr.loadState.append is xea) {
                    gq9.b(yp,3,null, PagedListItems.stateItem, 2)
                }
                return Unit
            }

            5 -> {
                val b6a1 = d as LedgerWalletState
                val list = e as List<*>
                val ov = i1 as LedgerDeviceInfo
                val dv = q as BusyStatus
                val y4a1 = s as LifecycleController
                val function = v as () -> Any?
                val gq = p1 as gq9
                // Builds, in order: a leading item from the device info, busy status and
                // controller; one item per account; a trailing item from the wallet state,
                // controller and callback; then, only if list is non-empty, a header, one item per
                // entry and a footer.
                val u = ComposeLambda12(
                    ov, dv, y4a1,
                    10
                )
                gq9.b(
                    gq,
                    null,
                    null,
                    composableLambdaInstance(634478364, true, u),
                    3
                )
                val b = b6a1.accounts
                val hq = ServiceDefinitions(26)
                // The count, the key mapper, the label mapper and the row lambda all take the same
                // accounts list, so they index the same entries.
                val size = b.size
                val d1 = DispatchFunction1(
                    hq,
                    b,
                    23
                )
                val es = ItemLabelMapper(
                    b,
                    7
                )
                val fs = ItemsLambda(
                    b, b6a1, y4a1, 1
                )
                val kp = composableLambdaInstance(2039820996, true, fs)
                val yp = gq as yp9
                yp.e(size,d1,es,kp)
                val u1 = ComposeLambda12(
                    b6a1, y4a1,
                    function, 11
                )
                gq9.b(
                    yp,
                    null,
                    null,
                    composableLambdaInstance(945492485, true, u1),
                    3
                )
                // With an empty list, neither the header nor the footer is added, not only the
                // items.
                if (!list.isEmpty()) {
                    gq9.b(yp,null,null, LedgerListItems.listHeader,3)
                    val hq1 = ServiceDefinitions(27)
                    val size1 = list.size
                    val d2 = DispatchFunction1(
                        hq1,
                        list,
                        24
                    )
                    val es1 = ItemLabelMapper(
                        list,
                        8
                    )
                    val c1a1 = ChartSeries(list, list, 1)
                    yp.e(size1,d2,es1,composableLambdaInstance(2039820996, true, c1a1))
                    gq9.b(yp,null,null, LedgerListItems.listFooter,3)
                }
                return Unit
            }

            6 -> {
                val gf = e as gf8
                val integer = i1 as Int?
                val o0d1 = q as o0d
                val function = s as (Any?) -> Any?
                val scope = d as CoroutineScope
                val oe = v as ComposeLambda
                val gq = p1 as gq9
                // gf supplies both the count and the ListItemAccessor, and each row's Dialog2
                // receives all six captured values, including the nullable Int and the scope.
                val size = gf.size
                val pcb1 = ListItemAccessor(gf,0)
                val p9b1 = KoinModuleInitializer(12)
                val gh = Dialog2(
                    gf,
                    integer,
                    o0d1,
                    function,
                    scope,
                    oe
                )
                val kp = composableLambdaInstance(-1551018835, true, gh)
                (gq as yp9).e(size,pcb1,p9b1,kp)
                return Unit
            }


            7 -> {
                val dcd1 = d as CurrencyState
                val currency = e as WalletCurrency
                val list = i1 as List<*>
                val list1 = q as List<*>
                val list2 = s as List<*>
                val map = v as Map<*, *>
                // Returns what copyWith builds from the current state, the currency, the three
                // lists and the map; p1 is not used.
                return CurrencyState.copyWith(
                    dcd1,
                    currency,
                    list,
                    list1,
                    list2,
                    map,
                    131
                )
            }
            8 -> {
                val long1 = d as Long?
                val s1 = e as String
                val verifyContextQueries = i1 as VerifyContextQueries
                val q1 = q as Validation
                val s2 = s as String
                val boolean1 = v as Boolean?
                val result = p1 as y9j
                // All six fields plus the argument are forwarded; this branch adds no logic of its
                // own.
                return VerifyContextQueries.e(long1,s1,verifyContextQueries,q1,s2,boolean1,result)
            }


            else -> {
                // Any kind outside 0 through 8 lands here, which is how kind 9 is served; it adds
                // one item per list entry, then a single item keyed "add_wallet".
                val list = d as List<*>
                val awa1 = e as awa
                val map = i1 as Map<*, *>
                val function = s as (Any?) -> Any?
                val vf = q as vf5
                val function1 = v as Function0<Any?>
                val gq = p1 as gq9
                val v4m1 = ByteWrapper(
                    18
                )
                val size = list.size
                val uae1 = ItemSpec(
                    v4m1,
                    list,
                    17
                )
                val es = ItemLabelMapper(
                    list,
                    19
                )
                // The list is passed twice to AssetListItemContent, together with awa1, the map,
                // the callback and vf.
                val klm1 = AssetListItemContent(
                    list,
                    awa1,
                    map,
                    list,
                    function,
                    vf
                )
                val kp = composableLambdaInstance(2039820996, true, klm1)
                val yp = gq as yp9
                yp.e(size,uae1,es,kp)
                val cj = ScreenLambda(function1, vf)
                gq9.b(
                    yp,
                    "add_wallet",
                    null,
                    composableLambdaInstance(-356073885, true, cj),
                    2
                )
                return Unit
            }
        }
    }



}
