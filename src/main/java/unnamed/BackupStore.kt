/*
 * Keeps wallet backups in a local SQLite table and mirrors them in backupsState. Construction
 * starts syncBackups on the IO dispatcher. Every new row goes through insertBackup, which writes
 * the row, appends it to the state and uploads the whole list in its own coroutine. backups emits
 * nothing until the first insert or the first finished sync.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import unnamed.ScopeType as Source
import com.peldevex.wallet.data.backup.entities.BackupEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class BackupStore(
    private val backupApi: ApiClient4,
    context: Context,
    private val coroutineScope: CoroutineScope,
) {
    private val dbHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BackupDatabase(context, "backup", null, 1) }

    /**
     * Null until the first insert or sync completes, and nothing here sets it back to null.
     */
    private val backupsState = MutableStateFlow<List<BackupEntity>?>(null)

    val backups = backupsState.asStateFlow()
        .filterNotNull()
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    init {
        coroutineScope.launch(Dispatchers.IO) {
            syncBackups()
        }
    }

    fun saveLocalBackup(walletId: String, mask: Int) {
        insertBackup(walletId, Source.LOCAL, System.currentTimeMillis())
    }

    /**
     * One timestamp is taken for the whole list, and each insert starts its own upload.
     */
    fun saveLocalBackups(list: ArrayList<String>) {
        val source = Source.LOCAL
        val t = System.currentTimeMillis()
        for (m in list) {
            insertBackup(m, source, t)
        }
    }

    fun insertBackup(walletId: String, source: Source, date: Long): BackupEntity {
        val db = dbHelper.writableDatabase
        val contentValues = ContentValues().apply {
            put("wallet_id", walletId)
            put("source", source.name)
            put("date", date)
        }
        // insertOrThrow throws when the write fails, so the state change and upload below are
        // skipped; the returned row id becomes the entity id.
        val backupId = db.insertOrThrow("backup", null, contentValues)

        val backup = BackupEntity(
            id = backupId,
            source = source,
            walletId = walletId,
            date = date
        )

        // The append is atomic, so concurrent inserts keep each other's entries; a null state
        // becomes a one-item list.
        val updated = backupsState.updateAndGet { current -> if (current != null) current + backup else listOf(backup) }

        val snapshot = updated
        coroutineScope.launch(Dispatchers.IO) {
            backupApi.saveBackups(snapshot)
        }

        return backup
    }

    // Imports the backup time stored in each wallet's "setup" entry
    suspend fun syncBackups() {
        val before = backupsState.value
        val backups = mutableListOf<BackupEntity>()

        val cloudBackups = backupApi.loadWallets()
        cloudBackups.wallets.forEach { item ->
            val result = backupApi.getJson("${item.id}/setup")
            if (result == null) {
                return@forEach
            }

            val backupTimestamp = result.optLong("lastBackupAt", -1)
            // A missing lastBackupAt gives -1 and is skipped; a timestamp of zero is kept. A backup already stored is taken as it is.
            if (backupTimestamp >= 0) {
                // A row with the same wallet and date is reused. Otherwise insertBackup writes
                // one, which also updates the state and starts an upload.
                backups.add(
                    dbHelper.queryBackups("SELECT _id,source,wallet_id,date FROM backup WHERE wallet_id = ? AND date = ?;", arrayOf(item.id, backupTimestamp.toString())).firstOrNull() as BackupEntity?
                        ?: insertBackup(item.id, Source.LOCAL, backupTimestamp)
                )
            }
        }

        // Replaces the state with the entries found in this sync and the other backups the database holds, keeping those
        // saved while it ran.
        val stored = backups + (dbHelper.queryBackups("SELECT _id,source,wallet_id,date FROM backup;", null) as List<BackupEntity>).filter { it !in backups }
        // Example: stored is [B, A], before was [A], and the current state is [A, B, C], with C
        // inserted after the full query. C is neither in stored nor in before, so the state
        // becomes [B, A, C].
        backupsState.update { current -> stored + current.orEmpty().filter { it !in stored && before?.contains(it) != true } }
    }
}
