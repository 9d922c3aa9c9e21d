/*
 * Supplies kotlinx.serialization values for cross-swap models, picking one by the byte fixed at
 * construction. Each call to invoke switches on that byte and returns one of several things: a
 * contextual serializer over a class's companion serializer, a list serializer, a map serializer,
 * a value from tin.b built from enum constants with their wire names, or Unit for kind 5.
 * Instances hold no other state, so invoke can be called repeatedly and in any order, and most
 * kinds build a new object on every call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one fixed serializer value per kind; several kinds return equal values.
 */
public final class CrossSwapSerializerProvider implements Function0 {

    /**
     * Read only by invoke; as a Java byte it can be anything from -128 to 127, not just the 29
     * cases listed.
     */
    public final byte kind;

    /**
     * Stores the byte without checking it, so an out-of-range kind is only noticed when invoke
     * reaches its default branch.
     */
    public CrossSwapSerializerProvider(byte b) {
        this.kind = b;
    }

    /**
     * Declared to return Object through Function0, so callers cast the result; most kinds give a
     * KSerializer, but kind 5 does not.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so a negative kind such as -1 matches no case
        // label.
        switch (this.kind) {
            // getNullable wraps the ExchangeFlow companion serializer so null values are accepted;
            // kind 24 wraps PayloadType2 the same way, while the other contextual kinds pass the
            // serializer unwrapped.
            case 0:
                // Kinds 0 and 24 wrap their companion serializer with oco.h; the other descriptors
                // pass it directly.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ExchangeFlow.class), BuiltinSerializersKt.getNullable(ExchangeFlow.Companion.serializer()), new KSerializer[0]);
            // The empty KSerializer array means no type-argument serializers, as the target class
            // takes none.
            case 1:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), ConnectionType4.Companion.serializer(), new KSerializer[0]);
            case 2:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            case 3:
                // Kinds 1 and 3, 2 and 4, and 7, 17 and 20 return equal descriptors.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ConnectionType4.class), ConnectionType4.Companion.serializer(), new KSerializer[0]);
            case 4:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(AssetInfo3.class), AssetInfo3.Companion.serializer(), new KSerializer[0]);
            // Kind 5 returns Unit.INSTANCE rather than a serializer, so casting this result to
            // KSerializer would throw ClassCastException.
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Four wire names and four null annotation slots; the two arrays line up by index,
                // so adding a name needs a matching slot.
                return tin.b("io.exchangeapi.models.CrossSwapAggregator", CrossSwapResponse.values(), new String[]{"swapkit", "swapsxyz", "omniston", "relay"}, new Annotation[][]{null, null, null, null});
            case 7:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapChainFamily.class), CrossSwapChainFamily.Companion.serializer(), new KSerializer[0]);
            // Each list element goes through its own contextual serializer over the
            // CrossSwapResponse companion serializer.
            case 8:
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]));
            case 9:
                // Kinds 9 and 15 build the same df0 over ejj.a.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // A list of plain strings, built from the shared StringSerializer instance.
            case 10:
                // PayloadType2's constants are paired by position with the two wire names; kind 24
                // uses the same enum's companion serializer instead.
                return tin.b("io.exchangeapi.models.CrossSwapCalldataPayloadType", PayloadType2.values(), new String[]{"exact", "flex"}, new Annotation[][]{null, null});
            case 11:
                // Nine names and nine null slots; keep both arrays the same length.
                return tin.b("io.exchangeapi.models.CrossSwapChainFamily", CrossSwapChainFamily.values(), new String[]{"UTXO", "EVM", "SOLANA", "TON", "COSMOS", "TRON", "RIPPLE", "LIGHTER", "OTHER"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            // Holding both serializers in locals passes the same instances to nw7 and to the
            // type-argument array.
            case 12:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                CrossSwapSlippageOptionsSerializer slippageSerializer = CrossSwapSlippageOptionsSerializer.INSTANCE;
                // Map descriptor with stringSerializer keys and slippageSerializer values, both
                // also passed as type arguments.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Map.class), new nw7(stringSerializer, slippageSerializer, (byte) 1), new KSerializer[]{stringSerializer, slippageSerializer});
            case 13:
                // A single wire name needs a single null annotation slot.
                return tin.b("io.exchangeapi.models.CrossSwapDestinationTarget", CrossSwapDestinationTarget.values(), new String[]{"lighter"}, new Annotation[][]{null});
            case 14:
                return tin.b("io.exchangeapi.models.CrossSwapExactType", CrossSwapListModel.values(), new String[]{"exact_input", "exact_output"}, new Annotation[][]{null, null});
            case 15:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(TransactionAction.class), TransactionAction.Companion.serializer(), new KSerializer[0]);
            case 17:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapChainFamily.class), CrossSwapChainFamily.Companion.serializer(), new KSerializer[0]);
            // TransactionAction's constants line up in order with the five leg names, so
            // reordering the enum changes which name each constant writes.
            case 18:
                return tin.b("io.exchangeapi.models.CrossSwapLegType", TransactionAction.values(), new String[]{"approve", "deposit", "bridge", "swap", "transfer"}, new Annotation[][]{null, null, null, null, null});
            case 19:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapPayloadKind.class), CrossSwapPayloadKind.Companion.serializer(), new KSerializer[0]);
            case 20:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapChainFamily.class), CrossSwapChainFamily.Companion.serializer(), new KSerializer[0]);
            case 21:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapPayloadType.class), CrossSwapPayloadType.Companion.serializer(), new KSerializer[0]);
            case 22:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(PerpsSerializersRegistry.class), PerpsSerializersRegistry.Companion.serializer(), new KSerializer[0]);
            // The fallback serializer is null, so OffsetDateTime values only serialize when the
            // serializers module in use registers a contextual serializer for that class;
            // otherwise kotlinx.serialization throws.
            case 23:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 24:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(PayloadType2.class), BuiltinSerializersKt.getNullable(PayloadType2.Companion.serializer()), new KSerializer[0]);
            case 25:
                return tin.b("io.exchangeapi.models.CrossSwapPayloadKind", CrossSwapPayloadKind.values(), new String[]{"main", "approval"}, new Annotation[][]{null, null});
            case 26:
                // Twelve names with twelve null slots; adding a payload type needs an entry in
                // both arrays.
                return tin.b("io.exchangeapi.models.CrossSwapPayloadType", CrossSwapPayloadType.values(), new String[]{"utxo_psbt", "utxo_pczt", "evm_tx", "evm_approval_tx", "solana_tx", "ton_boc", "cosmos_tx", "tron_tx", "ripple_tx", "alt_vm_deposit", "lighter_transfer", "evm_7702_batch_tx"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            // Kind 27 and the default branch build equal CrossSwapResponse descriptors.
            case 27:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]);
            // List elements use CrossSwapPayloadSerializer.INSTANCE directly, with no contextual
            // wrapper around it.
            case 28:
                return new ArrayListSerializer(CrossSwapPayloadSerializer.INSTANCE);
        }
        // Kinds outside 0 to 28 return the same CrossSwapResponse descriptor as kind 27.
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]);
    }
}
