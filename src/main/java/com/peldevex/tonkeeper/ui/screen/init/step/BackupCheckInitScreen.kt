/*
 * Asks for three words of the new phrase by their numbers and hands the typed words to the shared
 * InitViewModel's check, which either moves on to the passcode or sets the error. The view model
 * comes from the parent InitScreen, so this step reads the same words and checkIndexes that the
 * phrase step showed. The labels and hints are filled only once the view exists, because the
 * fields are looked up inside it.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import uikit.base.BaseFragment
import unnamed.BackupCheckInitScreenAction

/** The check of the new phrase: three of its words, asked by their numbers. */
class BackupCheckInitScreen : BaseFragment() {

    private val viewModel: InitViewModel by lazy(BackupCheckInitScreenAction(this, 0) as () -> InitViewModel)
    /**
     * The three fields are in the order check_word_1 to check_word_3, which is the order of
     * checkIndexes that InitViewModel.check compares answers against. They are first read after
     * the view exists, since the lookup uses requireView().
     */
    private val fields: List<EditText> by lazy(BackupCheckInitScreenAction(this, 1) as () -> List<EditText>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.check_continue).setOnClickListener { BackupCheckInitScreenAction(this, 2).invoke() }
        BackupCheckInitScreenAction(this, 3).invoke()
    }

    companion object {
        @JvmStatic
        fun `_init_$lambda$0`(screen: BackupCheckInitScreen): InitViewModel = (screen.requireParentFragment() as InitScreen).viewModel

        @JvmStatic
        fun `_init_$lambda$1`(screen: BackupCheckInitScreen): List<EditText> =
            listOf(R.id.check_word_1, R.id.check_word_2, R.id.check_word_3).map { screen.requireView().requireViewById<EditText>(it) }

        /** The words typed, checked against the phrase. */
        @JvmStatic
        fun `_init_$lambda$2`(screen: BackupCheckInitScreen): Any {
            // The raw text is passed as typed, because check trims and lowercases each answer
            // itself. An answer with no field behind it counts as wrong.
            screen.viewModel.check(screen.fields.map { it.text.toString() })
            return Unit
        }

        /** Each field's label and hint: the number of the word it asks for. */
        @JvmStatic
        fun `_init_$lambda$3`(screen: BackupCheckInitScreen): Any {
            listOf(R.id.check_label_1, R.id.check_label_2, R.id.check_label_3).forEachIndexed { i, id ->
                val number = (screen.viewModel.checkIndexes[i] + 1).toString()
                screen.requireView().requireViewById<TextView>(id).text = number
                screen.fields[i].hint = number
            }
            return Unit
        }
    }
}
