/*
 * Returns one value for the kind code fixed at construction, so the same instance always takes the
 * same branch on every call. Most branches build kotlinx.serialization serializers: contextual
 * serializers, list serializers that wrap an element serializer, or enum serializers with explicit
 * serial names. The other branches return a model's lazyInit result, a new Mutex, or a base URL
 * string read from system properties. Callers get Any? back and must cast it to the type that
 * matches the kind they chose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

import io.garvora.models.NftItem
import io.garvora.models.NftItems
import io.garvora.models.NftPurchaseAction
import kotlinx.coroutines.sync.Mutex
import java.time.OffsetDateTime

/**
 * Each kind code returns one lazily built value. Any code that is not listed, including a negative
 * one, gets the last serializer.
 */
public class ServiceSupplier(
    val kind: Byte
): () -> Any?{
    override fun invoke(): Any? {
        // toInt keeps the sign of the byte, so every code from 29 to 127 reaches the else branch,
        // just as the negative codes do.
        return when(this.kind.toInt()) {
            0 -> {
                NftItem.lazyInit()
            }
            1 -> {
                NftItem.ApprovedBy.lazyInit()
            }
            2 -> {
                NftItems.lazyInit()
            }
            3 -> {
                NftPurchaseAction.lazyInit()
            }
            4 -> {
                NftPurchaseAction.AuctionType.lazyInit()
            }
            5 -> {
                // Kinds 5 and 6 both describe NodeType. Kind 6 builds its enum serializer directly
                // with explicit serial names.
                NodeType.serializer()
            }
            6 -> {
                // Serial names are paired with NodeType.values() by position: the first constant
                // is written as "main" and the second as "fallback". The array of two null
                // annotation slots lines up with those two names.
                EnumSerializers.createAnnotated(
                    "com.peldevex.chainkit.core.chain.model.Node.Type", NodeType.values(), arrayOf("main", "fallback"), arrayOfNulls<Array<Annotation>>(2)
                )
            }
            7 -> {
                // A new Mutex is created on every call, so callers that need shared locking must
                // keep the instance they get.
                Mutex()
            }
            8 -> {
                // Kinds 8 and 9 read the same system property and differ only in their fallback
                // URL.
                System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888")
            }
            9 -> {
                // The setting in io.garvora.baseUrl wins when it is present, so the fallback only
                // matters when that property is unset.
                System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost")
            }
            // A ContextualSerializer first looks for a serializer for the class in the format's
            // SerializersModule and uses the given fallback only if none is registered; the list
            // serializer applies that lookup to each element.
            10 -> {
                ArrayListSerializer(ContextualSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<KSerializer<*>>()), 0)
            }
            11 -> {
                ArrayListSerializer(StringSerializer, 0)
            }
            12 -> {
                ArrayListSerializer(OfframpPayoutMethodSerializer, 0)
            }
            13 -> {
                ArrayListSerializer(RecordSerializer, 0)
            }
            14 -> {
                ContextualSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<KSerializer<*>>())
            }
            15 -> {
                ContextualSerializer(OfframpOrderStatus::class, OfframpOrderStatus.serializer(), emptyArray<KSerializer<*>>())
            }
            16 -> {
                // With a null fallback, OffsetDateTime can only be encoded if the
                // SerializersModule registers a serializer for it. Kinds 16, 17 and 26 build
                // identical serializers.
                ContextualSerializer(OffsetDateTime::class, null, emptyArray<KSerializer<*>>())
            }
            17 -> {
                ContextualSerializer(OffsetDateTime::class, null, emptyArray<KSerializer<*>>())
            }
            18 -> {
                // The eight serial names map by position onto OfframpOrderStatus.values(), each
                // with a null annotation slot. The first constant is written as "created" and the
                // last as "refunded".
                EnumSerializers.createAnnotated(
                    "io.exchangeapi.models.OfframpOrderStatus", OfframpOrderStatus.values(), arrayOf("created", "awaiting_funds", "funds_received", "completed", "failed", "cancelled", "expired", "refunded"), arrayOfNulls<Array<Annotation>>(8)
                )
            }
            19 -> {
                ContextualSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<KSerializer<*>>())
            }
            20 -> {
                ArrayListSerializer(EntrySerializer, 0)
            }
            21 -> {
                ContextualSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<KSerializer<*>>())
            }
            22 -> {
                // The nullable fallback accepts a null model, unlike kinds 19 and 25, which wrap
                // the plain serializer.
                ContextualSerializer(ContextualModel::class, ContextualModel.serializer().nullable, emptyArray<KSerializer<*>>())
            }
            23 -> {
                ContextualSerializer(ContextualRecord::class, ContextualRecord.serializer().nullable, emptyArray<KSerializer<*>>())
            }
            24 -> {
                ContextualSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<KSerializer<*>>())
            }
            25 -> {
                ContextualSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<KSerializer<*>>())
            }
            26 -> {
                ContextualSerializer(OffsetDateTime::class, null, emptyArray<KSerializer<*>>())
            }
            27 -> {
                ArrayListSerializer(OfframpQuoteResultSerializer, 0)
            }
            // Kinds 27 and 28 build the same list serializer, just as kinds 14, 21 and 24 share
            // one contextual form.
            28 -> {
                ArrayListSerializer(OfframpQuoteResultSerializer, 0)
            }
            else -> {
                // This is the nullable variant, so a null value is accepted wherever this
                // serializer is used.
                ContextualSerializer(OptionalModel::class, OptionalModel.serializer().nullable, emptyArray<KSerializer<*>>())
            }
        }
    }
}
