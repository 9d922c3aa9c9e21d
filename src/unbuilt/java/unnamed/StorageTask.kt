/*
 * Runs one small storage, settings, dependency or network job per call, chosen by a Byte kind and
 * fed one String argument. invoke widens kind to Int, casts the receiver to the type the matching
 * branch needs and returns that branch's result, so each kind must be paired with the right
 * receiver. The SQL branches and the private query helpers share one shape: prepare a statement,
 * bind argument as parameter 1, resolve column indexes by name, step rows into entities and close
 * in finally. Kind 4 instead sends a blocking HTTP GET built from the staking api's base URL, then
 * returns decoded data or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Headers.Builder as HeaderListBuilder
import okhttp3.Request
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.valtatix.android.internal.common.di.i
import com.walletconnect.android.sdk.storage.data.dao.IdentitiesQueries
import com.walletconnect.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.walletconnect.android.sdk.storage.data.dao.MetaDataQueries
import com.walletconnect.android.sdk.storage.data.dao.PairingQueries

import io.infrastructure.ClientException
import io.infrastructure.ServerException

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Each instance runs one of many small jobs chosen by kind and hands argument to it. The
 * receiver's expected type depends on kind: SqlConnection, BindableStatement, PreferenceStore,
 * ValueHolder, Module, the staking api, GroupedState or OutgoingRecord. Passing any other type
 * fails with a ClassCastException when the cast runs. Results are returned as Any?, and most
 * writer branches return Unit.
 */
class StorageTask(
    val argument: String,
    val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Reads every perps_funding row whose wallet_id equals argument and maps each into a
     * PerpsFundingEntity, returning them as an ArrayList in ascending created_at order; invoke
     * reaches it through kind 20. The receiver has to be a SqlConnection. Twenty-nine columns are
     * read per row, split into required ones read directly and optional ones guarded by isNull,
     * and the entity is built positionally from all of them.
     */
    private fun fundingByWallet(receiver: Any?): Any? {
        val argument = this.argument
        // The cast runs before prepare, so a receiver of the wrong type throws ClassCastException
        // while no statement exists yet and nothing is left open; the try begins only after
        // prepare has returned.
        val connection = receiver as SqlConnection
        // Rows come oldest first by created_at, unlike the operation queries, which return newest
        // first.
        val statement = connection.prepare("SELECT * FROM perps_funding WHERE wallet_id = ? ORDER BY created_at ASC")
        try {
            // The single ? in the query is parameter 1. Binding sits inside try, so if it throws,
            // the finally block still closes the statement that prepare opened.
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            // The value read from this column is later held as fundingKind, which keeps it apart
            // from this class's own kind property.
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val stageColumn = StatementColumns.columnIndex(statement, "stage")
            val routeColumn = StatementColumns.columnIndex(statement, "route")
            val beneficiaryColumn = StatementColumns.columnIndex(statement, "beneficiary")
            val sourceAssetIdColumn = StatementColumns.columnIndex(statement, "source_asset_id")
            val sourceSymbolColumn = StatementColumns.columnIndex(statement, "source_symbol")
            val sourceDecimalsColumn = StatementColumns.columnIndex(statement, "source_decimals")
            val sourceAmountColumn = StatementColumns.columnIndex(statement, "source_amount")
            val targetAmountColumn = StatementColumns.columnIndex(statement, "target_amount")
            val quoteIdColumn = StatementColumns.columnIndex(statement, "quote_id")
            val executionIdColumn = StatementColumns.columnIndex(statement, "execution_id")
            val sourceTxHashColumn = StatementColumns.columnIndex(statement, "source_tx_hash")
            val l1TxHashColumn = StatementColumns.columnIndex(statement, "l1_tx_hash")
            val stepsJsonColumn = StatementColumns.columnIndex(statement, "steps_json")
            val linkSignatureColumn = StatementColumns.columnIndex(statement, "link_signature")
            val linkDeadlineColumn = StatementColumns.columnIndex(statement, "link_deadline")
            val registrationJsonColumn = StatementColumns.columnIndex(statement, "registration_json")
            val depositIdColumn = StatementColumns.columnIndex(statement, "deposit_id")
            val creditedAmountColumn = StatementColumns.columnIndex(statement, "credited_amount")
            val accountIndexColumn = StatementColumns.columnIndex(statement, "account_index")
            val failureReasonColumn = StatementColumns.columnIndex(statement, "failure_reason")
            val pendingStepColumn = StatementColumns.columnIndex(statement, "pending_step")
            val estimatedDurationColumn = StatementColumns.columnIndex(statement, "estimated_duration_seconds")
            val statusAcknowledgedColumn = StatementColumns.columnIndex(statement, "status_acknowledged")
            val revisionColumn = StatementColumns.columnIndex(statement, "revision")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            // Column indexes are resolved once by name before stepping, so a change to the column
            // order of perps_funding does not affect the mapping.
            val list = ArrayList<PerpsFundingEntity>()
            // Each step() call moves to the next matching row and returns false once none remain.
            // All reads inside the loop refer to that current row, so the mapping must finish
            // before the next step().
            while (statement.step()) {
                // Columns read straight with getText or getLong, without an isNull check, are
                // treated as always present, and the entity receives them as non-null values.
                val operationId = statement.getText(operationIdColumn)
                val walletId = statement.getText(walletIdColumn)
                val fundingKind = statement.getText(kindColumn)
                val stage = statement.getText(stageColumn)
                val route = statement.getText(routeColumn)
                val beneficiary = statement.getText(beneficiaryColumn)
                val sourceAssetId = statement.getText(sourceAssetIdColumn)
                val sourceSymbol = statement.getText(sourceSymbolColumn)
                // The stored Long is cut down to Int. Values inside Int range are unchanged;
                // larger ones keep only their low 32 bits.
                val sourceDecimals = statement.getLong(sourceDecimalsColumn).toInt()
                val sourceAmount = statement.getText(sourceAmountColumn)
                val targetAmount = statement.getText(targetAmountColumn)
                // Optional columns are null-checked before reading, so a NULL stays null and is
                // not read as a default text.
                val quoteId = if (statement.isNull(quoteIdColumn)) null else statement.getText(quoteIdColumn)
                val executionId = if (statement.isNull(executionIdColumn)) null else statement.getText(executionIdColumn)
                val sourceTxHash = if (statement.isNull(sourceTxHashColumn)) null else statement.getText(sourceTxHashColumn)
                val l1TxHash = if (statement.isNull(l1TxHashColumn)) null else statement.getText(l1TxHashColumn)
                // steps_json sits among the optional columns but is read without an isNull check,
                // so it is handled as required, like the amount and symbol fields.
                val stepsJson = statement.getText(stepsJsonColumn)
                val linkSignature = if (statement.isNull(linkSignatureColumn)) null else statement.getText(linkSignatureColumn)
                // linkDeadline, accountIndex and estimatedDurationSeconds are the optional
                // integers; they keep their full Long width, unlike source_decimals and revision,
                // which are narrowed to Int.
                val linkDeadline: Long? = if (statement.isNull(linkDeadlineColumn)) null else statement.getLong(linkDeadlineColumn)
                val registrationJson = if (statement.isNull(registrationJsonColumn)) null else statement.getText(registrationJsonColumn)
                val depositId = if (statement.isNull(depositIdColumn)) null else statement.getText(depositIdColumn)
                val creditedAmount = if (statement.isNull(creditedAmountColumn)) null else statement.getText(creditedAmountColumn)
                val accountIndex: Long? = if (statement.isNull(accountIndexColumn)) null else statement.getLong(accountIndexColumn)
                val failureReason = if (statement.isNull(failureReasonColumn)) null else statement.getText(failureReasonColumn)
                val pendingStep = if (statement.isNull(pendingStepColumn)) null else statement.getText(pendingStepColumn)
                val estimatedDurationSeconds: Long? = if (statement.isNull(estimatedDurationColumn)) null else statement.getLong(estimatedDurationColumn)
                // The truncation to Int happens before the comparison, so only the low 32 bits
                // decide. Any non-zero value there counts as acknowledged.
                val statusAcknowledged = statement.getLong(statusAcknowledgedColumn).toInt() != 0
                // revision is read as a required column; it is not null-checked, unlike the
                // nullable fields above.
                val revision = statement.getLong(revisionColumn).toInt()
                // created_at and updated_at keep their full Long width, with no narrowing. Because
                // the query sorts by created_at ascending, the list built here runs from the
                // smallest created_at to the largest.
                val createdAt = statement.getLong(createdAtColumn)
                val updatedAt = statement.getLong(updatedAtColumn)
                // The constructor arguments are positional, so their order must match
                // PerpsFundingEntity's parameters exactly. Many neighbouring fields share a type,
                // String, String? or Long?, so a swapped pair would still compile and silently
                // store values in the wrong fields.
                list.add(
                    PerpsFundingEntity(
                        operationId, walletId, fundingKind, stage, route, beneficiary, sourceAssetId, sourceSymbol,
                        sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash,
                        stepsJson, linkSignature, linkDeadline, registrationJson, depositId, creditedAmount,
                        accountIndex, failureReason, pendingStep, estimatedDurationSeconds, statusAcknowledged,
                        revision, createdAt, updatedAt,
                    )
                )
            }
            // The list is returned from inside try; the finally below still closes the statement
            // afterwards. No matching rows gives an empty list, never null.
            return list
        } finally {
            // The statement is closed on every path, including when mapping a row throws part-way
            // through.
            statement.close()
        }
    }

    /**
     * This runs the same query and row mapping as fundingByWallet. A column added to one must be
     * added to the other, or the two results will differ.
     */
    private fun observedFundingByWallet(receiver: Any?): Any? {
        val argument = this.argument
        // invoke reaches this copy through kind 21 and fundingByWallet through kind 20; both take
        // a SqlConnection receiver and read the wallet id from argument.
        val connection = receiver as SqlConnection
        // The SQL text matches fundingByWallet's exactly, including the ascending created_at
        // order, so kinds 20 and 21 return equal lists for the same wallet and the same stored
        // data.
        val statement = connection.prepare("SELECT * FROM perps_funding WHERE wallet_id = ? ORDER BY created_at ASC")
        try {
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val stageColumn = StatementColumns.columnIndex(statement, "stage")
            val routeColumn = StatementColumns.columnIndex(statement, "route")
            val beneficiaryColumn = StatementColumns.columnIndex(statement, "beneficiary")
            val sourceAssetIdColumn = StatementColumns.columnIndex(statement, "source_asset_id")
            val sourceSymbolColumn = StatementColumns.columnIndex(statement, "source_symbol")
            val sourceDecimalsColumn = StatementColumns.columnIndex(statement, "source_decimals")
            val sourceAmountColumn = StatementColumns.columnIndex(statement, "source_amount")
            val targetAmountColumn = StatementColumns.columnIndex(statement, "target_amount")
            val quoteIdColumn = StatementColumns.columnIndex(statement, "quote_id")
            val executionIdColumn = StatementColumns.columnIndex(statement, "execution_id")
            val sourceTxHashColumn = StatementColumns.columnIndex(statement, "source_tx_hash")
            val l1TxHashColumn = StatementColumns.columnIndex(statement, "l1_tx_hash")
            val stepsJsonColumn = StatementColumns.columnIndex(statement, "steps_json")
            val linkSignatureColumn = StatementColumns.columnIndex(statement, "link_signature")
            val linkDeadlineColumn = StatementColumns.columnIndex(statement, "link_deadline")
            val registrationJsonColumn = StatementColumns.columnIndex(statement, "registration_json")
            val depositIdColumn = StatementColumns.columnIndex(statement, "deposit_id")
            val creditedAmountColumn = StatementColumns.columnIndex(statement, "credited_amount")
            val accountIndexColumn = StatementColumns.columnIndex(statement, "account_index")
            val failureReasonColumn = StatementColumns.columnIndex(statement, "failure_reason")
            val pendingStepColumn = StatementColumns.columnIndex(statement, "pending_step")
            val estimatedDurationColumn = StatementColumns.columnIndex(statement, "estimated_duration_seconds")
            val statusAcknowledgedColumn = StatementColumns.columnIndex(statement, "status_acknowledged")
            val revisionColumn = StatementColumns.columnIndex(statement, "revision")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            val list = ArrayList<PerpsFundingEntity>()
            // As in fundingByWallet, the column indexes are fixed before this loop, and every row
            // is mapped with the same split between required and optional columns.
            while (statement.step()) {
                val operationId = statement.getText(operationIdColumn)
                val walletId = statement.getText(walletIdColumn)
                val fundingKind = statement.getText(kindColumn)
                val stage = statement.getText(stageColumn)
                val route = statement.getText(routeColumn)
                val beneficiary = statement.getText(beneficiaryColumn)
                val sourceAssetId = statement.getText(sourceAssetIdColumn)
                val sourceSymbol = statement.getText(sourceSymbolColumn)
                val sourceDecimals = statement.getLong(sourceDecimalsColumn).toInt()
                val sourceAmount = statement.getText(sourceAmountColumn)
                val targetAmount = statement.getText(targetAmountColumn)
                val quoteId = if (statement.isNull(quoteIdColumn)) null else statement.getText(quoteIdColumn)
                val executionId = if (statement.isNull(executionIdColumn)) null else statement.getText(executionIdColumn)
                val sourceTxHash = if (statement.isNull(sourceTxHashColumn)) null else statement.getText(sourceTxHashColumn)
                val l1TxHash = if (statement.isNull(l1TxHashColumn)) null else statement.getText(l1TxHashColumn)
                val stepsJson = statement.getText(stepsJsonColumn)
                val linkSignature = if (statement.isNull(linkSignatureColumn)) null else statement.getText(linkSignatureColumn)
                val linkDeadline: Long? = if (statement.isNull(linkDeadlineColumn)) null else statement.getLong(linkDeadlineColumn)
                val registrationJson = if (statement.isNull(registrationJsonColumn)) null else statement.getText(registrationJsonColumn)
                val depositId = if (statement.isNull(depositIdColumn)) null else statement.getText(depositIdColumn)
                val creditedAmount = if (statement.isNull(creditedAmountColumn)) null else statement.getText(creditedAmountColumn)
                val accountIndex: Long? = if (statement.isNull(accountIndexColumn)) null else statement.getLong(accountIndexColumn)
                val failureReason = if (statement.isNull(failureReasonColumn)) null else statement.getText(failureReasonColumn)
                val pendingStep = if (statement.isNull(pendingStepColumn)) null else statement.getText(pendingStepColumn)
                val estimatedDurationSeconds: Long? = if (statement.isNull(estimatedDurationColumn)) null else statement.getLong(estimatedDurationColumn)
                val statusAcknowledged = statement.getLong(statusAcknowledgedColumn).toInt() != 0
                val revision = statement.getLong(revisionColumn).toInt()
                val createdAt = statement.getLong(createdAtColumn)
                val updatedAt = statement.getLong(updatedAtColumn)
                list.add(
                    PerpsFundingEntity(
                        operationId, walletId, fundingKind, stage, route, beneficiary, sourceAssetId, sourceSymbol,
                        sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash,
                        stepsJson, linkSignature, linkDeadline, registrationJson, depositId, creditedAmount,
                        accountIndex, failureReason, pendingStep, estimatedDurationSeconds, statusAcknowledged,
                        revision, createdAt, updatedAt,
                    )
                )
            }
            // An empty list is returned when the wallet has no funding rows; the finally block
            // closes the statement after the return value has been computed.
            return list
        } finally {
            statement.close()
        }
    }

    /**
     * operation_id is looked up by equality, and the result is either a single entity or null.
     */
    private fun fundingByOperation(receiver: Any?): Any? {
        val argument = this.argument
        val connection = receiver as SqlConnection
        // The query has no ORDER BY, so if several rows shared an operation_id, which of them
        // step() reaches first is left to the database.
        val statement = connection.prepare("SELECT * FROM perps_funding WHERE operation_id = ?")
        try {
            // argument is used here as an operation_id, not as a wallet id as in the two list
            // queries above; invoke reaches this method through kind 22.
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val stageColumn = StatementColumns.columnIndex(statement, "stage")
            val routeColumn = StatementColumns.columnIndex(statement, "route")
            val beneficiaryColumn = StatementColumns.columnIndex(statement, "beneficiary")
            val sourceAssetIdColumn = StatementColumns.columnIndex(statement, "source_asset_id")
            val sourceSymbolColumn = StatementColumns.columnIndex(statement, "source_symbol")
            val sourceDecimalsColumn = StatementColumns.columnIndex(statement, "source_decimals")
            val sourceAmountColumn = StatementColumns.columnIndex(statement, "source_amount")
            val targetAmountColumn = StatementColumns.columnIndex(statement, "target_amount")
            val quoteIdColumn = StatementColumns.columnIndex(statement, "quote_id")
            val executionIdColumn = StatementColumns.columnIndex(statement, "execution_id")
            val sourceTxHashColumn = StatementColumns.columnIndex(statement, "source_tx_hash")
            val l1TxHashColumn = StatementColumns.columnIndex(statement, "l1_tx_hash")
            val stepsJsonColumn = StatementColumns.columnIndex(statement, "steps_json")
            val linkSignatureColumn = StatementColumns.columnIndex(statement, "link_signature")
            val linkDeadlineColumn = StatementColumns.columnIndex(statement, "link_deadline")
            val registrationJsonColumn = StatementColumns.columnIndex(statement, "registration_json")
            val depositIdColumn = StatementColumns.columnIndex(statement, "deposit_id")
            val creditedAmountColumn = StatementColumns.columnIndex(statement, "credited_amount")
            val accountIndexColumn = StatementColumns.columnIndex(statement, "account_index")
            val failureReasonColumn = StatementColumns.columnIndex(statement, "failure_reason")
            val pendingStepColumn = StatementColumns.columnIndex(statement, "pending_step")
            val estimatedDurationColumn = StatementColumns.columnIndex(statement, "estimated_duration_seconds")
            val statusAcknowledgedColumn = StatementColumns.columnIndex(statement, "status_acknowledged")
            val revisionColumn = StatementColumns.columnIndex(statement, "revision")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            // With no row for this operation_id the result is null. When a row exists only that
            // first row is mapped and any further rows are ignored. The early return still passes
            // through finally, so the statement is closed on both paths.
            if (!statement.step()) {
                return null
            }
            // From here the current row is mapped with the same per-column rules as the list
            // queries, but only once, since step() has been called exactly one time.
            val operationId = statement.getText(operationIdColumn)
            val walletId = statement.getText(walletIdColumn)
            val fundingKind = statement.getText(kindColumn)
            val stage = statement.getText(stageColumn)
            val route = statement.getText(routeColumn)
            val beneficiary = statement.getText(beneficiaryColumn)
            val sourceAssetId = statement.getText(sourceAssetIdColumn)
            val sourceSymbol = statement.getText(sourceSymbolColumn)
            val sourceDecimals = statement.getLong(sourceDecimalsColumn).toInt()
            val sourceAmount = statement.getText(sourceAmountColumn)
            val targetAmount = statement.getText(targetAmountColumn)
            val quoteId = if (statement.isNull(quoteIdColumn)) null else statement.getText(quoteIdColumn)
            val executionId = if (statement.isNull(executionIdColumn)) null else statement.getText(executionIdColumn)
            val sourceTxHash = if (statement.isNull(sourceTxHashColumn)) null else statement.getText(sourceTxHashColumn)
            val l1TxHash = if (statement.isNull(l1TxHashColumn)) null else statement.getText(l1TxHashColumn)
            val stepsJson = statement.getText(stepsJsonColumn)
            val linkSignature = if (statement.isNull(linkSignatureColumn)) null else statement.getText(linkSignatureColumn)
            val linkDeadline: Long? = if (statement.isNull(linkDeadlineColumn)) null else statement.getLong(linkDeadlineColumn)
            val registrationJson = if (statement.isNull(registrationJsonColumn)) null else statement.getText(registrationJsonColumn)
            val depositId = if (statement.isNull(depositIdColumn)) null else statement.getText(depositIdColumn)
            val creditedAmount = if (statement.isNull(creditedAmountColumn)) null else statement.getText(creditedAmountColumn)
            val accountIndex: Long? = if (statement.isNull(accountIndexColumn)) null else statement.getLong(accountIndexColumn)
            val failureReason = if (statement.isNull(failureReasonColumn)) null else statement.getText(failureReasonColumn)
            val pendingStep = if (statement.isNull(pendingStepColumn)) null else statement.getText(pendingStepColumn)
            val estimatedDurationSeconds: Long? = if (statement.isNull(estimatedDurationColumn)) null else statement.getLong(estimatedDurationColumn)
            val statusAcknowledged = statement.getLong(statusAcknowledgedColumn).toInt() != 0
            val revision = statement.getLong(revisionColumn).toInt()
            val createdAt = statement.getLong(createdAtColumn)
            val updatedAt = statement.getLong(updatedAtColumn)
            // The entity is returned from inside try, so finally closes the statement only after
            // every column of the row has been read.
            return PerpsFundingEntity(
                operationId, walletId, fundingKind, stage, route, beneficiary, sourceAssetId, sourceSymbol,
                sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash,
                stepsJson, linkSignature, linkDeadline, registrationJson, depositId, creditedAmount,
                accountIndex, failureReason, pendingStep, estimatedDurationSeconds, statusAcknowledged,
                revision, createdAt, updatedAt,
            )
        } finally {
            statement.close()
        }
    }

    /**
     * Reads every perps_operation row whose wallet_id equals argument, newest first by created_at,
     * into PerpsOperationEntity values; invoke reaches it through kind 25. It follows the same
     * shape as the funding queries, with sixteen columns per row instead of twenty-nine. The
     * receiver must be a SqlConnection, and the result is an ArrayList that is empty when the
     * wallet has no operations.
     */
    private fun operationsByWallet(receiver: Any?): Any? {
        val argument = this.argument
        val connection = receiver as SqlConnection
        // This sorts by created_at descending, the reverse of the perps_funding queries, so the
        // first element is the most recently created operation.
        val statement = connection.prepare("SELECT * FROM perps_operation WHERE wallet_id = ? ORDER BY created_at DESC")
        try {
            // The wallet id is bound as text at parameter 1, inside try, so a failed bind still
            // reaches the finally that closes the statement.
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            val marketIndexColumn = StatementColumns.columnIndex(statement, "market_index")
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val sideColumn = StatementColumns.columnIndex(statement, "side")
            val marginQuoteColumn = StatementColumns.columnIndex(statement, "margin_quote")
            val leverageColumn = StatementColumns.columnIndex(statement, "leverage")
            val reviewJsonColumn = StatementColumns.columnIndex(statement, "review_json")
            val planDigestColumn = StatementColumns.columnIndex(statement, "plan_digest")
            val expectedBaseSizeColumn = StatementColumns.columnIndex(statement, "expected_base_size")
            val baseBeforeColumn = StatementColumns.columnIndex(statement, "base_before")
            val marginBeforeColumn = StatementColumns.columnIndex(statement, "margin_before")
            val statusColumn = StatementColumns.columnIndex(statement, "status")
            val errorColumn = StatementColumns.columnIndex(statement, "error")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            val list = ArrayList<PerpsOperationEntity>()
            while (statement.step()) {
                val operationId = statement.getText(operationIdColumn)
                val walletId = statement.getText(walletIdColumn)
                // market_index and leverage are narrowed from Long to Int, so only their low 32
                // bits are kept.
                val marketIndex = statement.getLong(marketIndexColumn).toInt()
                // The kind column's value is held as operationKind so it does not shadow this
                // class's kind property.
                val operationKind = statement.getText(kindColumn)
                val side = statement.getText(sideColumn)
                val marginQuote = statement.getText(marginQuoteColumn)
                val leverage = statement.getLong(leverageColumn).toInt()
                // Five columns between leverage and status are optional and come back null when
                // stored as NULL: review_json, plan_digest, expected_base_size, base_before and
                // margin_before.
                val reviewJson = if (statement.isNull(reviewJsonColumn)) null else statement.getText(reviewJsonColumn)
                val planDigest = if (statement.isNull(planDigestColumn)) null else statement.getText(planDigestColumn)
                val expectedBaseSize = if (statement.isNull(expectedBaseSizeColumn)) null else statement.getText(expectedBaseSizeColumn)
                val baseBefore = if (statement.isNull(baseBeforeColumn)) null else statement.getText(baseBeforeColumn)
                val marginBefore = if (statement.isNull(marginBeforeColumn)) null else statement.getText(marginBeforeColumn)
                // status is read as a required column. activeOperationsByWallet filters on this
                // same column by its exact text.
                val status = statement.getText(statusColumn)
                val error = if (statement.isNull(errorColumn)) null else statement.getText(errorColumn)
                val createdAt = statement.getLong(createdAtColumn)
                val updatedAt = statement.getLong(updatedAtColumn)
                // Positional arguments must track PerpsOperationEntity's parameter order.
                // marketIndex and leverage are both Int and the five optional texts are all
                // String?, so swapping any of them would compile and misassign values.
                list.add(
                    PerpsOperationEntity(
                        operationId, walletId, marketIndex, operationKind, side, marginQuote, leverage, reviewJson,
                        planDigest, expectedBaseSize, baseBefore, marginBefore, status, error, createdAt, updatedAt,
                    )
                )
            }
            // The list is returned from inside try and finally still closes the statement; a
            // wallet with no rows yields an empty list.
            return list
        } finally {
            statement.close()
        }
    }

    /**
     * This runs the same query and mapping as operationsByWallet, so the two must change together.
     */
    private fun observedOperationsByWallet(receiver: Any?): Any? {
        val argument = this.argument
        // invoke reaches this copy through kind 26 and operationsByWallet through kind 25, with
        // the same SqlConnection receiver and the same wallet id in argument.
        val connection = receiver as SqlConnection
        val statement = connection.prepare("SELECT * FROM perps_operation WHERE wallet_id = ? ORDER BY created_at DESC")
        try {
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            val marketIndexColumn = StatementColumns.columnIndex(statement, "market_index")
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val sideColumn = StatementColumns.columnIndex(statement, "side")
            val marginQuoteColumn = StatementColumns.columnIndex(statement, "margin_quote")
            val leverageColumn = StatementColumns.columnIndex(statement, "leverage")
            val reviewJsonColumn = StatementColumns.columnIndex(statement, "review_json")
            val planDigestColumn = StatementColumns.columnIndex(statement, "plan_digest")
            val expectedBaseSizeColumn = StatementColumns.columnIndex(statement, "expected_base_size")
            val baseBeforeColumn = StatementColumns.columnIndex(statement, "base_before")
            val marginBeforeColumn = StatementColumns.columnIndex(statement, "margin_before")
            val statusColumn = StatementColumns.columnIndex(statement, "status")
            val errorColumn = StatementColumns.columnIndex(statement, "error")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            val list = ArrayList<PerpsOperationEntity>()
            // The mapping inside this loop is identical to operationsByWallet's, including the
            // narrowing of market_index and leverage to Int.
            while (statement.step()) {
                val operationId = statement.getText(operationIdColumn)
                val walletId = statement.getText(walletIdColumn)
                val marketIndex = statement.getLong(marketIndexColumn).toInt()
                val operationKind = statement.getText(kindColumn)
                val side = statement.getText(sideColumn)
                val marginQuote = statement.getText(marginQuoteColumn)
                val leverage = statement.getLong(leverageColumn).toInt()
                val reviewJson = if (statement.isNull(reviewJsonColumn)) null else statement.getText(reviewJsonColumn)
                val planDigest = if (statement.isNull(planDigestColumn)) null else statement.getText(planDigestColumn)
                val expectedBaseSize = if (statement.isNull(expectedBaseSizeColumn)) null else statement.getText(expectedBaseSizeColumn)
                val baseBefore = if (statement.isNull(baseBeforeColumn)) null else statement.getText(baseBeforeColumn)
                val marginBefore = if (statement.isNull(marginBeforeColumn)) null else statement.getText(marginBeforeColumn)
                val status = statement.getText(statusColumn)
                val error = if (statement.isNull(errorColumn)) null else statement.getText(errorColumn)
                val createdAt = statement.getLong(createdAtColumn)
                val updatedAt = statement.getLong(updatedAtColumn)
                list.add(
                    PerpsOperationEntity(
                        operationId, walletId, marketIndex, operationKind, side, marginQuote, leverage, reviewJson,
                        planDigest, expectedBaseSize, baseBefore, marginBefore, status, error, createdAt, updatedAt,
                    )
                )
            }
            return list
        } finally {
            statement.close()
        }
    }

    /**
     * Lists only the wallet's perps_operation rows whose status is in_progress or unknown, newest
     * first, as PerpsOperationEntity values; invoke reaches it through kind 27. For the same
     * wallet its result is a subset of operationsByWallet's rows, in the same relative order, with
     * identical mapping. An empty list means that no operation of this wallet currently has either
     * status.
     */
    private fun activeOperationsByWallet(receiver: Any?): Any? {
        val argument = this.argument
        val connection = receiver as SqlConnection
        // Only rows whose status is exactly 'in_progress' or 'unknown' count here. The comparison
        // is case-sensitive, and any other status value is left out. Rows come newest first by
        // created_at.
        val statement = connection.prepare("SELECT * FROM perps_operation WHERE wallet_id = ? AND status IN ('in_progress', 'unknown') ORDER BY created_at DESC")
        try {
            // Only the wallet id is bound; the two status values are written into the SQL text
            // itself, so changing the filter means editing the query string.
            statement.bindText(1, argument)
            val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
            val walletIdColumn = StatementColumns.columnIndex(statement, "wallet_id")
            val marketIndexColumn = StatementColumns.columnIndex(statement, "market_index")
            val kindColumn = StatementColumns.columnIndex(statement, "kind")
            val sideColumn = StatementColumns.columnIndex(statement, "side")
            val marginQuoteColumn = StatementColumns.columnIndex(statement, "margin_quote")
            val leverageColumn = StatementColumns.columnIndex(statement, "leverage")
            val reviewJsonColumn = StatementColumns.columnIndex(statement, "review_json")
            val planDigestColumn = StatementColumns.columnIndex(statement, "plan_digest")
            val expectedBaseSizeColumn = StatementColumns.columnIndex(statement, "expected_base_size")
            val baseBeforeColumn = StatementColumns.columnIndex(statement, "base_before")
            val marginBeforeColumn = StatementColumns.columnIndex(statement, "margin_before")
            val statusColumn = StatementColumns.columnIndex(statement, "status")
            val errorColumn = StatementColumns.columnIndex(statement, "error")
            val createdAtColumn = StatementColumns.columnIndex(statement, "created_at")
            val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
            val list = ArrayList<PerpsOperationEntity>()
            while (statement.step()) {
                val operationId = statement.getText(operationIdColumn)
                val walletId = statement.getText(walletIdColumn)
                val marketIndex = statement.getLong(marketIndexColumn).toInt()
                val operationKind = statement.getText(kindColumn)
                val side = statement.getText(sideColumn)
                val marginQuote = statement.getText(marginQuoteColumn)
                val leverage = statement.getLong(leverageColumn).toInt()
                val reviewJson = if (statement.isNull(reviewJsonColumn)) null else statement.getText(reviewJsonColumn)
                val planDigest = if (statement.isNull(planDigestColumn)) null else statement.getText(planDigestColumn)
                val expectedBaseSize = if (statement.isNull(expectedBaseSizeColumn)) null else statement.getText(expectedBaseSizeColumn)
                val baseBefore = if (statement.isNull(baseBeforeColumn)) null else statement.getText(baseBeforeColumn)
                val marginBefore = if (statement.isNull(marginBeforeColumn)) null else statement.getText(marginBeforeColumn)
                // Given the WHERE clause, every status read here is exactly in_progress or
                // unknown.
                val status = statement.getText(statusColumn)
                val error = if (statement.isNull(errorColumn)) null else statement.getText(errorColumn)
                val createdAt = statement.getLong(createdAtColumn)
                val updatedAt = statement.getLong(updatedAtColumn)
                list.add(
                    PerpsOperationEntity(
                        operationId, walletId, marketIndex, operationKind, side, marginQuote, leverage, reviewJson,
                        planDigest, expectedBaseSize, baseBefore, marginBefore, status, error, createdAt, updatedAt,
                    )
                )
            }
            // The list is empty when nothing matches, and the statement is closed by finally
            // either way.
            return list
        } finally {
            statement.close()
        }
    }

    /**
     * Dispatches on kind and runs one job against receiver, casting it to the type that job needs.
     * Query kinds return lists, a single entity or null; kind 18 returns a Boolean, kind 19 a
     * copied record, kind 4 the decoded staking response and the else branch a Long or null; kinds
     * 3, 6, 7, 9 and 16 return their helper's result, and the binding, deleting, settings and
     * module kinds return Unit. A mismatched receiver throws ClassCastException at the branch's
     * first cast, before any statement is prepared or request sent.
     */
    override fun invoke(receiver: Any?): Any? {
        // argument is read once into a local, and every branch uses this same value, whether as a
        // wallet id, an operation id, a key, an address or a setting.
        val argument = this.argument
        // The byte is widened to Int before matching, so negative bytes keep their sign. Only 0 to
        // 28 have their own branches; every other value, negative ones included, runs the
        // Preference long_value lookup in the else branch.
        return when (kind.toInt()) {
            0 -> {
                // Branches 0 and 1 do the same thing: the receiver's value becomes argument.
                val holder = receiver as ValueHolder
                holder.value = argument
                Unit
            }
            1 -> {
                val holder = receiver as ValueHolder
                holder.value = argument
                Unit
            }
            2 -> {
                val store = receiver as PreferenceStore
                // The selection is written before the step value. Kind 17 uses the same
                // setSelection helper but follows it with a destination instead of a step.
                PreferenceAccessors.setSelection(store, argument)
                PreferenceAccessors.setStep(store, 5)
                Unit
            }
            // Kinds 3, 6, 9 and 16 hand argument and the statement to query helpers without adding
            // anything of their own.
            3 -> IdentitiesQueries.f(argument, receiver as BindableStatement)
            4 -> {
                // GET /staking/ethena for the address
                val api: ApiClient = receiver as StakingApi
                // A LinkedHashMap keeps insertion order, so address is added to the URL before
                // lang.
                val queryParams = LinkedHashMap<String, List<String>>()
                // The address is sent as given, and the language is fixed to "en" for every
                // request.
                queryParams["address"] = listOf(argument.toString())
                queryParams["lang"] = listOf("en")
                // Only Accept is put into this map, and every entry in it is copied onto the
                // request as a header further down.
                val requestHeaders: MutableMap<String, String> = LinkedHashMap()
                requestHeaders["Accept"] = "application/json"
                // The method is fixed here, and its ordinal later decides which request builder
                // branch runs.
                val requestMethod = RequestMethod.GET
                LinkedHashMap<String, String>()
                val baseUrl = api.baseUrl
                // A base URL that fails to parse is caught here and reported through
                // IllegalStates.fail below, not as a parse exception.
                var parsedUrl: ParsedUrl? = null
                try {
                    // toHttpUrl parses the whole base URL, scheme and host included, and throws
                    // IllegalArgumentException when it cannot, for example for a value with no
                    // http or https scheme; that exception is caught just below and leaves
                    // parsedUrl null.
                    val builder = baseUrl.toHttpUrl().newBuilder()
                    parsedUrl = builder.build()
                } catch (e: IllegalArgumentException) {
                    // an unparsable base URL is reported below
                }
                if (parsedUrl == null) {
                    IllegalStates.fail("baseUrl is invalid.")
                    return null
                }
                // The builder starts from the parsed base URL, so the path and query parameters
                // added next sit on top of what the base already holds.
                val urlBuilder = parsedUrl.newBuilder()
                // Each value in a query list is added as its own parameter, so a list of n values
                // repeats its key n times. Here address and lang each contribute exactly one
                // value.
                val queryEntries = ClientSupport.appendPath("/staking/ethena", charArrayOf('/'), urlBuilder, queryParams)
                // The iterator comes back from appendPath; each entry pairs a query key with its
                // list of values.
                while (queryEntries.hasNext()) {
                    // Entry keys and values are cast as they are read, so a non-String key or
                    // value fails here.
                    val entry = queryEntries.next() as Map.Entry<*, *>
                    for (value in entry.value as Iterable<String>) {
                        urlBuilder.addQueryParameter(entry.key as String, value)
                    }
                }
                // The finished URL now carries the staking path plus the address and lang
                // parameters.
                val url = urlBuilder.build()
                // Accept was set above, so this default only matters if that entry is removed or
                // blanked. An empty value is replaced by application/json, and the second check
                // then always finds a non-empty Accept.
                val accept: CharSequence? = requestHeaders["Accept"]
                if (accept == null || accept.length == 0) {
                    requestHeaders["Accept"] = "application/json"
                }
                val acceptAfterDefault: CharSequence? = requestHeaders["Accept"]
                if (acceptAfterDefault == null || acceptAfterDefault.length == 0) {
                    IllegalStates.fail("Missing Accept header. This is required.")
                    return null
                }
                // Only the media type before any ';' parameters is kept, lowercased with
                // Locale.US. For example, "Application/JSON; charset=utf-8" becomes
                // "application/json". requestHeaders holds only Accept at this point, so
                // contentType is null for this request.
                val contentType: String? = if (requestHeaders["Content-Type"] != null) {
                    val base = requestHeaders["Content-Type"]!!.substringBefore(";")
                    val locale = Locale.US
                    TextCase.lowercase(locale, base, locale)
                } else {
                    null
                }
                // The method's ordinal picks how the builder is set up: 0 only sets the URL and so
                // keeps OkHttp's default GET, 1 sends DELETE, 2 HEAD, 3 OPTIONS, 4 PATCH, 5 POST
                // and 6 PUT. The four body-carrying methods first build their body from
                // contentType, using the same rules in each.
                val requestBuilder: Request.Builder = when (requestMethod.ordinal) {
                    0 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        builder
                    }
                    1 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        val body: BodyContent
                        // The body form follows contentType: multipart/form-data builds a
                        // multipart body, application/x-www-form-urlencoded a form body, and
                        // anything else falls through to the JSON check below.
                        if (contentType == "multipart/form-data") {
                            // A new boundary string is made for each multipart body and turned
                            // into UTF-8 bytes before it is handed to MultipartBody.Builder.
                            val boundary = ClientSupport.newBoundary()
                            val boundaryBytes: ByteSequence = boundary.encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val formType: ContentType = MultipartBody.FORM
                            // MultipartBody.FORM is OkHttp's multipart/form-data media type, so
                            // its type part reads multipart and this guard passes.
                            if (formType.type != "multipart") {
                                Failures.illegalArgument(ClientSupport.describe("multipart != ", formType))
                                return null
                            }
                            val partEntries = ClientSupport.partEntries(null)
                            if (partEntries.hasNext()) {
                                val entry = partEntries.next() as Map.Entry<*, *>
                                val key = entry.key as String
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            // A multipart body with zero parts is refused here, before any
                            // multipart builder is created.
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<Any?>()
                            val values = ClientSupport.formFields(null)
                            // no form content is set for this request
                            val fieldEntries = (null as Map<String, Any?>?)!!.entries.iterator()
                            if (fieldEntries.hasNext()) {
                                val entry = fieldEntries.next()
                                val key = entry.key
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            // A contentType that is present but is not an application/ type ending
                            // in json is refused: application/xml goes to UnsupportedErrors and
                            // returns null, and any other type throws from unsupportedBody. For
                            // example, text/plain throws, while application/vnd.api+json or a null
                            // contentType passes and gets EmptyBody.
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    throw ClientSupport.unsupportedBody(contentType, "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.")
                                }
                                UnsupportedErrors.fail("xml not currently supported.")
                                return null
                            }
                            // EmptyBody.value is used whenever contentType is null or JSON-like,
                            // so such a request carries that body.
                            body = EmptyBody.value
                        }
                        // The body chosen above becomes the DELETE request's body.
                        builder.delete(body)
                        builder
                    }
                    2 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        // HEAD takes no body, so none of the content-type handling applies to this
                        // ordinal.
                        builder.head()
                        builder
                    }
                    3 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        // OPTIONS is set by name with a null body, because Request.Builder has no
                        // dedicated method for it.
                        builder.method("OPTIONS", null)
                        builder
                    }
                    4 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        val body: BodyContent
                        if (contentType == "multipart/form-data") {
                            val boundary = ClientSupport.newBoundary()
                            val boundaryBytes: ByteSequence = boundary.encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val formType: ContentType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                Failures.illegalArgument(ClientSupport.describe("multipart != ", formType))
                                return null
                            }
                            val partEntries = ClientSupport.partEntries(null)
                            if (partEntries.hasNext()) {
                                val entry = partEntries.next() as Map.Entry<*, *>
                                val key = entry.key as String
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<Any?>()
                            val values = ClientSupport.formFields(null)
                            // no form content is set for this request
                            val fieldEntries = (null as Map<String, Any?>?)!!.entries.iterator()
                            if (fieldEntries.hasNext()) {
                                val entry = fieldEntries.next()
                                val key = entry.key
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    throw ClientSupport.unsupportedBody(contentType, "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.")
                                }
                                UnsupportedErrors.fail("xml not currently supported.")
                                return null
                            }
                            body = EmptyBody.value
                        }
                        // PATCH takes the body chosen by the same rules as the DELETE branch.
                        builder.patch(body)
                        builder
                    }
                    5 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        val body: BodyContent
                        if (contentType == "multipart/form-data") {
                            val boundary = ClientSupport.newBoundary()
                            val boundaryBytes: ByteSequence = boundary.encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val formType: ContentType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                Failures.illegalArgument(ClientSupport.describe("multipart != ", formType))
                                return null
                            }
                            val partEntries = ClientSupport.partEntries(null)
                            if (partEntries.hasNext()) {
                                val entry = partEntries.next() as Map.Entry<*, *>
                                val key = entry.key as String
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<Any?>()
                            val values = ClientSupport.formFields(null)
                            // no form content is set for this request
                            val fieldEntries = (null as Map<String, Any?>?)!!.entries.iterator()
                            if (fieldEntries.hasNext()) {
                                val entry = fieldEntries.next()
                                val key = entry.key
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    throw ClientSupport.unsupportedBody(contentType, "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.")
                                }
                                UnsupportedErrors.fail("xml not currently supported.")
                                return null
                            }
                            body = EmptyBody.value
                        }
                        // POST takes the body chosen by the same rules as DELETE and PATCH.
                        builder.post(body)
                        builder
                    }
                    6 -> {
                        val builder = Request.Builder()
                        builder.url(url)
                        val body: BodyContent
                        if (contentType == "multipart/form-data") {
                            val boundary = ClientSupport.newBoundary()
                            val boundaryBytes: ByteSequence = boundary.encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val formType: ContentType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                Failures.illegalArgument(ClientSupport.describe("multipart != ", formType))
                                return null
                            }
                            val partEntries = ClientSupport.partEntries(null)
                            if (partEntries.hasNext()) {
                                val entry = partEntries.next() as Map.Entry<*, *>
                                val key = entry.key as String
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<Any?>()
                            val values = ClientSupport.formFields(null)
                            // no form content is set for this request
                            val fieldEntries = (null as Map<String, Any?>?)!!.entries.iterator()
                            if (fieldEntries.hasNext()) {
                                val entry = fieldEntries.next()
                                val key = entry.key
                                throw ClientSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    throw ClientSupport.unsupportedBody(contentType, "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.")
                                }
                                UnsupportedErrors.fail("xml not currently supported.")
                                return null
                            }
                            body = EmptyBody.value
                        }
                        // PUT takes the body chosen by the same rules as the other body-carrying
                        // methods.
                        builder.put(body)
                        builder
                    }
                    else -> {
                        // An ordinal outside 0 to 6 goes to WhenErrors, and invoke returns null.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                // Headers are added in LinkedHashMap insertion order, so the request carries
                // Accept first.
                val headerBuilder = HeaderListBuilder()
                for (entry in requestHeaders.entries) {
                    headerBuilder.add(entry.key, entry.value)
                }
                // The headers are replaced as a whole on the builder, not merged with any the
                // builder already holds.
                requestBuilder.headers(headerBuilder.build())
                // The request is built only after the headers are set, so it carries the URL, the
                // method and the Accept header together.
                val request = requestBuilder.build()
                // The call is executed synchronously through the Firebase Performance wrapper, so
                // this branch blocks the calling thread until the response arrives.
                val response = FirebasePerfOkHttpClient.execute(api.client.newCall(request))
                // The raw Content-Type header is read before the body and is normalised into
                // mediaType below.
                val responseContentType = response.header("Content-Type")
                // The body may be null; the success path checks for that before reading anything.
                val responseBody = response.body
                val message = response.message
                val responseHeaders = response.headers
                val code = response.code
                // This normalises the response Content-Type the same way as the request:
                // parameters are dropped and it is lowercased with Locale.US. For example,
                // "application/json;charset=UTF-8" becomes "application/json".
                val mediaType: String? = if (responseContentType != null) {
                    val base = responseContentType.substringBefore(";")
                    val locale = Locale.US
                    TextCase.lowercase(locale, base, locale)
                } else {
                    null
                }
                // emptyText stands in for a missing error body when the exception message is built
                // at the end.
                val emptyText = ""
                // Responses are classified in a fixed order. Informational comes first, then
                // redirect, then any other non-success status, which is split into client or
                // server error; everything left is success. The response headers are stored as a
                // map sorted by header name.
                val result: ApiResult = try {
                    if (response.isInformational) {
                        // Informational responses keep only the status code and headers; no body
                        // is read for them.
                        NonSuccessResult(code, responseHeaders.toSortedMap())
                    } else if (ResponseStatus.isRedirect(response)) {
                        // Redirect results also keep the status message, but still no body.
                        NonSuccessResult(message, code, responseHeaders.toSortedMap())
                    } else if (!response.isSuccessful) {
                        if (ResponseStatus.isClientError(response)) {
                            // The whole error body is read as text. A response with no body gives
                            // null here, which the client error branch below turns into the empty
                            // string.
                            val text = responseBody?.string()
                            ClientErrorResult(message, text, code, responseHeaders.toSortedMap())
                        } else {
                            val text = responseBody?.string()
                            ServerErrorResult(message, text, code, responseHeaders.toSortedMap())
                        }
                    } else {
                        val data: Any? = run {
                            // data stays null when the response has no body; the Unit comparison
                            // covers a target type that expects no data at all.
                            if (responseBody == null || EthenaStakingInfo::class.java == Unit::class.java) {
                                return@run null
                            }
                            // The File path streams the body into a temporary file and returns
                            // that file as the result.
                            if (EthenaStakingInfo::class.java == File::class.java) {
                                var fileName: String? = null
                                val disposition = response.header("Content-Disposition")
                                if (disposition != null) {
                                    // The first filename= value is captured, with or without
                                    // quotes, up to the first quote or whitespace. For example,
                                    // attachment; filename="report.json" captures report.json.
                                    val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                                    if (matcher.find()) {
                                        val group = matcher.group(1)
                                        if (group != null) {
                                            fileName = group.replace(".*[/\\\\]", "", false).replace(";", "", false)
                                        }
                                    }
                                }
                                // "download" is the temp file prefix whenever no usable filename
                                // came from the header.
                                var prefix = "download"
                                val suffix: String?
                                if (fileName == null) {
                                    suffix = ""
                                } else {
                                    // The name is split at its last dot, so "report.json" gives
                                    // prefix "report" and suffix ".json". A head shorter than
                                    // three characters keeps the prefix "download"; "ab.txt", for
                                    // example, gives "download" with suffix ".txt".
                                    val dot = fileName.lastIndexOf(".")
                                    if (dot == -1) {
                                        // A null suffix makes Files.createTempFile append ".tmp",
                                        // while the empty suffix used when no filename was sent
                                        // adds nothing.
                                        suffix = null
                                    } else {
                                        val head = fileName.substring(0, dot)
                                        suffix = fileName.substring(dot)
                                        fileName = head
                                    }
                                    if (fileName.length >= 3) {
                                        prefix = fileName
                                    }
                                }
                                // Files.createTempFile puts random characters between prefix and
                                // suffix, so two downloads with the same name do not overwrite
                                // each other.
                                val file = Files.createTempFile(prefix, suffix).toFile()
                                // The temp file is removed only when the JVM exits, so each
                                // download stays on disk until then.
                                file.deleteOnExit()
                                // The body is read as a stream, so it is copied to disk without
                                // being held in memory as a whole.
                                val input = responseBody.byteStream()
                                try {
                                    val output = FileOutputStream(file)
                                    try {
                                        // On a copy failure the output stream is closed with the
                                        // failure attached and the same exception is rethrown. The
                                        // outer handler then closes the input the same way.
                                        Streams.copy(input, output)
                                    } catch (e: Throwable) {
                                        Closeables.closeFinally(output, e)
                                        throw e
                                    }
                                    // The output is closed after a successful copy and before the
                                    // input, so the file is complete on disk when it is returned.
                                    output.close()
                                } catch (e: Throwable) {
                                    Closeables.closeFinally(input, e)
                                    throw e
                                }
                                input.close()
                                return@run (file as Any) as EthenaStakingInfo
                            }
                            // Operator precedence makes this read as no media type, or an
                            // application/ type ending in json. A missing Content-Type is treated
                            // as JSON; application/json and application/problem+json both qualify,
                            // while application/xml does not.
                            if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
                                val text = try {
                                    // string() reads the whole body into memory; if reading
                                    // throws, the body is closed with that failure attached before
                                    // it propagates.
                                    responseBody.string()
                                } catch (e: Throwable) {
                                    Closeables.closeFinally(responseBody, e)
                                    throw e
                                }
                                responseBody.close()
                                // An empty body yields null data without calling the decoder.
                                if (text.length == 0) {
                                    return@run null
                                }
                                val json = Serializers.json()
                                // Wrapping the serializer in nullable lets a JSON literal null
                                // decode to null instead of failing.
                                return@run json.decodeFromString(
                                    EthenaStakingInfo.serializer().nullable as Deserializer,
                                    text,
                                )
                            }
                            if (mediaType == "application/octet-stream") {
                                val bytes = try {
                                    // bytes() reads the whole body into memory; a read failure
                                    // closes the body with that failure attached before
                                    // rethrowing.
                                    responseBody.bytes()
                                } catch (e: Throwable) {
                                    Closeables.closeFinally(responseBody, e)
                                    throw e
                                }
                                responseBody.close()
                                // The bytes are cast with as?, so when they are not an
                                // EthenaStakingInfo the result is null instead of an exception.
                                return@run (bytes as Any) as? EthenaStakingInfo
                            }
                            // text/plain bodies are read and closed but their content is dropped,
                            // so data is null. Any media type not matched above throws
                            // UnsupportedOperationException before the body is read.
                            if (mediaType != "text/plain") {
                                throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                            }
                            try {
                                // The text is read only to drain the body before it is closed; its
                                // value is not kept.
                                responseBody.string()
                            } catch (e: Throwable) {
                                Closeables.closeFinally(responseBody, e)
                                throw e
                            }
                            responseBody.close()
                            null
                        }
                        // The success result holds data, which may be null, together with the
                        // status code and the sorted headers.
                        SuccessResult(data, code, responseHeaders.toSortedMap())
                    }
                } catch (e: Throwable) {
                    // On any failure while reading or classifying, closeFinally closes the
                    // response and the original exception is rethrown. On the normal path the
                    // response is closed only after the body has been read completely.
                    Closeables.closeFinally(response, e)
                    throw e
                }
                // On the normal path the response is closed here, after whichever branch above has
                // finished reading its body.
                response.close()
                // The ordinals are mapped by the casts below: 0 is success, 1 informational, 2
                // redirection, 3 client error and 4 server error. Only success yields a value;
                // client and server errors throw with the status code and the full result
                // attached.
                when (result.type.ordinal) {
                    0 -> (result as SuccessResult).data as EthenaStakingInfo
                    1 -> {
                        // Informational and redirection results are handed to UnsupportedErrors,
                        // after which invoke returns null.
                        UnsupportedErrors.fail("Client does not support Informational responses.")
                        null
                    }
                    2 -> {
                        UnsupportedErrors.fail("Client does not support Redirection responses.")
                        null
                    }
                    3 -> {
                        val error = result as ClientErrorResult<*>
                        // A client error sent with no body still builds its message, using an
                        // empty string in place of the body.
                        val body = error.body ?: emptyText
                        // statusCode goes into the message text and into the exception itself,
                        // which also carries the full result.
                        val statusCode = error.statusCode
                        val text = ClientSupport.clientErrorMessage("Client error : ", statusCode, " ", body)
                        throw ClientException(text, statusCode, result)
                    }
                    4 -> {
                        val error = result as ServerErrorResult<*>
                        // As for client errors, a missing body becomes the empty string, and the
                        // server's status message is appended at the end of the exception text.
                        val body = error.body ?: emptyText
                        val statusCode = error.statusCode
                        val text = CommonHelpers.serverErrorPrefix(statusCode, "Server error : ", " ", body, " ")
                            .append(error.message).toString()
                        // The ServerException carries the status code and the whole result, so the
                        // headers and body stay reachable from the exception.
                        throw ServerException(text, statusCode, result)
                    }
                    else -> {
                        // A result type ordinal above 4 goes to WhenErrors, and invoke returns
                        // null.
                        WhenErrors.noBranchMatched()
                        null
                    }
                }
            }
            5 -> {
                // Kinds 5 and 28 share one shape: cast, prepare a DELETE, bind argument at 1, step
                // once, close in finally and return Unit.
                val connection = receiver as SqlConnection
                // Every cached response row for this wallet is removed in one statement. When no
                // rows match, step() simply finds nothing to delete. The result of step() is not
                // used.
                val statement = connection.prepare("DELETE FROM json_response_cache WHERE wallet_id = ?")
                try {
                    // Binding the wallet id inside try keeps the statement closed by finally even
                    // if the bind fails.
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            6 -> JsonRpcHistoryQueries.g(argument, receiver as BindableStatement)
            // argument and the module are passed to i, and its result is returned as is.
            7 -> i(argument, receiver as Module)
            8 -> {
                val statement = receiver as BindableStatement
                // This statement type is bound at index 0, unlike the SqlConnection statements
                // above, which bind their parameter at 1.
                statement.bindString(0, argument)
                Unit
            }
            9 -> MetaDataQueries.h(argument, receiver as BindableStatement)
            10 -> {
                // Kind 10 writes straight through PreferenceKeys, unlike kinds 2, 17 and 23, which
                // go through PreferenceAccessors or PreferenceResets.
                val store = receiver as PreferenceStore
                val selectionKey = PreferenceKeys.SELECTION
                store.set(selectionKey, argument)
                val offsetKey = PreferenceKeys.OFFSET
                // The offset is declared as Float so the store receives a Float value; 0.0f is
                // written right after the new selection.
                val offset: Float = 0.0f
                store.set(offsetKey, offset)
                Unit
            }
            11 -> {
                // Registers three singletons in the receiving module, each in the root scope with
                // no named qualifier and no secondary types: ConfigHolder from a definition built
                // with argument, then ConfigConsumer and ConfigService from plain definitions.
                val module = receiver as Module
                val argumentDefinition = ParameterizedDefinition(argument, 10.toByte())
                val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
                // One Kind.Singleton value and one empty secondary type list are shared by all
                // three definitions, so each is a single instance bound only under its own class.
                val definitionKind = Kind.Singleton
                val secondaryTypes: List<KClass<*>> = emptyList()
                // The BeanDefinition's third argument is the named qualifier; with null there,
                // Koin keys each definition by its class alone within the root scope.
                val factory: SingleInstanceFactory<*> = CommonHelpers.singleInstanceFactory(
                    BeanDefinition(rootScopeQualifier, ConfigHolder::class, null, argumentDefinition, definitionKind, secondaryTypes),
                    module,
                )
                // This check must follow the factory's creation, because the factory is what gets
                // queued for creation at start.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)
                val consumerDefinition = PlainDefinition(19.toByte())
                val rootScopeQualifier1: StringQualifier = ScopeRegistry.rootScopeQualifier
                val factory1: SingleInstanceFactory<*> = CommonHelpers.singleInstanceFactory(
                    BeanDefinition(rootScopeQualifier1, ConfigConsumer::class, null, consumerDefinition, definitionKind, secondaryTypes),
                    module,
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                KoinDefinition(module, factory1).onOptions(null)
                val serviceDefinition = PlainDefinition(20.toByte())
                val rootScopeQualifier2: StringQualifier = ScopeRegistry.rootScopeQualifier
                val factory2: SingleInstanceFactory<*> = CommonHelpers.singleInstanceFactory(
                    BeanDefinition(rootScopeQualifier2, ConfigService::class, null, serviceDefinition, definitionKind, secondaryTypes),
                    module,
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                // The last definition is completed through finishDefinition, not wrapped in a
                // KoinDefinition like the first two.
                ModuleHelpers.finishDefinition(module, factory2, null)
                Unit
            }
            12 -> {
                val statement = receiver as BindableStatement
                statement.bindString(0, argument)
                Unit
            }
            13 -> {
                val connection = receiver as SqlConnection
                // The query has no ORDER BY, so the notifications come back in whatever order the
                // database returns them.
                val statement = connection.prepare("SELECT * FROM notifications WHERE account_id = ?")
                try {
                    statement.bindText(1, argument)
                    val idColumn = StatementColumns.columnIndex(statement, "id")
                    val appUrlColumn = StatementColumns.columnIndex(statement, "app_url")
                    val accountIdColumn = StatementColumns.columnIndex(statement, "account_id")
                    val bodyColumn = StatementColumns.columnIndex(statement, "body")
                    val list = ArrayList<NotificationEntity>()
                    // Each matching row adds one NotificationEntity, in the order step() yields
                    // the rows.
                    while (statement.step()) {
                        // id is read as a required Long, while the other three columns are
                        // optional and stay null when stored as NULL.
                        val id = statement.getLong(idColumn)
                        val appUrl = if (statement.isNull(appUrlColumn)) null else statement.getText(appUrlColumn)
                        val accountId = if (statement.isNull(accountIdColumn)) null else statement.getText(accountIdColumn)
                        // The body column is read as a blob, not as text, so NotificationEntity
                        // receives raw bytes.
                        val body = if (statement.isNull(bodyColumn)) null else statement.getBlob(bodyColumn)
                        list.add(NotificationEntity(id, appUrl, accountId, body))
                    }
                    // The list is the value of the try expression and so becomes this branch's
                    // result; finally closes the statement afterwards.
                    list
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val statement = receiver as BindableStatement
                // Kinds 8, 12, 14 and 15 share this body: argument is bound at index 0 and Unit is
                // returned.
                statement.bindString(0, argument)
                Unit
            }
            15 -> {
                val statement = receiver as BindableStatement
                statement.bindString(0, argument)
                Unit
            }
            16 -> PairingQueries.f(argument, receiver as BindableStatement)
            17 -> {
                val store = receiver as PreferenceStore
                // The selection is set first and then the destination, which here is the fixed
                // text perps_risk_disclosure rather than argument.
                PreferenceAccessors.setSelection(store, argument)
                PreferenceAccessors.setDestination(store, "perps_risk_disclosure")
                Unit
            }
            18 -> {
                val state = receiver as GroupedState
                // groups is looked up by argument and the value is cast to Map, so a present value
                // that is not a Map throws ClassCastException.
                var group = state.groups[argument] as Map<*, *>?
                if (group == null) {
                    group = emptyMap<Any?, Any?>()
                }
                // A wallet key that is absent from groups counts as an empty group, so true is
                // returned only when the group exists and has at least one entry.
                !group.isEmpty()
            }
            19 -> {
                val record = receiver as OutgoingRecord
                // The record is copied with argument, the SENT status and 447, and the copy is
                // what this branch returns.
                OutgoingRecord.copyWith(record, argument, OutgoingStatus.SENT, 447)
            }
            // Kinds 20 to 22 delegate to the funding queries, each of which reads argument from
            // this.argument itself.
            20 -> fundingByWallet(receiver)
            21 -> observedFundingByWallet(receiver)
            22 -> fundingByOperation(receiver)
            23 -> {
                val store = receiver as PreferenceStore
                // reset runs before the destination write, so the destination taken from argument
                // is the last value this branch writes to the store.
                PreferenceResets.reset(store)
                PreferenceAccessors.setDestination(store, argument)
                Unit
            }
            24 -> {
                val connection = receiver as SqlConnection
                // step.* returns only the step table's columns, so the column names looked up
                // below all belong to perps_operation_step. Because of the inner join, a step
                // whose operation_id has no perps_operation row never appears. A step is also left
                // out when its operation belongs to another wallet. Steps come oldest first by
                // submitted_at.
                val statement = connection.prepare("SELECT step.* FROM perps_operation_step AS step INNER JOIN perps_operation AS operation ON operation.operation_id = step.operation_id WHERE operation.wallet_id = ? ORDER BY step.submitted_at ASC")
                try {
                    // argument is a wallet id here, matched against the joined perps_operation row
                    // rather than any column of the step table.
                    statement.bindText(1, argument)
                    val operationIdColumn = StatementColumns.columnIndex(statement, "operation_id")
                    val stepIdColumn = StatementColumns.columnIndex(statement, "step_id")
                    // The step's own kind column is read into stepKind, which keeps it apart from
                    // this class's kind property.
                    val kindColumn = StatementColumns.columnIndex(statement, "kind")
                    val requiresStepIdColumn = StatementColumns.columnIndex(statement, "requires_step_id")
                    val attemptIdColumn = StatementColumns.columnIndex(statement, "attempt_id")
                    val apiKeyIndexColumn = StatementColumns.columnIndex(statement, "api_key_index")
                    val nonceColumn = StatementColumns.columnIndex(statement, "nonce")
                    val accountIndexColumn = StatementColumns.columnIndex(statement, "account_index")
                    val txTypeColumn = StatementColumns.columnIndex(statement, "tx_type")
                    val txHashColumn = StatementColumns.columnIndex(statement, "tx_hash")
                    val txInfoColumn = StatementColumns.columnIndex(statement, "tx_info")
                    val clientOrderIndexColumn = StatementColumns.columnIndex(statement, "client_order_index")
                    val planIdColumn = StatementColumns.columnIndex(statement, "plan_id")
                    val txExpiryColumn = StatementColumns.columnIndex(statement, "tx_expiry")
                    val orderRefsColumn = StatementColumns.columnIndex(statement, "order_refs")
                    val submittedAtColumn = StatementColumns.columnIndex(statement, "submitted_at")
                    val statusColumn = StatementColumns.columnIndex(statement, "status")
                    val errorColumn = StatementColumns.columnIndex(statement, "error")
                    val updatedAtColumn = StatementColumns.columnIndex(statement, "updated_at")
                    val list = ArrayList<PerpsOperationStepEntity>()
                    while (statement.step()) {
                        val operationId = statement.getText(operationIdColumn)
                        val stepId = statement.getText(stepIdColumn)
                        val stepKind = statement.getText(kindColumn)
                        val requiresStepId = if (statement.isNull(requiresStepIdColumn)) null else statement.getText(requiresStepIdColumn)
                        // attempt_id is read as a required column, even though it sits between two
                        // optional ones.
                        val attemptId = statement.getText(attemptIdColumn)
                        // api_key_index is read as a required column and narrowed to Int.
                        val apiKeyIndex = statement.getLong(apiKeyIndexColumn).toInt()
                        // nonce, account_index and tx_expiry keep their full Long width when
                        // present, unlike api_key_index and tx_type.
                        val nonce: Long? = if (statement.isNull(nonceColumn)) null else statement.getLong(nonceColumn)
                        val accountIndex: Long? = if (statement.isNull(accountIndexColumn)) null else statement.getLong(accountIndexColumn)
                        // A NULL tx_type stays null; any other value is narrowed to Int.
                        val txType: Int? = if (statement.isNull(txTypeColumn)) {
                            null
                        } else {
                            statement.getLong(txTypeColumn).toInt()
                        }
                        val txHash = if (statement.isNull(txHashColumn)) null else statement.getText(txHashColumn)
                        val txInfo = if (statement.isNull(txInfoColumn)) null else statement.getText(txInfoColumn)
                        // client_order_index is read without a null check, unlike the optional
                        // step columns around it.
                        val clientOrderIndex = statement.getLong(clientOrderIndexColumn)
                        val planId = if (statement.isNull(planIdColumn)) null else statement.getText(planIdColumn)
                        val txExpiry: Long? = if (statement.isNull(txExpiryColumn)) null else statement.getLong(txExpiryColumn)
                        val orderRefs = if (statement.isNull(orderRefsColumn)) null else statement.getText(orderRefsColumn)
                        // submitted_at is required, and it is the same column the query uses for
                        // ordering.
                        val submittedAt = statement.getLong(submittedAtColumn)
                        val status = statement.getText(statusColumn)
                        val error = if (statement.isNull(errorColumn)) null else statement.getText(errorColumn)
                        val updatedAt = statement.getLong(updatedAtColumn)
                        // Positional arguments must follow PerpsOperationStepEntity's parameter
                        // order; many neighbours share String? or Long? types, so a swap would
                        // compile and misassign values.
                        list.add(
                            PerpsOperationStepEntity(
                                operationId, stepId, stepKind, requiresStepId, attemptId, apiKeyIndex, nonce,
                                accountIndex, txType, txHash, txInfo, clientOrderIndex, planId, txExpiry, orderRefs,
                                submittedAt, status, error, updatedAt,
                            )
                        )
                    }
                    // An empty list comes back when the wallet has no steps, and finally closes
                    // the statement either way.
                    list
                } finally {
                    statement.close()
                }
            }
            // Kinds 25 to 27 delegate to the operation queries, which read argument from
            // this.argument.
            25 -> operationsByWallet(receiver)
            26 -> observedOperationsByWallet(receiver)
            27 -> activeOperationsByWallet(receiver)
            28 -> {
                val connection = receiver as SqlConnection
                // Only the step rows for this operation are deleted; the perps_operation row
                // itself is left in place.
                val statement = connection.prepare("DELETE FROM perps_operation_step WHERE operation_id = ?")
                try {
                    statement.bindText(1, argument)
                    // The DELETE runs in one step() call, whose Boolean result is not used.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Because this branch takes every kind above 28 and every negative kind, an
                // unexpected kind value needs a SqlConnection receiver or throws
                // ClassCastException here.
                val connection = receiver as SqlConnection
                // The column name key is quoted with backticks so the database reads it as an
                // identifier and not as a keyword.
                val statement = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    // argument is bound as the key text at parameter 1, the only ? in the query.
                    statement.bindText(1, argument)
                    // Null comes back both when no row matches the key and when the row's
                    // long_value is NULL, so callers cannot tell the two apart. Only the first
                    // matching row is read. Column 0 here is the first result column, while the
                    // bound parameter above is numbered 1.
                    if (statement.step() && !statement.isNull(0)) {
                        // The Long is boxed as Any?, since that is invoke's result type.
                        statement.getLong(0)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
