package com.peldevex.tonkeeper.ui.component.label

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import unnamed.EmojiEntity
import unnamed.LabelEditorCallback

/**
 * The editor of a wallet's label: its emoji, its name field and the save button. The name field's text goes to
 * LabelEditorCallback's text case (save enabled only while the name is not empty); the emoji toggles the emoji
 * picker (case 2), a picked emoji or colour is applied (cases 1, 0) and the button saves (case 4): [doOnSave]
 * gets the label.
 */
class LabelEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The emoji picker under the field, shown and hidden by the emoji's tap. */
    class EmojiPicker(context: Context) : FrameLayout(context) {
        var items: List<EmojiEntity> = emptyList()

        fun toggle() {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    private val emojiView = TextView(context)
    private val nameField = EditText(context)
    @JvmField val emojiPicker = EmojiPicker(context)
    @JvmField val saveButton = Button(context)
    private var emoji: CharSequence = ""
    private var color: Int = 0
    var doOnSave: ((Wallet.Label) -> Unit)? = null

    init {
        orientation = VERTICAL
        nameField.id = R.id.label_name
        nameField.setHint(R.string.label_name_hint)
        saveButton.id = R.id.label_save
        saveButton.setText(R.string.label_save)
        emojiPicker.visibility = View.GONE
        // The emoji's button: a plain shape of a finger's size, so it shows and takes a tap while the label has no emoji.
        (48 * resources.displayMetrics.density).toInt().let { emojiView.minWidth = it; emojiView.minHeight = it }
        emojiView.gravity = Gravity.CENTER
        emojiView.setBackgroundColor(Color.LTGRAY)
        emojiView.setOnClickListener { LabelEditorCallback(this, 2.toByte()).invoke(it) }
        nameField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                LabelEditorCallback(this@LabelEditorView, 5.toByte()).invoke(s.toString())
            }
        })
        saveButton.setOnClickListener { LabelEditorCallback(this, 4.toByte()).invoke(it) }
        addView(emojiView)
        addView(nameField)
        addView(emojiPicker)
        addView(saveButton)
    }

    /** Shows the label to edit. */
    fun setLabel(label: Wallet.Label) {
        setEmoji(label.emoji)
        setColor(label.color)
        nameField.setText(label.name)
        saveButton.isEnabled = label.name.isNotEmpty()
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setEmoji(emoji: CharSequence) {
        this.emoji = emoji
        emojiView.text = emoji
    }

    fun setItems(items: List<EmojiEntity>) {
        emojiPicker.items = items
    }

    fun requestInputFocus() {
        nameField.requestFocus()
    }

    fun save() {
        doOnSave?.invoke(Wallet.Label(nameField.text.toString(), emoji, color))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
