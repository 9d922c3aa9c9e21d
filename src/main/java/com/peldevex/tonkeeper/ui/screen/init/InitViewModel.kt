package com.peldevex.tonkeeper.ui.screen.init

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.tonkeeper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackupStore
import unnamed.NewLabel
import unnamed.PasscodeManager
import unnamed.TonMnemonic
import unnamed.WalletRepository5
import unnamed.InitViewModelAction

/**
 * The steps of adding a wallet from the start screen: a new wallet's phrase shown and checked, or a
 * phrase typed for an import (testnet too), or an address to watch; then the passcode, and the
 * wallet stored. The root moves on to the wallet's home once the store holds it.
 */
class InitViewModel(
    application: Application,
    val args: InitArgs,
    private val walletRepository: WalletRepository5,
    private val passcodeManager: PasscodeManager,
    private val backupStore: BackupStore,
) : AndroidViewModel(application) {

    enum class Step { BackupStart, Phrase, Check, Words, Watch, Ledger, Passcode, Done }

    val step = MutableStateFlow(
        when (args.type) {
            InitArgs.Type.New -> Step.BackupStart
            InitArgs.Type.Watch -> Step.Watch
            InitArgs.Type.Ledger -> Step.Ledger
            else -> Step.Words
        }
    )

    /** The code's message for the last refused input, shown under the screen's title. */
    val error = MutableStateFlow<String?>(null)

    /** The new wallet's phrase, made once. */
    val words: List<String> by lazy(InitViewModelAction(this, 0) as () -> List<String>)

    /** The three places of the new phrase that the check asks for. */
    val checkIndexes: List<Int> by lazy(InitViewModelAction(this, 1) as () -> List<Int>)

    private var importWords: List<String> = emptyList()
    private var watchAddress: String? = null
    private var firstPasscode: String? = null

    fun next(to: Step) {
        error.value = null
        step.value = to
    }

    fun back(): Boolean {
        val previous = when (step.value) {
            Step.Phrase -> Step.BackupStart
            Step.Check -> Step.Phrase
            Step.Passcode -> if (args.type == InitArgs.Type.New) Step.Check else Step.Words
            else -> return false
        }
        firstPasscode = null
        next(previous)
        return true
    }

    /** The words typed at the check, in the order of [checkIndexes]; a wrong one keeps the step. */
    fun check(answers: List<String>) {
        val wrong = checkIndexes.withIndex().firstOrNull { (i, index) -> answers.getOrNull(i)?.trim()?.lowercase() != words[index] }
        if (wrong != null) {
            error.value = text(R.string.init_check_error)
            return
        }
        toPasscode()
    }

    /** The phrase typed for an import; refused with the phrase check's own message. */
    fun setWords(text: String) {
        val list = text.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        try {
            TonMnemonic.validate(list)
        } catch (e: IllegalArgumentException) {
            error.value = e.message
            return
        }
        importWords = list
        toPasscode()
    }

    fun setWatchAddress(address: String) {
        watchAddress = address.trim()
        store(null)
    }

    /** The passcode is set once: with one set already, the wallet is stored at once. */
    private fun toPasscode() {
        if (passcodeManager.hasPasscode()) store(null) else next(Step.Passcode)
    }

    /** Each passcode is typed twice; the second time it is set and the wallet stored. */
    fun setPasscode(code: String) {
        val first = firstPasscode
        if (first == null) {
            firstPasscode = code
            error.value = null
            return
        }
        if (first != code) {
            firstPasscode = null
            error.value = text(R.string.init_passcode_mismatch)
            return
        }
        store(code)
    }

    private fun text(id: Int): String = getApplication<Application>().getString(id)

    fun isPasscodeConfirming(): Boolean = firstPasscode != null

    private fun store(passcode: String?) {
        viewModelScope.launch {
            try {
                if (passcode != null) {
                    passcodeManager.save(getApplication(), passcode)
                }
                val label = NewLabel(emptyList(), "", 0).labelAt(0)
                when (args.type) {
                    // The new phrase was shown and checked: the new wallet is backed up (BackupStore.saveLocalBackups), also when
                    // the root has closed this screen for the stored wallet meanwhile.
                    InitArgs.Type.New -> withContext(NonCancellable) { backupStore.saveLocalBackups(arrayListOf(walletRepository.importWallet(words, label).id)) }
                    InitArgs.Type.Watch -> walletRepository.addWatchWallet(watchAddress!!, label)
                    InitArgs.Type.Ledger -> return@launch // the Ledger step stores its wallet itself
                    InitArgs.Type.Testnet -> walletRepository.importWallet(importWords, label, testnet = true)
                    InitArgs.Type.Import -> walletRepository.importWallet(importWords, label)
                }
                next(Step.Done)
            } catch (e: Exception) {
                error.value = e.message ?: e.javaClass.simpleName
            }
        }
    }

    companion object {
        /** The new phrase: made by the wallet's phrase generator. */
        @JvmStatic
        fun generatePhrase(model: InitViewModel): Any = TonMnemonic.generate()

        /** Three distinct places of the phrase, in order. */
        @JvmStatic
        fun pickCheckPlaces(model: InitViewModel): Any = model.words.indices.shuffled().take(3).sorted()
    }
}
