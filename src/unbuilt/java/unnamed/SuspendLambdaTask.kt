/*
 * Runs many small coroutine bodies through one suspend-lambda class, where the kind byte picks
 * which body executes. invoke builds a fresh instance with create and then runs invokeSuspend with
 * a successful Unit result. invokeSuspend switches on kind and casts payload and argument to the
 * types that branch needs. The branches cover camera and barcode setup, transfer-link parsing,
 * swap analytics, certificate lookup, USB message framing and coroutine launching. Because the
 * casts are unchecked, each kind works only with the payload and argument types its branch
 * expects, and any other pairing fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.usb.UsbRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import com.peldevex.blockchain.model.legacy.TokenEntity
import io.infrastructure.ClientException
import io.garvora.models.Account
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.decodeHex

/**
 * Arity 2 is passed to SuspendLambda because instances are invoked as (value, continuation); kind
 * stays fixed for an instance, while payload is a var that create may replace on the copy it
 * returns.
 */
class SuspendLambdaTask private constructor(
    val kind: Byte,
    var payload: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    /**
     * Always builds kind 2: the text becomes the payload and the function becomes the argument, so
     * branch 2 can call function(text, ScanSource.Camera).
     */
    constructor(function: Function2<*, *, *>, text: String?, completion: Continuation<Any?>?) :
        this(2.toByte(), text, function, completion)

    /**
     * Leaves payload null, which suits kinds that get their payload from create's value or read
     * only the argument.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, null, argument, completion)

    constructor(payload: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, payload, argument, completion)

    constructor(completion: Continuation<Any?>?, payload: Any?, argument: Any?, kind: Byte) :
        this(kind, payload, argument, completion)

    /**
     * Returns a new instance and leaves this one unchanged; for kinds outside the listed set, the
     * value passed in is ignored and the stored payload is reused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // these kinds take the invocation argument as their payload
        return when (kind.toInt()) {
            0, 3, 9, 10, 23 -> SuspendLambdaTask(kind, value, argument, continuation)
            else -> SuspendLambdaTask(kind, payload, argument, continuation)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each call runs on a fresh copy, so one call's payload replacement never leaks into the
        // next; Result.success(Unit) means getOrThrow in every branch returns normally on this
        // path.
        return (create(p1, p2) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns the branch result directly, so callers receive a Job, a Flow, a Boolean, a byte
     * array, null or Unit depending on kind.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                // The `!!` throws when the scope's context has no ContinuationInterceptor; that
                // interceptor becomes the dispatcher for both the launch and the blocking wait.
                val dispatcher = (payload as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // The UNDISPATCHED start runs CompleteDeferredLambda on the current thread up to
                // its first suspension, so a body that never suspends has already completed the
                // deferred before the loop below runs.
                GlobalScope.launch(
                    dispatcher,
                    CoroutineStart.UNDISPATCHED,
                    CompleteDeferredLambda(deferred, argument as Function2<*, *, *>, null, 19.toByte())
                        as suspend CoroutineScope.() -> Unit
                )
                // The loop only repeats after an InterruptedException; a normal runBlocking return
                // leaves the branch at once with the awaited value.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(
                            dispatcher,
                            AwaitDeferredLambda(deferred, null, 3.toByte()) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        // interrupted while waiting: wait again until the result is there
                    }
                }
                // Reached only when the deferred was already complete before the first wait, so
                // getCompleted does not throw for an unfinished deferred here.
                return deferred.getCompleted()
            }

            1 -> {
                result.getOrThrow()
                // The permission request is launched only while the state reads false; once it is
                // true, the branch does nothing.
                if (!(argument as MutableState<Boolean>).value) {
                    (payload as ActivityResultLauncher<String>).launch("android.permission.CAMERA", null)
                }
                return Unit
            }

            2 -> {
                result.getOrThrow()
                (argument as (String, ScanSource) -> Any?)(payload as String, ScanSource.Camera)
                return Unit
            }

            3 -> {
                // The payload is the String that create took from the invocation value, since kind
                // 3 is one of the kinds that swap in their value.
                val payloadStr = payload as String
                result.getOrThrow()
                val payloadVm = argument as WithdrawViewModel
                // Returns the launched Job without waiting for it, so the lookup runs on the view
                // model's stateScope after this call returns.
                return payloadVm.stateScope.launch(
                    block = WithdrawLookupLambda(payloadVm, payloadStr, null, 0.toByte())
                        as suspend CoroutineScope.() -> Unit
                )
            }

            4 -> {
                result.getOrThrow()
                val payloadVm = payload as WithdrawViewModel
                val repository = payloadVm.accountsRepository
                val query = argument as String
                // The wallet's account key scopes the search, so the same query can return
                // different accounts for different wallets.
                return repository.findForWallet(payloadVm.wallet.accountKey(), query)
            }

            5 -> {
                result.getOrThrow()
                val repository = (payload as TransferViewModel).accountsRepository
                val address = (argument as Account).address
                // The network is always MAINNET here, whatever network the selected account
                // belongs to.
                return repository.findByAddress(Network.MAINNET, address)
            }

            6 -> {
                val input = argument as InputController
                result.getOrThrow()
                val prefill = payload as PrefillArgs
                val enabled = prefill.enabled
                val text = prefill.text
                // All three checks must pass: prefill enabled, non-empty prefill text and an empty
                // field. This keeps text the user already typed from being overwritten; for
                // example, a field holding "ab" stays "ab".
                if (enabled && text.length > 0 && (input.text as TextValue).value.length == 0) {
                    input.setText(text)
                }
                return Unit
            }

            7 -> {
                result.getOrThrow()
                // A null scan or link result ends the branch with no state change.
                val payloadStr = payload as String?
                if (payloadStr == null) {
                    return Unit
                }
                val payloadVm = argument as TransferViewModel
                val selection = payloadVm.selectedToken
                // If the string cannot be parsed as a URI, or PaymentUris does not recognise it,
                // the code skips every typed case and treats the raw string as an address below.
                val uri = Uris.parseOrNull(payloadStr)
                val parsingResult = if (uri != null) PaymentUris.parse(uri) else null
                if (parsingResult != null) {
                    if (parsingResult is TonTransferUri) {
                        val events = payloadVm.events
                        val syncedMillis = payloadVm.clock.now()
                        // The window is 600 units past the clock's now; a positive expiresAt can
                        // only shorten it. Example: now 1000 and expiresAt 1010 give a limit of
                        // 1010, and 1000 > 1010 - 15 marks the link expired. With no expiresAt the
                        // limit is 1600, and 1000 > 1585 is false.
                        var longValue = 600L + syncedMillis
                        parsingResult.expiresAt?.takeIf { it > 0L }?.let {
                            longValue = Math.min(it, longValue)
                        }
                        if (syncedMillis > longValue - 15L) {
                            (events.channel as Channel<Any>).trySend(LinkExpired)
                            return Unit
                        }
                        // Links that carry a bin or init part are rejected before the address is
                        // set, so the form stays untouched.
                        if (parsingResult.bin != null || parsingResult.init != null) {
                            (events.channel as Channel<Any>).trySend(LinkUnsupported)
                            return Unit
                        }
                        // The address and comment are applied before the token checks, so they
                        // stick even when no token is selected or no amount is given.
                        payloadVm.setAddress(parsingResult.address)
                        val message = parsingResult.text
                        if (message != null) {
                            payloadVm.commentRequests.tryEmit(message)
                        }
                        val tokenState = selection.value ?: return Unit
                        val tokenBalance = tokenState.token
                        val amount = parsingResult.amount ?: return Unit
                        tokenBalance.asset().chain().details()
                        // The amount is applied only when the link's token id matches the selected
                        // token; otherwise the address is set but the amount field is left as it
                        // is.
                        if (parsingResult.tokenId(false) == tokenBalance.tokenId) {
                            payloadVm.applyAmount(amount.toString(), tokenState)
                        }
                        return Unit
                    }
                    if (parsingResult is ChainTransferUri) {
                        payloadVm.setAddress(parsingResult.address)
                        val tokenState = selection.value ?: return Unit
                        val tokenBalance = tokenState.token
                        val amount = parsingResult.amount ?: return Unit
                        // The chain comes from the link first and from the selected token's asset
                        // second; if neither is available, the branch stops after setting the
                        // address.
                        val chain = parsingResult.chain
                            ?: (tokenBalance.asset().chain() as? ChainAsset)
                            ?: return Unit
                        val contract = parsingResult.contract
                        // A contract in the link turns the id into that contract's token id on the
                        // chain; without a contract, the chain's native token id is used.
                        val tokenId =
                            if (contract != null) TokenIds.of(contract, chain) else chain.tokenId()
                        if (tokenId == tokenBalance.tokenId) {
                            payloadVm.applyAmount(amount.toString(), tokenState)
                        }
                        return Unit
                    }
                    if (parsingResult is DecimalTransferUri) {
                        payloadVm.setAddress(parsingResult.address)
                        val tokenState = selection.value ?: return Unit
                        val tokenBalance = tokenState.token
                        // A token mismatch leaves only the address applied, as in the other link
                        // cases.
                        if (parsingResult.tokenId() == tokenBalance.tokenId) {
                            val tokenDecimals = tokenBalance.asset().format().decimals
                            val decimalAmount = parsingResult.amount
                            // amounts with more fractional digits than the token allows are ignored
                            val units = if (decimalAmount != null) {
                                try {
                                    // Moves the decimal point by the token's decimals to get whole
                                    // units. Example: 1.5 with 9 decimals gives 1500000000;
                                    // 0.0000000001 with 9 decimals gives 0.1, which
                                    // toBigIntegerExact rejects with ArithmeticException.
                                    decimalAmount.movePointRight(tokenDecimals).toBigIntegerExact()
                                } catch (e: ArithmeticException) {
                                    null
                                }
                            } else {
                                null
                            }
                            if (units != null) {
                                payloadVm.applyAmount(units.toString(), tokenState)
                            }
                        }
                        return Unit
                    }
                }
                // When normalize returns null, the raw input is kept as the address, so the field
                // always receives some value.
                val intactAddress = Addresses.normalize(payloadStr)
                payloadVm.setAddress(intactAddress ?: payloadStr)
                return Unit
            }

            8 -> {
                result.getOrThrow()
                if (!(payload as TransferViewModel).isEditing) {
                    // Focus is requested only when the form is not in editing mode.
                    InputFocus.request(argument as InputFocus)
                }
                return Unit
            }

            9 -> {
                result.getOrThrow()
                // Only key names are compared, so a stored key counts as present whatever its
                // value or type.
                val storedKeys = (payload as Preferences).asMap().keys.map { it.name }
                val requiredKeys = argument as Set<String>
                // This is an identity check against the shared KeySets.all instance, so only that
                // exact set short-circuits to true; an equal copy goes through the per-key loop.
                if (requiredKeys === KeySets.all) {
                    return true
                }
                // Returns true as soon as one required key is missing; an empty required set
                // returns false.
                for (key in requiredKeys) {
                    if (!storedKeys.contains(key)) {
                        return true
                    }
                }
                return false
            }

            10 -> {
                val coroutineScope = payload as CoroutineScope
                result.getOrThrow()
                val dispatcher = Dispatchers.IO
                // The refresh runs on Dispatchers.IO inside the given scope, and the Job is
                // returned without waiting for it.
                return coroutineScope.launch(
                    dispatcher,
                    block = RefreshLambda(argument as RefreshController, null, 11.toByte())
                        as suspend CoroutineScope.() -> Unit
                )
            }

            11 -> {
                result.getOrThrow()
                val client = payload as LedgerCertificateClient
                val model = argument as LedgerModel
                val json = LedgerCertificateClient.json

                // Ordinal 0 maps to no device name, which makes the branch return null without
                // making a request; an ordinal outside 0–5 calls WhenBranches.fail and then
                // returns null.
                val deviceName: String? = when (model.ordinal) {
                    0 -> null
                    1 -> "nanosp"
                    2 -> "nanox"
                    3 -> "stax"
                    4 -> "flex"
                    5 -> "apexp"
                    else -> {
                        WhenBranches.fail()
                        return null
                    }
                }

                if (deviceName != null) {
                    // Each query parameter is added through the builder, which encodes it, so the
                    // device name cannot break the URL structure.
                    val urlBuilder = "https://global.api.prd.ledger.com/cal/v1/certificates".toHttpUrl().newBuilder()
                    urlBuilder.addQueryParameter("output", "id,descriptor")
                    urlBuilder.addQueryParameter("target_device", deviceName)
                    urlBuilder.addQueryParameter("public_key_usage", "trusted_name")
                    urlBuilder.addQueryParameter("public_key_id", "domain_metadata_key")
                    urlBuilder.addQueryParameter("latest", "true")

                    val responseBody = client.fetch(urlBuilder.build().toString())
                    // The response must decode as a JSON list of CertificateResponse; a malformed
                    // body throws out of this branch instead of returning null.
                    val certEntries = json.decodeFromString(
                        ListSerializer(CertificateResponse.serializer()),
                        responseBody
                    )
                    // Only the first entry is used; an empty list gives null.
                    val cert = certEntries.firstOrNull()
                    if (cert != null) {
                        val entryData = cert.descriptor
                        // The client's environment ordinal picks the signature: 0 uses the
                        // production signature, 1 uses the test signature, and any other value
                        // fails.
                        val signature = when (client.environment.ordinal) {
                            0 -> entryData.signatures.production
                            1 -> entryData.signatures.test
                            else -> {
                                WhenBranches.fail()
                                return null
                            }
                        }
                        // Both the data and the signature are hex text, decoded to raw bytes
                        // before they are wrapped in the certificate.
                        val hexData = entryData.data.decodeHex().toByteArray()
                        val hexSignature = signature.decodeHex().toByteArray()
                        return TrustedNameCertificate(hexData, hexSignature)
                    }
                }
                return null
            }

            12 -> {
                result.getOrThrow()
                val tokenSet = payload as Set<*>
                // An empty format set leaves the camera focus untouched.
                if (!tokenSet.isEmpty()) {
                    val formats = payload as Set<String>
                    val scanner = BarcodeScanner(formats, true)
                    // The scanner's configuration is used only when its availability reports
                    // support; otherwise the focus falls back to mode 1.
                    val configuration = if (scanner.availability.value.isSupported()) {
                        scanner.configuration.value
                    } else {
                        null
                    }
                    val focusMode = if (configuration != null) {
                        val recommended = configuration.camera.focusMode
                        (if (recommended == -1) null else recommended) ?: 1
                    } else {
                        1
                    }
                    val control = argument as CameraControl
                    // The compare-and-set runs under the control's lock, so concurrent callers
                    // cannot both see the old mode and both write.
                    val changed = synchronized(control.lock) {
                        if (control.focusMode != focusMode) {
                            control.focusMode = focusMode
                            true
                        } else {
                            false
                        }
                    }
                    if (changed) {
                        // refresh runs outside the lock and only when the mode actually changed,
                        // which avoids rebuilding the request when nothing changed.
                        control.refresh()
                    }
                }
                return Unit
            }

            13 -> {
                var finalMode = 4
                result.getOrThrow()
                val control = payload as CameraControl
                val requestedGeneration = (argument as CameraRequest).generation
                val currentSession = control.session
                // With no active session, the failure goes to the control instead of being thrown
                // from this coroutine.
                if (currentSession == null) {
                    control.fail(CameraStateException("Camera is not active."))
                } else {
                    val isSameSelection = synchronized(control.lock) {
                        // A request whose generation no longer matches the control is stale and is
                        // dropped silently.
                        requestedGeneration == control.generation
                    }
                    if (isSameSelection) {
                        val flashMode: Int
                        val focusMode: Int
                        val torchEnabled: Boolean
                        val aeModeOverride: Int?
                        val afModeOverride: Int?
                        synchronized(control.lock) {
                            flashMode = control.flashMode
                            focusMode = control.focusMode
                            torchEnabled = control.torchEnabled
                            aeModeOverride = control.aeModeOverride
                            afModeOverride = control.afModeOverride
                        }
                        val aeMode = control.resolveAeMode(flashMode, torchEnabled, aeModeOverride)
                        // A set afModeOverride wins; otherwise focus mode 3 asks for AF mode 3 and
                        // every other focus mode asks for 4.
                        val requestedAfMode = afModeOverride ?: if (focusMode != 1 && focusMode == 3) 3 else 4
                        val aeRange = Pair(
                            CaptureRequest.CONTROL_AE_MODE,
                            CameraModes.aeMode(control.camera.characteristics, aeMode)
                        )
                        val afMode = CaptureRequest.CONTROL_AF_MODE
                        val characteristic = control.camera.characteristics
                        // fall back to continuous picture, then auto, then off
                        if (CameraModes.afModes(characteristic).contains(requestedAfMode)) {
                            finalMode = requestedAfMode
                        } else if (!CameraModes.afModes(characteristic).contains(4)) {
                            finalMode = if (CameraModes.afModes(characteristic).contains(1)) 1 else 0
                        }
                        val afRange = Pair(afMode, finalMode)
                        val afaMode = CaptureRequest.CONTROL_AWB_MODE
                        val awbKey = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
                        val reader = control.camera.characteristics as CharacteristicsReader
                        // A device that reports no AWB modes is treated as listing only 0.
                        val awbModes = (reader.get(awbKey) ?: intArrayOf(0)) as IntArray
                        // AWB mode 1 is requested when the characteristics list it; otherwise 0 is
                        // used.
                        val mappedBool = if (!awbModes.asList().contains(1)) {
                            val awbModesAgain = (reader.get(awbKey) ?: intArrayOf(0)) as IntArray
                            if (!awbModesAgain.asList().contains(1)) 0 else 1
                        } else {
                            1
                        }

                        // All three controls go into one map, so they are submitted together in a
                        // single request.
                        val aeResult = mapOf(
                            aeRange,
                            afRange,
                            Pair(afaMode, mappedBool)
                        )

                        try {
                            val job = currentSession.submit(aeResult, CaptureMode.DEFAULT, CaptureTags.empty)
                            // The listeners are copied under the lock so the completion callback
                            // iterates a fixed list, even if listeners are added or removed later.
                            val pairList = synchronized(control.lock) {
                                control.listeners.toList()
                            }
                            job.invokeOnCompletion(
                                ListenerCompletionLambda(pairList, control, 7.toByte()) as (Throwable?) -> Unit
                            )
                        } catch (e: Exception) {
                            // Any exception from submit or from registering the callback is
                            // reported through control.fail and not rethrown.
                            control.fail(e)
                        }
                    }
                }
                return Unit
            }

            14 -> {
                result.getOrThrow()
                val swapInput = payload as SwapInput
                // The offered token's id and the amount describe the sent side; the quote and the
                // target token describe the other side.
                val swapAssetId = swapInput.fromToken.balance.token().id
                val fromAmount = swapInput.fromAmount

                val swapDataProxy1 = SwapAssetInfo(swapAssetId, fromAmount)

                val quote = swapInput.quote
                val offerAsset = quote.offerAsset
                val toAssetId = swapInput.toToken.balance.token().id
                val slippageAuto = swapInput.slippageAuto
                val hops = swapInput.hops

                val swapDataProxy2 = SwapQuoteInfo(
                    quote.provider,
                    quote.askAsset,
                    quote.feeAsset,
                    quote.router.name,
                    quote.routeId,
                    quote.priceImpact,
                    quote.slippage,
                    swapInput.quotedAt,
                    quote.expiresAt,
                    quote.multiHop
                )

                val screenModel = argument as SwapScreenModel
                // The screen model contributes only the fastMode flag here and the analytics
                // context below.
                val swapDataProxy3 = SwapDetails(
                    offerAsset,
                    toAssetId,
                    slippageAuto,
                    hops,
                    swapDataProxy2,
                    screenModel.fastMode
                )

                val analytics = screenModel.analyticsContext
                // Builds and returns the event without sending it; source and utm come from the
                // screen model's analytics context.
                return SwapEvent(
                    swapDataProxy1,
                    swapDataProxy3,
                    source = analytics.source,
                    utm = analytics.utm
                )
            }

            15 -> {
                result.getOrThrow()
                try {
                    // The wrapped call runs with no retry; only ClientException is handled, so
                    // other exceptions pass through unchanged.
                    return (payload as () -> Any?).invoke()
                } catch (e: ClientException) {
                    // Only an ApiErrorResponse with a String body is examined; anything else
                    // leaves code null and the original exception is rethrown.
                    val body = (e.response as? ApiErrorResponse)?.body as? String
                    // the error body may carry a machine-readable "code"
                    val code = if (body != null) {
                        try {
                            ((Json.parseToJsonElement(body) as? JsonObject)?.get("code") as? JsonPrimitive)
                                ?.contentOrNull
                        } catch (parseError: SerializationException) {
                            null
                        }
                    } else {
                        null
                    }
                    if (code == "wallet_screened") {
                        // The original exception is kept as the cause, so callers can still reach
                        // the response.
                        throw WalletScreenedException(e)
                    }
                    throw e
                }
            }

            16 -> {
                result.getOrThrow()
                val openedState = argument as MutableState<Boolean>
                // Setting the state to true before tracking means the event is sent at most once
                // while that state stays true.
                if (!openedState.value) {
                    openedState.value = true
                    val analytics = payload as SwapAnalytics
                    val params = hashMapOf("type" to "native", "wallet_mode" to "multi")
                    analytics.tracker.track("swap_open", params)
                }
                return Unit
            }

            17 -> {
                result.getOrThrow()
                val controller = payload as SyncController
                val newInitialized = (argument as MutableState<Boolean>).value
                // Copies the current state value into the controller's visible flag; it does not
                // observe later changes.
                controller.visible.value = newInitialized
                return Unit
            }

            18 -> {
                result.getOrThrow()
                // A sync starts only when the worker is Working and the controller is idle.
                if ((payload as WorkerStatus).state == WorkState.Working) {
                    val controller = argument as SyncController
                    if (controller.state() == SyncIdle) {
                        // The state moves to SyncStarting before the launch, so a later call sees
                        // a non-idle state and does not start a second sync.
                        controller.setState(SyncStarting)
                        controller.scope.launch(
                            block = SyncLambda(controller, null, 1.toByte()) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                return Unit
            }

            19 -> {
                result.getOrThrow()
                val request = (payload as SearchRepository).api.search().defaultRequest()
                val inputRef = argument as ValueRef
                // Starts from the API's default request, replaces the query with the current
                // input, sets the limit to 50 and clears the cursor, then returns the encoded
                // request.
                return request.copy(
                    query = inputRef.value as String,
                    limit = 50,
                    cursor = null
                ).encoded
            }

            20 -> {
                result.getOrThrow()
                // Returns whatever the store holds for the key; a missing entry is passed back as
                // the store's own result.
                return (payload as KeyResolver).store.get((argument as ResolvedKey).key)
            }

            21 -> {
                result.getOrThrow()
                val device = payload as LedgerUsbDevice
                val usbConnection = device.connection
                val data = argument as ByteArray
                // Ledger HID framing: channel 0x0101, tag 0x05, 16-bit sequence number;
                // the first packet also carries the 16-bit length of the whole message
                val outputStream = ByteArrayOutputStream()
                // The first packet has a 7-byte header (two channel bytes, tag, a zero sequence
                // and the message length) and 57 data bytes, for 64 bytes in total.
                outputStream.write(0)
                outputStream.write(1)
                outputStream.write(5)
                outputStream.write(0)
                outputStream.write(0)
                // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so these two writes
                // store the length big-endian; lengths above 65535 lose their high bits.
                outputStream.write(data.size shr 8)
                outputStream.write(data.size)
                val maxChunkSize = 57
                val initialChunk = Math.min(data.size, maxChunkSize)
                outputStream.write(data, 0, initialChunk)
                var sequenceCounter = 1
                var dataOffset = initialChunk
                // Continuation packets have a 5-byte header and up to 59 data bytes. Example: 100
                // bytes of data give 64 bytes for the first packet plus 5 + 43 = 48 bytes for the
                // next, 112 bytes in all.
                while (dataOffset != data.size) {
                    outputStream.write(0)
                    outputStream.write(1)
                    outputStream.write(5)
                    outputStream.write(sequenceCounter shr 8)
                    outputStream.write(sequenceCounter)
                    val remainingBytes = data.size - dataOffset
                    val maxContinuationSize = 59
                    val continuationChunkSize = Math.min(remainingBytes, maxContinuationSize)
                    outputStream.write(data, dataOffset, continuationChunkSize)
                    dataOffset += continuationChunkSize
                    sequenceCounter++
                }
                // pad to whole 64-byte HID reports
                if (outputStream.size() % 64 != 0) {
                    // Continuing the example, 112 % 64 is 48, so 16 zero bytes are added and 128
                    // bytes are sent.
                    val paddingSize = 64 - (outputStream.size() % 64)
                    val paddingArray = ByteArray(paddingSize)
                    outputStream.write(paddingArray, 0, paddingArray.size)
                }
                val completeData = outputStream.toByteArray()
                val txEndpoint = device.outEndpoint
                var remainingData = completeData.size
                var txOffset = 0
                while (remainingData > 0) {
                    // Writes in pieces no larger than the endpoint's max packet size, each with a
                    // 50 ms timeout; a short write resumes from where it stopped.
                    val bytesToTransfer = Math.min(txEndpoint.maxPacketSize, remainingData)
                    val transferredBytes =
                        usbConnection.bulkTransfer(txEndpoint, completeData, txOffset, bytesToTransfer, 50)
                    // A negative count means the transfer failed, which aborts the branch before
                    // any read is attempted.
                    if (transferredBytes < 0) {
                        throw UsbWriteFailed
                    }
                    txOffset += transferredBytes
                    remainingData -= transferredBytes
                }
                val eofResponse = ByteArray(64)
                val responseBuffer = ByteBuffer.allocate(64)
                val rxEndpoint = device.inEndpoint
                val usbRequest: UsbRequest = LedgerUsbRequest()
                // If the request cannot be initialized, it is closed and Errors.fail is called;
                // the branch then returns null unless Errors.fail throws.
                if (usbRequest.initialize(usbConnection, rxEndpoint)) {
                    val responseStream = ByteArrayOutputStream()
                    receive@ while (true) {
                        // The whole buffer is parsed again from the start on every pass, so a
                        // reply is assembled only once all its packets have arrived.
                        val frameData = responseStream.toByteArray()
                        val replyContainer = ByteArrayOutputStream()
                        var reply: ByteArray? = null
                        // try to assemble a complete message from the packets read so far
                        parse@ do {
                            // Fewer than 12 bytes cannot be parsed yet, so another packet is read.
                            if (frameData.size < 12) {
                                break@parse
                            }
                            if (frameData[0] != 0.toByte()) {
                                Errors.fail("Invalid channel")
                                break@receive
                            }
                            if (frameData[1] != 1.toByte()) {
                                Errors.fail("Invalid channel")
                                break@receive
                            }
                            if (frameData[2] != 5.toByte()) {
                                Errors.fail("Invalid tag")
                                break@receive
                            }
                            if (frameData[3] != 0.toByte()) {
                                Errors.fail("Invalid sequence")
                                break@receive
                            }
                            if (frameData[4] != 0.toByte()) {
                                Errors.fail("Invalid sequence")
                                break@receive
                            }
                            // The length is unsigned big-endian, which is why each byte is masked
                            // with 0xff before shifting.
                            val messageLength = ((frameData[5].toInt() and 0xff) shl 8) or (frameData[6].toInt() and 0xff)
                            // This is a quick lower bound; the exact check happens chunk by chunk
                            // below, and falling short of either means another read is needed.
                            if (frameData.size < messageLength + 7) {
                                break@parse
                            }
                            val firstChunk = Math.min(messageLength, 57)
                            replyContainer.write(frameData, 7, firstChunk)
                            var frameOffset = firstChunk + 7
                            var sequence = 0
                            while (true) {
                                if (replyContainer.size() == messageLength) {
                                    reply = replyContainer.toByteArray()
                                    break@parse
                                }
                                // Continuation packets are numbered from 1, matching the counter
                                // the sender started at.
                                sequence++
                                if (frameOffset == frameData.size) {
                                    break@parse
                                }
                                if (frameData[frameOffset] != 0.toByte()) {
                                    Errors.fail("Invalid channel")
                                    break@receive
                                }
                                if (frameData[frameOffset + 1] != 1.toByte()) {
                                    Errors.fail("Invalid channel")
                                    break@receive
                                }
                                if (frameData[frameOffset + 2] != 5.toByte()) {
                                    Errors.fail("Invalid tag")
                                    break@receive
                                }
                                // The stored byte is signed, so a sequence low byte of 128 or more
                                // would not compare equal to the unsigned value.
                                if (frameData[frameOffset + 3].toInt() != (sequence shr 8)) {
                                    Errors.fail("Invalid sequence")
                                    break@receive
                                }
                                if (frameData[frameOffset + 4].toInt() != (sequence and 0xff)) {
                                    Errors.fail("Invalid sequence")
                                    break@receive
                                }
                                frameOffset += 5
                                val chunk = Math.min(messageLength - replyContainer.size(), 59)
                                // A partial chunk means the next packet is still missing, so
                                // parsing stops and waits for another read.
                                if (chunk > frameData.size - frameOffset) {
                                    break@parse
                                }
                                replyContainer.write(frameData, frameOffset, chunk)
                                frameOffset += chunk
                            }
                        } while (false)
                        // With no full reply yet, one 64-byte read is queued, waited on and
                        // appended to the buffer before parsing again.
                        if (reply == null) {
                            responseBuffer.clear()
                            // A failed queue closes the request before throwing, so the request is
                            // not left open.
                            if (!usbRequest.queue(responseBuffer)) {
                                usbRequest.close()
                                throw UsbQueueFailed
                            }
                            // requestWait blocks this thread until a queued request completes, and
                            // the buffer is then read from its start.
                            usbConnection.requestWait()
                            responseBuffer.rewind()
                            responseBuffer.get(eofResponse, 0, 64)
                            responseStream.write(eofResponse, 0, 64)
                            continue
                        }
                        // The request is closed before the reassembled message is returned;
                        // headers and padding are not part of the reply.
                        usbRequest.close()
                        return reply
                    }
                } else {
                    usbRequest.close()
                    Errors.fail("Failed to initialize UsbRequest")
                }
                return null
            }

            22 -> {
                result.getOrThrow()
                (payload as BarcodeScanner).setFormats((argument as ScannerOptions).formats)
                return Unit
            }

            23 -> {
                val repository = (argument as AddressScreenModel).balances
                // The payload is the Pair from the invocation value, holding the address first and
                // the load policy second.
                val inputPair = payload as Pair<*, *>
                result.getOrThrow()
                val address = inputPair.first as String
                val policy = inputPair.second as LoadPolicy
                when (policy.ordinal) {
                    0 -> {
                        // Policy ordinal 0 observes the address with the flag false, and ordinal 2
                        // with the flag true.
                        return repository.observe(address, false)
                    }

                    1 -> {
                        // The flow body runs on Dispatchers.IO through flowOn, while collectors
                        // keep their own context, and its output is wrapped as a MappedFlow.
                        val flow = flow(
                            BalanceLoadLambda(repository, address, true, true, null)
                                as suspend FlowCollector<Any?>.() -> Unit
                        ).flowOn(Dispatchers.IO)
                        return MappedFlow(flow, 25.toByte())
                    }

                    2 -> {
                        return repository.observe(address, true)
                    }

                    else -> {
                        WhenBranches.fail()
                        return null
                    }
                }
            }

            24 -> {
                result.getOrThrow()
                val selectedToken = argument as MutableState<Boolean>
                // The prompt opens only while the state is false.
                if (!selectedToken.value) {
                    (payload as PromptController).open()
                }
                return Unit
            }

            else -> {
                result.getOrThrow()
                val selectionState =
                    (payload as ResultStore).results.remove("withdraw_token_selection_result") as MutableState<*>?
                val entity = selectionState?.let { it.value as TokenEntity }
                // A missing result, or one whose value is null, sends no action.
                if (entity != null) {
                    (argument as WithdrawViewModel).sendAction(TokenSelectedAction(entity))
                }
                return Unit
            }
        }
    }
}
