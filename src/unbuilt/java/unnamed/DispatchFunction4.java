/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance stores a
 * target object and a kind byte, and invoke casts the target and the argument to the types that
 * kind expects, then runs that branch. The branches cover click forwarding, Compose drawing and
 * graphics-layer updates, Ktor request setup, serializer descriptors, signing, camera graph
 * opening and error forwarding. Most branches return Unit; the rest return a delegate's result, a
 * clamped delta, a copied value or a signature. A target or argument of another type fails with
 * ClassCastException.
 */
package unnamed;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.http.content.NullBody;
import kotlin.collections.EmptyList;
import kotlinx.serialization.ContextualSerializer;
import kotlin.jvm.internal.Reflection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.walletconnect.android.Core;
import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.tonkeeper.ui.component.token.CurrencyPickerView;
import com.peldevex.tonkeeper.ui.component.token.TokenPickerView;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.theme.ThemeScreen;
import com.peldevex.tonkeeper.ui.screen.settings.theme.list.Item;
import com.peldevex.tonkeeper.ui.screen.swap.SwapScreen;
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectSafeModeDialog;
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectScreen;
import com.ixdarex.core.Curve;
import com.ixdarex.core.PrivateKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.tasks.TasksKt;

// Shared function object; kind selects which behaviour invoke runs against target.
public final class DispatchFunction4 implements Function1 {
    /**
     * Values 0 to 28 each have their own case, and any other value runs the default branch.
     */
    public final byte kind;
    /**
     * The type this must have depends on kind; kind 8, for example, expects another
     * DispatchFunction4.
     */
    public final Object target;

    public DispatchFunction4(final DispatchTarget target, final Function1 function, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call site must pair the kind with a target of the matching type and pass an argument of
     * the type that branch reads, because nothing is checked before the casts.
     */
    @Override
    public final Object invoke(final Object arg1) {
        switch (this.kind) {
            case 0: {
                final InputState inputState = (InputState)target;
                // Emits the Chains argument on the target's events, ignores the emit result and
                // returns Unit.
                inputState.events.tryEmit((Chains)arg1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Forwards the clicked View to the SwapScreen handler and returns whatever that
                // handler returns.
                return SwapScreen.onViewClick((SwapScreen) this.target, (View) arg1);
            }
            case 2: {
                final Vec3State vec3State = (Vec3State)this.target;
                final GraphicsLayerState graphicsLayerState = (GraphicsLayerState)arg1;
                // getClass() only forces a NullPointerException on a null argument before any
                // state is touched; the later getClass() calls serve the same purpose.
                graphicsLayerState.getClass();
                // Both scale axes read xState, so the layer scales uniformly, while yState drives
                // alpha; for example, xState 0.5 and yState 1 give half size at full opacity.
                graphicsLayerState.setScaleX(((Number)vec3State.xState.getValue()).floatValue());
                graphicsLayerState.setScaleY(((Number)vec3State.xState.getValue()).floatValue());
                graphicsLayerState.setAlpha(((Number)vec3State.yState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                // Passes the target and the Throwable to TasksKt.b and returns its result.
                return TasksKt.b((ResetHolder)this.target, (Throwable)arg1);
            }
            case 4: {
                final NamespaceQuery namespaceQuery = (NamespaceQuery)this.target;
                final TokenValueCallback tokenValueCallback = (TokenValueCallback)arg1;
                tokenValueCallback.getClass();
                // Binds sessionLimit as the long at index 0 of the callback.
                tokenValueCallback.putLong(0, namespaceQuery.sessionLimit);
                return Unit.INSTANCE;
            }
            case 5: {
                final ListInsertPairOp listInsertPairOp = (ListInsertPairOp)this.target;
                final TokenValueCallback tokenValueCallback = (TokenValueCallback)arg1;
                tokenValueCallback.getClass();
                // Binds text at index 0 and then value at index 1.
                tokenValueCallback.putString(0, listInsertPairOp.text);
                tokenValueCallback.putLong(1, listInsertPairOp.value);
                return Unit.INSTANCE;
            }
            case 6: {
                final Drawable drawable = (Drawable)this.target;
                final DrawingScope drawScope = (DrawingScope)arg1;
                final DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits, both as float bits.
                drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(drawScope.getSize() >> 32)), (int)Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)));
                // Bounds are set before drawing so the drawable fills the scope. The casts
                // truncate, so a 120.7 by 80.2 size gives bounds 0, 0, 120, 80.
                drawable.draw(CanvasUtils.getCanvas(canvas));
                return Unit.INSTANCE;
            }
            // Roles are reversed here: the argument is the callback and the target is the value
            // handed to it.
            case 7: {
                ((Function1)arg1).invoke((ActionItem2)this.target);
                return Unit.INSTANCE;
            }
            case 8: {
                final DispatchFunction4 dispatchFunction4 = (DispatchFunction4)this.target;
                final ViewNode2 viewNode2 = (ViewNode2)arg1;
                // Only a TextDataNode carries menuData, which goes to the inner dispatcher before
                // TRUE is returned. Any other node logs an error and returns null.
                if (viewNode2 instanceof TextDataNode) {
                    dispatchFunction4.invoke(((TextDataNode)viewNode2).menuData);
                    return Boolean.TRUE;
                }
                Logger3.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 9: {
                final SliderRange sliderRange = (SliderRange)this.target;
                final float floatValue = ((Float)arg1).floatValue();
                // Clamps the step so offset stays within 0 to maxOffset, and returns the part
                // actually applied. With offset 10 and max 50, a step of 45 gives newValue 55, so
                // delta is 40 and offset ends at 50. A step of -15 gives -5, so delta is -10 and
                // offset ends at 0.
                final float newValue = sliderRange.offset.getFloatValue() + floatValue;
                final float max = sliderRange.maxOffset.getFloatValue();
                float delta;
                if (newValue > max) {
                    delta = sliderRange.maxOffset.getFloatValue() - sliderRange.offset.getFloatValue();
                }
                else if (newValue < 0.0f) {
                    delta = -sliderRange.offset.getFloatValue();
                }
                else {
                    delta = floatValue;
                }
                sliderRange.offset.setFloatValue(sliderRange.offset.getFloatValue() + delta);
                return delta;
            }
            case 10: {
                final PropertyBundle propertyBundle = (PropertyBundle)this.target;
                ChartData chartData = (ChartData)arg1;
                final Annotation2 annotation2 = (Annotation2)chartData.item;
                Annotation2 updated;
                // Only a link annotation with no style gets propertyBundle as its style, through a
                // copy of chartData. A styled link or any other item comes back as the same
                // chartData.
                if (annotation2 instanceof UrlLinkAnnotation && ((UrlLinkAnnotation)annotation2).style == null) {
                    final UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation)annotation2;
                    updated = new UrlLinkAnnotation(urlLinkAnnotation.url, propertyBundle, urlLinkAnnotation.action);
                    // URL links return at once, while clickable links reassign chartData and reach
                    // the shared return below.
                    return ChartData.copyWith(chartData, updated, 0, 14);
                }
                if (annotation2 instanceof ClickableLinkAnnotation && ((ClickableLinkAnnotation)annotation2).style == null) {
                    final ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation)annotation2;
                    updated = new ClickableLinkAnnotation(clickableLinkAnnotation.tag, propertyBundle, clickableLinkAnnotation.listener);
                    chartData = ChartData.copyWith(chartData, updated, 0, 14);
                }
                return chartData;
            }
            case 11: {
                return ThemeScreen.onThemeClick((ThemeScreen) this.target, (Item.Theme) arg1);
            }
            case 12: {
                final TokenPickerView tokenPickerView = (TokenPickerView)this.target;
                final Bundle bundle = (Bundle)arg1;
                bundle.getClass();
                Object value = null;
                // Reading the "token" parcelable may throw; any exception is swallowed and leaves
                // value null.
                try {
                    value = SpanUtils.getParcelable(bundle, "token", TokenEntity.class);
                }
                catch (Exception ex) {}
                final TokenEntity e = (TokenEntity)value;
                // With no token, the picker keeps its current value.
                if (e != null) {
                    ((CurrencyPickerView)tokenPickerView).setValue(new TokenSelection(e));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final TonTransactionRequest tonTransactionRequest = (TonTransactionRequest)this.target;
                final HttpRequestBuilder requestData = (HttpRequestBuilder)arg1;
                requestData.getClass();
                // The content type is set first, whether or not a request is present.
                DrawModifiers.setContentType(requestData, MediaTypes.DEFAULT);
                // A null request sends NullBody, but the body type still names
                // TonTransactionRequest.
                if (tonTransactionRequest == null) {
                    requestData.setBody(NullBody.INSTANCE);
                    final KotlinClassRef kotlinClass = Reflection.getOrCreateKotlinClass(TonTransactionRequest.class);
                    KotlinTypeRef kotlinType = null;
                    // If typeOf throws, the type stays null and TypeInfo is built from the class
                    // alone; the same holds in the other branches below.
                    try {
                        kotlinType = Reflection.typeOf(TonTransactionRequest.class);
                    }
                    catch (Throwable t) {}
                    requestData.setBodyType(new TypeInfo(kotlinClass, kotlinType));
                }
                else {
                    requestData.setBody(tonTransactionRequest);
                    final KotlinClassRef kotlinClass = Reflection.getOrCreateKotlinClass(TonTransactionRequest.class);
                    KotlinTypeRef kotlinType = null;
                    try {
                        kotlinType = Reflection.typeOf(TonTransactionRequest.class);
                    }
                    catch (Throwable t2) {}
                    requestData.setBodyType(new TypeInfo(kotlinClass, kotlinType));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final TonEstimateRequest tonEstimateRequest = (TonEstimateRequest)this.target;
                final HttpRequestBuilder requestData = (HttpRequestBuilder)arg1;
                requestData.getClass();
                // Wraps the estimate's body in a new TonTransactionRequest, so this branch
                // declares the same body type as kind 13.
                requestData.setBody(new TonTransactionRequest(tonEstimateRequest.body));
                final KotlinClassRef kotlinClass = Reflection.getOrCreateKotlinClass(TonTransactionRequest.class);
                KotlinTypeRef kotlinType = null;
                try {
                    kotlinType = Reflection.typeOf(TonTransactionRequest.class);
                }
                catch (Throwable t3) {}
                requestData.setBodyType(new TypeInfo(kotlinClass, kotlinType));
                return Unit.INSTANCE;
            }
            case 15: {
                final String[] array = (String[])target;
                final HttpRequestBuilder requestData = (HttpRequestBuilder)arg1;
                requestData.getClass();
                // Appends each non-null string as a repeated "args" query parameter in array order
                // and skips nulls; for example, {"a", null, "b"} yields args=a and args=b.
                for (int length = array.length, i = 0; i < length; ++i) {
                    final String s = array[i];
                    if (s != null) {
                        requestData.getUrl().getParameters().append("args", s.toString());
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Kinds 16 and 17 forward the clicked View to their screen's click handler and
                // return its result.
                return TonConnectSafeModeDialog.onViewClick((TonConnectSafeModeDialog) this.target, (View) arg1);
            }
            case 17: {
                return TonConnectScreen.onViewClick((TonConnectScreen) this.target, (View) arg1);
            }
            case 18: {
                final PrivateKey privateKey = (PrivateKey)this.target;
                final byte[] array2 = (byte[])arg1;
                array2.getClass();
                // Returns the signature of the given bytes, made with the target key on the
                // Ed25519 curve.
                return privateKey.sign(array2, Curve.ED25519);
            }
            // Clears the target's job reference and ignores the argument.
            case 19: {
                ((RequestState2)this.target).job = null;
                return Unit.INSTANCE;
            }
            case 20: {
                final ContextualSerializer classSerializer = (ContextualSerializer)this.target;
                final SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder)arg1;
                serialDescriptorBuilder.getClass();
                // Declares three descriptor elements in the order first, second, third, each with
                // an empty annotation list; their element indices follow this order.
                serialDescriptorBuilder.element("first", classSerializer.firstSerializer.getDescriptor(), EmptyList.INSTANCE);
                serialDescriptorBuilder.element("second", ((ValueSerializer)classSerializer.secondSerializer).getDescriptor(), EmptyList.INSTANCE);
                serialDescriptorBuilder.element("third", ((ValueSerializer)classSerializer.thirdSerializer).getDescriptor(), EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                // Kinds 21 and 22 hand the argument to the view model's handler and return its
                // result.
                return TxDetailsComposableKt.handleAction((TxDetailsViewModel) this.target, (DetailsAction) arg1);
            }
            case 22: {
                return TxEventsViewModel.onError((TxEventsViewModel) this.target, (Throwable) arg1);
            }
            case 23: {
                final SpinnerState spinnerState = (SpinnerState)this.target;
                final DrawingScope drawScope = (DrawingScope)arg1;
                drawScope.getClass();
                // The background is painted first so both arcs draw over it.
                DrawingScope.drawRectDefault(drawScope, spinnerState.backgroundColor, 0L, 0L, spinnerState.backgroundAlpha, 246);
                final long trackColor = spinnerState.trackColor;
                final float left = spinnerState.left;
                final float top = spinnerState.top;
                // Offsets and sizes are packed as two float bit patterns in one long.
                final long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                final float width = spinnerState.width;
                final float height = spinnerState.height;
                final long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // The full 360-degree track is drawn before the 80-degree arc starting at 0
                // degrees, so the arc sits on top. Both arcs share the same bounds and stroke
                // width.
                DrawingScope.drawArcDefault(drawScope, trackColor, 0.0f, 360.0f, topLeft, size, 0.0f, new StrokeStyle(spinnerState.strokeWidth, 0.0f, 1, 0, null, 26), 832);
                final long arcColor = spinnerState.arcColor;
                final long arcTopLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                final long arcSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                DrawingScope.drawArcDefault(drawScope, arcColor, 0.0f, 80.0f, arcTopLeft, arcSize, 0.0f, new StrokeStyle(spinnerState.strokeWidth, 0.0f, 1, 0, null, 26), 832);
                return Unit.INSTANCE;
            }
            case 24: {
                final CameraSession cameraSession = (CameraSession)target;
                final CameraConfig2 cameraConfig2 = (CameraConfig2)arg1;
                cameraConfig2.getClass();
                final CameraDevice2 transport = cameraSession.transport;
                // The closed check and openGraph both run under the transport lock, so no graph is
                // opened once close has set the flag under that lock. The id is "CameraGraph-"
                // followed by the counter value returned by incrementAndGet.
                synchronized (transport.lock) {
                    if (!transport.closed) {
                        final IdCounter counter = CameraGraphId.COUNTER;
                        counter.getClass();
                        return transport.openGraph(cameraConfig2, new CameraGraphId("CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter)));
                    }
                }
                // Reached only when the transport is closed; the exception is thrown after the
                // lock has been released.
                throw new IllegalStateException("Check failed.".toString());
            }
            case 25: {
                final MultiTypeMapper multiTypeMapper = (MultiTypeMapper)this.target;
                final Core.Model.Error error = (Core.Model.Error)arg1;
                error.getClass();
                // Wraps the error's throwable in an ErrorEvent and hands it to the mapper.
                multiTypeMapper.invoke(new ErrorEvent(error.getThrowable()));
                return Unit.INSTANCE;
            }
            case 26: {
                final ResumeCallback2 resumeCallback = (ResumeCallback2)this.target;
                final ErrorResult7 errorResult = (ErrorResult7)arg1;
                errorResult.getClass();
                // Kinds 26 and 27 and the default branch behave the same way: each forwards the
                // result's throwable to the callback as an ErrorEvent.
                resumeCallback.invoke((Object)new ErrorEvent(errorResult.throwable));
                return Unit.INSTANCE;
            }
            case 27: {
                final ResumeCallback2 resumeCallback = (ResumeCallback2)this.target;
                final ErrorResult7 errorResult = (ErrorResult7)arg1;
                errorResult.getClass();
                resumeCallback.invoke((Object)new ErrorEvent(errorResult.throwable));
                return Unit.INSTANCE;
            }
            case 28: {
                final LambdaDispatcher2 lambdaDispatcher2 = (LambdaDispatcher2)this.target;
                final ErrorResult7 errorResult = (ErrorResult7)arg1;
                errorResult.getClass();
                final Throwable throwable = errorResult.throwable;
                // A RecoverableException triggers the dispatcher with no arguments. Any other
                // throwable is logged under the "WalletConnect" tag and not rethrown.
                if (throwable instanceof RecoverableException) {
                    lambdaDispatcher2.invoke();
                    return Unit.INSTANCE;
                }
                // A null throwable fails the instanceof test and then throws NullPointerException
                // here, before logging.
                throwable.getClass();
                AppLogger.INSTANCE.logErrorMessages("WalletConnect", throwable);
                return Unit.INSTANCE;
            }
            default: {
                final ResumeCallback2 resumeCallback = (ResumeCallback2)target;
                final ErrorResult7 errorResult = (ErrorResult7)arg1;
                errorResult.getClass();
                resumeCallback.invoke((Object)new ErrorEvent(errorResult.throwable));
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * General constructor taking any target; the caller must choose a kind whose branch casts to
     * the target's real type.
     */
    public DispatchFunction4(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
