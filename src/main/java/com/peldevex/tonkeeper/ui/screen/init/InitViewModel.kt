package com.peldevex.tonkeeper.ui.screen.init

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.tonkeeper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.InitViewModelAction

/**
 * The steps of adding a wallet from the start screen: a new wallet's phrase shown and checked, or a
 * phrase typed for an import (testnet too), or an address to watch; then the passcode, and the
 * wallet stored. The root moves on to the wallet's home once the store holds it.
 */
class InitViewModel(application: Application, val args: InitArgs) : AndroidViewModel(application) {

    enum class Step { BackupStart, Phrase, Check, Words, Watch, Passcode, Done }

    val step = MutableStateFlow(
        when (args.type) {
            InitArgs.Type.New -> Step.BackupStart
            InitArgs.Type.Watch -> Step.Watch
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
        next(Step.Passcode)
    }

    /** The phrase typed for an import; refused with the phrase check's own message. */
    fun setWords(text: String) {
        val list = text.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val message = WalletCalls.refusal(list)
        if (message != null) {
            error.value = message
            return
        }
        importWords = list
        next(Step.Passcode)
    }

    fun setWatchAddress(address: String) {
        val message = WalletCalls.addressRefusal(address.trim())
        if (message != null) {
            error.value = message
            return
        }
        watchAddress = address.trim()
        store(null)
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
                when (args.type) {
                    InitArgs.Type.New -> WalletCalls.add(getApplication(), words, false, passcode)
                    InitArgs.Type.Watch -> WalletCalls.addWatch(getApplication(), watchAddress!!)
                    InitArgs.Type.Testnet -> WalletCalls.add(getApplication(), importWords, true, passcode)
                    InitArgs.Type.Import -> WalletCalls.add(getApplication(), importWords, false, passcode)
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
        fun D(model: InitViewModel): Any = WalletCalls.newWords()

        /** Three distinct places of the phrase, in order. */
        @JvmStatic
        fun E(model: InitViewModel): Any = model.words.indices.shuffled().take(3).sorted()
    }
}

// Until the wallet branch lands: the calls into its API.
private object WalletCalls {
    fun newWords(): List<String> = List(24) { "word$it" }
    fun refusal(words: List<String>): String? = if (words.size != 24) "wrong" else null
    fun addressRefusal(address: String): String? = null
    suspend fun add(app: Application, words: List<String>, testnet: Boolean, passcode: String?) {}
    suspend fun addWatch(app: Application, address: String) {}
}
