/*
 * Chooses and shows a signing screen for a SignRequest, and also holds unrelated numeric helpers.
 * ViewModelContent may first load a Boolean flag through readBooleanFlag. It then branches on the
 * request's target type, gets a Koin view model built from the request, and hands it with the
 * caller's callbacks to a screen composable; ViewModelPanel and ViewModelBlock are two shared
 * screens of this kind. The arithmetic group works on carry-less polynomials over GF(2) kept in
 * 64-bit words: multiplyGf and squareGf produce five-word double-width values, reduceGf folds them
 * to three words, and multiply and squareRepeated chain these steps. adjustLength and toMillis are
 * small standalone conversions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

object ViewModelHelpers {
@JvmField
val FIELD_POLY = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

// Values below 10^12 are taken as seconds and converted to milliseconds.
@JvmStatic
fun toMillis(value: Long): Long = if (value < 1_000_000_000_000L) value * 1000L else value

// Width is only limited by the incoming constraints when text wraps or is ellipsized (overflow 2, 4 or 5).
@JvmStatic
fun adjustLength(constraints: Long, softWrap: Boolean, overflow: Int, intrinsicWidth: Float):
        Long {
    // zMax is the width cap. It is the incoming max width when that width is bounded and the text
    // may wrap or be cut; otherwise it is Int.MAX_VALUE.
    val zMax = if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && LayoutConstraints.hasBoundedWidth(constraints))
        LayoutConstraints.maxWidth(constraints) else Int.MAX_VALUE
    // When the min width already equals the cap, the width is fixed at zMax. Otherwise the
    // intrinsic width is rounded up and clamped to [minWidth, zMax]: with bounded constraints of
    // 0..300 and soft wrap, an intrinsic width of 120.4 gives 121 and 450.2 gives 300. The result
    // is built from 0, that width, 0 and the incoming max height.
    return PackedSizeBuilder.create(0, if (LayoutConstraints.minWidth(constraints) != zMax) {
        MathUtils.coerceIn(DensityUtil.ceilToInt(intrinsicWidth), LayoutConstraints.minWidth(constraints), zMax)
    } else {
        zMax
    }, 0, LayoutConstraints.maxHeight(constraints))
}

/**
 * True only when the target is a Swap whose state is non-null and has pending set; any other
 * target gives false.
 */
@JvmStatic
fun hasPendingState(request: SignRequest): Boolean {
    val ctx = request.target as? Swap ?: return false
    return ctx.state?.pending == true
}

@Composable
fun ViewModelContent(
    request: SignRequest,
    jettonWallet: () -> Unit,
    assetJettons: () -> Unit,
    switchStatus: () -> Unit,
    onTransaction: (Any?) -> Unit,
    onPermission: (Any?, Any?) -> Unit,
    toAddress: Boolean = false,
    rootContext: () -> Unit = {},
    jettonAssets: (Any?) -> Unit = {},
) {
    val txData = request.extra
    val baseContext = request.target

    // Nothing is shown until the flag for this request's source has been loaded.
    val isSupported = if (
        baseContext is ExternalTarget && txData !is ChatItem && FeatureFlags.instance.isEnabled() ||
        ViewModelPolicy.isApplicable(request) ||
        hasPendingState(request)
    ) {
        // readBooleanFlag yields null on the first composition, so the elvis return leaves this
        // composable empty until the produced state arrives and triggers recomposition. When none
        // of the three conditions holds, the flag is never read and isSupported stays false.
        readBooleanFlag(request.source.id) ?: return
    } else {
        false
    }

    // Each branch resolves its own Koin view model with the request as its parameter, so the
    // screen shown depends on the target's runtime class together with the flag and policy checks.
    when (baseContext) {
        is ViewModelType -> ViewModelPanel(
            request = request,
            jettonWalletViewModel = jettonWallet,
            assetJettons = assetJettons,
            switchStatus = switchStatus,
            jettonAssets = onTransaction,
            onPermission = onPermission,
            toAddress = toAddress,
            onBackClick = rootContext
        )

        is Swap -> {
            // A pending swap whose flag is off falls back to ViewModelPanel, and the return keeps
            // the SwapViewModel path from composing as well.
            if (!isSupported && hasPendingState(request)) {
                ViewModelPanel(
                    request = request,
                    jettonWalletViewModel = jettonWallet,
                    assetJettons = assetJettons,
                    switchStatus = switchStatus,
                    jettonAssets = onTransaction,
                    onPermission = onPermission,
                    toAddress = toAddress,
                    onBackClick = rootContext
                )
                return
            }
            val viewModel = koinViewModel<SwapViewModel> { parametersOf(request) }
            // The wrapper lambda is remembered so its identity stays the same across
            // recompositions; it is rebuilt only when jettonWallet, toAddress or the view model
            // changes.
            val launchResultHandler = remember(jettonWallet, toAddress, viewModel) { { jettonWallet() } }
            ProducerUtils.Content(
                viewModel,
                launchResultHandler,
                assetJettons,
                switchStatus,
                rootContext,
                onPermission,
                onTransaction
            )
        }

        is ViewModelTypeB -> {
            val provider = koinViewModel<PriceCache> { parametersOf(request) }
            ComposeErrors.Content(
                provider,
                assetJettons,
                jettonWallet,
                switchStatus,
                onPermission
            )
        }

        is ViewModelTypeC -> {
            val countRepository = koinViewModel<BalanceViewModel> { parametersOf(request) }
            TitleText.Content(
                countRepository,
                assetJettons,
                jettonWallet,
                switchStatus,
                jettonAssets
            )
        }

        is ViewModelTypeD -> {
            val delegate = koinViewModel<ContinuationOwner> { parametersOf(request) }
            BytesAndUi.Content(
                delegate,
                assetJettons,
                jettonWallet,
                switchStatus
            )
        }

        is ExternalTarget, is WalletTarget, is ViewModelTypeF -> {
            // These checks run in order and each one returns after composing its screen. An
            // ExternalTarget that matches both the first and second checks therefore gets only
            // ExternalSignContent. Everything left over, including ViewModelTypeF and any target
            // whose flag is on, reaches PerpsTradeViewModel.
            if (baseContext is ExternalTarget && !isSupported && txData !is ChatItem && FeatureFlags.instance.isEnabled()) {
                val fallbackHost = koinViewModel<KoinViewModelD> { parametersOf(request) }
                ExternalSignContent.Content(
                    fallbackHost,
                    assetJettons,
                    jettonWallet,
                    switchStatus,
                    onTransaction,
                    onPermission,
                    rootContext
                )
                return
            }
            if (baseContext is ExternalTarget && !isSupported && ViewModelPolicy.isApplicable(request)) {
                // toAddress goes into ViewModelBlock's Boolean onPermission, which is used there
                // only as a remember key; the (Any?, Any?) callback goes in as onSecondaryAction.
                ViewModelBlock(
                    request = request,
                    jettonWalletViewModel = jettonWallet,
                    assetJettons = assetJettons,
                    switchStatus = switchStatus,
                    jettonAssets = onTransaction,
                    onSecondaryAction = onPermission,
                    onBackClick = rootContext,
                    onPermission = toAddress
                )
                return
            }
            if (baseContext is WalletTarget && !isSupported && ViewModelPolicy.isApplicable(request)) {
                ViewModelBlock(
                    request = request,
                    jettonWalletViewModel = jettonWallet,
                    assetJettons = assetJettons,
                    switchStatus = switchStatus,
                    jettonAssets = onTransaction,
                    onSecondaryAction = onPermission,
                    onBackClick = rootContext,
                    onPermission = toAddress
                )
                return
            }

            val nextViewModel = koinViewModel<PerpsTradeViewModel> { parametersOf(request) }
            val navigationRequest = remember(
                jettonWallet,
                toAddress,
                nextViewModel
            ) {
                { jettonWallet() }
            }
            ListenerRegistry2.Content(
                nextViewModel,
                navigationRequest,
                assetJettons,
                switchStatus,
                rootContext,
                onPermission,
                onTransaction
            )
        }
    }
}

@Composable
fun ViewModelPanel(
    request: SignRequest,
    jettonWalletViewModel: () -> Unit,
    assetJettons: () -> Unit,
    switchStatus: () -> Unit,
    jettonAssets: (Any?) -> Unit,
    onPermission: (Any?, Any?) -> Unit,
    toAddress: Boolean,
    onBackClick: () -> Unit,
) {
    // This jettonAssets receives the caller's onTransaction, and toAddress here only keys the
    // remembered lambda.
    val viewModel = koinViewModel<SwapViewModel3> { parametersOf(request) }
    val routeHandler = remember(toAddress, viewModel, jettonWalletViewModel) {
        { jettonWalletViewModel() }
    }
    ProtectionFactory.Content(
        viewModel,
        routeHandler,
        assetJettons,
        switchStatus,
        onBackClick,
        onPermission,
        jettonAssets
    )
}

@Composable
fun ViewModelBlock(
    request: SignRequest,
    jettonWalletViewModel: () -> Unit,
    assetJettons: () -> Unit,
    switchStatus: () -> Unit,
    jettonAssets: (Any?) -> Unit,
    onSecondaryAction: (Any?, Any?) -> Unit,
    onBackClick: () -> Unit,
    onPermission: Boolean,
) {
    val viewModel = koinViewModel<CountryRepository> { parametersOf(request) }
    val routeHandler = remember(onPermission, viewModel, jettonWalletViewModel) {
        { jettonWalletViewModel() }
    }
    AccountSettingsUtils.Content(
        viewModel,
        routeHandler,
        assetJettons,
        switchStatus,
        jettonAssets,
        onSecondaryAction,
        onBackClick
    )
}

// Adds two double-width field elements (five words each).
@JvmStatic
fun addGf(x: LongArray, y: LongArray, field: LongArray) {
    // field may be the same array as x or y, since each word is read before its index is written.
    // Only the first five words are touched.
    field[0] = x[0] xor y[0]
    field[1] = x[1] xor y[1]
    field[2] = x[2] xor y[2]
    field[3] = x[3] xor y[3]
    field[4] = x[4] xor y[4]
}

// Carry-less product of two field elements, split into 44-bit limbs (Karatsuba-style).
// The first eight words of the output are also used as the lookup table of clmulChunk.
@JvmStatic
fun multiplyGf(x: LongArray, y: LongArray, field: LongArray) {
    // Each three-word operand is cut into 44-bit limbs: u0 holds bits 0..43, u1 holds bits 44..87
    // and u2 holds bits 88..131, the last taking 40 bits from x[1] and 4 bits from x[2].
    val x0 = x[0]
    val x1 = x[1]
    val u2 = ((x[2] shl 40) xor (x1 ushr 24)) and 0xFFFFFFFFFFFL
    val u1 = ((x0 ushr 44) xor (x1 shl 20)) and 0xFFFFFFFFFFFL
    val u0 = x0 and 0xFFFFFFFFFFFL
    val y0 = y[0]
    val y1 = y[1]
    val v2 = ((y1 ushr 24) xor (y[2] shl 40)) and 0xFFFFFFFFFFFL
    val v1 = ((y0 ushr 44) xor (y1 shl 20)) and 0xFFFFFFFFFFFL
    val v0 = y0 and 0xFFFFFFFFFFFL
    val tt = LongArray(10)
    // Five limb products are taken: (u0,v0), (u2,v2), the limb sums, and two combinations with u1
    // and u2 shifted by 1 and 2. clmulChunk writes its table into field[1..7], so field needs at
    // least eight words, and field[0], read as the table's zero entry, must be zero on entry.
    clmulChunk(field, u0, v0, tt, 0)
    clmulChunk(field, u2, v2, tt, 2)
    val uSum = u0 xor u1 xor u2
    val vSum = v0 xor v1 xor v2
    clmulChunk(field, uSum, vSum, tt, 4)
    val uShift = (u1 shl 1) xor (u2 shl 2)
    val vShift = (v1 shl 1) xor (v2 shl 2)
    clmulChunk(field, u0 xor uShift, v0 xor vShift, tt, 6)
    clmulChunk(field, uSum xor uShift, vSum xor vShift, tt, 8)
    val t6 = tt[6]
    val t68 = tt[8] xor t6
    val t7 = tt[7]
    val t79 = t7 xor tt[9]
    val t0 = tt[0]
    val t1 = tt[1]
    val s0 = t1 xor t0 xor tt[4]
    val s1 = t1 xor tt[5]
    val t2 = tt[2]
    // r0, r1 and r2 recombine the products into three 44-bit-aligned limbs, each passing its bits
    // above 44 on to the next limb through the ushr 44 terms.
    val r0 = (t68 shl 1) xor t6 xor t0 xor (t2 shl 4) xor (t2 shl 1)
    val t3 = tt[3]
    val r1 = s0 xor (t68 xor (t79 shl 1) xor t7) xor (t3 shl 4) xor (t3 shl 1) xor (r0 ushr 44)
    val r2 = s1 xor t79 xor (r1 ushr 44)
    val q0 = ((r0 and 0xFFFFFFFFFFFL) ushr 1) xor ((r1 and 1L) shl 43)
    val q2 = r2 ushr 1
    // The doubling shifts of 1, 2, 4, 8, 16 and 32 turn each bit into the XOR of itself and all
    // lower bits, which over GF(2) is division by x + 1. Bit 43 of each result then carries into
    // the next limb through the ushr 43 terms.
    val g1 = q0 xor (q0 shl 1)
    val g2 = g1 xor (g1 shl 2)
    val g3 = g2 xor (g2 shl 4)
    val g4 = g3 xor (g3 shl 8)
    val g5 = g4 xor (g4 shl 16)
    val d0 = (g5 xor (g5 shl 32)) and 0xFFFFFFFFFFFL
    val q1 = ((r1 and 0xFFFFFFFFFFFL) ushr 1) xor ((r2 and 1L) shl 43) xor (d0 ushr 43)
    val h1 = q1 xor (q1 shl 1)
    val h2 = h1 xor (h1 shl 2)
    val h3 = h2 xor (h2 shl 4)
    val h4 = h3 xor (h3 shl 8)
    val h5 = h4 xor (h4 shl 16)
    val d1 = 0xFFFFFFFFFFFL and (h5 xor (h5 shl 32))
    val q3 = q2 xor (d1 ushr 43)
    val k1 = q3 xor (q3 shl 1)
    val k2 = k1 xor (k1 shl 2)
    val k3 = k2 xor (k2 shl 4)
    val k4 = k3 xor (k3 shl 8)
    val k5 = k4 xor (k4 shl 16)
    val d2 = k5 xor (k5 shl 32)
    // field[0..5] first receive the 44-bit-spaced limbs and are rewritten below. Each zN is kept
    // in a local so that the packing reads the limb values, not the half-packed words.
    field[0] = t0
    val z1 = s0 xor d0 xor t2
    field[1] = z1
    val z2 = s1 xor d1 xor d0 xor t3
    field[2] = z2
    val z3 = d1 xor d2
    field[3] = z3
    val z4 = d2 xor tt[2]
    field[4] = z4
    val z5 = tt[3]
    field[5] = z5
    // Limb k starts at bit 44k. So limb 1 crosses into word 1 after 20 bits, limb 2 starts at bit
    // 24 of word 1, and so on; field[4] ends with the top of limb 5 and field[5] is cleared.
    field[0] = t0 xor (z1 shl 44)
    field[1] = (z1 ushr 20) xor (z2 shl 24)
    field[2] = (z2 ushr 40) xor (z3 shl 4) xor (z4 shl 48)
    field[3] = (z3 ushr 60) xor (z5 shl 28) xor (z4 ushr 16)
    field[4] = z5 ushr 36
    field[5] = 0L
}

// Carry-less product of two 44-bit limbs using a 3-bit window table; the result goes to out[offset], out[offset + 1].
@JvmStatic
fun clmulChunk(table: LongArray, x: Long, y: Long, out: LongArray, offset: Int) {
    // Slots 1..7 get the carry-less product of y and each 3-bit value i, while slot 0 is never
    // written. For example, y = 3 fills slots 1..7 with 3, 6, 5, 12, 15, 10, 9.
    table[1] = y
    val y2 = y shl 1
    table[2] = y2
    val y3 = y2 xor y
    table[3] = y3
    val y4 = y shl 2
    table[4] = y4
    table[5] = y4 xor y
    val y6 = y3 shl 1
    table[6] = y6
    table[7] = y6 xor y
    val bits = x.toInt()
    // low collects the product for the lowest 15 bits of x, using five 3-bit windows at shifts
    // 0..12.
    var low = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3) xor
            (table[(bits ushr 6) and 7] shl 6) xor (table[(bits ushr 9) and 7] shl 9) xor
            (table[(bits ushr 12) and 7] shl 12)
    var high = 0L
    var shift = 30
    // The loop handles x's bits 30..44 and then bits 15..29. part shl shift keeps the low bits,
    // and part ushr -shift, which the JVM masks to ushr (64 - shift), keeps what overflows into
    // high.
    do {
        val chunk = (x ushr shift).toInt()
        val part = table[chunk and 7] xor (table[(chunk ushr 3) and 7] shl 3) xor
                (table[(chunk ushr 6) and 7] shl 6) xor (table[(chunk ushr 9) and 7] shl 9) xor
                (table[(chunk ushr 12) and 7] shl 12)
        low = low xor (part shl shift)
        high = high xor (part ushr -shift)
        shift -= 15
    } while (shift > 0)
    // The first output word holds bits 0..43 of the product; the second joins low's bits above 43
    // with high.
    out[offset] = 0xFFFFFFFFFFFL and low
    out[offset + 1] = (low ushr 44) xor (high shl 20)
}

// Squares a field element into a five-word double-width value.
@JvmStatic
fun squareGf(z: LongArray, u: LongArray) {
    // Only the low eight bits of z[2] are spread here. Each bit moves to twice its position with a
    // zero between neighbours, so 3 (0b11) becomes 5 (0b101), and the result fills u[4].
    GfMath.expand(2, z, u)
    val low = z[2].toInt() and 0xFF
    val tt0 = (low or (low shl 4)) and 0xF0F
    val tt1 = (tt0 or (tt0 shl 2)) and 0x3333
    u[4] = ((tt1 or (tt1 shl 1)) and 0x5555).toLong() and 0xFFFFFFFFL
}

@JvmStatic
fun multiply(x: LongArray, y: LongArray, out: LongArray) {
    // Eight words are needed because multiplyGf uses them as its lookup table; a new array also
    // supplies the zero table entry it needs.
    val tt = LongArray(8)
    multiplyGf(x, y, tt)
    reduceGf(tt, out)
}

// Reduces a five-word double-width value to a three-word field element.
@JvmStatic
fun reduceGf(tt: LongArray, field: LongArray) {
    // Words 3 and 4, and the bits of word 2 above its low three, are folded into the lower words
    // by shifted XORs. toULong with shr is the same logical shift as ushr.
    val tt0 = tt[0]
    val tt1 = tt[1]
    val tt2 = tt[2]
    val tt3 = tt[3]
    val tt4 = tt[4]
    val tt32 = tt3 xor (tt4 ushr 59)
    // newLast is word 2 after folding in word 4 and the top bits of tt32. Its bits above the low
    // three (mod2) are then folded into word 0.
    val newLast = ((tt2 xor (((tt4 ushr 1) xor (tt4 ushr 3)) xor tt4 xor (tt4 shl 5)) xor (tt32 ushr 59))).toULong()
    val mod2 = newLast shr 3
    val t0 = tt0 xor (tt32 shl 61) xor (tt32 shl 63) xor mod2.toLong() xor ((mod2 shl 2)).toLong() xor ((mod2 shl 3)).toLong() xor ((mod2 shl 8)).toLong()
    val t1 = tt1 xor (tt4 shl 61) xor (tt4 shl 63) xor ((tt32 ushr 3) xor (tt32 ushr 1) xor tt32 xor (tt32 shl 5)) xor
            (newLast shr 59).toLong()

    field[0] = t0
    field[1] = t1
    // Only the low three bits of word 2 are kept, so a result here spans 131 bits.
    field[2] = newLast.toLong() and 7L
}

@Composable
fun readBooleanFlag(flagName: String): Boolean? {
    val repository = koinInject<FlagRepository>()
    // The producer runs in a coroutine keyed on flagName, so callers see null on the first frames
    // and must handle it, as ViewModelContent does by returning.
    val state = produceState<Boolean?>(initialValue = null, flagName) {
        value = repository.isEnabled(flagName)
    }
    return state.value
}

// Squares a field element the given number of times.
@JvmStatic
fun squareRepeated(times: Int, value: LongArray, out: LongArray) {
    // At least one squaring is done even when times is zero or negative, because the count is
    // checked only after the first reduce. times = 3 gives three rounds of square then reduce.
    val tmp = LongArray(5)
    squareGf(value, tmp)
    var t = times
    while (true) {
        reduceGf(tmp, out)
        if (--t <= 0) return
        squareGf(out, tmp)
    }
}

// An explicit false short-circuits; otherwise the loader decides, with null meaning false.
@JvmStatic
suspend fun resolveSuspendBoolean(bool: Boolean?, loader: suspend () -> Boolean?): Boolean {
    // A null bool is handled like true: only false skips the loader.
    if (bool == false) return false
    return loader() ?: false
}
}
