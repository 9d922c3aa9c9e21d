/*
 * Runs one of two coroutine bodies, chosen by kind: kind 0 loads a page of transaction history for
 * a HistoryPagingSource, and kind 1 prepares a wallet, has its signer sign a ledger Transaction,
 * then builds the signed message. invoke copies the stored fields into a fresh instance through
 * create and starts invokeSuspend. Before each suspension point the next label and the locals
 * still needed are written into fields. When the IO task or signer later resumes this
 * continuation, invokeSuspend re-enters at the matching branch. Both kinds share the same fields,
 * so each field's meaning depends on kind and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledger.ton.Transaction
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two-argument suspend lambda. Kind 0 loads a page of history, kind 1 signs a
 * transaction and builds the signed message.
 */
class TransactionLoader : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on first entry; 1 after a history page or wallet preparation; 2 after the
     * emptiness check or signing.
     */
    var label: Byte = 0
    /**
     * Keeps the accumulated item list (kind 0) or the wallet contract (kind 1) across a
     * suspension.
     */
    var stash: Any? = null
    /**
     * Set once by the constructor: 0 selects history paging, 1 selects signing, in create and
     * invokeSuspend alike.
     */
    val kind: Byte
    /**
     * Kind 1 owner of the signer; kind 0 reuses it to keep the next cursor while the emptiness
     * check is pending.
     */
    var service: Any? = null
    /**
     * Kind 1 wallet; kind 0 reuses it for the cursor of the pending page request (label 1) or for
     * the has-more callback (label 2).
     */
    var walletEntity: Any? = null
    /**
     * Holds the PageRequest in kind 0 and the Android Context in kind 1; transaction likewise
     * holds the HistoryPagingSource or the ledger Transaction.
     */
    val context: Any?
    val transaction: Any?
    var stage: Int = 0
    /**
     * stage and this counter go to the signer in kind 1; kind 0 keeps its first-load flag in stage
     * and its first-items notification flag here across suspensions.
     */
    var attempts: Int = 0
    /**
     * Passed to buildSigned in kind 1; kind 0 keeps the number of pages fetched so far here.
     */
    var count: Int = 0

    /**
     * Signing loader; the three counters are stored as given and handed on unchanged to sign and
     * buildSigned.
     */
    constructor(
        service: WalletTgBase,
        walletEntity: WalletEntity,
        context: Context,
        transaction: Transaction,
        stage: Int,
        attempts: Int,
        count: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 1
        this.service = service
        this.walletEntity = walletEntity
        this.context = context
        this.transaction = transaction
        this.stage = stage
        this.attempts = attempts
        this.count = count
    }

    /**
     * Paging loader; the request and paging source take the context and transaction slots, leaving
     * service, walletEntity, stage, attempts and count free to hold paging progress.
     */
    constructor(
        request: PageRequest,
        pagingSource: HistoryPagingSource,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = 0
        this.context = request
        this.transaction = pagingSource
    }

    /**
     * Returns a new loader with the same captured arguments bound to completion; value is not
     * used, and the new instance starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> TransactionLoader(context as PageRequest, transaction as HistoryPagingSource, completion)
            else -> TransactionLoader(
                service as WalletTgBase,
                walletEntity as WalletEntity,
                context as Context,
                transaction as Transaction,
                stage,
                attempts,
                count,
                completion,
            )
        }
    }

    /**
     * The scope argument only passes through create, which ignores it; the result is either the
     * finished value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Any?>
        return (create(scope, completion) as TransactionLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val request = context as PageRequest
                val pagingSource = transaction as HistoryPagingSource
                // These callbacks and settings are read from the paging source again on every
                // entry, including resumptions.
                val onLoadFinished = pagingSource.onLoadFinished
                val onFirstItems = pagingSource.onFirstItems
                var callback: Function1<Any?, Any?> = onFirstItems
                val filter = pagingSource.filter
                val repository = pagingSource.repository
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                val firstLoad: Int
                if (state == 0) {
                    Result<Any?>(result).throwOnFailure()
                    // A null key marks the initial load; only then do onLoadStarted, onFirstItems
                    // and onLoadFinished run.
                    firstLoad = if (request.key() == null) 1 else 0
                    if (firstLoad != 0) {
                        pagingSource.onLoadStarted.invoke()
                    }
                } else if (state == 1 || state == 2) {
                    // Restores the first-load flag that was saved in stage before suspending.
                    firstLoad = stage
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Everything after the first-load check runs under this try. A failure from the
                // page or check task, including one delivered on resume, becomes a PageError.
                try {
                    val items: MutableList<Any?>
                    var nextCursor: String? = null
                    // Stays null when the callback is not to be told whether more history exists.
                    var hasMore: Boolean? = null
                    // Resumed after HistoryCheckTask: restores the saved callback, cursor and
                    // list, and takes the task's Boolean as hasMore.
                    if (state == 2) {
                        @Suppress("UNCHECKED_CAST")
                        callback = walletEntity as Function1<Any?, Any?>
                        nextCursor = service as String?
                        @Suppress("UNCHECKED_CAST")
                        items = stash as MutableList<Any?>
                        Result<Any?>(result).throwOnFailure()
                        hasMore = result as Boolean
                    } else {
                        var notified: Int
                        var pages: Int
                        var cursor: String?
                        var response: Any?
                        if (state == 1) {
                            // Resumed after a page fetch: restores the counters, the requested
                            // cursor and the list, and result holds the HistoryPage.
                            pages = count
                            notified = attempts
                            cursor = walletEntity as String?
                            @Suppress("UNCHECKED_CAST")
                            items = stash as MutableList<Any?>
                            Result<Any?>(result).throwOnFailure()
                            response = result
                        } else {
                            // Fresh load: starts from the request's key as cursor, with no pages
                            // fetched and no notification sent yet.
                            items = ArrayList()
                            cursor = request.key() as String?
                            notified = 0
                            pages = 0
                            // Locals are saved before the task starts, because a suspended task
                            // resumes this continuation at label 1 with only the fields intact.
                            stash = items
                            service = null
                            walletEntity = cursor
                            stage = firstLoad
                            attempts = notified
                            count = pages
                            label = 1
                            // Runs HistoryPageTask on the IO dispatcher with this loader as its
                            // continuation.
                            response = withIoContext(
                                HistoryPageTask(
                                    pagingSource.accountId,
                                    pagingSource.config,
                                    filter.kind,
                                    pagingSource.query,
                                    filter.option,
                                    pagingSource.primaryFlag,
                                    pagingSource.secondaryFlag,
                                    cursor,
                                    repository,
                                    request.loadSize,
                                    null,
                                ),
                                this,
                            )
                            // COROUTINE_SUSPENDED means the page arrives later through
                            // invokeSuspend; any other value is the page itself, and the loop
                            // handles it now.
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        while (true) {
                            val page = response as HistoryPage
                            // On the initial load, onFirstItems is told once, as soon as any page
                            // contains items.
                            if (firstLoad != 0 && notified == 0 && !page.items.isEmpty()) {
                                onFirstItems.invoke(true)
                                notified = 1
                            }
                            CollectionExtras.addAll(items, page.items)
                            nextCursor = page.nextCursor
                            // A blank cursor, or one equal to the cursor just requested, counts as
                            // the end, so a repeated cursor cannot make the loop request the same
                            // page again.
                            if (nextCursor == null || nextCursor.isBlank() || nextCursor == cursor) {
                                nextCursor = null
                            }
                            pages++
                            // Keep paging (up to 10 pages) while every loaded item is skippable.
                            val onlySkippable = items.all { (it as HistoryItem).isSkippable() }
                            // all() is true on an empty list, so empty pages also trigger another
                            // fetch. Example: pages of 0, 0 and 3 non-skippable items, each with a
                            // cursor, stop after the third request. Ten skippable pages stop at
                            // pages = 10 even if a cursor remains.
                            if (onlySkippable && nextCursor != null && pages < 10) {
                                // Same save-before-suspend steps as the first request, with
                                // nextCursor as the cursor to restore.
                                stash = items
                                service = null
                                walletEntity = nextCursor
                                stage = firstLoad
                                attempts = notified
                                count = pages
                                label = 1
                                response = withIoContext(
                                    HistoryPageTask(
                                        pagingSource.accountId,
                                        pagingSource.config,
                                        filter.kind,
                                        pagingSource.query,
                                        filter.option,
                                        pagingSource.primaryFlag,
                                        pagingSource.secondaryFlag,
                                        nextCursor,
                                        repository,
                                        request.loadSize,
                                        null,
                                    ),
                                    this,
                                )
                                if (response === suspended) {
                                    return suspended
                                }
                                // The page arrived without suspending, so this cursor becomes the
                                // one the next page is compared against.
                                cursor = nextCursor
                                continue
                            }
                            // Reached on the initial load only when every fetched page was empty,
                            // since any items would have set notified.
                            if (firstLoad != 0 && notified == 0) {
                                // Stopped by the ten-page cap with a cursor left, so more history
                                // may still exist.
                                if (nextCursor != null) {
                                    hasMore = true
                                    break
                                }
                                // With the All filter and no cursor left, the Boolean from
                                // HistoryCheckTask becomes hasMore; with any other filter hasMore
                                // is false.
                                if (filter == HistoryFilter.All) {
                                    stash = items
                                    service = nextCursor
                                    walletEntity = callback
                                    stage = firstLoad
                                    attempts = notified
                                    count = pages
                                    // Label 2 resumes in the state == 2 branch above, which
                                    // restores these fields.
                                    label = 2
                                    val checked = withIoContext(
                                        HistoryCheckTask(
                                            pagingSource.query,
                                            repository,
                                            pagingSource.accountId,
                                            pagingSource.config,
                                            null,
                                        ),
                                        this,
                                    )
                                    if (checked === suspended) {
                                        return suspended
                                    }
                                    hasMore = checked as Boolean
                                    break
                                }
                                hasMore = false
                            }
                            break
                        }
                    }
                    // Set only on an empty initial load; onFirstItems then receives this computed
                    // answer, not the true sent when items are found.
                    if (hasMore != null) {
                        callback.invoke(hasMore)
                    }
                    // A later page with nothing to add skips onItemsLoaded, while the initial load
                    // always reports, even when empty.
                    if (!items.isEmpty() || firstLoad != 0) {
                        pagingSource.onItemsLoaded.invoke(items, firstLoad != 0)
                    }
                    // buildItems is told whether this is the last page, which holds when
                    // nextCursor ended up null.
                    val loaded = PageData(
                        pagingSource.buildItems(items, nextCursor == null),
                        nextCursor,
                        Int.MIN_VALUE,
                        Int.MIN_VALUE,
                    )
                    // On the initial load, onLoadFinished gets null on success and the exception
                    // on failure.
                    if (firstLoad != 0) {
                        onLoadFinished.invoke(null)
                    }
                    return loaded
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so the coroutine stops instead of returning a
                    // PageError.
                    throw e
                } catch (e: Throwable) {
                    if (firstLoad != 0) {
                        onLoadFinished.invoke(e)
                    }
                    return PageError(e)
                }
            }

            else -> {
                // Kind 1 reads wallet and owner from fields on every entry; the wallet is
                // dereferenced only after preparation.
                val wallet = walletEntity as WalletEntity?
                val owner = service as WalletTgBase
                val suspended = COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        Result<Any?>(result).throwOnFailure()
                        label = 1
                        // Prepares the wallet first; a resume at label 1 falls through to signing.
                        if (owner.prepareWallet(wallet, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> Result<Any?>(result).throwOnFailure()

                    2 -> {
                        val contract = stash as WalletContract
                        Result<Any?>(result).throwOnFailure()
                        // Resumed after signing: the contract saved in stash builds the message
                        // from its address, count and the signed data.
                        return contract.buildSigned(contract.address(), count, result as SignedData)
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val contract = wallet!!.contract()
                // Signing needs an Activity found from the given context; without one,
                // Failures.illegalArgument is called and null is returned.
                val activity = ContextUtils.findActivity(context as Context)
                if (activity == null) {
                    Failures.illegalArgument("Context must be an Activity")
                    return null
                }
                val signer = owner.signer
                val signingWallet = walletEntity as WalletEntity
                val ledgerTransaction = transaction as Transaction
                // The contract is kept in stash for the label 2 resume, where this local no longer
                // exists.
                stash = contract
                label = 2
                val signed = signer.sign(activity, signingWallet, ledgerTransaction, stage, attempts, this)
                if (signed === suspended) {
                    return suspended
                }
                // The signer answered without suspending, so the message is built at once.
                return contract.buildSigned(contract.address(), count, signed as SignedData)
            }
        }
    }

    /** Runs [block] with the IO dispatcher, resuming [completion] when it finishes. */
    private fun withIoContext(block: Any, completion: Continuation<Any?>): Any? {
        // withContext moves the task onto Dispatchers.IO. startCoroutineUninterceptedOrReturn
        // returns the task's value if it finishes without suspending, and COROUTINE_SUSPENDED
        // otherwise. In that case completion's resumeWith later feeds the outcome into
        // invokeSuspend.
        @Suppress("UNCHECKED_CAST")
        val task = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(Dispatchers.IO, task) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
