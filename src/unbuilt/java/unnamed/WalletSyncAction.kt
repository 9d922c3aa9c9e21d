/*
 * Packs one of three wallet or cache jobs into a suspend lambda that runs when invoked. Each
 * constructor stores its arguments in the same four untyped fields and sets the variant, and
 * invoke casts the fields back according to that variant, so what a field means depends on which
 * constructor ran. Variants 0 and 1 load the stored wallet row by the entity's id and pass it to
 * the factory's create. Variant 2 borrows a pooled connection to launch a deferred job over three
 * lists.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

import java.util.concurrent.CancellationException

class WalletSyncAction : suspend () -> Any? {
    /**
     * Set by the constructors to 0, 1 or 2; invoke treats any value other than 0 and 1 as the
     * cache branch.
     */
    private val variant: Byte
    private val context: Any?
    private val wallet: Any?
    private val account: Any?
    private val walletEntity: Any?

    constructor(
        session: CacheSession,
        firstList: List<*>?,
        secondList: List<*>?,
        thirdList: List<*>?,
    ) {
        this.variant = 2
        this.context = session
        this.wallet = firstList
        this.account = secondList
        this.walletEntity = thirdList
    }

    constructor(
        api: DatabaseHolder,
        walletDao: QueryRequest,
        newNote: WalletKey,
        context: WalletEntity,
    ) {
        this.variant = 0
        this.context = api
        this.wallet = walletDao
        this.account = newNote
        this.walletEntity = context
    }

    constructor(
        api: DatabaseHolder,
        walletDao: QueryRequest,
        context: WalletEntity,
    ) {
        this.variant = 1
        this.context = api
        this.wallet = walletDao
        this.account = null
        this.walletEntity = context
    }

    override suspend fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                val api = this.context as DatabaseHolder
                val walletEntity = this.walletEntity as WalletEntity
                val external = api.api.walletFactory()
                val wallet = this.wallet as QueryRequest
                val walletKey = this.account as WalletKey
                val dbWallet = api.walletDao.fetchWallet(walletEntity.id)
                return external.create(wallet, walletKey, dbWallet)
            }

            1 -> {
                val wallet2 = this.wallet as QueryRequest
                val api2 = this.context as DatabaseHolder
                val newNote = this.walletEntity as WalletEntity
                // Unlike variant 0, the key is derived from the query, and invoke returns it
                // paired with the create result.
                val walletKey2 = api2.api.walletFactory().walletKey(wallet2)
                val external2 = api2.api.walletFactory()
                val dbWallet2 = api2.walletDao.fetchWallet(newNote.id)
                val activation = external2.create(wallet2, walletKey2, dbWallet2)
                return walletKey2 to activation
            }

            else -> {
                val tonWallet = this.context as CacheSession
                val firstList = this.wallet as List<*>?
                val secondList = this.account as List<*>?
                val thirdList = this.walletEntity as List<*>?
                // Cancellation yields the session's marker value instead of propagating.
                return try {
                    // use closes the borrowed connection whether launchDeferred returns or throws,
                    // and any null list is replaced by a single-item DefaultItem list.
                    tonWallet.provider.pool().acquire().use { connection ->
                        connection.launchDeferred(
                            firstList = firstList ?: singleItemList(DefaultItem),
                            secondList = secondList ?: singleItemList(DefaultItem),
                            thirdList = thirdList ?: singleItemList(DefaultItem),
                        )
                    }
                } catch (e: CancellationException) {
                    CacheSession.CANCELLED
                }
            }
        }
    }
}
