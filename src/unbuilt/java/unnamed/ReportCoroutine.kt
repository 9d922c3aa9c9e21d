/*
 * Runs one of three wallet jobs for inputHash. One runs a migration in the migration repository's
 * own coroutine context, one restores stored mnemonics from decrypted storage on the IO
 * dispatcher, and one sends a report. Only the restore path returns a Boolean; the others return
 * Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCoroutine(
    val owner: WalletRepository5,
    val inputHash: String,
    val passType: Byte
) : suspend (CoroutineScope) -> Any? {

    // passType selects which of the three bodies runs
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (passType.toInt()) {
            0 -> {
                val migrationRepository = owner.migrationRepository
                withContext(
                    migrationRepository.scope.coroutineContext,
                    MigrationCoroutine(migrationRepository, inputHash)
                )
                return Unit
            }
            1 -> {
                val storage = owner.vault.storage
                // The cast expects StorageCoroutine with argument 27 to yield a DecryptedState,
                // and any other result throws a ClassCastException.
                val state = withContext(Dispatchers.IO, StorageCoroutine(storage, inputHash, 27)) as DecryptedState
                // succeeded stays true even when no mnemonics are stored; only a non-null error
                // makes it false.
                var succeeded = true
                if (state.error == null) {
                    val list = ArrayList<MnemonicEntry>()
                    for (entry in state.mnemonics.entries) {
                        list.add(entry.value)
                    }
                    if (list.isNotEmpty()) {
                        // each stored phrase is handed over as its list of words
                        for (mnemonic in list) {
                            // The phrase is split on single spaces, so "a b c" gives [a, b, c],
                            // while a double space would add an empty word.
                            owner.mnemonicRepository().add(mnemonic.phrase.split(" "), MnemonicType.Both)
                        }
                    }
                } else {
                    succeeded = false
                }
                return succeeded
            }
            else -> {
                owner.sendReport(inputHash)
                return Unit
            }
        }
    }
}
