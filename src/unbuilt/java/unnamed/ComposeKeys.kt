/*
 * Groups many unrelated implementations in one class, set apart only by the byte kind, and only
 * resolveFlagValue reads it: kind 27 yields a boxed Boolean flag, 28 another Boolean flag, and
 * every other value a Long. The remaining members never read kind and each stands alone, from
 * drawing a target into a fresh bitmap to running collected suspend tasks and rendering Compose
 * switch and text field content. Shared state lives outside the instances: getCipherSuite and
 * registerCipherSuite both write CipherSuiteName.d, and colorsFor caches built colors on the
 * palette. The companion holds a preset instance for each kind, bias alignments and view
 * visibility mapping.
 */
package unnamed
import io.ktor.client.HttpClient
import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.security.KeyFactory
import java.security.Provider
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.BiasAlignment
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.interaction.MutableInteractionSource
/**
 * kind is fixed at construction, and the KIND_ presets in the companion are the shared instances
 * for each value.
 */
class ComposeKeys(
  val kind: Byte
) : ResetHandler, CollectHandler, TypeResolver, DifferPredicate, TypeInfo, AlignBlockStart,
  GlyphSizer, KeyFactoryCreator, StackTraceTrimmer, ElapsedClock, FlagSupplier, DispatcherFactory {

  override fun onDetached() {}

  override fun launchCollect(instance: Any, client: HttpClient) {
    // instance must be a RequestPlugin or the cast throws ClassCastException, and the interceptor
    // gets both the plugin and the client, with null as its third argument.
    val plugin = instance as RequestPlugin
    client.i.g(PipelinePhases.m, RequestInterceptor(plugin, client, null))
  }


  /**
   * With a null provider the algorithm is taken from the installed providers in priority order,
   * otherwise only from the given one; either call throws NoSuchAlgorithmException when the
   * algorithm is unsupported.
   */
  override fun createKeyFactory(algorithm: String, provider: Provider?): Any {
    return if (provider == null) {
      KeyFactory.getInstance(algorithm)
    } else {
      KeyFactory.getInstance(algorithm, provider)
    }
  }

  override fun transformFraction(source: FractionSource, fraction: Float): Any {
    return FractionTransforms.b(source, fraction)
  }


  override fun renderToBitmap(target: DrawTarget, continuation: Continuation): Any {
    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
    val size = target.u
    // For size = (300L shl 32) or 200L the bitmap is 300 wide and 200 high, because the mask keeps
    // only the low 32 bits.
    val bitmap = Bitmap.createBitmap((size shr 32).toInt(), (size and 4294967295L).toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val sharedCanvas = CanvasFactory.SHARED_CANVAS
    val holder = CanvasHolder()
    // The canvas must be set on the holder before target.c receives it, so the drawing lands in
    // this bitmap, which is returned once that call completes.
    holder.a = canvas
    target.c(holder, null)
    return bitmap
  }

  override fun resolveFlagValue(): Any {
    // Only 27 and 28 have their own branch, and every other kind, including 29, falls to the Long
    // branch.
    return when (this.kind.toInt()) {
      27 -> {
        NumericFlagHolder.d.get()
        // The result of NumericFlagHolder.d.get() above is discarded, and the flag read here is
        // then boxed as a java.lang.Boolean.
        val flagValue = NumericFlagFactory.a.q("45784434", 6, false).get() as Boolean
        java.lang.Boolean(flagValue)
      }

      28 -> {
        MeasurementFlags.a
        AttributionFlagHolder.d.get()
        AttributionFlagFactory.a.q(
          "measurement.rb.attribution.service",
          4,
          true
        ).get() as Boolean
      }

      else -> {
        MeasurementFlags.a
        RetryWaitFlagHolder.d.get()
        RetryWaitFlagFactory.a.t(
          7200000L,
          42,
          "measurement.sgtm.batch.retry_max_wait"
        ).get() as Long
      }
    }
  }


  override fun reportUnresolved(declaration: DeclarationNode, unresolved: ArrayList<*>) {
    // Always throws, and the message lists the unresolved entries through the list's own toString.
    throw IllegalStateException(
      "Incomplete hierarchy for class " + declaration.getName() + ", unresolved classes " + unresolved
    )
  }

  override fun provideDispatcher(container: RenderState): Any {
    // The executor is found under a key pairing BackgroundMarker with Executor; anything that is
    // not an Executor fails the cast below.
    val executor = container.k(KClassifierKey(BackgroundMarker::class.java, Executor::class.java))
    return (executor as Executor).asCoroutineDispatcher()
  }


  override fun elapsedRealtime(): Long {
    // Counts milliseconds since boot, including deep sleep, and never goes backwards, so it suits
    // measuring intervals.
    return SystemClock.elapsedRealtime()
  }

  override fun get(): Any {
    return ProvidedValue.a
  }


  override fun getKey(): PluginKey {
    return RequestPlugin.c
  }


  override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
    // At exactly 1024 frames or fewer the same array comes back untouched.
    if (elements.size <= 1024) {
      return elements
    }
    // Keeps the first and the last 512 frames.
    val trimmed = arrayOfNulls<StackTraceElement>(1024)
    System.arraycopy(elements, 0, trimmed, 0, 512)
    // With 2000 frames this copies indices 1488 through 1999 into slots 512 through 1023, after
    // indices 0 through 511.
    System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
    // Both copies fill all 1024 slots, so requireNoNulls does not throw here.
    return trimmed.requireNoNulls()
  }

  override fun reportVisibilityError(descriptor: DescriptorNode) {
    throw IllegalStateException("Cannot infer visibility for $descriptor")
  }


  override fun createWith(configure: (Any) -> Unit): Any {
    // configure runs on a new PluginSettings(17) before a new RequestPlugin is made and returned.
    configure(PluginSettings(17))
    return RequestPlugin()
  }


  @Composable
  fun renderSwitch(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    colors: ComposeSectionBuilders,
    layoutScope: LayoutScope
  ) {
    // The interaction state's value is cast to Boolean and picks the target color: colors.g when
    // disabled, colors.e when enabled and active, and colors.f otherwise.
    var state = InteractionStates.b(interactionSource)
    val active = state.value as Boolean
    val animatedColor = ColorAnimations.a(
      if (!enabled) colors.g else if (active) colors.e else colors.f,
      MotionSpecs.k(MotionToken.FastEffects)
    )
    // The bound getter reference reads animatedColor.value each time it is invoked, so the drawer
    // sees the current animation frame, not the value at this moment.
    val colorProvider = WalletKeyWrapper(animatedColor::value)
    EmptyBox.a(
      DrawModifiers.g(modifier, IndicatorDrawer(layoutScope, colorProvider, 19))
        .d(IndicatorElement(enabled, interactionSource, colors, layoutScope))
    )
  }

  override fun onReset() {
  }


  /**
   * The lookup and the insertion below run under this instance's monitor, so they are not
   * interleaved with other synchronized calls on the same ComposeKeys.
   */
  @Synchronized
  fun getCipherSuite(javaName: String): CipherSuiteName {

    var suite = CipherSuiteName.d[javaName] as CipherSuiteName?
    if (suite == null) {
      // Falls back to the same suite registered under the other TLS_/SSL_ prefix.
      suite = CipherSuiteName.d[
        if (javaName.startsWith("TLS_")) {
          "SSL_" + javaName.substring(4)
        } else if (javaName.startsWith("SSL_")) {
          "TLS_" + javaName.substring(4)
        } else {
          // A name with neither prefix repeats the lookup that just missed, so it always ends in a
          // new instance.
          javaName
        }
      ] as CipherSuiteName?
      if (suite == null) {
        suite = CipherSuiteName(javaName)
      }
      // Whatever was found or made is stored under javaName, so a TLS_X name found as SSL_X is
      // then returned directly on later calls.
      CipherSuiteName.d[javaName] = suite
    }

    return suite
  }

  // Runs every collected task; the first failure is rethrown with later ones added as suppressed.
  suspend fun runAllSuspending(tasks: List<*>, runner: SuspendRunner): Any {
    val collected = ArrayList<Any?>()
    val collector = TaskCollector(tasks, collected, null)
    // collected starts empty and is passed to TaskCollector with tasks; the loop only sees what it
    // holds after runner.a returns.
    runner.a(collector)
    val failures = FailureHolder(0)
    val iterator = collected.iterator()
    while (iterator.hasNext()) {
      // The cast sits outside the try, so an element that is not a suspend lambda throws
      // ClassCastException and ends the loop.
      val task = iterator.next() as suspend () -> Unit
      // Catching Throwable lets the remaining tasks run, one after another in list order, after
      // any failure.
      try {
        task()
      } catch (error: Throwable) {
        val first = failures.c
        if (first == null) {
          failures.c = error
        } else {
          SuppressedErrors.a(first as Throwable, error)
        }
      }
    }
    val failure = failures.c as Throwable?
    if (failure != null) {
      throw failure
    }
    return Unit
  }


  @Composable
  fun renderContent(
    text: String,
    innerContent: (@Composable () -> Unit),
    enabled: Boolean,
    singleLine: Boolean,
    mapper: ValueMapper2,
    interactionSource: MutableInteractionSource,
    placeholder: (@Composable () -> Unit),
    trailing: (@Composable () -> Unit),
    layoutScope: LayoutScope,
    colors: ComposeSectionBuilders,
    padding: PaddingValues,
    container: (@Composable () -> Unit)
  ) {
    val defaultScope = ShapeLookup.b(FieldTokens.d)
    val defaultContainer = ComposableLambdas.f(
      417908150,
      DefaultContainer(
        enabled,
        interactionSource,
        colors,
        defaultScope
      )
    )
    // remember is keyed on text and mapper, so the mapping reruns only when either changes and is
    // reused across recompositions.
    val mapped = remember(text, mapper) { mapper.b(StyledText(text)) }
    // The mapper must return a MappedText or this cast throws.
    val displayText = (mapped as MappedText).a.d
    val decoration = DecorationSpec()
    DecoratedField.a(
      displayText,
      innerContent,
      decoration,
      null,
      placeholder,
      trailing,
      singleLine,
      enabled,
      interactionSource,
      padding,
      colors,
      defaultContainer
    )
  }

  companion object {

    /**
     * These three are vertical biases, with -1 at the top, 0 at the center and 1 at the bottom;
     * the VERTICAL_ three below are horizontal biases from start to end.
     */
    @JvmField
    val HORIZONTAL_START = BiasAlignment.Vertical(-1.0f)
    @JvmField
    val HORIZONTAL_CENTER = BiasAlignment.Vertical(0.0f)
    @JvmField
    val HORIZONTAL_END = BiasAlignment.Vertical(1.0f)
    @JvmField
    val VERTICAL_TOP = BiasAlignment.Horizontal(-1.0f)
    @JvmField
    val VERTICAL_CENTER = BiasAlignment.Horizontal(0.0f)
    @JvmField
    val VERTICAL_BOTTOM = BiasAlignment.Horizontal(1.0f)


    @JvmField
    val KIND_2 = ComposeKeys(2)


    @JvmField
    val KIND_2_SETTINGS = ProgressTransform(5)

    @JvmField
    val KIND_3 = ComposeKeys(3)
    @JvmField
    val KIND_4 = ComposeKeys(4)
    @JvmField
    val KIND_5_ALT = ComposeKeys(5)
    @JvmField
    val KIND_6 = ComposeKeys(6)
    @JvmField
    val KIND_7 = ComposeKeys(7)
    @JvmField
    val KIND_8 = ComposeKeys(8)
    @JvmField
    val DEFAULT_KEY = KeyMarker()


    @JvmField
    val KIND_3_SETTINGS = ComposeSetter(0)

    @JvmField
    val KIND_4_SETTINGS = ComposeSetter(1)

    @JvmField
    val KIND_5_SETTINGS = ComposeSetter(2)

    /**
     * 27 and 28 are the only kinds that resolveFlagValue reads as Boolean flags.
     */
    @JvmField
    val KIND_27 = ComposeKeys(27)
    @JvmField
    val KIND_28 = ComposeKeys(28)


    @JvmField
    val KIND_6_SETTINGS = ComposeSetter(3)

    @JvmField
    val KIND_29 = ComposeKeys(29)

    /**
     * Top-start
     *
     * Equivalent to: BiasAlignment(-1f, -1f)
     */
    @JvmField
    val TOP_START = BiasAlignment(-1f, -1f)

    /**
     * Top-center
     *
     * Equivalent to: BiasAlignment(0f, -1f)
     */
    @JvmField
    val TOP_CENTER = BiasAlignment(0f, -1f)

    /** Top-end */
    @JvmField
    val TOP_END = BiasAlignment(1f, -1f)

    /**
     * Center-start
     *
     * Equivalent to: BiasAlignment(-1f, 0f)
     */
    @JvmField
    val CENTER_START = BiasAlignment(-1f, 0f)

    /**
     * Center
     *
     * Equivalent to: BiasAlignment(0f, 0f)
     */
    @JvmField
    val CENTER = BiasAlignment(0f, 0f)

    /**
     * Center-end
     *
     * Equivalent to: BiasAlignment(1f, 0f)
     */
    @JvmField
    val CENTER_END = BiasAlignment(1f, 0f)

    /**
     * Bottom-start
     *
     * Equivalent to: BiasAlignment(-1f, 1f)
     */
    @JvmField
    val BOTTOM_START = BiasAlignment(-1f, 1f)

    /**
     * Bottom-center
     *
     * Equivalent to: BiasAlignment(0f, 1f)
     */
    @JvmField
    val BOTTOM_CENTER = BiasAlignment(0f, 1f)

    /**
     * Bottom-end
     *
     * Equivalent to: BiasAlignment(1f, 1f)
     */
    @JvmField
    val BOTTOM_END = BiasAlignment(1f, 1f)



    @JvmField
    val DEFAULT_HOLDER = CoroutineTask2(24)

    // A fully transparent but visible view counts as invisible.
    fun viewVisibility(view: View): ViewVisibility? {
      if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
        return ViewVisibility.INVISIBLE
      }
      // Alpha 0 with GONE skips the check above and maps 8 to GONE, while alpha 0.5 with VISIBLE
      // maps 0 to VISIBLE.
      return visibilityFromFlag(view.visibility)
    }

    // Caches the built colors on the palette and only rebuilds them when the highlight colors change.
    fun colorsFor(palette: ColorPalette, highlight: HighlightColors): ComposeSectionBuilders {
      val cached = palette.b0
      if (cached != null) {
        // The comparison uses equals, so an equal but distinct HighlightColors still returns the
        // cached object.
        if (cached.k == highlight) {
          return cached
        }
        // The other 42 values are passed back as they are, and only the eleventh, k, takes the new
        // highlight.
        val updated = cached.a(
          cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h, cached.i, cached.j,
          highlight, cached.l, cached.m, cached.n, cached.o, cached.p, cached.q, cached.r, cached.s, cached.t,
          cached.u, cached.v, cached.w, cached.x, cached.y, cached.z, cached.A, cached.B, cached.C, cached.D,
          cached.E, cached.F, cached.G, cached.H, cached.I, cached.J, cached.K, cached.L, cached.M, cached.N,
          cached.O, cached.P, cached.Q
        )
        palette.b0 = updated
        return updated
      }
      // With no cache, every value comes from the palette through FieldTokens; highlight fills the
      // eleventh slot, the one checked as k above, and some tokens repeat, such as c in slots five
      // to eight.
      val g = FieldTokens.g
      val h = FieldTokens.h
      val c = FieldTokens.c
      val uk = FieldTokens.E
      val uk1 = FieldTokens.F
      val uk2 = FieldTokens.G
      val colors = ComposeSectionBuilders(
        PaletteColors.b(palette, FieldTokens.y),
        PaletteColors.b(palette, FieldTokens.D),
        ColorAlpha.b(PaletteColors.b(palette, g), h),
        PaletteColors.b(palette, FieldTokens.s),
        PaletteColors.b(palette, c),
        PaletteColors.b(palette, c),
        PaletteColors.b(palette, c),
        PaletteColors.b(palette, c),
        PaletteColors.b(palette, FieldTokens.b),
        PaletteColors.b(palette, FieldTokens.r),
        highlight,
        PaletteColors.b(palette, FieldTokens.x),
        PaletteColors.b(palette, FieldTokens.a),
        ColorAlpha.b(PaletteColors.b(palette, FieldTokens.e), FieldTokens.f),
        PaletteColors.b(palette, FieldTokens.q),
        PaletteColors.b(palette, FieldTokens.A),
        PaletteColors.b(palette, FieldTokens.I),
        ColorAlpha.b(PaletteColors.b(palette, FieldTokens.k), FieldTokens.l),
        PaletteColors.b(palette, FieldTokens.u),
        PaletteColors.b(palette, FieldTokens.C),
        PaletteColors.b(palette, FieldTokens.K),
        ColorAlpha.b(PaletteColors.b(palette, FieldTokens.o), FieldTokens.p),
        PaletteColors.b(palette, FieldTokens.w),
        PaletteColors.b(palette, FieldTokens.z),
        PaletteColors.b(palette, FieldTokens.H),
        ColorAlpha.b(PaletteColors.b(palette, FieldTokens.i), FieldTokens.j),
        PaletteColors.b(palette, FieldTokens.t),
        PaletteColors.b(palette, uk),
        PaletteColors.b(palette, uk),
        ColorAlpha.b(PaletteColors.b(palette, g), h),
        PaletteColors.b(palette, uk),
        PaletteColors.b(palette, FieldTokens.B),
        PaletteColors.b(palette, FieldTokens.J),
        ColorAlpha.b(PaletteColors.b(palette, FieldTokens.m), FieldTokens.n),
        PaletteColors.b(palette, FieldTokens.v),
        PaletteColors.b(palette, uk1),
        PaletteColors.b(palette, uk1),
        ColorAlpha.b(PaletteColors.b(palette, uk1), h),
        PaletteColors.b(palette, uk1),
        PaletteColors.b(palette, uk2),
        PaletteColors.b(palette, uk2),
        ColorAlpha.b(PaletteColors.b(palette, uk2), h),
        PaletteColors.b(palette, uk2)
      )
      // Stored so that the next call with an equal highlight returns this same object.
      palette.b0 = colors
      return colors
    }

    /**
     * The values follow the View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Any other value goes
     * to ErrorHelper.throwIllegalState and yields null.
     */
    fun visibilityFromFlag(visibility: Int): ViewVisibility? {
      // 4 passes the first test, fails the second and returns INVISIBLE, while 12 fails all three
      // and reaches the error path.
      if (visibility != 0) {
        if (visibility != 4) {
          if (visibility == 8) {
            return ViewVisibility.GONE
          }
          ErrorHelper.throwIllegalState(StringConcat.withPrefix(visibility, "Unknown visibility "))
          return null
        }
        return ViewVisibility.INVISIBLE
      }
      return ViewVisibility.VISIBLE
    }

    fun registerCipherSuite(javaName: String): CipherSuiteName {
      // Unlike getCipherSuite, this always makes a new instance and overwrites any entry under
      // javaName, with no prefix lookup and no lock.
      val suite = CipherSuiteName(javaName)
      CipherSuiteName.d[javaName] = suite
      return suite
    }
  }

}
