package com.peldevex.tonkeeper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs steps on the shown windows as a person does: `tap:<text>`, `longtap:<text>` (visible text, hint or content
 * description of a View or Compose node, in any case), `type:<text>` (into the focused field, else the next empty one),
 * `back`, `wait:<seconds>` (that much time, on the main looper and real), `recall` (into each field labelled with a
 * number n, the word shown earlier as `n. word`: the phrase a person wrote down), `link:<uri>` (the URI opened in the app,
 * as a link a person follows: an ACTION_VIEW intent to the activity in front), and the steps of [extra], separated by `;`. After each step it
 * prints the visible texts and, given [png], writes the windows to target/<png>-N.png. Returns the texts after the last step.
 */
object Steps {
    /** Words seen numbered on the screen (`3. word`), as a person writes a phrase down, for `recall`. */
    private val noted = mutableMapOf<String, String>()

    /** More steps a runner adds (StartProgram: its dApp's); true when it ran [step]. */
    var extra: (step: String) -> Boolean = { false }

    /**
     * With [touch], a tap is a finger's: down and up at the middle of what shows the text, sent to its window as the
     * screen sends them, and it fails when that does not reach it (a View not pressed under the finger, a Compose node
     * whose place another View takes).
     */
    fun run(steps: String, png: String? = null, touch: Boolean = false): List<String> {
        var texts = texts()
        steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> find(arg, long = false, touch) ?: throw AssertionError("no '$arg' to tap in $texts")
                "longtap" -> find(arg, long = true, touch) ?: throw AssertionError("no '$arg' to long-tap in $texts")
                "type" -> type(arg) ?: throw AssertionError("no field to type '$arg' into in $texts")
                "back" -> roots().last().let { root ->
                    listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                        .forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                }
                "recall" -> texts.filter { it in noted }.distinct()
                    .ifEmpty { throw AssertionError("no numbered field to recall into in $texts") }
                    .forEach { n -> find(n, long = false, touch); type(noted.getValue(n)) }
                "wait" -> Unit
                "link" -> {
                    var context = roots().first().findViewById<View>(android.R.id.content)!!.context
                    while (context !is android.app.Activity) context = (context as android.content.ContextWrapper).baseContext
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                        context, android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(arg)))
                }
                else -> if (!extra(step)) throw IllegalArgumentException("unknown step '$step'")
            }
            val seconds = if (step.startsWith("wait:")) arg.toDouble() else 3.0
            // In slices, so work on other threads (key derivation, the stand-in servers) goes on meanwhile;
            // `wait` lets the same real time pass, other steps a tenth of it.
            repeat(maxOf(1, (seconds * 10).toInt())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(if (step.startsWith("wait:")) 100 else 10)
            }
            texts = texts()
            texts.flatMap { it.lines() }.mapNotNull { Regex("""(\d+)\. (\S+)""").matchEntire(it.trim()) }
                .forEach { noted[it.groupValues[1]] = it.groupValues[2] }
            println("Step ${i + 1} ($step), visible texts:")
            texts.ifEmpty { listOf("(none)") }.forEach { println("  $it") }
            if (png != null) draw(File("target/$png-${i + 1}.png"))
        }
        return texts
    }

    /** The attached, shown windows, bottom first (the activity, then its dialogs). */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().viewRootNames
        .map { WindowManagerGlobal.getInstance().getRootView(it) }.filter { it.isShown }

    fun texts(): List<String> = roots().flatMap { visibleTexts(it) }

    fun draw(file: File) {
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  windows written to $file")
    }

    /** The shown windows as the screen shows them, each at its place. */
    fun picture(): Bitmap {
        val base = roots().first()
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { root ->
            val at = root.locationOnScreen
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        return bitmap
    }

    /** Clicks (or long-clicks) the topmost view or Compose node showing [text] (a disabled view or node takes the tap and does nothing); null if none does. */
    private fun find(text: String, long: Boolean, touch: Boolean = false): Unit? =
        roots().reversed().firstNotNullOfOrNull { find(it, text, long, touch) }

    private fun find(view: View, text: String, long: Boolean, touch: Boolean): Unit? = when {
        !view.isShown -> null
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { node -> nodeTexts(node).any { it.equals(text, ignoreCase = true) } }.firstNotNullOfOrNull { node ->
                val click = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
                generateSequence(node) { it.parent }.firstOrNull { click in it.config }?.let { target ->
                    if (touch) {
                        val at = target.boundsInWindow.center
                        touch(view.rootView, at.x, at.y, long) { takesTouch(view.rootView, at.x, at.y) === view }
                            ?: throw AssertionError("'$text' (${target.boundsInWindow}) is not reached by a touch at its middle")
                    } else if (SemanticsProperties.Disabled !in target.config) target.config[click].action?.invoke()
                    Unit
                }
            }
        listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription)
            .any { it.toString().equals(text, ignoreCase = true) } ->
            generateSequence(view) { it.parent as? View }
                .firstOrNull { if (long) it.isLongClickable else it.isClickable || it.isFocusableInTouchMode }
                ?.let { target ->
                    if (touch) {
                        val at = IntArray(2).also(target::getLocationInWindow)
                        touch(target.rootView, at[0] + target.width / 2f, at[1] + target.height / 2f, long) { !target.isEnabled || target.isPressed }
                            ?: throw AssertionError("'$text' (${target.width}x${target.height} at ${at.toList()}) is not reached by a touch at its middle")
                    } else if (target.isEnabled) {
                        if (target.isFocusableInTouchMode) target.requestFocus()
                        if (long) target.performLongClick() else target.performClick()
                    }
                    Unit
                }
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it), text, long, touch) }
        else -> null
    }

    /** A finger down at ([x], [y]) of [root]'s window, held (a long press: past its timeout), then up; null unless [reached] while it is down. */
    private fun touch(root: View, x: Float, y: Float, long: Boolean, reached: () -> Boolean): Unit? {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).let { event ->
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN)
        val hold = if (long) ViewConfiguration.getLongPressTimeout() + 100L else ViewConfiguration.getTapTimeout() + 10L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
        val hit = reached()
        send(MotionEvent.ACTION_UP)
        return if (hit) Unit else null
    }

    /** The View that takes a touch at ([x], [y]) of [view]'s window: the topmost one there that takes touches. */
    private fun takesTouch(view: View, x: Float, y: Float): View? {
        if (!view.isShown) return null
        val at = IntArray(2).also(view::getLocationInWindow)
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { takesTouch(group.getChildAt(it), x, y) } }?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable || it is RootForTest }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Types into the focused field, else the next empty editable one (EditText or Compose text field). */
    private fun type(text: String): Unit? {
        val fields = roots().reversed().flatMap { fields(it) }
        val field = fields.firstOrNull { it.first } ?: fields.firstOrNull { it.second.isEmpty() } ?: return null
        field.third(text)
        return Unit
    }

    /** (focused, current text, setter) of each shown editable field under [view]. */
    private fun fields(view: View): List<Triple<Boolean, String, (String) -> Unit>> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { node ->
            val set = node.config.getOrNull(SemanticsActions.SetText)?.action ?: return@mapNotNull null
            Triple(node.config.getOrNull(SemanticsProperties.Focused) == true,
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()) { s: String -> set(AnnotatedString(s)); Unit }
        }
        view is EditText && view.isEnabled -> listOf(Triple(view.isFocused, view.text.toString()) { s: String ->
            view.requestFocus(); view.setText(s); view.setSelection(s.length)
        })
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
}
