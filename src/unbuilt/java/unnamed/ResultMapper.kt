/*
 * ResultMapper is one function object whose mode byte picks which mapping invoke runs, and each
 * branch casts its argument to the type it expects, so a wrong argument type throws
 * ClassCastException. Many branches only change the argument and return Unit. The offset-format
 * modes call ResultMapper again with other modes, nesting optional parts. The TypeRef constructor
 * ignores its argument and fixes mode 11.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.itemContentType
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.itemKey
import org.json.JSONObject
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Each mode selects one of several independent mappings.
class ResultMapper(val mode: Byte) : (Any?) -> Any? {

    constructor(typeRef: TypeRef) : this(11.toByte())

    override fun invoke(value: Any?): Any? {
        return when (mode.toInt()) {
            // Mode 0 advances the statement once and returns whatever step returns.
            0 -> (value as PreparedStatement).step()
            1 -> {
                val worker = value as DataSyncWorker
                // The worker reacts only if the observer call changed duration. A running state
                // whose elapsed time is already past the new duration restarts the worker.
                // Otherwise the state takes the new duration. With no running state, a nonzero
                // duration starts the worker.
                val previous = worker.duration
                worker.observer?.observe(worker, WalletComposeUtils.DefaultSpec, worker.readBlock)
                val current = worker.duration
                if (previous != current) {
                    val recoveryState = worker.runningState
                    if (recoveryState != null) {
                        if (recoveryState.elapsed > current) {
                            worker.restart()
                        } else {
                            recoveryState.duration = current
                            if (recoveryState.pending == null) {
                                // Recomputed only when nothing is pending, e.g. fractionAt(0) =
                                // 0.25 with duration 1000 gives round(0.75 × 1000) = 750.
                                recoveryState.remaining =
                                    RoundUtil.round((1.0 - recoveryState.progress.fractionAt(0)) * worker.duration)
                            }
                        }
                    } else if (current != 0L) {
                        worker.start()
                    }
                }
                Unit
            }
            2 -> {
                val statement = value as PreparedStatement
                buildList {
                    // Column 0 of each row is narrowed from Long to Int; the loop stops when step
                    // returns false, so no rows give an empty list.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            3 -> {
                val json = value as JSONObject
                // Only Transfer entries whose token_info address equals the fixed string are
                // mapped, and all others give null; a missing key makes getString throw
                // JSONException.
                if (json.getString("type") == "Transfer" &&
                    json.getJSONObject("token_info").getString("address") == "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
                ) {
                    val string = json.getString("value")
                    // The value string is parsed using the decimal count of the token entity
                    // constant.
                    val coins: Coins = CoinsParser.parse(TokenEntity.TRON_USDT.decimals, string)
                    val timestamp = TimestampConverter.convert(json.getLong("block_timestamp"))
                    val transactionId = json.getString("transaction_id")
                    val from = json.getString("from")
                    val to = json.getString("to")
                    TransferRecord(coins, timestamp, transactionId, from, to, false, false, null)
                } else {
                    null
                }
            }
            4 -> {
                val config = value as PluginConfig
                val handler = DefaultHandler(4, null)
                config.put(ConfigKeys.PRIMARY, handler)
                Unit
            }
            5 -> {
                val config = value as PluginConfig
                // The config source must be a SourceState here, or the cast throws.
                val sourceValue = (config.source as SourceState).value
                config.put(ExtraConfigKeys.PRIMARY, GattOperation2(sourceValue, null, 1.toByte()))
                Unit
            }
            // Two lowercase hex digits per byte; Formatter treats a negative Byte as unsigned, so
            // 10 gives 0a and -1 gives ff.
            6 -> "%02x".format(value as Byte)
            7 -> AddressMapper.map(value as Address)
            8 -> itemKey(value as OptionSetting)
            9 -> itemContentType(value as OptionSetting)
            10 -> {
                (value as MutableFlagHolder).flag = true
                Unit
            }
            11 -> {
                val projection = value as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection. Otherwise the type text gets an in or
                // out prefix, so an OUT projection whose type renders as String gives out String.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeRef = type as? TypeRef
                    val text = if (typeRef != null) typeRef.render(true) else type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> text
                        KVariance.IN -> "in $text"
                        KVariance.OUT -> "out $text"
                    }
                }
            }
            12 -> {
                val decoder = value as CborDecoder
                UInt32(decoder.get(5).value.toInt())
            }
            13 -> {
                // Renders a key with an optional value: ("a", 1) gives a=1, ("a", null) gives a.
                val pair = value as Pair<*, *>
                val first = pair.first as String
                val second = pair.second
                if (second != null) "$first=$second" else first
            }
            14 -> (value as CameraUseCase).value
            15 -> {
                val config = value as PluginConfig
                val text = (config.source as TextState).text
                val packet = UpdatePushPacketLambda(text, null)
                config.put(ConfigKeys.PRIMARY, packet)
                Unit
            }
            16 -> {
                val builder = value as OffsetFormatBuilder
                builder.literal(':')
                builder.seconds()
                Unit
            }
            17 -> {
                val builder = value as OffsetFormatBuilder
                builder.seconds()
                Unit
            }
            // Modes 18 and 20 both append the constant text z to the builder's structure.
            18 -> {
                val builder = value as OffsetFormatBuilder
                (builder as BaseFormatBuilder).structure().add(ConstantText("z"))
                Unit
            }
            19 -> {
                val builder = value as OffsetFormatBuilder
                // Through mode 22 this builds hours, a colon and minutes, then mode 16 adds an
                // optional colon and seconds.
                builder.optional("Z", ResultMapper(22.toByte()))
                Unit
            }
            20 -> {
                val builder = value as OffsetFormatBuilder
                (builder as BaseFormatBuilder).structure().add(ConstantText("z"))
                Unit
            }
            21 -> {
                val builder = value as OffsetFormatBuilder
                // Through modes 23, 24 and 17 this builds hours, then optional minutes, then
                // optional seconds inside those, with no separators.
                builder.optional("Z", ResultMapper(23.toByte()))
                Unit
            }
            22 -> {
                val builder = value as OffsetFormatBuilder
                builder.hours()
                builder.literal(':')
                builder.minutes()
                builder.optional("", ResultMapper(16.toByte()))
                Unit
            }
            23 -> {
                val builder = value as OffsetFormatBuilder
                builder.hours()
                builder.optional("", ResultMapper(24.toByte()))
                Unit
            }
            24 -> {
                val builder = value as OffsetFormatBuilder
                builder.minutes()
                builder.optional("", ResultMapper(17.toByte()))
                Unit
            }
            // Mode 25 ignores its argument and does nothing.
            25 -> Unit
            26 -> {
                val string = value as String
                val stripped = UtmParameters.strip(string)
                // A result is returned only when strip gives a non-null string that differs from
                // the input; otherwise null.
                if (stripped != null && stripped != string) stripped else null
            }
            27 -> {
                // The finally block closes the statement even when step throws; the statement
                // removes every row of vault_metadata.
                val statement = (value as DatabaseConnection).prepare("DELETE FROM vault_metadata")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Mode 28 wraps a Float; every other mode, including any above 28 or negative, casts
            // the argument to Int and converts it.
            28 -> Vector1D(value as Float)
            else -> Vector1D((value as Int).toFloat())
        }
    }
}
