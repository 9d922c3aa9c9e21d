/*
 * Takes the typed recovery phrase and, on continue, gives it to the shared InitViewModel's
 * setWords. That call splits and validates the phrase, then either moves to the passcode or shows
 * the phrase check's message. The field takes focus once the view has been laid out.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import uikit.base.BaseFragment

/** The recovery phrase typed for an import. */
class WordsScreen : BaseFragment() {

    private val viewModel: InitViewModel by lazy { lazyValue(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_words, container, false).apply {
            val input = requireViewById<EditText>(R.id.words_input)
            requireViewById<View>(R.id.words_continue).setOnClickListener { viewModel.setWords(input.text.toString()) }
            // The focus request is posted to the view's queue, so it runs after the view is
            // attached rather than during creation.
            post { onPostedAction(this@WordsScreen) }
        }

    companion object {
        /** Once shown, the field takes the focus. */
        @JvmStatic
        fun onPostedAction(screen: WordsScreen) {
            // If the view is gone by then, nothing happens.
            screen.view?.requireViewById<EditText>(R.id.words_input)?.requestFocus()
        }

        @JvmStatic
        fun lazyValue(screen: WordsScreen): InitViewModel = (screen.requireParentFragment() as InitScreen).viewModel
    }
}
