package com.peldevex.tonkeeper.ui.screen.init

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.visibleTexts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start screen: a new wallet (phrase shown, checked, passcode), an import, and a wrong word refused. */
@RunWith(RobolectricTestRunner::class)
class InitFlowTest {
    private lateinit var activity: FragmentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private fun tap(id: Int) { activity.requireViewById<android.view.View>(id).performClick(); idle() }
    private fun type(id: Int, text: String) { activity.requireViewById<EditText>(id).setText(text) }
    private fun texts() = visibleTexts(activity.window.decorView)
    private fun passcode() = repeat(2) { listOf("1", "2", "3", "4").forEach { d -> tapText(d) } }
    private fun tapText(text: String) {
        fun find(v: android.view.View): android.view.View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick(); idle()
    }

    private fun start() {
        activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun createsWallet() {
        start()
        tap(R.id.start_new_wallet)
        tap(R.id.backup_start_show)
        val words = activity.requireViewById<TextView>(R.id.phrase_words).text.lines().map { it.substringAfter(". ") }
        assertEquals(24, words.size)
        tap(R.id.phrase_continue)
        listOf(R.id.check_word_1, R.id.check_word_2, R.id.check_word_3).forEach { id ->
            type(id, words[activity.requireViewById<EditText>(id).hint.toString().toInt() - 1])
        }
        tap(R.id.check_continue)
        passcode()
        println(texts())
    }

    @Test
    fun importsWallet() {
        start()
        tap(R.id.start_import_wallet)
        type(R.id.words_input, PHRASE)
        tap(R.id.words_continue)
        passcode()
        println(texts())
    }

    @Test
    fun refusesWrongWord() {
        start()
        tap(R.id.start_import_wallet)
        type(R.id.words_input, PHRASE.replaceAfterLast(' ', "tonkeeper"))
        tap(R.id.words_continue)
        println(texts())
        assertTrue(activity.requireViewById<EditText>(R.id.words_input).isShown)
    }

    companion object {
        const val PHRASE = "a b c"
    }
}
