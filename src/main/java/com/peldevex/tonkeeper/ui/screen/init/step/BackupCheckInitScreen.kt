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
import unnamed.BackupCheckInitScreenAction

/** The check of the new phrase: three of its words, asked by their numbers. */
class BackupCheckInitScreen : BaseFragment() {

    private val viewModel: InitViewModel by lazy(BackupCheckInitScreenAction(this, 0) as () -> InitViewModel)
    private val fields: List<EditText> by lazy(BackupCheckInitScreenAction(this, 1) as () -> List<EditText>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fields.forEachIndexed { i, field -> field.hint = (viewModel.checkIndexes[i] + 1).toString() }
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
            screen.viewModel.check(screen.fields.map { it.text.toString() })
            return Unit
        }

        /** The first field takes the focus. */
        @JvmStatic
        fun `_init_$lambda$3`(screen: BackupCheckInitScreen): Any = screen.fields.first().requestFocus()
    }
}
