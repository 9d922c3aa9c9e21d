/*
 * Static helpers for Compose transition animation and for wallet data encoding. The remember
 * functions share one pattern: read the composer's next remembered slot, rebuild the object when
 * its key input changed or the slot is empty, store it, and register a disposable effect keyed on
 * it. Because Compose matches remembered slots by position, these calls must run in the same order
 * on every composition. hashTronSignedTransaction rebuilds a signed TRON transaction as
 * protobuf-style fields through appendLengthDelimited and returns them as hex. parseAddress turns
 * witness, pay-to-public-key-hash and pay-to-script-hash output scripts into Bitcoin address
 * strings.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import com.ixdarex.core.Base58;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

public abstract class WalletComposeUtils {
    public static final ResultMapper DefaultSpec = new ResultMapper((byte) 1);

    /**
     * Restartable composable body: folds the caller's $changed bits into $dirty, runs the
     * animation update unless all inputs are known unchanged and skipping is allowed, then
     * installs a restart lambda holding the same arguments.
     */
    public static final void access$animateTransition(
            TransitionState $this$animateTransition,
            AnimatedTransition transition,
            Object targetState,
            Object initialState,
            AnimationSpec transitionSpec,
            Composer $composer,
            int $changed
    ) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The group key is a fixed constant, so the same slot group is matched on every
        // composition.
        composer.startRestartGroup(867041821);
        var $dirty = $changed;
        // Each parameter has a three-bit field in $changed, starting at bit 1. When the field's
        // two low bits are zero the state is unknown and the composer is asked, which records 0x4
        // for changed or 0x2 for unchanged in that field.
        if (($changed & 0x0006) == 0) {
            $dirty |= composer.changed($this$animateTransition)
                    ? 0x0004
                    : 0x0002;
        }
        if (($changed & 0x0030) == 0) {
            $dirty |= composer.changed(transition)
                    ? 0x0020
                    : 0x0010;
        }
        if (($changed & 0x0180) == 0) {
            // When the field's top bit (0x200 for this parameter) is set, the value is compared by
            // instance rather than with equals.
            $dirty |= (((($changed & 0x0200) == 0) && composer.changed(targetState))
                    || ($changed & 0x0200) != 0
                    && composer.changedInstance(targetState))
                    ? 0x0100
                    : 0x0080;
        }
        if (($changed & 0x0C00) == 0) {
            $dirty |= (((($changed & 0x1000) == 0) && composer.changed(initialState))
                    || ($changed & 0x1000) != 0
                    && composer.changedInstance(initialState))
                    ? 0x0800
                    : 0x0400;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (((($changed & 0x8000) == 0) && composer.changed(transitionSpec))
                    || ($changed & 0x8000) != 0
                    && composer.changedInstance(transitionSpec))
                    ? 0x4000
                    : 0x2000;
        }
        // The second argument is false only when all five fields report unchanged, that is when
        // $dirty & 0x2493 equals 0x2492 = 0x2 + 0x10 + 0x80 + 0x400 + 0x2000; bit 0 of $dirty is
        // passed separately.
        if (composer.shouldExecute($dirty & 0x0001, ($dirty & 0x2493) != 0x2492)) {
            // A transition already in progress is retargeted with updateTo from targetState to
            // initialState; otherwise animateTo starts the animation toward initialState.
            if ($this$animateTransition.isTransitioning()) {
                transition.updateTo(targetState, initialState, transitionSpec);
            } else {
                transition.animateTo(initialState, transitionSpec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart, so no lambda is stored.
        var endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original $changed and all five arguments,
            // so a restart repeats this call with the same inputs.
            endRestartGroup.sink = new IntRange29(
                    (byte) 15,
                    $changed,
                    $this$animateTransition,
                    transition,
                    targetState,
                    initialState,
                    transitionSpec
            );
        }
    }

    public static final boolean access$containsPointInRect(
            Rect $this$containsPointInRect,
            float x,
            float y
    ) {
        // Edges count as inside, so a point on the right or bottom edge returns true; a NaN
        // coordinate fails every comparison and returns false.
        if ($this$containsPointInRect.getLeft() <= x && x <= $this$containsPointInRect.getRight() &&
                $this$containsPointInRect.getTop() <= y && y <= $this$containsPointInRect.getBottom()) {
            return true;
        }
        return false;
    }

    public static final boolean access$containsPointInBounds(
            Rect $this$containsPointInBounds,
            float x,
            float y
    ) {
        // Same inclusive-edge test as access$containsPointInRect.
        if ($this$containsPointInBounds.getLeft() <= x && x <= $this$containsPointInBounds.getRight() &&
                $this$containsPointInBounds.getTop() <= y && y <= $this$containsPointInBounds.getBottom()) {
            return true;
        }
        return false;
    }

    public static final DeferredAnimation rememberDeferredAnimation(
            TransitionState transitionState,
            SpringSpec comparator,
            String label,
            Composer $composer,
            int $changed,
            int i
    ) {
        String label2;
        // The bit with value 2 in i marks label as defaulted; for example i = 2 uses
        // "DeferredAnimation" whatever label was passed.
        if ((i & 2) == 0) {
            label2 = label;
        } else {
            label2 = "DeferredAnimation";
        }
        // The DeferredAnimation is rebuilt only when transitionState changed or the slot is empty,
        // so the same instance survives recompositions.
        boolean invalid = ((ComposerImpl) $composer).changed(transitionState);
        ComposerImpl composer = (ComposerImpl) $composer;
        var rememberedValue = composer.rememberedValue();
        var empty = Composer.Companion.getEmpty();
        if (invalid || rememberedValue == empty) {
            rememberedValue = new DeferredAnimation(transitionState, comparator, label2);
            composer.updateRememberedValue(rememberedValue);
        }
        var deferred = (DeferredAnimation) rememberedValue;
        // Uses | rather than || so both checks run every time; each check consumes a composer
        // slot, and skipping one would shift every slot read after it.
        boolean invalid2 = composer.changed(transitionState) | composer.changedInstance(deferred);
        var rememberedValue2 = composer.rememberedValue();
        if (invalid2 || rememberedValue2 == empty) {
            rememberedValue2 = new MultiLambda(transitionState, deferred, (byte) 12);
            composer.updateRememberedValue(rememberedValue2);
        }
        CoroutineScopeHolder.disposableEffect(deferred, (Function1) rememberedValue2, composer);
        // While the transition is in progress and an animation has been set up (stateCell not
        // null), each composition retargets it to the values valueSelector gives for the state's
        // start and end, using the spec from specSelector.
        if (transitionState.isTransitioning()) {
            var animations = (AnimationValues) ((MutableState) deferred.stateCell).getValue();
            if (animations != null) {
                TransitionState stateTransition = deferred.transition;
                AnimatedTransition animation = animations.animatedTransition;
                animation.updateTo(
                        animations.valueSelector.invoke(stateTransition.getState().getStart()),
                        animations.valueSelector.invoke(stateTransition.getState().getEnd()),
                        (AnimationSpec) animations.specSelector.invoke(stateTransition.getState())
                );
            }
        }
        return deferred;
    }

    public static final AnimatedTransition rememberTransition(
            TransitionState $this$rememberTransition,
            Object targetState,
            Object initialState,
            AnimationSpec transitionSpec,
            SpringSpec comparator,
            Composer $composer,
            int $changed
    ) {
        boolean invalid = ((ComposerImpl) $composer).changed($this$rememberTransition);
        ComposerImpl composer = (ComposerImpl) $composer;
        var rememberedValue = composer.rememberedValue();
        var empty = Composer.Companion.getEmpty();
        // The AnimatedTransition is created only when the receiver state changed or the slot is
        // empty.
        if (invalid || rememberedValue == empty) {
            Transaction2 snapshot = ViewModelPolicy.beginSnapshot();
            Function1 onReadObserver = snapshot != null ? snapshot.getObserver() : null;
            // Construction runs inside the snapshot from beginSnapshot; the finally block restores
            // the previous snapshot and read observer even if the converter or constructor throws.
            Transaction2 previous = ViewModelPolicy.openSnapshot(snapshot);
            AnimatedTransition rememberedValue2;
            try {
                AnimationVector vector = (AnimationVector) comparator.converter.invoke(initialState);
                vector.freeze();
                rememberedValue2 = new AnimatedTransition(
                        $this$rememberTransition,
                        targetState,
                        vector,
                        comparator
                );
            } finally {
                ViewModelPolicy.endSnapshot(snapshot, previous, onReadObserver);
            }
            composer.updateRememberedValue(rememberedValue2);
            rememberedValue = rememberedValue2;
        }
        var it = (AnimatedTransition) rememberedValue;
        // Passing 0 as $changed marks every parameter as unknown, so access$animateTransition asks
        // the composer about each one.
        access$animateTransition($this$rememberTransition, it, targetState, initialState, transitionSpec, composer, 0);
        boolean invalid2 = composer.changed($this$rememberTransition) | composer.changed(it);
        var rememberedValue3 = composer.rememberedValue();
        if (invalid2 || rememberedValue3 == empty) {
            rememberedValue3 = new MultiLambda($this$rememberTransition, it, (byte) 13);
            composer.updateRememberedValue(rememberedValue3);
        }
        CoroutineScopeHolder.disposableEffect(it, (Function1) rememberedValue3, composer);
        return it;
    }

    // Protobuf-style field: tag byte, varint length, then the bytes
    public static final void appendLengthDelimited(
            int fieldTag,
            ArrayList out,
            byte[] value
    ) {
        // The tag is written as a single byte, so only tags up to 255 fit; an empty value yields
        // the tag, a zero length byte and no payload.
        out.add(Byte.valueOf((byte) fieldTag));
        int remainingLength;
        // The length is written as a base-128 varint, seven bits per byte starting from the
        // lowest, with 0x80 set on every byte but the last; for example 300 gives 0xAC, then 0x02.
        for (remainingLength = value.length; remainingLength >= 128; remainingLength >>>= 7) {
            out.add(Byte.valueOf((byte) (0x80 | remainingLength & 0x7f)));
        }
        out.add(Byte.valueOf((byte) remainingLength));
        out.addAll(ArrayUtils.iterator(value));
    }

    public static final TransitionState rememberUpdatedTransition(
            TypedHolder typedHolder,
            String label,
            Composer $composer,
            int $changed
    ) {
        // changedMask is the first parameter's three-bit field XORed with 0x6: unknown (0) gives
        // 6, unchanged (0x2) gives 4, changed (0x4) gives 2. The composer is consulted only when
        // the result exceeds 4, and a field of 0x4 makes invalid true directly.
        int changedMask = $changed & 0x0e ^ 0x06;
        boolean invalid = (changedMask > 0x04 && ((ComposerImpl) $composer).changed(typedHolder)) || ($changed & 0x06) == 0x04;
        ComposerImpl composer = (ComposerImpl) $composer;
        var rememberedValue = composer.rememberedValue();
        var empty = Composer.Companion.getEmpty();
        if (invalid || rememberedValue == empty) {
            Transaction2 snapshot = ViewModelPolicy.beginSnapshot();
            Function1 observer = snapshot != null ? snapshot.getObserver() : null;
            Transaction2 previous = ViewModelPolicy.openSnapshot(snapshot);
            TransitionState rememberedValue2;
            try {
                rememberedValue2 = new TransitionState(typedHolder, null, label);
            } finally {
                ViewModelPolicy.endSnapshot(snapshot, previous, observer);
            }
            composer.updateRememberedValue(rememberedValue2);
            rememberedValue = rememberedValue2;
        }
        final var transitionState = (TransitionState) rememberedValue;
        if (typedHolder instanceof DataSyncWorker) {
            // Each branch opens a replaceable group with its own key, so switching between a
            // DataSyncWorker and another holder drops the other branch's remembered values instead
            // of misreading them.
            composer.startReplaceableGroup(-1357398105);
            var rememberedValue3 = composer.rememberedValue();
            // The coroutine scope is remembered with no key, so it is created once and kept for
            // the life of this slot.
            if (rememberedValue3 == empty) {
                rememberedValue3 = CoroutineScopeHolder.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue3);
            }
            final var scope = (CoroutineScope) rememberedValue3;
            final boolean invalid2 = composer.changedInstance(scope) | ((changedMask > 0x04 && composer.changed(typedHolder)) || ($changed & 0x06) == 0x04);
            var rememberedValue4 = composer.rememberedValue();
            if (invalid2 || rememberedValue4 == empty) {
                rememberedValue4 = new MultiLambda(typedHolder, scope, (byte) 14);
                composer.updateRememberedValue(rememberedValue4);
            }
            CoroutineScopeHolder.disposableEffect(scope, (Function1) rememberedValue4, composer);
            var dataSyncWorker = (DataSyncWorker) typedHolder;
            // Both state values are read during composition and passed with the task lambda to
            // AppUtils.launchedEffect.
            var value = ((MutableState) dataSyncWorker.primaryValue).getValue();
            var value2 = ((MutableState) dataSyncWorker.secondaryValue).getValue();
            final boolean invalid3 = (changedMask > 0x04 && composer.changed(typedHolder)) || ($changed & 0x06) == 0x04;
            var rememberedValue5 = composer.rememberedValue();
            if (invalid3 || rememberedValue5 == empty) {
                rememberedValue5 = new SuspendTaskLambda(typedHolder, null, (byte) 19);
                composer.updateRememberedValue(rememberedValue5);
            }
            AppUtils.launchedEffect(value, value2, (Function2) rememberedValue5, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-1356407283);
            // For any other holder, the holder's collection is pushed into the state on every
            // composition.
            transitionState.update(typedHolder.getCollection(), composer, 0);
            composer.endReplaceGroup();
        }
        // StateUpdateLambda is rebuilt only when the remembered TransitionState changes.
        final boolean invalid4 = composer.changed(transitionState);
        var rememberedValue6 = composer.rememberedValue();
        if (invalid4 || rememberedValue6 == empty) {
            rememberedValue6 = new StateUpdateLambda(transitionState, (byte) 1);
            composer.updateRememberedValue(rememberedValue6);
        }
        CoroutineScopeHolder.disposableEffect(transitionState, (Function1) rememberedValue6, composer);
        return transitionState;
    }

    // Encodes raw_data_hex as field 1 and each signature as field 2, protobuf style
    public static final String hashTronSignedTransaction(String signedJson) {
        String asString;
        // Calling getClass() throws NullPointerException when the input is null.
        signedJson.getClass();
        Iterable iterable = null;
        JsonObject asJsonObject = null;
        // Parse errors and JSON that is not an object both leave asJsonObject null, which leads to
        // a warning and a null result.
        try {
            asJsonObject = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(signedJson));
        } catch (Exception ignored) {
        }
        if (asJsonObject == null) {
            Logger3.warn("Signed TRON transaction is not a JSON object");
            return null;
        }
        JsonElement rawDataElement = (JsonElement) asJsonObject.get("raw_data_hex");
        if (rawDataElement != null) {
            asString = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(rawDataElement));
        } else {
            asString = null;
        }
        // A missing raw_data_hex key and a JSON null value both end with a warning and null.
        if (asString == null) {
            Logger3.warn("Signed TRON transaction has no raw_data_hex");
            return null;
        }
        JsonElement signatureElement = (JsonElement) asJsonObject.get("signature");
        if (signatureElement != null) {
            var rpcParams = JsonElementKt.getJsonArray(signatureElement);
            var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(rpcParams, 10));
            for (JsonElement item : (List<JsonElement>) rpcParams) {
                destination.add(JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(item)));
            }
            iterable = destination;
        }
        // Without a signature key, the loop below runs over InstantReference.INSTANCE instead.
        if (iterable == null) {
            iterable = InstantReference.INSTANCE;
        }
        var arrayList = new ArrayList();
        // Tag 10 is field 1 and tag 18 is field 2, both with wire type 2 (length-delimited): (1 <<
        // 3) | 2 = 10 and (2 << 3) | 2 = 18.
        appendLengthDelimited(10, arrayList, Base642.fromHex(asString));
        for (var hexSig : iterable) {
            // Signatures are appended in array order, each decoded from hex.
            appendLengthDelimited(18, arrayList, Base642.fromHex((String) hexSig));
        }
        // The collected boxed bytes become one array, returned as hex: the raw data field followed
        // by every signature field.
        return Base642.toHex(CollectionsKt.toByteArray(arrayList));
    }

    public static final TransitionState rememberAnimatedState(
            final Object targetState,
            String label,
            final Composer $composer,
            final int $changed
    ) {
        ComposerImpl composer = (ComposerImpl) $composer;
        var rememberedValue = composer.rememberedValue();
        var empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            // The TransitionState is created once around a ConstantState of the first targetState;
            // later calls only update it.
            rememberedValue = new TransitionState(new ConstantState(targetState), null, label);
            composer.updateRememberedValue(rememberedValue);
        }
        final var snapshotState = (TransitionState) rememberedValue;
        // targetState is pushed into the state on every call.
        snapshotState.update(targetState, composer, $changed & 8 | 0x30 | $changed & 0x0e);
        var rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new StateUpdateLambda(snapshotState, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        CoroutineScopeHolder.disposableEffect(snapshotState, (Function1) rememberedValue2, composer);
        return snapshotState;
    }

    public static final AddressResult parseAddress(
            final AddressSource source,
            CoinNetwork walletNetwork
    ) {
        // The getClass() calls throw NullPointerException when source, walletNetwork or the script
        // is null.
        source.getClass();
        walletNetwork.getClass();
        var bytes = source.script;
        bytes.getClass();
        int length = bytes.length;
        Address address = null;
        Pair pair;
        // Witness program: version opcode, push length, then the program bytes
        witness:
        {
            // A witness script is 4 to 42 bytes long, and its second byte equals the number of
            // bytes after it; for example a 22-byte script 0x00 0x14 followed by 20 bytes gives
            // version 0 with a 20-byte program.
            if (4 <= length && length < 43 && (bytes[1] & 0xff) == bytes.length - 2) {
                int version = bytes[0] & 0xff;
                if (version != 0) {
                    // Nonzero version bytes must lie in 81..96 and map to versions 1..16 by
                    // subtracting 80, so 81 gives 1; any other value ends the witness check with
                    // no pair.
                    if (81 > version || version >= 97) {
                        pair = null;
                        break witness;
                    }
                    version -= 80;
                }
                byte[] program = ArrayUtils4.slice(bytes, 2, bytes.length);
                // Version 0 accepts only 20- or 32-byte programs; higher versions accept any
                // length that passed the size check.
                if (version != 0 || program.length == 20 || program.length == 32) {
                    pair = TuplesKt.to(version, program);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
        }
        if (pair != null) {
            int version2 = ((Number) pair.getFirst()).intValue();
            byte[] program2 = (byte[]) pair.getSecond();
            TonWalletType ton = TonWalletType.Default;
            // Version 0 with 20 bytes selects BtcSegwit, version 1 with 32 bytes selects
            // BtcSTaproot, and every other combination keeps Default.
            if (version2 == 0 && program2.length == 20) {
                ton = TonWalletType.BtcSegwit;
            } else if (version2 == 1 && program2.length == 32) {
                ton = TonWalletType.BtcSTaproot;
            }
            Address.Companion companion = Address.Companion;
            List versionPart = CollectionsKt.listOf(version2);
            ArrayList converted = new ArrayList(StringUtils2.convertBits(program2.length, 8, 5, 1));
            Integer zero = 0;
            int bits = 0;
            int accumulator = 0;
            for (int b : program2) {
                // Regroups the 8-bit bytes into 5-bit values, most significant bits first. At most
                // 4 bits are left over between bytes, so a 12-bit accumulator is enough. A 20-byte
                // program gives exactly 32 values; a 32-byte program gives 51 values plus one
                // padded value.
                accumulator = ((accumulator << 8) | (b & 0xff)) & 4095;
                bits += 8;
                while (bits >= 5) {
                    bits -= 5;
                    converted.add(Integer.valueOf((accumulator >>> bits) & 31));
                }
            }
            // The leftover bits are shifted up and zero-filled to make a full 5-bit value.
            if (bits > 0) {
                converted.add(Integer.valueOf((accumulator << (5 - bits)) & 31));
            }
            List dataPart = CollectionsKt.plus(versionPart, converted);
            // Bech32 checksum over the expanded "bc" prefix and the data
            ArrayList hrpHigh = new ArrayList(2);
            for (int i = 0; i < 2; i++) {
                hrpHigh.add(Integer.valueOf("bc".charAt(i) >> 5));
            }
            // The prefix expands to the high bits of each character, a zero, then the low five
            // bits: 'b' gives 3 and 2, 'c' gives 3 and 3, so the expanded prefix is 3, 3, 0, 2, 3.
            List hrpWithSeparator = CollectionsKt.plus(hrpHigh, zero);
            ArrayList hrpLow = new ArrayList(2);
            for (int i = 0; i < 2; i++) {
                hrpLow.add(Integer.valueOf("bc".charAt(i) & 0x1f));
            }
            List expanded = CollectionsKt.plus(CollectionsKt.plus(hrpWithSeparator, hrpLow), dataPart);
            ArrayList padding = new ArrayList(6);
            // Six zeros are appended after the data, matching the six checksum values produced
            // below.
            for (int i = 0; i < 6; i++) {
                padding.add(zero);
            }
            int checksum = 1;
            for (Number number : (List<Number>) CollectionsKt.plus(expanded, padding)) {
                int elem = number.intValue();
                // Each step keeps the checksum to 30 bits, shifts it left by five, XORs in the
                // value, and for each of the five bits shifted out XORs in the matching entry of
                // ComposeUtilsKt2.keys.
                int top = checksum >>> 25;
                var range = RangesKt.until(0, 5);
                checksum = ((checksum & 33554431) << 5) ^ elem;
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    int bit = ((IntIterator) iterator).nextInt();
                    if (((top >>> bit) & 1) == 1) {
                        checksum ^= ComposeUtilsKt2.keys[bit];
                    }
                }
            }
            // Version 0 uses the final constant 1 and every other version uses 734539939, so the
            // two kinds of address get different checksums.
            int finalChecksum = checksum ^ ((version2 == 0) ? 1 : 734539939);
            ArrayList checksumPart = new ArrayList(6);
            for (int i = 0; i < 6; i++) {
                // The 30-bit checksum is split into six 5-bit values from the top: i = 0 shifts by
                // 25, i = 5 by 0.
                checksumPart.add(Integer.valueOf((finalChecksum >> ((5 - i) * 5)) & 31));
            }
            // SwitchFunction12 turns each value into a character, and the characters are joined
            // after the "bc1" text with no separator and no limit (-1).
            String data = "bc1".concat(CollectionsKt.joinToString(
                    CollectionsKt.plus(dataPart, checksumPart),
                    "", "", "", -1, "...", new SwitchFunction12((byte) 22)));
            companion.getClass();
            address = AddressCompanionHolder.create(data, walletNetwork, ton);
        } else if (bytes.length == 25 && 118 == (bytes[0] & 0xff) &&
                169 == (bytes[1] & 0xff) &&
                20 == (bytes[2] & 0xff) &&
                136 == (bytes[23] & 0xff) &&
                172 == (bytes[24] & 0xff)) {
            // Pay-to-public-key-hash script
            byte[] concat = ArrayUtils4.concat(new byte[]{0}, ArrayUtils4.slice(bytes, 3, 23));
            // Byte 0 is prepended to the 20 bytes at indices 3 to 22 before Base58.encode.
            String encode2 = Base58.encode(concat);
            Address.Companion.getClass();
            address = AddressCompanionHolder.of(walletNetwork, encode2);
        } else if (bytes.length == 23 && 169 == (bytes[0] & 0xff) &&
                20 == (bytes[1] & 0xff) &&
                135 == (bytes[22] & 0xff)) {
            // Pay-to-script-hash script
            byte[] concat2 = ArrayUtils4.concat(new byte[]{5}, ArrayUtils4.slice(bytes, 2, 22));
            // Same as above, with prefix byte 5 and the 20 bytes at indices 2 to 21.
            String encode3 = Base58.encode(concat2);
            Address.Companion.getClass();
            address = AddressCompanionHolder.of(walletNetwork, encode3);
        }

        // A script that matches none of the forms still produces a result, with a null address,
        // the source amount and the script as hex.
        var amount = source.amount;
        String encoded = Base642.toHex(bytes);
        return new AddressResult(address, amount, encoded);
    }
}
