/*
 * Packs several unrelated roles into one class: a menu presenter callback for a toolbar action
 * bar, a comma-separated number writer, a biometric prompt gate, an RSA block engine, a camera
 * availability check, a text writer for TaggedHolder2 buffers, a WalletConnect sign delegate that
 * forwards to a WalletKit delegate, and a log sender. Each constructor stores the object for one
 * role in the untyped owner, and each method casts owner to the type it needs. A method therefore
 * works only on an instance built by the matching constructor; any other owner makes the cast
 * throw. The passMenuToOwner flag is shared by all roles, and its meaning changes with the role.
 * The kind byte is read only by toString.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.ActionMenuView
import com.walletconnect.sign.client.SignClient
import com.valtatix.walletkit.client.WalletKit
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.math.BigInteger
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.biometric.BiometricPrompt

class WalletDelegateAdapter : ByteWriter, MenuPresenterCallback, SignClient.WalletDelegate {
    // Selects which of the merged roles this instance plays.
    @JvmField val kind: Byte
    /**
     * Means different things per role: a re-entry guard while a menu closes, a first-item marker
     * for write, an in-progress marker for authenticate, the encryption direction for the RSA
     * block sizes, a skip switch for the camera checks and send, and the success flag of a result
     * instance.
     */
    @JvmField var passMenuToOwner: Boolean = false
    /**
     * Every role method casts this to its own type, so it must hold the object the matching
     * constructor stored.
     */
    @JvmField var owner: Any? = null

    /**
     * Camera role (kind 3): records which lenses the device has and the selector allows, for later
     * use by validateCameras and losesRequiredLens.
     */
    constructor(context: Context, selector: LensSelector?) {
        kind = 3
        val sdk = Build.VERSION.SDK_INT
        // True only on API 34 or later with a nonzero device id; when set, both camera checks are
        // skipped.
        passMenuToOwner = sdk >= 34 && DeviceCompat.deviceId(context) != 0
        val packageManager = context.packageManager
        val lensFacing = selector?.lensFacing()
        val hasBack = packageManager.hasSystemFeature("android.hardware.camera")
        val hasFront = packageManager.hasSystemFeature("android.hardware.camera.front")
        // A lens counts only if the device reports the feature and the selector either gives no
        // facing or asks for that lens. For example, lensFacing 0 with both features present gives
        // back false and front true.
        val backAvailable = hasBack && (lensFacing == null || lensFacing == 1)
        val frontAvailable = hasFront && (lensFacing == null || lensFacing == 0)
        owner = CameraAvailability(backAvailable, frontAvailable)
    }

    /**
     * Here the flag starts true; the next constructor lets the caller choose it.
     */
    constructor(owner: Any?, kind: Byte) {
        this.kind = kind
        this.owner = owner
        passMenuToOwner = true
    }

    constructor(owner: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        this.owner = owner
        passMenuToOwner = flag
    }

    /**
     * Result-style instance (kind 0): the flag reports success and owner keeps the cause; SUCCESS
     * and both failure factories build through here.
     */
    constructor(flag: Boolean, message: String?, cause: Exception?) {
        kind = 0
        passMenuToOwner = flag
        owner = cause
    }

    /**
     * Any nonzero flag turns the boolean on.
     */
    constructor(config: FeatureConfig, flag: Int) {
        kind = 11
        owner = config
        passMenuToOwner = flag != 0
    }

    /**
     * Leaves owner null and the flag false, so only methods that cast nothing can run on such an
     * instance.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(actionBar: ToolbarActionBar) {
        kind = 10
        owner = actionBar
    }

    constructor(source: DataSource, flag: Boolean) {
        kind = 8
        owner = source
        passMenuToOwner = flag
    }

    /**
     * Forwards the opening to the action bar's window callback and always reports that it was
     * handled.
     */
    override fun onMenuOpen(menu: MenuBuilder): Boolean {
        (owner as ToolbarActionBar).mWindowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * The flag acts as a re-entry guard: a call that arrives while a close is already being
     * handled returns at once, without hiding menus or notifying the callback again.
     */
    override fun onMenuClosing(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val actionBar = owner as ToolbarActionBar
        if (passMenuToOwner) return
        passMenuToOwner = true
        // Hides the overflow menu first, then dismisses the action-button popup only if it is
        // showing, before the window callback is told that the panel closed.
        val menuView: ActionMenuView? = actionBar.mDecorToolbar.mToolbar.mMenuView
        if (menuView != null) {
            val presenter = menuView.mPresenter
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup = presenter.mActionButtonPopup
                if (popup != null && popup.isShowing()) {
                    popup.mPopup.dismiss()
                }
            }
        }
        actionBar.mWindowCallback.onPanelClosed(108, menu)
        // Clearing the guard lets the next menu close run in full.
        passMenuToOwner = false
    }

    /**
     * The flag marks the first item, which gets no separator. With the flag initially true,
     * writing 1, 2 and 3 gives "1, 2, 3".
     */
    override fun write(source: ValueSource, value: Int) {
        val builder = owner as StringBuilder
        if (passMenuToOwner) {
            passMenuToOwner = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    /**
     * Owner must be the foreground RootActivity; a null owner means no prompt can be shown and is
     * reported as an exception.
     */
    @Throws(BiometricException::class)
    fun checkBiometricAvailability() {
        val activity = owner as RootActivity?
            ?: throw BiometricException("Cannot display biometric prompt when the app is not in the foreground", 1)
        // Only a status outside -2, -1, 1, 11, 12 and 15 returns normally. For example, 0 returns,
        // while 1 and 12 both reach the final no-hardware exception.
        val status = BiometricPromptHelper.manager(activity).canAuthenticate(15)
        if (status == -2) {
            throw BiometricException("Biometric authentication is unsupported", 1)
        }
        if (status == -1) {
            throw BiometricException("Biometric authentication status is unknown", 1)
        }
        if (status != 1) {
            if (status == 15) {
                throw BiometricException("An update is required before the biometrics can be used", 1)
            }
            if (status == 11) {
                throw BiometricException("No biometrics are currently enrolled", 1)
            }
            if (status != 12) {
                return
            }
        }
        throw BiometricException(
            "No hardware available for biometric authentication. Use expo-local-authentication to check if the device supports it",
            1
        )
    }

    /**
     * Without requireAuthentication the cipher is returned untouched and no prompt appears.
     * Otherwise the flag blocks a second authentication while one is running, and the finally
     * block clears it even when the prompt or the checks throw.
     */
    @Throws(BiometricException::class)
    suspend fun authenticate(cipher: Cipher, requireAuthentication: Boolean, title: String): Cipher {
        if (!requireAuthentication) {
            return cipher
        }
        if (passMenuToOwner) {
            throw BiometricException("Authentication is already in progress", 1)
        }
        passMenuToOwner = true
        try {
        checkBiometricAvailability()
        val activity = owner as RootActivity?
            ?: throw BiometricException("Cannot display biometric prompt when the app is not in the foreground", 1)
        val prompt = BiometricPromptHelper(activity, title)
        // The prompt runs on the main dispatcher, immediately if already on it, and this instance
        // is handed to it.
        val result: BiometricPrompt.AuthenticationResult = withContext(Dispatchers.Main.immediate) {
            prompt.authenticate(cipher, this@WalletDelegateAdapter)
        }
        // The usable cipher is the one inside the result's crypto object, not the one passed in; a
        // missing one becomes an exception.
        return result.cryptoObject?.cipher
            ?: throw BiometricException("Couldn't get cipher from authentication result", 1)
        } finally {
            passMenuToOwner = false
        }
    }

    /**
     * Byte length of the modulus is bits rounded up to whole bytes; for encryption the input is
     * one byte shorter, so any input stays below the modulus. A 2048-bit modulus gives 256 bytes:
     * an input of 255 when encrypting and 256 when decrypting.
     */
    fun inputBlockSize(): Int {
        val bitLength = (owner as RsaKeyParams).modulus.bitLength()
        val forEncryption = passMenuToOwner
        val size = (bitLength + 7) / 8
        return if (forEncryption) size - 1 else size
    }

    /**
     * Mirror of inputBlockSize: with a 2048-bit modulus, output is 256 bytes when encrypting and
     * 255 when decrypting.
     */
    fun outputBlockSize(): Int {
        val bitLength = (owner as RsaKeyParams).modulus.bitLength()
        val forEncryption = passMenuToOwner
        val size = (bitLength + 7) / 8
        return if (forEncryption) size else size - 1
    }

    /**
     * Offers a handler only when the flag is set; otherwise there is no authenticate callback at
     * all.
     */
    override val onSessionAuthenticate: ((SignSessionAuthenticate, SignVerifyContext) -> Unit)?
        get() = if (passMenuToOwner) {
            SendDappPositiveEventCommand(owner as WalletKit.WalletDelegate, 20)
        } else null

    /** Returns true when removing the given cameras takes away a lens that was selectable before. */
    fun losesRequiredLens(cameras: LinkedHashSet<CameraHandle>, removedIds: Set<CameraIdentifier>): Boolean {
        // The check runs only when the flag is clear and at least one lens is available; otherwise
        // the answer is false.
        val availability = owner as CameraAvailability
        val hasFront = availability.hasFrontCamera
        val hasBack = availability.hasBackCamera
        if (!passMenuToOwner && (hasBack || hasFront)) {
            val backSelectable = canSelect(cameras, LensSelector.BACK)
            val frontSelectable = canSelect(cameras, LensSelector.FRONT)
            // Cameras are removed by matching their info id against the ids of removedIds.
            val ids = removedIds.map { it.id() }.toSet()
            val remaining = cameras.filter { !ids.contains(it.cameraInfo().id()) }.toSet()
            val backRemaining = canSelect(remaining, LensSelector.BACK)
            val frontRemaining = canSelect(remaining, LensSelector.FRONT)
            // A lens counts only if it is available, was selectable before the removal and no
            // longer is. For example, with a back lens available and a single back camera that is
            // being removed, the back lens becomes unselectable and the result is true.
            if ((hasBack && backSelectable && !backRemaining) || (hasFront && frontSelectable && !frontRemaining)) {
                return true
            }
        }
        return false
    }

    /**
     * Clears the first-item marker, so the next write is preceded by ", ".
     */
    fun nextItem() {
        passMenuToOwner = false
    }

    /**
     * Bytes, ints and shorts are widened to long and written in decimal, like writeLong.
     */
    fun writeByte(value: Byte) {
        (owner as TaggedHolder2).install(value.toLong().toString())
    }

    /**
     * Appends the raw character with no quoting or escaping, after reserving one slot at the
     * current size.
     */
    fun writeChar(value: Char) {
        val buffer = owner as TaggedHolder2
        buffer.ensureCapacity(buffer.size, 1)
        buffer.array[buffer.size++] = value
    }

    fun writeInt(value: Int) {
        (owner as TaggedHolder2).install(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (owner as TaggedHolder2).install(value.toString())
    }

    fun writeString(value: String) {
        (owner as TaggedHolder2).install(value)
    }

    /**
     * A null reason stays null. A closed or failed reason is rebuilt as the wallet-side type, and
     * any other reason type throws NoWhenBranchMatchedException.
     */
    override fun onConnectionStateChange(state: SignConnectionState) {
        val delegate = owner as WalletKit.WalletDelegate
        val isAvailable = state.isAvailable
        val reason = state.reason
        val walletReason: ConnectionReason? = if (reason != null) {
            when (reason) {
                is SignConnectionClosed -> ConnectionClosed(reason.message)
                is SignConnectionFailed -> ConnectionFailed(reason.throwable)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            null
        }
        delegate.onConnectionStateChange(ConnectionState(isAvailable, walletReason))
    }

    /**
     * The remaining callbacks repack each sign event into its WalletKit counterpart with the same
     * fields and forward it to the delegate owner.
     */
    override fun onError(error: SignError) {
        (owner as WalletKit.WalletDelegate).onError(ErrorEvent(error.throwable))
    }

    override fun onProposalExpired(proposal: SignExpiredProposal) {
        (owner as WalletKit.WalletDelegate).onProposalExpired(ExpiredProposal(proposal.pairingTopic, proposal.proposerPublicKey))
    }

    override fun onRequestExpired(request: SignExpiredRequest) {
        (owner as WalletKit.WalletDelegate).onRequestExpired(ExpiredRequest(request.topic, request.id))
    }

    /**
     * Only a successful deletion is forwarded; any other deletion result throws
     * NoWhenBranchMatchedException.
     */
    override fun onSessionDelete(deletedSession: SignSessionDelete) {
        val delegate = owner as WalletKit.WalletDelegate
        if (deletedSession is SignSessionDeleteSuccess) {
            delegate.onSessionDelete(TopicResult(deletedSession.topic, deletedSession.result))
            return
        }
        throw NoWhenBranchMatchedException()
    }

    override fun onSessionExtend(session: SignSession) {
        (owner as WalletKit.WalletDelegate).onSessionExtend(MapConverters.toSession(session))
    }

    override fun onSessionProposal(sessionProposal: SignSessionProposal, verifyContext: SignVerifyContext) {
        val delegate = owner as WalletKit.WalletDelegate
        val requests = sessionProposal.requests
        // Without requests the proposal carries null; otherwise each authentication entry becomes
        // one PayloadParams, with a null type replaced before building it.
        val walletRequests = if (requests != null) {
            val params = requests.authentication.map { item ->
                val type = item.type ?: ""
                PayloadParams(
                    item.chains,
                    item.domain,
                    item.nonce,
                    item.aud,
                    type,
                    item.iat,
                    item.nbf,
                    item.exp,
                    item.statement,
                    item.requestId,
                    item.resources,
                    item.signatureTypes
                )
            }
            ProposalRequests(params)
        } else {
            null
        }
        delegate.onSessionProposal(
            SessionProposal2(
                sessionProposal.pairingTopic,
                sessionProposal.name,
                sessionProposal.description,
                sessionProposal.url,
                sessionProposal.icons,
                sessionProposal.redirect,
                MapConverters.toProposalNamespaces(sessionProposal.requiredNamespaces),
                MapConverters.toProposalNamespaces(sessionProposal.optionalNamespaces),
                sessionProposal.properties,
                sessionProposal.proposerPublicKey,
                sessionProposal.relayProtocol,
                sessionProposal.relayData,
                sessionProposal.scopedProperties,
                walletRequests
            ),
            MapConverters.toVerifyContext(verifyContext)
        )
    }

    /**
     * The inner request's id, method and params are repacked into a JsonRpcRequest beside the
     * topic, chain and peer metadata.
     */
    override fun onSessionRequest(sessionRequest: SignSessionRequest, verifyContext: SignVerifyContext) {
        val delegate = owner as WalletKit.WalletDelegate
        val request = sessionRequest.request
        delegate.onSessionRequest(
            SessionRequest(
                sessionRequest.topic,
                sessionRequest.chainId,
                sessionRequest.peerMetaData,
                JsonRpcRequest(request.id, request.method, request.params)
            ),
            MapConverters.toVerifyContext(verifyContext)
        )
    }

    override fun onSessionSettleResponse(settleSessionResponse: SignSettleResponse) {
        val delegate = owner as WalletKit.WalletDelegate
        // A settled session is converted through MapConverters, and an error keeps only its
        // message; any other type throws.
        val response: SessionResult3 = when (settleSessionResponse) {
            is SignSettleResult -> SessionResult(MapConverters.toSession(settleSessionResponse.session))
            is SignSettleError -> ErrorResult3(settleSessionResponse.errorMessage)
            else -> throw NoWhenBranchMatchedException()
        }
        delegate.onSessionSettleResponse(response)
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: SignUpdateResponse) {
        val delegate = owner as WalletKit.WalletDelegate
        // A successful update keeps its topic and converted namespaces, an error keeps its
        // message, and any other type throws.
        val response: SessionUpdateResponse = when (sessionUpdateResponse) {
            is SignUpdateResult -> UpdateResult(
                sessionUpdateResponse.sessionTopic,
                MapConverters.toNamespaces(sessionUpdateResponse.namespaces)
            )
            is SignUpdateError -> UpdateError(sessionUpdateResponse.errorMessage)
            else -> throw NoWhenBranchMatchedException()
        }
        delegate.onSessionUpdateResponse(response)
    }

    fun writeShort(value: Short) {
        (owner as TaggedHolder2).install(value.toLong().toString())
    }

    /** Writes the string in double quotes, escaping characters that need it. */
    fun writeQuoted(value: String) {
        // Fast path: reserve room for the text plus two quotes, copy the whole string after the
        // opening quote, and scan it. If nothing needs escaping, only the closing quote is added.
        val buffer = owner as TaggedHolder2
        buffer.ensureCapacity(buffer.size, value.length + 2)
        val chars = buffer.array
        val start = buffer.size
        val contentStart = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, contentStart, 0, length)
        val end = length + contentStart
        var position = contentStart
        while (position < end) {
            val ch = chars[position]
            // A character needs escaping if it is a control character up to U+001F, a double quote
            // or a backslash.
            if (ch > '\u001f' && ch != '"' && ch != '\\') {
                position++
                continue
            }
            // Slow path: rewrite the rest of the string with escapes.
            val sourceLength = value.length
            // Restarts from the offending character's source index and overwrites the copied tail
            // in place. For value a"b at size 0, the copy fills slots 1 to 3, the scan stops at
            // slot 2, and the loop resumes at source index 1.
            for (index in position - contentStart until sourceLength) {
                buffer.ensureCapacity(position, 2)
                val current = value[index]
                val markers = JsonEscapes.escapeMarkers
                // Characters beyond the marker table, or with marker 0, are copied as is. Marker 1
                // writes the full escape string from the table, and any other marker writes a
                // backslash followed by the marker as a character.
                if (current.code < markers.size) {
                    val marker = markers[current.code]
                    if (marker.toInt() != 0) {
                        if (marker.toInt() == 1) {
                            val escape = JsonEscapes.escapeStrings[current.code]!!
                            buffer.ensureCapacity(position, escape.length)
                            escape.toCharArray(buffer.array, position, 0, escape.length)
                            position += escape.length
                            buffer.size = position
                            continue
                        }
                        val array = buffer.array
                        array[position] = '\\'
                        array[position + 1] = marker.toInt().toChar()
                        position += 2
                        buffer.size = position
                        continue
                    }
                    // Plain characters do not update size here; size is set once after the closing
                    // quote.
                    buffer.array[position++] = current
                } else {
                    buffer.array[position++] = current
                }
            }
            // The closing quote goes right after the last written character, and size is set past
            // it.
            buffer.ensureCapacity(position, 1)
            buffer.array[position] = '"'
            buffer.size = position + 1
            return
        }
        chars[end] = '"'
        buffer.size = end + 1
    }

    fun processBlock(input: BigInteger): BigInteger {
        val key = owner as RsaKeyParams
        // The CRT path is taken only for CRT keys that have a public exponent, or when the
        // no_lenstra_check override is set; each part is validated first.
        if (key is RsaCrtKeyParams) {
            val publicExponent = key.publicExponent
            if (publicExponent != null || BcProperties.isOverrideSet("org.bouncycastle.rsa.no_lenstra_check")) {
                val p = key.p
                key.checkValue(p)
                val q = key.q
                key.checkValue(q)
                val dP = key.dP
                key.checkValue(dP)
                val dQ = key.dQ
                key.checkValue(dQ)
                val qInv = key.qInv
                key.checkValue(qInv)
                // Chinese remainder theorem
                val mP = input.remainder(p).modPow(dP, p)
                val mQ = input.remainder(q).modPow(dQ, q)
                // Recombines the halves as ((mP - mQ) * qInv mod p) * q + mQ. With p=5, q=11,
                // dP=3, dQ=7, qInv=1 and input 2: mP=3, mQ=7, and the result is (1)*11+7=18, which
                // equals 2^27 mod 55.
                val result = mP.subtract(mQ).multiply(qInv).mod(p).multiply(q).add(mQ)
                // Re-applies the public exponent and requires the original input back, so a wrong
                // CRT result throws instead of being returned. With no public exponent this check
                // is skipped.
                if (publicExponent != null && result.modPow(publicExponent, key.modulus) != input) {
                    throw IllegalStateException("RSA engine faulty decryption/signing detected")
                }
                return result
            }
            // A CRT key without a public exponent and without the override validates its exponent,
            // then uses the plain path below.
            val current = owner as RsaKeyParams
            current.checkValue(current.exponent)
        }
        val current = owner as RsaKeyParams
        val exponent = current.exponent
        current.checkValue(exponent)
        // Plain path: a single modPow of the input with the key's exponent over the full modulus.
        return input.modPow(exponent, (owner as RsaKeyParams).modulus)
    }

    /**
     * These formatting hooks emit nothing, so written text gets no indentation or spacing.
     */
    fun indent() {}

    fun unIndent() {}

    /**
     * Kind 5 shows FALL_THROUGH when the flag is set, and owner's text otherwise. Kind 9 decodes
     * the second long: bits 56 to 61 as a number, bit 62 as first and bit 63 as final. For
     * example, 0xC500000000000000 gives "5 first: true, final: true".
     */
    override fun toString(): String = when (kind.toInt()) {
        5 -> if (passMenuToOwner) "FALL_THROUGH" else owner.toString()
        9 -> (owner as LongArray).let {
            "${(it[1] ushr 56 and 0x3fL).toInt()} first: ${(it[1] and 0x4000000000000000L) != 0L}, final: ${(it[1] and Long.MIN_VALUE) != 0L}"
        }
        else -> super.toString()
    }

    /**
     * When the flag is set, nothing is selected and the method returns. Otherwise each available
     * lens must be selectable; the first failure is kept, a later one is dropped, and the
     * exception carries the camera count.
     */
    @Throws(CameraValidationException::class)
    fun validateCameras(source: CameraSource) {
        val availability = owner as CameraAvailability
        if (passMenuToOwner) {
            source.cameras().size
            return
        }
        Build.DEVICE
        var failure: RuntimeException? = null
        if (availability.hasBackCamera) {
            try {
                LensSelector.BACK.select(source.cameras())
            } catch (e: RuntimeException) {
                failure = e
            }
        }
        if (availability.hasFrontCamera) {
            try {
                LensSelector.FRONT.select(source.cameras())
            } catch (e: RuntimeException) {
                if (failure == null) {
                    failure = e
                }
            }
        }
        val error = failure
        if (error != null) {
            throw CameraValidationException(source.cameras().size, error)
        }
    }

    fun space() {}

    /**
     * When the flag is set, nothing is scheduled. Otherwise the payload is scheduled at default
     * priority, and any throwable from scheduling is swallowed.
     */
    fun send(payload: LogPayload) {
        if (passMenuToOwner) {
            LogConfig.level
            return
        }
        try {
            (owner as EventTransport).schedule(TransportEvent(payload, Priority.DEFAULT, null), ScheduleCallback(25))
        } catch (e: Throwable) {
            LogConfig.level
        }
    }

    companion object {
        /**
         * One shared success instance, with the flag true and no cause.
         */
        @JvmField
        val SUCCESS = WalletDelegateAdapter(true, null, null)

        /**
         * Tries the selection on a copy of the set. Only IllegalArgumentException counts as not
         * selectable; other exceptions propagate to the caller.
         */
        @JvmStatic
        fun canSelect(cameras: Set<CameraHandle>, selector: LensSelector): Boolean {
            return try {
                selector.select(LinkedHashSet(cameras))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        /**
         * Failure results carry the flag false; the message is not kept on the instance, only the
         * cause in the second form.
         */
        @JvmStatic
        fun failure(message: String): WalletDelegateAdapter = WalletDelegateAdapter(false, message, null)

        @JvmStatic
        fun failure(message: String, cause: Exception): WalletDelegateAdapter = WalletDelegateAdapter(false, message, cause)
    }
}
