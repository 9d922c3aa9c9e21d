/*
 * Bundles many unrelated one-argument callbacks into one function object holding a kind byte and a
 * target. Each call casts the target and the argument to the types that kind expects, performs
 * that action and returns its result, or Unit where the action yields nothing. Callers must pair
 * the kind with matching target and argument types, since a mismatch throws ClassCastException.
 * Kind 17 creates a kind 18 instance to draw content.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.jvm.internal.StringCompanionObject

import android.view.MotionEvent
import android.view.View
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.PromoHolder
import com.peldevex.tonkeeper.ui.screen.init.step.PasscodeScreen
import com.peldevex.tonkeeper.ui.screen.wallet.picker.PickerScreen
import com.peldevex.wallet.data.passcode.ui.PasscodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of several small callbacks, picked by [kind], against [target].
 */
public class SwitchCallback : (Any?) -> Any? {
   @JvmField
   public val kind: Byte

   @JvmField
   public val target: Any?

   constructor(target: PendingClientHolder) {
      kind = 1
      this.target = target
   }

   /**
    * The source argument is not stored; only the target is kept, with kind 20.
    */
   constructor(source: SettlementSource, target: SettlementInfo) {
      kind = 20
      this.target = target
   }

   constructor(target: Any?, kind: Byte) {
      this.kind = kind
      this.target = target
   }

   override fun invoke(o: Any?): Any? {
      val target = this.target
      return when (kind.toInt()) {
         0 -> {
            (target as ItemHandler).handle(o as HandledItem)
            true
         }
         1 -> {
            val holder = target as ClientHolder
            val request = o as RequestInput
            // Any Throwable from the request is caught and wrapped in OperationFailure, so the
            // caller always gets an OperationResult holding either the value or the failure.
            val value: Any? = try {
               RequestRunner.run(holder.client as RequestClient, request, StringSerializer, null)
            } catch (e: Throwable) {
               OperationFailure(e)
            }
            OperationResult(value)
         }
         2 -> {
            // Copies the source descriptor's annotations onto the descriptor being built.
            val spec = target as SerialDescriptor
            val builder = o as PluginGeneratedSerialDescriptor
            builder.annotations = spec.annotations as List<Annotation>
            Unit
         }
         3 -> {
            (target as ClosableResource).close()
            Unit
         }
         4 -> {
            val engine = target as SessionEngine
            val e = o as Throwable
            // The throwable is only logged through its string form and is not rethrown.
            engine.logger.error("Failed to unsubscribe settled session topic: $e")
            Unit
         }
         5 -> {
            // Notifies every registered listener in list order, passing the argument and that
            // entry's own key.
            for (entry in (target as ListenerRegistry).listeners as ArrayList<ListenerEntry>) {
               entry.listener.notify(o, entry.key)
            }
            Unit
         }
         6 -> {
            val query = target as StringQuery
            val statement = o as SqlStatement
            // Binds the query text to parameter index 0 of the statement.
            statement.bindString(0, query.value)
            Unit
         }
         7 -> {
            val screen = target as SubmitScreen
            val text = o as String
            // The button is disabled before SubmitTask is launched on the main dispatcher with the
            // entered text; nothing here enables it again.
            screen.submitButton.isEnabled = false
            ScreenScopes.scopeOf(screen).launch(Dispatchers.Main, block = SubmitTask(screen, text, null))
            Unit
         }
         8 -> PasscodeScreen.onDigitEntered(target as PasscodeScreen, o as Int)
         9 -> {
            val view = target as PasscodeView
            val value = o as Int
            view.indicator.setCount(value)
            view.refresh()
            Unit
         }
         10 -> {
            val viewModel: BackgroundViewModel = target as RefreshViewModel
            // Launches BackgroundJob in the view model's background scope and returns without
            // waiting for it.
            viewModel.bgScope.launch(block = BackgroundJob(viewModel, null, 15.toByte()))
            Unit
         }
         11 -> {
            val animation = target as FadeBlurAnimation
            val layer = o as LayerScope
            // Alpha, offset and blur come from the animation; offset and blur are scaled by the
            // display density factor.
            layer.setAlpha((animation.alpha.current() as Number).toFloat())
            val offset = (animation.offset.current() as Number).toFloat()
            layer.setTranslationY(layer.displayDensity.factor() * offset)
            val blur = (animation.blur.current() as Number).toFloat()
            val radius = layer.displayDensity.factor() * blur
            var effect: LayerBlur? = null
            // Radii under 0.1 clear the render effect with null; otherwise the radius is
            // multiplied by 1.732 on both axes, so factor 2 and blur 3 give radius 6 and a blur of
            // 10.392.
            if (!(radius < 0.1f)) {
               val scaledRadius = radius * 1.732f
               effect = LayerBlur(scaledRadius, scaledRadius, 3)
            }
            layer.setRenderEffect(effect)
            Unit
         }
         12 -> {
            val animation = target as SlideAnimation
            val layer = o as LayerScope
            layer.setAlpha((animation.alpha.current() as Number).toFloat())
            // Translation runs from -(factor × 44) at progress 0 to 0 at progress 1; with factor 2
            // and progress 0.25 the distance is -88 and the translation -66.
            val distance = -(layer.displayDensity.factor() * 44.0f)
            layer.setTranslationY((1.0f - (animation.progress.current() as Number).toFloat()) * distance)
            Unit
         }
         13 -> {
            val pending = target as PendingRegistration
            val state = o as RegistrationState
            // Returns a new state copy with status REGISTRATION_PENDING and the pending
            // registration's primary and secondary values.
            RegistrationState.copyWith(
               state, RegistrationStatus.REGISTRATION_PENDING, null, null, null, pending.primaryValue,
               pending.secondaryValue, null, null, null, null, null, null, 0, 0L, 1064435703
            )
         }
         14 -> {
            val animation = target as ScaleBlurAnimation
            val layer = o as LayerScope
            layer.setAlpha((animation.alpha.current() as Number).toFloat())
            val offset = (animation.offset.current() as Number).toFloat()
            layer.setTranslationY(layer.displayDensity.factor() * offset)
            // Same steps as kind 11, plus X and Y scale taken from the one scale animation.
            val scale = animation.scale
            layer.setScaleX((scale.current() as Number).toFloat())
            layer.setScaleY((scale.current() as Number).toFloat())
            val blur = (animation.blur.current() as Number).toFloat()
            val radius = layer.displayDensity.factor() * blur
            var effect: LayerBlur? = null
            if (!(radius < 0.1f)) {
               val scaledRadius = radius * 1.732f
               effect = LayerBlur(scaledRadius, scaledRadius, 3)
            }
            layer.setRenderEffect(effect)
            Unit
         }
         15 -> {
            val update = target as StateUpdate
            // Returns the state StateReducer builds from the update's origin id and payload.
            StateReducer.reduce(o as RegistrationState, update.origin.id, update.payload)
         }
         16 -> {
            val viewModel: ActionViewModel = target as TextInputViewModel
            val text = o as String
            // Forwards each text change to the view model as a TextChangedAction.
            viewModel.sendAction(TextChangedAction(text))
            Unit
         }
         17 -> {
            val layer = target as DrawLayer
            val scope = o as LayerDrawScope
            // A kind 18 callback over this scope, which calls drawContent, is handed to the
            // layer's content drawer.
            val redraw = SwitchCallback(scope, 18.toByte())
            // Example: a packed size of 100.7 by 50.2 becomes 100 by 50, since each float is
            // truncated toward zero.
            val packed = scope.sizeHolder.packedSize()
            // Turns the packed float width and height into packed integer width and height.
            val intSize = (Float.fromBits((packed shr 32).toInt()).toInt().toLong() shl 32) or
               (Float.fromBits((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
            val density = scope.density
            // The layer is recorded with the scope's layout direction and integer size before it
            // is drawn into the draw context's canvas and parent layer.
            layer.record(scope, scope.layoutDirection, intSize, LayerContentDrawer(scope, density, redraw, 2.toByte()))
            layer.drawInto(scope.drawContext().canvas(), scope.drawContext().layer as DrawLayer?)
            Unit
         }
         18 -> {
            (target as LayerDrawScope).drawContent()
            Unit
         }
         19 -> {
            val changeKind = target as ChangeKind
            val labels = o as ChangeLabels
            // ADD picks addLabel; every other change kind picks otherLabel.
            if (changeKind == ChangeKind.ADD) labels.addLabel else labels.otherLabel
         }
         20 -> {
            val info = target as SettlementInfo
            val state = o as RegistrationState
            val status = RegistrationStatus.SETTLED
            val label: String? = info.label
            // Returns a SETTLED copy of the state; a null or blank label, such as three spaces, is
            // passed as null.
            RegistrationState.copyWith(
               state, status, null, if (label != null && !label.isBlank()) label else null, null, null, null, null,
               null, null, null, null, null, 0, 0L, 1073725431
            )
         }
         21 -> PickerScreen.onItemClick(target as PickerScreen, o as View)
         22 -> {
            val descriptor = target as SerialDescriptor
            val index = o as Int
            // Describes one element, so an element named id with a String descriptor gives id:
            // kotlin.String.
            descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
         }
         23 -> {
            val state = target as TouchHandlerState
            val event = o as MotionEvent
            (state.current() as TouchCallback).invoke(event)
            Unit
         }
         24 -> {
            val spec = target as PolymorphicSpec
            val builder = o as PluginGeneratedSerialDescriptor
            SerializerLookup.forString(StringCompanionObject)
            val descriptor = StringSerializer.getDescriptor()
            val noAnnotations = EmptyAnnotations
            // Shapes a polymorphic descriptor: a string type element, then a contextual value
            // element named after the base class, then the spec's annotations.
            builder.element("type", descriptor, noAnnotations)
            builder.element(
               "value",
               DescriptorFactory.build(
                  "kotlinx.serialization.Polymorphic<" + spec.baseClass.displayName() + ">",
                  DescriptorKind.CONTEXTUAL,
                  emptyArray<SerialDescriptor>()
               ),
               noAnnotations
            )
            builder.annotations = spec.annotations
            Unit
         }
         25 -> {
            ((target as QueueOwner).queue as ItemDeque).addLast(o)
            Unit
         }
         26 -> PromoHolder.onPromoClick(target as PromoHolder, o as View)
         27 -> {
            val query = target as IdQuery
            val statement = o as SqlStatement
            // Binds the id to parameter index 0, as kind 28 also does.
            statement.bindLong(0, query.value)
            Unit
         }
         28 -> {
            val query = target as IdQuery
            val statement = o as SqlStatement
            statement.bindLong(0, query.value)
            Unit
         }
         else -> {
            // Every kind outside 0 to 28, including negative bytes, lands here and binds a string
            // at index 0 like kind 6.
            val query = target as StringQuery
            val statement = o as SqlStatement
            statement.bindString(0, query.value)
            Unit
         }
      }
   }
}
