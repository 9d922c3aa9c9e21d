/*
 * Runs one of many small actions chosen by a fixed kind byte, using a single string argument and
 * an input whose type depends on that kind. Fourteen kinds cast the input to a DatabaseConnection,
 * prepare one SQL statement, bind the argument as its only parameter and turn the rows into
 * records, lists, booleans or change counts. Other kinds write configuration values, build a
 * send-transaction request, filter currencies, format amounts, parse a regex size or register a
 * bridge handler. Each instance is tied to one kind for good and keeps no state between calls, so
 * invoke can be called any number of times.
 */
package unnamed
import unnamed.AccountEntity2 as AccountRecord

import com.walletconnect.android.CoreProtocol
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.tonkeeper.ui.screen.battery.web.BatteryWebScreen
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity
import org.koin.core.module.Module
import java.math.BigDecimal

/**
 * Runs one of several actions (mostly database queries) selected by [kind],
 * each using [argument] as its single string parameter.
 */
class DatabaseActionFunction(@JvmField val argument: String, @JvmField val kind: Byte) : Function1<Any?, Any?> {

    /**
     * This form always selects kind 0, the account query. The mapper is not stored.
     */
    constructor(argument: String, mapper: AccountTypeMapper) : this(argument, 0)

    /**
     * This form always selects kind 29, which falls to the bridge registration branch.
     */
    constructor(bridge: BridgeConstants, argument: String) : this(argument, 29)

    /**
     * Dispatches on kind as an Int, so each byte value picks one branch, and the input must have
     * the type that branch casts it to. A mismatched input throws ClassCastException at that cast
     * before any work is done. Return values differ by branch: lists, single records or null,
     * Booleans, change counts, Unit, or whatever an outside helper returns.
     */
    override fun invoke(input: Any?): Any? {
        // Every query branch closes its statement in finally, so a missing column or a failed cast
        // still releases it.
        when (this.kind.toInt()) {
            0 -> {
                // The connection belongs to the caller and is never closed here. Only the prepared
                // statement is released.
                val connection = input as DatabaseConnection
                val statement = connection.prepare("SELECT * FROM account WHERE wallet_id = ?")
                try {
                    // Parameter indexes start at 1, so the argument fills the single placeholder
                    // in the WHERE clause.
                    statement.bindText(1, argument)
                    // Column lookups throw when a name is absent from the result set. A schema
                    // rename fails here before any row is read.
                    val walletIdIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "wallet_id")
                    val networkIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "network")
                    val modeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "mode")
                    val displayAddressIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "display_address")
                    val publicKeyIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "public_key")
                    val segwitPublicKeyIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "segwit_public_key")
                    val addressTypeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "address_type")
                    val idIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "id")
                    val destination = ArrayList<AccountRecord>()
                    // Step moves one row at a time and returns false after the last, so an unknown
                    // wallet id gives an empty list rather than null.
                    while (statement.step()) {
                        val walletId = statement.getText(walletIdIndex)
                        val network = statement.getText(networkIndex)
                        val mode = statement.getText(modeIndex)
                        val displayAddress = statement.getText(displayAddressIndex)
                        val publicKey = statement.getText(publicKeyIndex)
                        val segwitPublicKey = statement.getText(segwitPublicKeyIndex)
                        // Only the address type text goes through AccountTypeMapper.parse before
                        // the record is built. The other seven columns are passed on as read.
                        val addressType = AccountTypeMapper.parse(statement.getText(addressTypeIndex))
                        val id = statement.getText(idIndex)
                        destination.add(
                            AccountRecord(
                                walletId,
                                network,
                                mode,
                                displayAddress,
                                publicKey,
                                segwitPublicKey,
                                addressType,
                                id,
                            ),
                        )
                    }
                    // The list keeps the order the rows came back in. The query has no ORDER BY,
                    // so the SQL does not fix that order.
                    return destination
                } finally {
                    statement.close()
                }
            }
            1 -> {
                // Only allAssets is read from the input, so any filtered list it held from an
                // earlier call is dropped.
                val state = input as CurrencyFilterResult
                // Trim removes only leading and trailing whitespace. Inner spaces stay, so "usd
                // coin" reaches matches unchanged.
                val query: String = this.argument.trim()
                val allAssets: List<WalletCurrency> = state.allAssets
                val filteredAssets: List<WalletCurrency>
                // A blank or whitespace-only query returns the unfiltered list. For example, "
                // ton " is matched as "ton".
                if (query.length == 0) {
                    filteredAssets = allAssets
                } else {
                    val matches = ArrayList<WalletCurrency>()
                    for (element in allAssets) {
                        // WalletCurrency.matches decides each match. This loop only keeps the
                        // passing assets in their original order.
                        if (element.matches(query)) {
                            matches.add(element)
                        }
                    }
                    filteredAssets = matches
                }
                // The full list is carried into the result alongside the filtered one, so a later
                // query filters from every asset rather than from the last matches.
                return CurrencyFilterResult(allAssets, filteredAssets)
            }
            2 -> {
                (input as ValueWriter).putString(0, this.argument)
                return Unit
            }
            3 -> {
                val editor = input as ConfigurationEditor
                // Unlike kind 17, this branch calls ConfigurationProperties.initialize with the
                // editor and 1 before it stores the argument under ConfigurationKeys.textKey.
                ConfigurationProperties.initialize(editor, 1)
                val key = ConfigurationKeys.textKey
                val property = ConfigurationProperties.properties[2]
                editor.put(key, this.argument)
                return Unit
            }
            4 -> {
                // The input may be null. Both it and the argument go straight to
                // BatteryWebScreen.resolve, and its result is returned as is.
                return BatteryWebScreen.resolve(this.argument, input as String?)
            }
            5 -> {
                val builder = input as RequestBuilder
                // The send-transaction path is appended to the builder's URL, so the builder must
                // already hold the base address.
                Paths.appendPathSegments(builder.url, "/api/v2/sendtx/")
                val contentType = ByteDecoders.defaultType
                // Encoding is applied with the same default content type that the body is then
                // created with, which keeps the declared type and the TextBody matched.
                EncodingKt.applyEncoding(builder, contentType)
                // The argument becomes the whole request body text.
                builder.body = TextBody(this.argument, contentType)
                builder.setBodyType(null)
                return Unit
            }
            6 -> {
                val connection = input as DatabaseConnection
                // LIMIT 1 returns at most the first matching connection. With no match the result
                // is null.
                val statement = connection.prepare("SELECT * FROM connect WHERE provider = 'wallet_connect' AND topic = ? LIMIT 1")
                try {
                    // The argument is the topic here. The provider is fixed in the SQL text, so
                    // only wallet_connect rows can match.
                    statement.bindText(1, argument)
                    val idIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "id")
                    val providerIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "provider")
                    val walletIdIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "wallet_id")
                    val appUrlIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "app_url")
                    val timestampIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "timestamp")
                    val accountIdIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "account_id")
                    val modeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "mode")
                    val typeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "type")
                    val topicIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "topic")
                    val sourceIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "source")
                    val keyPairIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "key_pair")
                    // One step is enough because LIMIT 1 caps the result, and any further rows are
                    // never read.
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        // Only id and provider are read without a null check. Every other column
                        // maps SQL NULL to Kotlin null before reading.
                        val provider = ConnectConverters.findDappProvider(statement.getText(providerIndex))
                        val walletId: String? = if (statement.isNull(walletIdIndex)) null else statement.getText(walletIdIndex)
                        val appUrl: String? = if (statement.isNull(appUrlIndex)) null else statement.getText(appUrlIndex)
                        // The timestamp stays a nullable Long and is not narrowed, unlike mode and
                        // type below.
                        val timestamp: Long? = if (statement.isNull(timestampIndex)) null else statement.getLong(timestampIndex)
                        val accountId: String? = if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex)
                        // Mode and type are stored as integers and narrowed to Int.
                        val mode: Int? = if (statement.isNull(modeIndex)) null else statement.getLong(modeIndex).toInt()
                        val type: Int? = if (statement.isNull(typeIndex)) null else statement.getLong(typeIndex).toInt()
                        val topic: String? = if (statement.isNull(topicIndex)) null else statement.getText(topicIndex)
                        // A NULL source column passes null into
                        // ConnectConverters.findWalletByName, so that helper decides what a
                        // missing source maps to.
                        val source = ConnectConverters.findWalletByName(if (statement.isNull(sourceIndex)) null else statement.getText(sourceIndex))
                        // key_pair is read as raw bytes through getBlob.
                        val keyPair: ByteArray? = if (statement.isNull(keyPairIndex)) null else statement.getBlob(keyPairIndex)
                        return ConnectRecord(
                            id,
                            provider,
                            walletId,
                            appUrl,
                            timestamp,
                            accountId,
                            mode,
                            type,
                            topic,
                            source,
                            keyPair,
                        )
                    }
                    // There was no matching row.
                    return null
                } finally {
                    statement.close()
                }
            }
            7 -> {
                val connection = input as DatabaseConnection
                // This uses the same column mapping as kind 6, but it is keyed by wallet_id and
                // has no LIMIT, so it collects every wallet_connect row for the wallet.
                val statement = connection.prepare("SELECT * FROM connect WHERE provider = 'wallet_connect' AND wallet_id = ?")
                try {
                    statement.bindText(1, argument)
                    val idIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "id")
                    val providerIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "provider")
                    val walletIdIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "wallet_id")
                    val appUrlIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "app_url")
                    val timestampIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "timestamp")
                    val accountIdIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "account_id")
                    val modeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "mode")
                    val typeIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "type")
                    val topicIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "topic")
                    val sourceIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "source")
                    val keyPairIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "key_pair")
                    val destination = ArrayList<ConnectRecord>()
                    // An empty list, not null, means the wallet has no such connections.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val provider = ConnectConverters.findDappProvider(statement.getText(providerIndex))
                        val walletId: String? = if (statement.isNull(walletIdIndex)) null else statement.getText(walletIdIndex)
                        val appUrl: String? = if (statement.isNull(appUrlIndex)) null else statement.getText(appUrlIndex)
                        val timestamp: Long? = if (statement.isNull(timestampIndex)) null else statement.getLong(timestampIndex)
                        val accountId: String? = if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex)
                        val mode: Int? = if (statement.isNull(modeIndex)) null else statement.getLong(modeIndex).toInt()
                        val type: Int? = if (statement.isNull(typeIndex)) null else statement.getLong(typeIndex).toInt()
                        val topic: String? = if (statement.isNull(topicIndex)) null else statement.getText(topicIndex)
                        val source = ConnectConverters.findWalletByName(if (statement.isNull(sourceIndex)) null else statement.getText(sourceIndex))
                        val keyPair: ByteArray? = if (statement.isNull(keyPairIndex)) null else statement.getBlob(keyPairIndex)
                        destination.add(
                            ConnectRecord(
                                id,
                                provider,
                                walletId,
                                appUrl,
                                timestamp,
                                accountId,
                                mode,
                                type,
                                topic,
                                source,
                                keyPair,
                            ),
                        )
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }
            8 -> {
                val connection = input as DatabaseConnection
                // The argument is the connection row's id, and the row is removed whatever its
                // provider, unlike kind 9.
                val statement = connection.prepare("DELETE FROM connect WHERE id = ?")
                try {
                    statement.bindText(1, argument)
                    // A single step runs the whole DELETE. It yields no rows, so its return value
                    // is ignored.
                    statement.step()
                    // The value returned is the connection's changed-row count, read after the
                    // DELETE has run through step. It is 0 when no row matched.
                    return ChangeCounter.countChanges(connection)
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val connection = input as DatabaseConnection
                // Every wallet_connect row with this topic is removed, so the count returned can
                // be above 1.
                val statement = connection.prepare("DELETE FROM connect WHERE provider = 'wallet_connect' AND topic = ?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                    return ChangeCounter.countChanges(connection)
                } finally {
                    statement.close()
                }
            }
            // The input is cast to a nullable Module and passed with the argument to
            // CoreProtocol.c, and the result is returned unchanged.
            10 ->
                return CoreProtocol.c(
                    this.argument,
                    input as Module?,
                )
            // This works the same as kind 10, but the call goes to CoreProtocol.g.
            11 ->
                return CoreProtocol.g(
                    this.argument,
                    input as Module?,
                )
            12 -> {
                val connection = input as DatabaseConnection
                val statement = connection.prepare("SELECT * FROM credential WHERE id = ?")
                try {
                    statement.bindText(1, argument)
                    // Both column indexes are looked up before step, so a missing column throws
                    // even when no row matches.
                    val dataIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "data")
                    val idIndex = OperatorExtensions.getColumnIndexOrThrow(statement, "id")
                    if (statement.step()) {
                        // Data is read with no NULL check, unlike kind 14, which checks isNull
                        // first.
                        val data: ByteArray = statement.getBlob(dataIndex)
                        val id = statement.getText(idIndex)
                        return CredentialRecord(data, id)
                    }
                    // Null here means no credential has this id.
                    return null
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val connection = input as DatabaseConnection
                val statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM credential WHERE id = ?)")
                try {
                    statement.bindText(1, argument)
                    // When step yields no row the result is false. Otherwise any nonzero value of
                    // the single column means true.
                    return statement.step() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val connection = input as DatabaseConnection
                // Only the data column is selected, so index 0 below refers to it.
                val statement = connection.prepare("SELECT data FROM credential WHERE id = ?")
                try {
                    statement.bindText(1, argument)
                    // A missing row and a NULL data column both return null.
                    return if (statement.step() && !statement.isNull(0)) statement.getBlob(0) else null
                } finally {
                    statement.close()
                }
            }
            15 -> {
                val connection = input as DatabaseConnection
                val statement = connection.prepare("DELETE FROM credential WHERE id = ?")
                try {
                    statement.bindText(1, argument)
                    // This delete reports nothing back. A missing id is not distinguished from a
                    // removed one.
                    statement.step()
                } finally {
                    statement.close()
                }
                // Unit is returned only after the finally block has closed the statement.
                return Unit
            }
            16 ->
                return this.argument == (input as AppConnectEntity).identifier
            17 -> {
                // This is the same write as kind 3, without the initialize call first.
                val editor = input as ConfigurationEditor
                val properties = ConfigurationProperties.properties
                val key = ConfigurationKeys.textKey
                val property = ConfigurationProperties.properties[2]
                editor.put(key, this.argument)
                return Unit
            }
            18 -> {
                val connection = input as DatabaseConnection
                // Returns the ids of work specs that name the argument as a prerequisite, in the
                // order the database yields them. No dependents gives an empty list.
                val statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument)
                    val destination = ArrayList<String>()
                    while (statement.step()) {
                        destination.add(statement.getText(0))
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val connection = input as DatabaseConnection
                // An aggregate with no GROUP BY always yields exactly one row, so the column is 1
                // when any dependency names this prerequisite and 0 otherwise.
                val statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.bindText(1, argument)
                    return statement.step() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val connection = input as DatabaseConnection
                // This is true when none of the work spec's prerequisites is in a state other than
                // 2. It is also true when the spec has no dependencies, since COUNT(*) is then 0.
                val statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    // The argument is the dependent work spec's id here, not a prerequisite id as
                    // in kinds 18 and 19.
                    statement.bindText(1, argument)
                    return statement.step() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            // The input formatter, the argument and fixed filler values go to
            // CurrencyFormatter.copyWithDefaults, whose result is returned.
            21 ->
                return CurrencyFormatter.copyWithDefaults(
                    input as CurrencyFormatter,
                    null,
                    this.argument,
                    false,
                    null,
                    3583,
                )
            22 -> {
                // A boxed Float is required. A Double or Int input fails this cast.
                val floatValue = input as Float
                // NaN or an infinite float gives text that BigDecimal cannot parse, so the
                // conversion below throws NumberFormatException.
                val formatter = AmountFormatter.INSTANCE
                // Converting through the float's string form keeps its short decimal text. For
                // example, 0.1f becomes 0.1, not the longer binary expansion.
                val decimal = BigDecimal(floatValue.toString())
                // The argument and the decimal go to formatWithDefaults, and that result is
                // returned in its string form.
                return AmountFormatter.formatWithDefaults(this.argument, decimal, null, false, false, 60).toString()
            }
            23 -> {
                val result = input as MatchResult
                // Group 1 must exist in the pattern. groupValues gives an empty string for a group
                // that did not take part, which leads to the null path below.
                val group = result.groupValues[1]
                // An empty capture group means no size was given, and the result is null with no
                // warning.
                val sizeText: String? = if (group.length <= 0) null else group
                if (sizeText != null) {
                    // toInt throws NumberFormatException when the group is not a decimal Int, for
                    // example digits too large for Int.
                    val size = sizeText.toInt()
                    // Only sizes 1 through 255 are accepted. "0" or "256" logs a warning naming
                    // the argument and returns null.
                    if (1 <= size && size < 256) {
                        // The parsed size is returned as an Int. For "32" the result is 32.
                        return size
                    }
                    Logger.warn(StringHelpers.concat("Unsupported fixed array size in ", this.argument))
                }
                return null
            }
            24 -> {
                // Kinds 24, 25 and 26 each bind the argument to the target through
                // TargetBinder.bind and return Unit.
                TargetBinder.bind(input as BindTarget, this.argument)
                return Unit
            }
            25 -> {
                TargetBinder.bind(input as BindTarget, this.argument)
                return Unit
            }
            26 -> {
                TargetBinder.bind(input as BindTarget, this.argument)
                return Unit
            }
            27 -> {
                val connection = input as DatabaseConnection
                // The ordering by creation time returns favourites oldest first.
                val statement = connection.prepare("SELECT asset_id FROM favorite_asset WHERE wallet_id = ? ORDER BY created_at ASC")
                try {
                    statement.bindText(1, argument)
                    val destination = ArrayList<String>()
                    while (statement.step()) {
                        destination.add(statement.getText(0))
                    }
                    // A wallet with no favourites gives an empty list.
                    return destination
                } finally {
                    statement.close()
                }
            }
            28 -> {
                val connection = input as DatabaseConnection
                // Kind 28 runs the same query and mapping as kind 27.
                val statement = connection.prepare("SELECT asset_id FROM favorite_asset WHERE wallet_id = ? ORDER BY created_at ASC")
                try {
                    statement.bindText(1, argument)
                    val destination = ArrayList<String>()
                    while (statement.step()) {
                        destination.add(statement.getText(0))
                    }
                    return destination
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Any kind not matched above lands here, including 29 from the bridge constructor.
                // The handler is registered before dispatch.
                val handler = input as BridgeHandler
                // The handler is registered under BridgeConstants.bridgeName with the argument,
                // and the same argument is then passed to dispatch.
                handler.register(BridgeConstants.bridgeName, this.argument)
                BridgeConstants.dispatch(handler, this.argument)
                // Null is returned after dispatch, so callers get no value from this branch.
                return null
            }
        }
    }
}
