/*
 * Shared UI helpers: a Compose badge, background modifiers, a text field color set, corner radius
 * packing for RoundedRectangle, reflective lookups of hidden View and SystemProperties members, a
 * visibility overlap test, and Token2 and PriceRequest comparisons and updates. The reflective
 * helpers cache what they find in ComposeViewReflection so later calls skip the lookup. The Token2
 * helpers build on isSameItem.
 */
package unnamed
import androidx.compose.ui.graphics.Color

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composable
import java.lang.reflect.InvocationTargetException

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
object ViewUtils3 {
    @Composable
    @JvmStatic
    fun RenderBadge(
        painter: Painter,
        onClick: () -> Unit
    ) {
        // The image is sized to 32 dp, filled with the theme's icon background in the round shape,
        // padded by 8 and tinted with the icon primary color. The shape is also passed to
        // Codecs.clip ahead of the click action.
        val shape = DpConstants.roundShape
        ImageSlot(
            painter,
            null,
            ChainAssetUtils.padding(
                withColor(
                    (UiHelper.withClickAction(
                            Codecs.clip(Modifier, shape),
                            onClick = onClick
                        )).size(Dp(32.0f)),
                    ThemeDefaults.defaultStyle.current.iconColors.background,
                    shape
                ),
                8.0f
            ),
            ThemeDefaults.defaultStyle.current.iconColors.primary
        )
    }

    @JvmStatic
    fun createCornerRadii(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRectangle {
        // The Long packs two floats, one in the high 32 bits and one in the low 32 bits. They are
        // split and repacked in the same positions, so the same pair is used for all four corners.
        val rawBits = java.lang.Float.intBitsToFloat((radius shr 32).toInt())
        val rawBits2 = java.lang.Float.intBitsToFloat((radius and 0xffffffffL).toInt())
        val cornerRadius = (4294967295L and java.lang.Float.floatToRawIntBits(rawBits2).toLong()) or (java.lang.Float.floatToRawIntBits(rawBits).toLong() shl 32)
        return RoundedRectangle(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    @JvmStatic
    fun withBrush(modifier: Modifier, brush: ShaderBrush?): Modifier {
        // Brush background over a rectangle with color 0. withColor is the counterpart: it takes a
        // color and a caller-given shape and uses no brush.
        return modifier.then(BackgroundElement(0L, brush, RectangleShapes.rectangle, 1))
    }

    @JvmStatic
    fun withColor(modifier: Modifier, color: Long, shape: Shape): Modifier {
        return modifier.then(BackgroundElement(color, null, shape, 2))
    }

    @Composable
    @JvmStatic
    fun defaultTextStyle(): TextFieldColorSet {
        val transparent = Color.Transparent
        val unfocusedText = AppTheme.colors.textColors.primary
        val focusedText = AppTheme.colors.textColors.primary
        val errorText = AppTheme.colors.accentColors.tertiary
        val disabledText = AppTheme.colors.textColors.tertiary
        val placeholder1 = AppTheme.colors.textColors.secondary
        val placeholder2 = AppTheme.colors.textColors.secondary
        val placeholder3 = AppTheme.colors.textColors.secondary
        val placeholder4 = AppTheme.colors.textColors.secondary
        val cursor = AppTheme.colors.accentColors.primary
        val errorCursor = AppTheme.colors.accentColors.tertiary
        val unspecified = Color.Unspecified
        // Starts from the defaults for the local color scheme and selection style. The positional
        // copy then overrides the text and cursor colors from AppTheme, makes the containers
        // transparent and leaves the rest unspecified. The four placeholder values share one
        // color, so their order in the call does not change the result.
        return TextFieldColorDefaults.colors(ColorTokens.localScheme.current, SelectionStyles.local.current).copy(
            focusedText, unfocusedText, disabledText, errorText, transparent, transparent, transparent, transparent,
            cursor, errorCursor, null, transparent, transparent, transparent, transparent,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            placeholder3, placeholder4, placeholder2, placeholder1,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified
        )
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun findViewByAccessibilityId(view: View, id: Int): View? {
        // The search only runs below API 29; on newer versions the method returns null. The hidden
        // getter is looked up once, cached and made accessible. The tree is then searched depth
        // first, parent before children, and the first match is returned.
        if (Build.VERSION.SDK_INT < 29) {
            var method = ComposeViewReflection.getAccessibilityViewIdMethod
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                ComposeViewReflection.getAccessibilityViewIdMethod = method
                method.isAccessible = true
            }
            if (method.invoke(view) == id) {
                return view
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = findViewByAccessibilityId(view.getChildAt(index), id)
                    if (found != null) {
                        return found
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun isDebugLayoutEnabled(): Boolean {
        // Reads the debug.layout property through the hidden SystemProperties.getBoolean, with
        // false as the default. Any exception, such as a missing class, yields false.
        return try {
            if (ComposeViewReflection.systemPropertiesClass == null) {
                ComposeViewReflection.systemPropertiesClass = Class.forName("android.os.SystemProperties")
            }
            var method =
                ComposeViewReflection.getBooleanMethod
            if (method == null) {
                val systemPropertiesClass =
                    ComposeViewReflection.systemPropertiesClass
                method =
                    systemPropertiesClass?.getDeclaredMethod("getBoolean", *arrayOf(
                            String::class.java,
                            java.lang.Boolean.TYPE
                        )
                    )
                ComposeViewReflection.getBooleanMethod = method
            }
            val invoke =
                if (method != null) method.invoke(null, *arrayOf("debug.layout", false)) else null
            java.lang.Boolean.TRUE == (invoke as? Boolean)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isVisibleOnScreen(view: View, view2: View): Boolean {
        // view2 counts only when it is VISIBLE and, for an AppCompatTextView, has non-empty text.
        // Both views must also have visible on-screen rectangles that overlap. Rect.intersects
        // needs strict overlap, so a right edge at 100 against a left edge at 100 gives false.
        if (view2.visibility != View.VISIBLE) {
            return false
        }

        if (view2 is AppCompatTextView) {
            val text = (view2 as AppCompatTextView).text
            if (text == null || text.isEmpty()) {
                return false
            }
        }
        val rect = Rect()
        val rect2 = Rect()
        val visible = view.getGlobalVisibleRect(rect)
        val visible2 = view2.getGlobalVisibleRect(rect2)
        return visible && visible2 && Rect.intersects(rect, rect2)
    }

    @JvmStatic
    fun isSameItem(first: Token2, second: Token2): Boolean {
        // Both keys and the amount unit must match; the amount values are not compared.
        return first.primaryKey == second.primaryKey && first.secondaryKey == second.secondaryKey && first.amount.unit == second.amount.unit
    }

    @JvmStatic
    fun hasSameValue(first: Token2, second: Token2): Boolean {
        if (isSameItem(first, second)) {
            val c = first.amount
            val c2 = second.amount
            // There are three cases. If both amounts are locked, their locked values are compared.
            // If the isReversed flags differ, the amounts count as equal only when the second is
            // not locked. Otherwise the texts are parsed with a comma read as a decimal point and
            // compared by value, so 1,50 equals 1.5, and a text that fails to parse counts as
            // equal.
            val areEqual = if (c.isLocked && c2.isLocked) {
                c.lockedValue == c2.lockedValue
            } else if (c.isReversed != c2.isReversed) {
                !c2.isLocked
            } else {
                val decimalOrNull =
                    c.text.replace(',', '.').toBigDecimalOrNull()
                val decimalOrNull2 =
                    c2.text.replace(',', '.').toBigDecimalOrNull()
                decimalOrNull == null || decimalOrNull2 == null || decimalOrNull.compareTo(decimalOrNull2) == 0
            }
            if (areEqual) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun hasUniformRadius(rect: RoundedRectangle): Boolean {
        val radius: Long = rect.topLeftRadius
        // The radius is uniform when the top-left pair has equal high and low halves and every
        // other corner matches it bit for bit.
        return radius ushr 32 == (radius and 4294967295L) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
    }

    @JvmStatic
    fun withUpdatedInput(request: PriceRequest, token: Token2): PriceRequest {
        val current: Token2? = request.token
        // With no token yet, the new token is taken as is.
        if (current == null) {
            return request.copy(token = token)
        }
        val c = current.amount
        val bigDecimalOrNull = c.isReversed
        val c2 = token.amount
        // If both amounts have the same isReversed flag, the current token keeps its amount and
        // only takes the new details. Otherwise the new token's amount is used, carrying over the
        // current lock state and locked value.
        return if (bigDecimalOrNull == c2.isReversed) {
            request.copy(token = current.copy(details = token.details))
        } else {
            val amountInput2 = c2.copy(isLocked = c.isLocked, lockedValue = c.lockedValue)
            request.copy(token = token.copy(amount = amountInput2))
        }
    }

    @JvmStatic
    fun advanceStep(
        request: PriceRequest,
        token: Token2?,
        key: String?,
        function: (Int) -> PriceFormatter
    ): PriceRequest {
        // ownerValue is kept only when ownerKey is null or equals key, so ownerKey a with key b
        // drops it; ownerKey becomes key in every case. A null token keeps the old one,
        // pendingResult is cleared, and keyedState survives only if its key equals key.
        val nextStep = request.step + 1
        val priceFormatter = function.invoke(nextStep)
        val str = priceFormatter.ownerKey
        val transitionDisposable = if (str == null || str == key) priceFormatter.ownerValue else null
        val f = request.keyedState
        return request.copy(
            step = nextStep,
            formatter = priceFormatter.copy(ownerValue = transitionDisposable, ownerKey = key),
            token = token ?: request.token,
            pendingResult = null,
            keyedState = if (f != null && f.key == key) f else null
        )
    }

}
