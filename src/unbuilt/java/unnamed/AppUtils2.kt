/*
 * Holds three groups of top-level functions: Compose helpers that draw a label, two row wrappers,
 * a same-day time cell, a connection action cell and a coloured status dot; helpers that read or
 * rebuild the pending payload of a SignRequest; and a decoder that turns a private key info holder
 * into a key parameter object. The composables read theme and Android context from composition
 * locals and pass derived values on to other composables. The SignRequest helpers expect the
 * request state to be a PendingState and work on the last item of its payload. The key decoder
 * tests the algorithm OID against a chain of identifiers and lookup tables and returns from the
 * first branch that matches, so the order of the checks decides which decoding applies. Unknown
 * OIDs, unsupported versions and malformed data are reported through ErrorLogger or Failures and
 * give null.
 */
package unnamed
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import unnamed.SignablePayload as LoadItem

import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.IOException
import java.security.AccessController
import java.security.spec.AlgorithmParameterSpec
import java.text.DateFormat
import java.util.Arrays
import java.util.UUID

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import unnamed.ListCellPosition as TextStyleDefaults
import com.peldevex.tonkeeper.R
/**
 * Zero-length array of nullable Class references; because it has no slots, a single instance can
 * be shared by every caller.
 */
val EMPTY_CLASSES = arrayOfNulls<Class<*>>(0)

/**
 * Zero-length array of nullable objects, shared the same way as EMPTY_CLASSES.
 */
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@Composable
fun displayLabel(@StringRes labelRes: Int) {
    // Reads the primary text colour and the label2 typography from the current theme locals, so
    // this can only run inside a composition; the resource id is resolved through localizedString
    // before it is drawn.
    LabelText(localizedString(labelRes), color = ThemeDefaults.defaultStyle.current.textColors.primary, style = AppTheme.localTypography.current.label2)
}

@Composable
fun composeItem(item: SubscriptionController, content: ComposableContent) = DrawPlaceholder(item, content)

@Composable
fun composeRow(work: PendingWork, composableData: ComposableContent) = DrawStatusRow(work, composableData)

@Composable
fun dayTimeLabel(activity: LedgerActivity, textStyle: TextStyleDefaults) {
    val context = LocalAndroidContext.current
    // The formatted text is remembered against the timestamp and the context, so the formatting is
    // redone only when one of them changes. The current time is read once, at that moment.
    // formatSameDayTime shows only the time when the timestamp falls on the same day as now, and
    // otherwise shows the date. A label first drawn before midnight therefore keeps its time-only
    // form until a key changes.
    val text = remember(activity.timestamp, context) { DateUtils.formatSameDayTime(activity.timestamp, System.currentTimeMillis(),
        DateFormat.SHORT, DateFormat.SHORT).toString() }
    // The caller's position value places the cell in its list; the activity and the preformatted
    // text are drawn together by ActivityTime.
    ModalSheet.cell(position = textStyle) { ActivityTime(activity, text) }
}

@Composable
fun connectionAction(
    busyStatus: BusyStatus?,
    onConnect: () -> Unit,
    onSettings: () -> Unit,
) {
    val context = LocalAndroidContext.current
    val conIntent = PrimaryActionButton
    val busyIntent = DisabledButton
    val localIntent = SecondaryActionButton
    // Maps the busy status to a button kind. A BusyState for the Connect operation maps to the
    // secondary button, and any other BusyState maps to the disabled button. Every failure kind
    // maps to the primary button. The three system problems map to an OpenAction that carries a
    // system action and the string resource for its label. Idle and a null status map to no button
    // at all.
    val status = when (busyStatus) {
        null -> null
        is BusyState -> if (busyStatus.purpose == AccountOperation.Connect) localIntent else busyIntent
        is BusyFailure, ConnectionLost, TimedOut, DeviceBusy, Rejected, Cancelled -> conIntent
        BluetoothDisabled -> OpenAction(SystemAction.EnableBluetooth, R.string.txActionEnableBluetooth)
        PermissionDenied -> OpenAction(SystemAction.OpenAppSettings, R.string.onboarding_app_launch_go_to_settings_action)
        LocationDisabled -> OpenAction(SystemAction.EnableLocation, R.string.ledger_enable_location)
        Idle -> null
    }
    // The action is chosen by matching the derived status against the same button objects assigned
    // above. The primary button calls onConnect, the secondary button calls onSettings, and an
    // OpenAction gets a callback that is built from the context.
    val action: (() -> Unit)? = when (status) {
        conIntent -> onConnect
        localIntent -> onSettings
        is OpenAction -> remember(context, status) {
            ActionCallback(context, status)
        }
        // A disabled button or no button gets no action, so nothing happens on a tap.
        busyIntent, null -> null
        else -> throw NoWhenBranchMatchedException()
    }
    // The raw busy status goes into the content along with the derived action and button kind, so
    // the content can show status text apart from the button.
    ModalSheet.cell(position = TextStyleDefaults.Default) { ConnectionStatusContent(busyStatus, action, status) }
}

@Composable
fun statusIndicator(state: IndicatorState, modifier: Modifier) {
    // A 28 dp box centres a 12 dp circular dot.
    Container(Modifier.size(Dp(28f)), UiConstants.center) {
        val dotModifier = Modifier.size(Dp(12f))
        // the dot color follows the position of the state in its enum
        val color = when (state.ordinal) {
            // For example, a state whose ordinal is 1 gets the primary text colour. Reordering the
            // enum constants changes which colour each state gets, and a fourth constant reaches
            // the throwing branch.
            0 -> ThemeDefaults.defaultStyle.current.textColors.secondary
            1 -> ThemeDefaults.defaultStyle.current.textColors.primary
            2 -> ThemeDefaults.defaultStyle.current.accentColors.tertiary
            else -> throw NoWhenBranchMatchedException()
        }
        // The dot's colour comes from the ordinal mapping above and is drawn on a circle shape.
        Container(BackgroundModifiers.background(dotModifier, color, ShapeDefaults.circle))
    }
}

/**
 * Only a PendingState carries a payload. Its payload is resolved for the given account. A
 * resolution error is rethrown after being cast to TransferException. A value that is not a
 * Transfer is handed to Failures.illegalState. Every other state is reported through
 * Failures.illegalArgument and gives null.
 */
fun getTransfer(request: SignRequest, accountId: AccountId): Transfer? =
    when (val loadingState = request.state) {
        is PendingState -> {
            val payload = loadingState.payload.resolve(accountId)
            when (val error = payload.error) {
                // When the resolved value is not a Transfer, whatever Failures.illegalState
                // returns becomes the result.
                null -> payload.value as? Transfer ?:
                    Failures.illegalState("Transfer operation does not bind to a " +
                            "transfer")
                else -> throw error as TransferException
            }
        }
        else -> {
            Failures.illegalArgument("${loadingState::class.simpleName} is no transfer")
            null
        }
    }

/**
 * Builds a copy of the request whose payload holds one item with a fresh random id. The request
 * state must be a PendingState; any other state fails the cast with ClassCastException.
 */
fun withRandomId(request: SignRequest, recipient: Recipient): SignRequest {
    val loadingState = request.state as PendingState
    val items = loadingState.payload.items
    // Only the body of the last item is kept. An empty item list makes last() throw
    // NoSuchElementException.
    val body = items.last().body

    // The single new item has id "0", kind Main, the kept body, the value 1, no fifth value, and
    // the given recipient. getRecipient later reads the recipient back from this last item.
    val message = LoadItem(0.toString(), ItemKind.Main, body, 1, null, recipient)

    // A new UUID is drawn on each call, so two calls on the same request give payloads with
    // different ids.
    val signedPayload = SignPayload.create(
        UUID.randomUUID().toString(),
        listOf(message)
    )
    // Comment, confirmation, note and details are carried over from the old state; only the
    // payload is replaced.
    val newState = PendingState(
        signedPayload,
        loadingState.comment,
        loadingState.confirmed,
        loadingState.note,
        loadingState.details,
    )
    // Every other field of the request is copied unchanged, so the new request differs from the
    // old one only in its state.
    return SignRequest(
        request.source,
        newState,
        request.connection,
        request.wallet,
        request.options,
        request.utm,
    )
}

/**
 * Creates private key parameters from a PrivateKeyInfo structure.
 *
 * @param info a PrivateKeyInfo object containing the key material.
 * @return a private key parameters object.
 * @throws IOException on an error decoding the key
 */
@Throws(IOException::class)
fun parsePrivateKeyInfo(info: PrivateKeyInfoHolder?): AsymmetricKeyParameter? {
    // A null holder skips every branch and reaches the report at the end of the function.
    if (info != null) {
        val algorithm = info.algorithm
        val oid = algorithm.oid

        if (oid.matches(PqcOids.mayo))
        {
            // The private key is read as an octet string. The digest name is taken from the
            // algorithm parameters, which are parsed as a tagged pair sequence.
            val privateKey = Asn1Octets.of(info.parsePrivateKey()).octets
            val keyParams = TaggedPairSequence.of(algorithm.parameters)
            return MayoKey(privateKey, Oids.treeDigestName(keyParams))
        }

        if (oid.matches(PqcOids.packedShorts)) {
            val sk = Asn1Octets.of(info.parsePrivateKey()).octets
            // Each pair of bytes becomes one short, read from offset 2*i. A 6-byte key gives 3
            // shorts read at offsets 0, 2 and 4. An odd trailing byte is dropped by the integer
            // division.
            val elen = sk.size/2
            val s = ShortArray(elen)

            for (i in s.indices)
            {
                s[i] = Asn1Helper.readShort(sk, i * 2)
            }

            return ShortKey(s)
        }

        // HSS
        if (oid.matches(HashSigOids.hss))
        {
            var octets = info.privateKeyOctets()
            val len = octets.octets.size
            // anything but a bare 64-byte key may hold nested octets
            if (len != 64)
            {
                // A null result means the octets are not nested, and the outer octets are kept.
                val unwrapped = Oids.unwrapOctets(octets.octets)
                if (unwrapped != null)
                {
                    octets = Asn1Octets.of(unwrapped)
                }
            }
            val data: ByteArray = octets.octets
            val uk = info.publicKey
            if (uk != null)
            {
                val publicKeyBytes = uk.bytes()
                // The first four bytes of the data are skipped before decoding. For example, 68
                // bytes of data pass 64 bytes to HssKey.of.
                val privateKey = HssKey.of(ByteArrays.copyOfRange(data, 4, data.size))
                val publicKey = HssPublic.of(publicKeyBytes)

                val tree: HssTree = privateKey.keys[0]

                // The cached root of the first tree is read while holding the lock of that cache
                // object.
                val publicKeyTree: ByteArray? = synchronized(tree.cache)
                {
                    tree.cache[HssTree.ROOT_KEY] as ByteArray?
                }

                //
                // Validate the recovered public key
                //
                if (publicKeyTree != null
                    && !Arrays.equals(publicKeyTree, ByteArrays.clone(publicKey.rootKey.encoded)))
                {
                    ErrorLogger.error("HSS private key tree cache does not match the public key")
                    return null
                }

                return privateKey
            }
            else
            {
                // Without a public key, the key is decoded with the same four-byte skip but is not
                // checked.
                return HssKey.of(ByteArrays.copyOfRange(data, 4, data.size))
            }
        }

        // Keys in this table come in two forms: a versioned sequence, or a bare octet string that
        // is passed as it is.
        if (Oids.hashTreeParams.containsKey(oid))
        {
            val scheme = Oids.hashTreeParams[oid]

            val asn1 = info.parsePrivateKey()
            if (asn1 is Asn1Sequence) {
                val seq = Asn1Sequence.of(asn1)
                val key = SignedPayloadBuilder()

                key.version = Asn1Integer.of(
                    seq.get(0)
                ).intValue()

                // Only version 0 is decoded, with the public key and the signature at indices 1
                // and 2. Any other version is reported and gives null.
                if (key.version == 0) {
                    key.publicKey = ByteArrays.clone(
                        Asn1Octets.of(
                            seq.get(1)
                        ).octets
                    )

                    key.signature = ByteArrays.clone(
                        Asn1Octets.of(
                            seq.get(2)
                        ).octets
                    )

                    // The optional fourth element is either a ParamsHolder already or a sequence
                    // whose first two octet strings are the seed and the root.
                    if (seq.size() == 4) {
                        var signatureKeys: ParamsHolder? = null
                        val ash = seq.get(3)
                        if (ash is ParamsHolder) {
                            signatureKeys = ash
                        } else if (ash != null) {
                            val ashSeq = Asn1Sequence.of(
                                ash
                            )
                            signatureKeys = ParamsHolder()
                            signatureKeys.seed = ByteArrays.clone(
                                Asn1Octets.of(
                                    ashSeq.get(0)
                                ).octets
                            )
                            signatureKeys.root = ByteArrays.clone(
                                Asn1Octets.of(
                                    ashSeq.get(1)
                                ).octets
                            )
                        }
                        key.signatureKeys = signatureKeys
                    }

                    val signatureKeys = key.signatureKeys
                    // Every byte array is cloned again as it is passed in, so the returned key
                    // holds arrays of its own rather than the builder's fields.
                    return HashTreePrivateKey(
                        scheme,
                        ByteArrays.clone(key.publicKey),
                        ByteArrays.clone(key.signature),
                        ByteArrays.clone(signatureKeys!!.seed),
                        ByteArrays.clone(signatureKeys.root),
                    )
                } else {
                    Failures.illegalArgument("unrecognized version")
                    return null
                }
            } else {
                // The non-sequence form is read as an octet string and passed with the scheme.
                val encoding = Asn1Octets.of(asn1).octets
                return HashTreePrivateKey(scheme, encoding)
            }
        }
        if (Oids.fixedLengthParams.containsKey(oid))
        {
            val keyparams = info.parsePrivateKey()
            val encoding: ByteArray = Asn1Octets.of(keyparams).octets

            val params = Oids.fixedLengthParams[oid]
            val privateKey = PrivateKeyParams(params, true)

            // The decoded length must equal exactly the private key length that the table gives
            // for this OID. A mismatch is reported and gives null.
            if (encoding.size != params.sizes.privateKeyLength)
            {
                Failures.illegalArgument("'privateKey' has invalid length")
                return null
            }

            privateKey.keyBytes = ByteArrays.clone(encoding)

            return privateKey
        }
        if (Oids.encodedParams.containsKey(oid))
        {
            // The octets are passed on with the table parameters, and their length is not checked.
            val keyparams = info.parsePrivateKey()
            val encoding: ByteArray = Asn1Octets.of(keyparams).octets

            val params = Oids.encodedParams[oid]

            return EncodedPrivateKey(params, encoding)
        }
        if (Oids.fourPartParams.containsKey(oid))
        {
            val seq = Asn1Sequence.of(
                info.parsePrivateKey()
            )

            val params = Oids.fourPartParams[oid]

            // The sequence must hold at least four octet strings, which are read in order as S,
            // A1, T1 and T2.
            val S = Asn1Octets.of(seq.get(0)).octets
            val A1 = Asn1Octets.of(seq.get(1)).octets
            val T1 = Asn1Octets.of(seq.get(2)).octets
            val T2 = Asn1Octets.of(seq.get(3)).octets

            return FourPartPrivateKey(params, S, A1, T1, T2)
        }
        if (Oids.fivePartParams.containsKey(oid))
        {
            val seq = Asn1Sequence.of(
                info.parsePrivateKey()
            )

            val params = Oids.fivePartParams[oid]

            // Same layout as the four-part form, with five octet strings read in order.
            val encS = Asn1Octets.of(seq.get(0)).octets
            val encS1 = Asn1Octets.of(seq.get(1)).octets
            val encS2 = Asn1Octets.of(seq.get(2)).octets
            val T1 = Asn1Octets.of(seq.get(3)).octets
            val T2 = Asn1Octets.of(seq.get(4)).octets

            return FivePartPrivateKey(params, encS, encS1, encS2, T1, T2)
        }

        if (oid.matches(SigOids.expandedKeyFirst)
            || oid.matches(SigOids.expandedKeySecond)
            || oid.matches(SigOids.expandedKeyThird)
        ) {
            // Decodes two forms: a version-0 sequence of six bit strings at indices 1 to 6, or a
            // bare octet string. Any other form is logged as not supported and gives null.
            val octs = info.parsePrivateKey()
            val params = Oids.expandedParams[oid]

            if (octs is Asn1Sequence) {

                val seq = Asn1Sequence.of(octs)
                val version = Asn1Integer.of(
                    seq.get(0)
                ).intValue()

                if (version != 0) {
                    ErrorLogger.error(
                        "unknown private key version: $version"
                    )
                    return null
                }

                // When the holder carries a public key, a public key is derived from it with the
                // table parameters. Its encoding is stored alongside the key parts; otherwise null
                // is stored.
                val authPubKey = info.publicKey
                if (authPubKey != null) {
                    val pubKeyFromPrivKey =
                        PublicKeyDerivation.fromPublicKey(
                            params, authPubKey,
                        )
                    val A: ByteArray =
                        BitStringValue.of(seq.get(1)).bytes()
                    val Adot: ByteArray =
                        BitStringValue.of(seq.get(2)).bytes()
                    val S: ByteArray =
                        BitStringValue.of(seq.get(3)).bytes()
                    val T1: ByteArray =
                        BitStringValue.of(seq.get(4)).bytes()
                    val T2: ByteArray =
                        BitStringValue.of(seq.get(5)).bytes()
                    val t0: ByteArray =
                        BitStringValue.of(seq.get(6)).bytes()
                    val pubKeyBytes = ByteArrays.clone(pubKeyFromPrivKey.encoded)

                    return ExpandedPrivateKey(
                        params, A, Adot, S, T1, T2, t0, pubKeyBytes,
                    )
                }

                // Same six bit strings as above, without a public key.
                val A: ByteArray =
                    BitStringValue.of(seq.get(1)).bytes()
                val Adot: ByteArray =
                    BitStringValue.of(seq.get(2)).bytes()
                val S: ByteArray =
                    BitStringValue.of(seq.get(3)).bytes()
                val T1: ByteArray =
                    BitStringValue.of(seq.get(4)).bytes()
                val T2: ByteArray =
                    BitStringValue.of(seq.get(5)).bytes()
                val t0: ByteArray =
                    BitStringValue.of(seq.get(6)).bytes()

                return ExpandedPrivateKey(
                    params, A, Adot, S, T1, T2, t0, null,
                )
            } else if (octs is OctetStringType) {
                val encoded1: ByteArray =
                    Asn1Octets.of(octs)
                        .octets

                // For the octet form, the derived public key object itself is passed, not its
                // encoding.
                val authPubKey = info.publicKey
                if (authPubKey != null) {
                    val pubKeyFromPrivKey =
                        PublicKeyDerivation.fromPublicKey(
                            params, authPubKey,
                        )
                    return ExpandedPrivateKey(
                        params, encoded1, pubKeyFromPrivKey,
                    )
                }

                return ExpandedPrivateKey(
                    params, encoded1, null,
                )
            } else {
                ErrorLogger.error(
                    "not supported"
                )
                return null
            }
        }

        if (oid.matches(SigOids.structuredKeyFirst)
            || oid.matches(SigOids.structuredKeySecond)
        ) {
            // The four parts are read through VersionedSequence, and the parameters come from the
            // structuredParams table.
            val ots = VersionedSequence.of(
                info.parsePrivateKey()
            )

            val params = Oids.structuredParams[oid]

            val S1: ByteArray? = ByteArrays.clone(ots.head)
            val S2: ByteArray? = ByteArrays.clone(ots.middle)
            val Xi: ByteArray? = ByteArrays.clone(ots.tail)
            val k  = ots.extra.octets

            return StructuredPrivateKey(params, S1, S2, Xi, k)
        }

        // Same decoding as the branch above, with the third part named eta. Both branches share
        // the structuredParams table.
        if (oid.matches(SigOids.structuredKeyThird)
            || oid.matches(SigOids.structuredKeyFourth)
        ) {
            val ots = VersionedSequence.of(
                info.parsePrivateKey()
            )

            val params = Oids.structuredParams[oid]

            val S1: ByteArray? = ByteArrays.clone(ots.head)
            val S2: ByteArray? = ByteArrays.clone(ots.middle)
            val eta: ByteArray? = ByteArrays.clone(ots.tail)
            val k = ots.extra.octets

            return StructuredPrivateKey(params, S1, S2, eta, k)
        }

        if (Oids.splitParams.containsKey(oid))
        {
            val keyEnc = Asn1Octets.of(info.parsePrivateKey()).octets
            val params = Oids.splitParams[oid]

            // the encoding holds three parts of (bitLength + 7) / 8 bytes each, the last one taking the rest
            val head = ByteArrays.copyOfRange(keyEnc, 0, (params.bitLength.code + 7) / 8)
            val bitLength = params.bitLength
            // For example, a bitLength code of 255 gives (255 + 7) / 8 = 32. The head is then
            // bytes 0 to 32, the middle is bytes 32 to 64, and the tail is bytes 64 to the end.
            val middle = ByteArrays.copyOfRange(keyEnc, (bitLength.code + 7) / 8, (bitLength.code + 7) / 8 * 2)
            val tail = ByteArrays.copyOfRange(keyEnc, (params.bitLength.code + 7) / 8 * 2, keyEnc.size)

            val key = SplitPrivateKey(params, true)
            key.head = ByteArrays.clone(head)
            key.middle = ByteArrays.clone(middle)
            key.tail = ByteArrays.clone(tail)
            return key
        }

        if (Oids.rawParams.containsKey(oid))
        {
            val keyEnc = Asn1Octets.of(info.parsePrivateKey()).octets

            val params = Oids.rawParams[oid]
            // The octets are passed as they are, with no length check.
            return RawPrivateKey(params, keyEnc)
        }

        // XMSS with BDS state
        if (oid.matches(PqcOids.xmss)) {
            var keyPS: SphincsParams? = null
            // The tree height and the digest OID come from the algorithm parameters, and the key
            // state comes from the parsed private key sequence.
            val keyParams = XmssKeyParams.of(algorithm.parameters)
            val treeDigestOid = keyParams.treeDigest.oid
            val privateKey = info.parsePrivateKey()
            if (privateKey != null) {
                val keyC = Asn1Sequence.of(privateKey)
                keyPS = SphincsParams(keyC)
            }
            try {
                val params = XmssParams(keyParams.height, Oids.digestFor(treeDigestOid))
                val keyB = XmssBuilder(params)
                keyB.index = keyPS!!.index
                keyB.secretKeySeed = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.secretKeySeed))
                keyB.secretKeyPrf = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.secretKeyPrf))
                keyB.publicSeed = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.publicSeed))
                keyB.root = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.root))
                // maxIndex is copied only from a key with a nonzero version. A version-0 key keeps
                // the builder's value.
                if (keyPS.version != 0) {
                    keyB.maxIndex = keyPS.maxIndex
                }
                val bdsEnc = ByteArrays.clone(keyPS.bdsState)
                if (bdsEnc != null) {
                    val bds = ByteArrays.clone(keyPS.bdsState)
                    val sks = ByteArrays.clone(keyPS.publicSeed)
                    // The BDS state is optional. It is deserialized as a BdsState, using the
                    // public seed, and then rewrapped with the tree digest OID and -1.
                    val bdsState = XmssUtil.deserialize(bds, BdsState::class.java, sks) as BdsState
                    keyB.bdsState = BdsState(bdsState, treeDigestOid, -1)
                }
                // A builder with no raw key must have both seeds set, or decoding stops with
                // IllegalStateException.
                if (keyB.rawKey == null)
                {
                    if (keyB.publicSeed == null || keyB.secretKeySeed == null)
                    {
                        throw IllegalStateException("publicSeed or secretKeySeed is null")
                    }
                }
                return XmssKey(keyB)
            }
            catch (e: ClassNotFoundException)
            {
                // A ClassNotFoundException from deserializing the state is rethrown wrapped, with
                // its message kept.
                throw Errors.wrap("ClassNotFoundException processing BDS state: " + e.message, e)
            }
        }

        // XMSS MT with BDS state
        if (oid.matches(PqcOids.xmssMt))
        {
            var keyPS: XmssMtParams? = null
            val keyParams = XmssMtKeyParams.of(algorithm.parameters)
            val treeDigestOid = keyParams.treeDigest.oid

            try {
                val privateKey = info.parsePrivateKey()
                if (privateKey != null) {
                    val keyC = Asn1Sequence.of(privateKey)
                    keyPS = XmssMtParams(keyC)
                }
                // The height, the layer count and the digest from the algorithm parameters build
                // the parameter spec; the rest matches the XMSS branch above.
                val height = keyParams.height
                val xmssParameters = XmssMtParamsSpec(height, keyParams.layers, Oids.digestFor(treeDigestOid))
                val keyB = XmssMtBuilder(xmssParameters)
                keyB.index = keyPS!!.index
                keyB.secretKeySeed = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.secretKeySeed))
                keyB.secretKeyPrf = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.secretKeyPrf))
                keyB.publicSeed = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.publicSeed))
                keyB.root = XmssUtil.cloneBytes(ByteArrays.clone(keyPS.root))
                if (keyPS.version != 0) {
                    keyB.maxIndex = keyPS.maxIndex
                }
                val bdsEnc = ByteArrays.clone(keyPS.bdsState)
                if (bdsEnc != null) {
                    val bds = ByteArrays.clone(keyPS.bdsState)
                    val sks = ByteArrays.clone(keyPS.publicSeed)
                    val state = (XmssUtil.deserialize(bds, BdsTreeState::class.java, sks) as BdsTreeState).withDigest(treeDigestOid, -1)
                    // A state whose maxIndex is 0 is replaced with one capped at (1 shl height) -
                    // 1. For a height of 20 the cap is 1048575.
                    if (state.maxIndex == 0L) {
                        keyB.bdsState = BdsTreeState(state, (1L shl height) - 1L)
                    } else {
                        keyB.bdsState = state
                    }
                }
                return XmssMtKey(keyB)
            }
            catch (e: ClassNotFoundException)
            {
                throw Errors.wrap("ClassNotFoundException processing BDS state: " + e.message, e)
            }
        }

        // XMSS
        if (oid.matches(RawXmssOids.xmss))
        {
            // The raw form starts with a 4-byte int that selects the parameters, followed by the
            // tree bytes. Anything shorter than 4 bytes is rejected.
            val keyEnc = Asn1Octets.of(info.parsePrivateKey()).octets
            if (keyEnc.size < 4)
            {
                ErrorLogger.error("XMSS private key data too short")
                return null
            }

            val oidP = Asn1Helper.readInt(keyEnc, 0)
            val params = XmssParams.byOid[oidP]

            if (params != null)
            {
                return try {
                    val keyB = XmssBuilder(params)

                    // For example, 100 bytes of encoding give a 96-byte raw key.
                    val tree = ByteArrays.copyOfRange(keyEnc, 4, keyEnc.size)
                    keyB.rawKey = XmssUtil.cloneBytes(tree)

                    XmssKey(keyB)
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.errorWithPrefix(e.message, "malformed XMSS private key: ")
                    null
                }
            }

            // Reached only when no parameters are registered for the read int, because the other
            // path always returns.
            ErrorLogger.error("unknown XMSS private key OID: $oidP")
            return null
        }

        // XMSS MT
        if (oid.matches(RawXmssOids.xmssMt))
        {
            val keyEnc = Asn1Octets.of(info.parsePrivateKey()).octets
            if (keyEnc.size < 4)
            {
                ErrorLogger.error("XMSSMT private key data too short")
                return null
            }
            val oidP = Asn1Helper.readInt(keyEnc, 0)
            val params = XmssMtParamsSpec.byOid[oidP]

            if (params != null)
            {
                return try {
                    val keyB = XmssMtBuilder(params)
                    keyB.rawKey = XmssUtil.cloneBytes(ByteArrays.copyOfRange(keyEnc, 4, keyEnc.size))
                    // The tree height is set from the looked-up parameters, in addition to the raw
                    // key.
                    keyB.treeHeight = params.height
                    XmssMtKey(keyB)
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.errorWithPrefix(e.message, "malformed XMSSMT private key: ")
                    null
                }
            }

            ErrorLogger.error("unknown XMSSMT private key OID: $oidP")
            return null
        }

        // Here the membership test is made on the constants themselves, with the parsed OID as the
        // argument.
        if (SigOids.seedKeyFirst.matches(oid)
            || SigOids.seedKeySecond.matches(oid)
            || SigOids.seedKeyThird.matches(oid)
            || SigOids.seedKeyFourth.matches(oid)
        ) {
            val octs = info.parsePrivateKey()
            val encoding: ByteArray = Asn1Octets.of(octs).octets

            val params = Oids.seedParams[oid]
            return SeedPrivateKey(params, encoding)
        }

        if (Oids.lookupParams.containsKey(oid))
        {
            val keyparams = info.parsePrivateKey()
            val encoding: ByteArray = Asn1Octets.of(keyparams).octets

            val params = Oids.lookupParams[oid]

            return LookupPrivateKey(params, encoding)
        }

        if (Oids.lengthTaggedParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.lengthTaggedParams[oid]
            // The length passed is the full size of the decoded octets.
            return LengthTaggedPrivateKey(params, keyEnc, keyEnc.size)
        }

        if (Oids.octetParams.containsKey(oid))
        {
            val params = Oids.octetParams[oid]
            // Unlike the branches above and below, the three octet tables read the key with
            // privateKeyOctets and skip parsePrivateKey.
            val keyEnc = info.privateKeyOctets().octets
            return OctetPrivateKey(params, keyEnc)
        }

        if (Oids.directOctetParams.containsKey(oid))
        {
            val params = Oids.directOctetParams[oid]
            val keyEnc = info.privateKeyOctets().octets
            return DirectOctetPrivateKey(params, keyEnc)
        }

        if (Oids.plainOctetParams.containsKey(oid))
        {
            val params = Oids.plainOctetParams[oid]
            val keyEnc = info.privateKeyOctets().octets
            return PlainOctetPrivateKey(params, keyEnc)
        }

        // The remaining table branches share one shape: parse, read as an octet string, and pass
        // the octets with the table parameters to a table-specific key type.
        if (Oids.compactParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.compactParams[oid]
            return CompactPrivateKey(params, keyEnc)
        }

        if (Oids.packedParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.packedParams[oid]
            return PackedPrivateKey(params, keyEnc)
        }

        if (Oids.byteStringParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.byteStringParams[oid]
            return ByteStringPrivateKey(params, keyEnc)
        }

        if (Oids.blobParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.blobParams[oid]
            return BlobPrivateKey(params, keyEnc)
        }

        if (Oids.secretKeyParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.secretKeyParams[oid]
            return SecretKeyHolder(params, keyEnc)
        }

        if (Oids.privateKeyParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.privateKeyParams[oid]
            return PrivateKeyParameters(params, keyEnc)
        }

        if (Oids.seedSecretParams.containsKey(oid))
        {
            val o = info.parsePrivateKey()
            val keyEnc = Asn1Octets.of(o).octets

            val params = Oids.seedSecretParams[oid]
            return SeedSecretKey(params, keyEnc)
        }

        // Reached when the holder is present but no branch matched its OID.
        ErrorLogger.error(
            "algorithm identifier in private key not recognised: $oid"
        )
        return null
    }

    // Reached only when the holder is null.
    Failures.illegalArgument("keyInfo array null")
    return null
}

fun getRecipient(request: SignRequest): Recipient {
    // The state must be a PendingState, and the recipient is read from the last payload item. An
    // empty item list throws NoSuchElementException. After withRandomId, this is the recipient
    // that was passed to it.
    val loadingState = request.state as PendingState
    val items = loadingState.payload.items
    val message = items.last()

    return message.recipient
}

fun getAlgorithmName(spec: AlgorithmParameterSpec?): String {
    // SpecNameAction runs through AccessController.doPrivileged, and its result is cast to String.
    // A non-String result throws ClassCastException.
    return AccessController.doPrivileged(SpecNameAction(spec)) as String
}
