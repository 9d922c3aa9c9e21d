/*
 * Shows the new wallet's phrase, one numbered word per line, taken from the InitViewModel that the
 * parent InitScreen holds. Its continue button moves that shared model to the check step. The
 * args, view model and words are lazy and are read from the parent when first used.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitArgs
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import uikit.base.BaseFragment
import unnamed.BackupPhraseProvider

/** The new wallet's phrase, numbered, to be written down before the check. */
class BackupPhraseScreen : BaseFragment() {

    val args: InitArgs by lazy(BackupPhraseProvider(this, 0) as () -> InitArgs)
    private val viewModel: InitViewModel by lazy(BackupPhraseProvider(this, 1) as () -> InitViewModel)
    private val words: List<String> by lazy(BackupPhraseProvider(this, 2) as () -> List<String>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_phrase, container, false).apply {
            requireViewById<TextView>(R.id.phrase_words).text =
                words.mapIndexed { i, word -> "${i + 1}. $word" }.joinToString("\n")
            requireViewById<View>(R.id.phrase_continue).setOnClickListener { viewModel.next(InitViewModel.Step.Check) }
        }

    companion object {
        @JvmStatic
        fun lazyArgs(screen: BackupPhraseScreen): InitArgs = (screen.requireParentFragment() as InitScreen).args

        @JvmStatic
        fun lazyViewModel(screen: BackupPhraseScreen): InitViewModel = (screen.requireParentFragment() as InitScreen).viewModel

        @JvmStatic
        fun lazyWords(screen: BackupPhraseScreen): List<String> = screen.viewModel.words
    }
}
