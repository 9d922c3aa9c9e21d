package com.peldevex.tonkeeper.ui.screen.name.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.component.label.LabelEditorView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import uikit.base.BaseFragment
import unnamed.WalletRepository5

/**
 * Edits the name of the selected wallet (its label: name, emoji, colour) in a LabelEditorView. Save stores the label in the wallet store and closes; the home and the wallets list show
 * the new name. The header's close button is the screen's onClick.
 */
class EditNameScreen : BaseFragment() {

    private val walletRepository: WalletRepository5 by inject()

    private val wallet by lazy {
        walletRepository.activeWallet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val close = TextView(context).apply { setText(R.string.edit_name_close) }
        close.setOnClickListener { onClick(this, it) }
        val title = TextView(context).apply { setText(R.string.edit_name_title) }
        val editor = LabelEditorView(context)
        wallet?.let { editor.setLabel(it.label) }
        editor.doOnSave = { label ->
            val id = wallet?.id
            if (id != null) {
                requireActivity().lifecycleScope.launch {
                    walletRepository.setLabel(id, label)
                    finish()
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundResource(android.R.color.white)
            addView(close)
            addView(title)
            addView(editor)
        }
    }

    companion object {
        /** The header's close button (SwitchedFunction1 case 15). */
        @JvmStatic
        fun onClick(screen: EditNameScreen, view: View) {
            screen.finish()
        }

        /** The name being edited (DispatchingInvoker case 14). */
        @JvmStatic
        fun resolveName(screen: EditNameScreen): String? = screen.wallet?.label?.name
    }
}
