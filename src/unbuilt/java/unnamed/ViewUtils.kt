/*
 * Groups Android helpers for tinting drawables, unwrapping contexts, coloring annotated text,
 * inflating layouts and checking whether app tracing is on. The tracing check caches its
 * reflective lookups in the top-level fields. Theme-backed helpers recycle each TypedArray they
 * obtain.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

/** Value of `Trace.TRACE_TAG_APP`, read by reflection together with [isTagEnabledMethod]. */
@JvmField
var traceTagApp: Long = 0

/** Cached `Trace.isTagEnabled(long)`, looked up on first use below API 29. */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var secondTraceMethod: Method? = null

@JvmField
var thirdTraceMethod: Method? = null

@JvmField
var fourthTraceMethod: Method? = null

@JvmField
val lock = Any()

/**
 * A non-null value returns at once, and only null reaches the reporting call.
 */
fun checkProvided(value: Any?) {
    if (value != null) {
        return
    }
    Logger3.reportNullValue("Cannot return null from a non-@Nullable @Provides method")
}

/** Loads a mutable copy of the drawable, tinted unless [tint] is 0; falls back to a transparent drawable. */
fun tintedDrawable(context: Context, resId: Int, tint: Int): Drawable {
    // mutate keeps the tint from leaking into other drawables that share the same cached state.
    val drawable = context.resources.getDrawable(resId, context.theme)?.mutate() ?: ColorDrawable(0)
    if (tint != 0) {
        drawable.setTint(tint)
    }
    return drawable
}

/**
 * Only the third and fourth groups vary; text that is not hexadecimal makes UUID.fromString throw
 * IllegalArgumentException.
 */
fun serviceUuid(third: String, fourth: String): UUID =
    UUID.fromString("13d63400-2c97-$third-$fourth-4c6564676572")

/** Unwraps [context] until a [HostActivity] is found. */
fun findHostActivity(context: Context): HostActivity? {
    var current = context
    // The host check sits inside the loop because a matching host is itself a ContextWrapper;
    // reaching a plain Context ends the walk with null.
    while (current is ContextWrapper) {
        if (current is HostActivity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

fun dimension(resId: Int, context: Context): Float = context.resources.getDimension(resId)

fun dimensionPixelSize(resId: Int, context: Context): Int = context.resources.getDimensionPixelSize(resId)

/** Loads a text resource and colors every `colorAttr` annotation with the theme attribute it names. */
fun styledText(resId: Int, context: Context): SpannableString {
    val text = context.getText(resId)
    // setSpan needs a Spannable, so any other CharSequence is copied into a new SpannableString
    // along with its spans.
    val string = text as? SpannableString ?: SpannableString(text)
    val spans = string.getSpans(0, string.length, Annotation::class.java)
    for (annotation in spans) {
        if (annotation.key == "colorAttr") {
            val attrs = IntArray(1)
            val value = annotation.value
            val theme = context.theme
            attrs[0] = context.resources.getIdentifier(value, "attr", context.packageName)
            val array = theme.obtainStyledAttributes(attrs)
            // getColor falls back to 0, fully transparent, when the theme supplies no value for
            // the attribute.
            val color = array.getColor(0, 0)
            array.recycle()
            // The color covers exactly the annotated range: an annotation over characters 4 to 9
            // colors 4 to 9, and the exclusive flags leave text inserted at either edge uncolored.
            string.setSpan(
                ForegroundColorSpan(color),
                string.getSpanStart(annotation),
                string.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return string
}

fun updateCurrentFocus(context: Context) {
    // Nothing happens when no host is found or the host has no focused view.
    val currentFocus = findHostActivity(context)?.currentFocus
    if (currentFocus != null) {
        FocusUtils.update(currentFocus, true)
    }
}

fun Context.inflate(layoutRes: Int, parent: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(layoutRes, parent, false)

/** Whether app tracing is on; below API 29 `Trace.isTagEnabled` is called by reflection. */
fun isTracingEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return ot.A()
    }
    return try {
        var method = isTagEnabledMethod
        // The first call reads the tag and caches the method, and later calls reuse both.
        if (method == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            method = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
            isTagEnabledMethod = method
        }
        requireNotNull(method)
        method.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // A failed lookup yields false. An exception thrown inside isTagEnabled arrives wrapped: a
        // RuntimeException cause is rethrown unchanged, while any other cause goes to ErrorHandler
        // before false is returned.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            ErrorHandler.handleUnexpected(cause)
        }
        false
    }
}

fun unsupported() {
    throw UnsupportedOperationException()
}

fun withStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, block: (TypedArray) -> Unit) {
    val array = context.theme.obtainStyledAttributes(set, attrs, 0, 0)
    try {
        // The finally block recycles the array even when block throws, so block must not keep it.
        block(array)
    } finally {
        array.recycle()
    }
}
