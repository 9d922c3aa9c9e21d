@file:Suppress("UNCHECKED_CAST")

package com.peldevex.tonkeeper.ui.screen.backup.main

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.peldevex.core.ComposableFragment
import com.peldevex.tonkeeper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import unnamed.BackupScreenAction
import unnamed.BackupStore
import unnamed.PasscodeManager
import unnamed.WalletRepository5

/**
 * The recovery phrase of the selected wallet, shown once the passcode is typed: the passcode's keys first
 * (BackupScreenAction kind 1), then the numbered words (kind 0), then, while the wallet has no backup, the check of three
 * of them; a right check records the wallet's backup (InitialLoadAction kind 10's rule: the active wallet's, then the screen closes).
 */
class BackupScreen : ComposableFragment() {
    override val fragmentName: String = "BackupScreen"

    private val walletRepository: WalletRepository5 by inject()
    private val passcodeManager: PasscodeManager by inject()
    private val backupStore: BackupStore by inject()

    private val words = mutableStateOf<List<String>?>(null)
    private val code = mutableStateOf("")
    private val wrong = mutableStateOf(false)

    /** The three places of the phrase the check asks for, once the phrase has been read; their answers. */
    private val checkIndexes = mutableStateOf<List<Int>?>(null)
    private val answers = List(3) { mutableStateOf("") }
    private val checkWrong = mutableStateOf(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content: @Composable () -> Unit = {
            val action = if (words.value == null) BackupScreenAction({ showPhrase() }, this) else BackupScreenAction(this, { phraseDone() })
            if (checkIndexes.value == null) action.invoke(currentComposer, 0) else Check()
        }
        setContent(composableLambdaInstance(-1402311553, true, content))
    }

    private fun showPhrase() {
        val wallet = walletRepository.activeWallet() ?: return
        lifecycleScope.launch { words.value = walletRepository.getMnemonic(wallet.id)?.toList().orEmpty() }
    }

    private fun close() {
        parentFragmentManager.popBackStack()
    }

    /**
     * A wallet with a recorded backup only views its phrase (Item.RecoveryPhrase); one without backs it up
     * (Item.ManualBackup): three distinct places of the phrase, in order, are asked.
     */
    private fun phraseDone() {
        val walletId = walletRepository.activeWallet()?.id
        if (backupStore.backups.replayCache.lastOrNull().orEmpty().any { it.walletId == walletId }) return close()
        if (words.value.isNullOrEmpty()) return close()
        checkIndexes.value = words.value.orEmpty().indices.shuffled().take(3).sorted()
    }

    /** The words typed, checked against the phrase; a wrong one keeps the check, right ones record the backup. */
    private fun check() {
        val phrase = words.value.orEmpty()
        checkWrong.value = checkIndexes.value.orEmpty().withIndex().any { (i, index) -> answers[i].value.trim().lowercase() != phrase[index] }
        if (checkWrong.value) return
        // With no active wallet, no backup is added and the screen stays.
        val walletId = walletRepository.activeWallet()?.id ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            backupStore.saveLocalBackup(walletId, 0)
            withContext(Dispatchers.Main) { close() }
        }
    }

    /** The check: three fields, each labelled with the number of the word it asks for. */
    @Composable
    private fun Check() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.check_title))
            checkIndexes.value.orEmpty().forEachIndexed { i, index ->
                OutlinedTextField(answers[i].value, { answers[i].value = it }, label = { Text((index + 1).toString()) })
            }
            if (checkWrong.value) Text(stringResource(R.string.init_check_error))
            Text(stringResource(R.string.check_continue), Modifier.clickable { check() })
        }
    }

    /** A digit typed: at the passcode's length the passcode is checked, and [onUnlocked] runs when it is right. */
    private fun onDigit(digit: Int, onUnlocked: () -> Any?) {
        code.value += digit
        if (code.value.length < LENGTH) return
        val entered = code.value
        code.value = ""
        lifecycleScope.launch {
            val right = passcodeManager.verify(requireContext(), entered)
            wrong.value = !right
            if (right) onUnlocked()
        }
    }

    companion object {
        const val LENGTH = 4

        /** The phrase: its words numbered, and the button that closes the screen ([onAction]). */
        @JvmStatic
        fun phraseContent(screen: BackupScreen, onAction: () -> Any?, composer: Composer, changed: Int): Any {
            val content: @Composable () -> Unit = {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.backup_phrase_title))
                    screen.words.value.orEmpty().forEachIndexed { i, word -> Text("${i + 1}. $word") }
                    Text(stringResource(R.string.backup_phrase_done), Modifier.clickable { onAction() })
                }
            }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            return Unit
        }

        /** The passcode's keys; [onAction] runs once the passcode typed is right. */
        @JvmStatic
        fun passcodeContent(screen: BackupScreen, onAction: () -> Any?, composer: Composer, changed: Int): Any {
            val content: @Composable () -> Unit = {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.backup_passcode_title))
                    Text("*".repeat(screen.code.value.length))
                    if (screen.wrong.value) Text(stringResource(R.string.change_passcode_wrong))
                    for (row in listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), listOf(0))) {
                        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                            for (digit in row) {
                                Text(digit.toString(), Modifier.clickable { screen.onDigit(digit, onAction) }.padding(12.dp))
                            }
                        }
                    }
                }
            }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            return Unit
        }
    }
}
