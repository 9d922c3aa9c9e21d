/*
 * One-argument callback whose byte case id, fixed at construction, selects which of thirty
 * behaviours invoke runs on the captured object and the argument. Cases cover view click and text
 * handlers, bridging future completion and failure, drag and pointer updates, date formatting,
 * edit-command descriptions, EIP-712 type strings, JSON boolean decoding, drawing and typeface
 * loading. Ids above 28 fall through to the graphics-layer drawing in the default branch. The
 * second constructor fixes case 16 and ignores its session argument.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.input.pointer.PointerEventKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.BooleanSerializer;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import com.walletconnect.android.Core;
import com.walletconnect.android.CoreProtocol;
import com.walletconnect.android.internal.common.jwt.clientid.GenerateJwtStoreClientIdUseCase;
import com.peldevex.tonkeeper.ui.screen.dns.renew.DNSRenewScreen;
import com.peldevex.tonkeeper.ui.screen.name.edit.EditNameScreen;
import com.peldevex.tonkeeper.ui.screen.send.contacts.edit.EditContactScreen;
import com.peldevex.tonkeeper.ui.screen.settings.apps.list.holder.DisconnectAllHolder;
import com.peldevex.tonkeeper.ui.screen.settings.extensions.ExtensionsScreen;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import uikit.widget.EmptyLayout;

public final class SwitchedFunction1 implements Function1 {
    public final byte caseId;
    public final Object captured;

    public SwitchedFunction1(Object obj, byte b) {
        this.caseId = b;
        this.captured = obj;
    }

    public SwitchedFunction1(ValueCallback3 command, EditSession session) {
        // Case 16 compares each described command with this captured one to choose its line
        // marker.
        this.caseId = 16;
        this.captured = command;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String concat;
        byte b = this.caseId;
        String str = null;
        Object obj2 = this.captured;
        switch (b) {
            case 0:
                return CoreProtocol.i((Core.Model.AppMetaData) obj2, (org.koin.core.module.Module) obj);
            case 1:
                ResultFuture resultFuture = (ResultFuture) obj2;
                Throwable th = (Throwable) obj;
                // A null throwable means normal completion with a null value; a
                // CancellationException cancels the future instead of failing it.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        resultFuture.cancel();
                    } else {
                        resultFuture.fail(th);
                    }
                } else {
                    resultFuture.complete(null);
                }
                return Unit.INSTANCE;
            case 2:
                return DNSRenewScreen.onClick((DNSRenewScreen) obj2, (View) obj);
            case 3:
                DragStateHolder dragStateHolder = (DragStateHolder) obj2;
                float floatValue = ((Float) obj).floatValue();
                ClampedValue b2 = dragStateHolder.state.current();
                // Adds the drag delta to the current value through setClamped; a current value of
                // 10 with a delta of -3 requests 7 before clamping.
                b2.setClamped(b2.currentValue.get() + floatValue);
                return Unit.INSTANCE;
            case 4:
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) obj2;
                long longValue = ((Long) obj).longValue();
                // Zero or negative epoch seconds yield an empty string; otherwise the instant is
                // formatted in the device's default zone, so 0 gives "" and 86400 gives the
                // formatted day after the epoch.
                return longValue <= 0 ? "" : dateTimeFormatter.format(Instant.ofEpochSecond(longValue).atZone(ZoneId.systemDefault()));
            case 5:
                LaunchGuard launchGuard = (LaunchGuard) obj2;
                Throwable th2 = (Throwable) obj;
                // The throwable is not inspected; onFinished runs for any argument, null included.
                launchGuard.onFinished.invoke();
                return Unit.INSTANCE;
            case 6:
                return DisconnectAllHolder.onClick((DisconnectAllHolder) obj2, (View) obj);
            case 7:
                RelayHolder relayHolder = (RelayHolder) obj2;
                Throwable th3 = (Throwable) obj;
                relayHolder.logger.error("Failed to unsubscribe after disconnect: " + th3);
                return Unit.INSTANCE;
            case 8:
                IoFailureMarker ioFailureMarker = (IoFailureMarker) obj2;
                ((IOException) obj).getClass();
                TimeZone timeZone = ListUtil.TIME_ZONE;
                ioFailureMarker.failed = true;
                return Unit.INSTANCE;
            case 9:
                IoErrorMarker ioErrorMarker = (IoErrorMarker) obj2;
                IOException iOException = (IOException) obj;
                ioErrorMarker.failed = true;
                return Unit.INSTANCE;
            case 10:
                DragContext dragContext = (DragContext) obj2;
                DragNode dragNode = (DragNode) obj;
                // Detached nodes skip their subtree. Attached ones first flush their pending child
                // by applying this same case to it and, when that returns ContinueTraversal, to
                // its same-type subtree, then clear both pending fields.
                if (dragNode.node.isAttached) {
                    DragNode dragNode2 = dragNode.pendingChild;
                    if (dragNode2 != null) {
                        SwitchedFunction1 switchedFunction1 = new SwitchedFunction1(dragContext, (byte) 10);
                        if (switchedFunction1.invoke(dragNode2) == TraversalResult.ContinueTraversal) {
                            NodeTraversalUtils.visitSubtreeIfOfSameType(dragNode2, switchedFunction1);
                        }
                    }
                    dragNode.pendingChild = null;
                    dragNode.pendingTarget = null;
                    return TraversalResult.ContinueTraversal;
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            case 11:
                DeferredAction deferredAction = (DeferredAction) obj2;
                mrf event = (mrf) obj;
                // The event argument is not used; the deferred action runs on every call.
                deferredAction.invoke();
                return Unit.INSTANCE;
            case 12:
                PendingSyncLauncher pendingSyncLauncher = (PendingSyncLauncher) obj2;
                mrf change = (mrf) obj;
                // The high 32 bits of the packed position change hold x as float bits, so the
                // launcher gets the horizontal movement; a change of (5, 2) passes 5.0f. The
                // change's a is then called.
                pendingSyncLauncher.invoke(change, Float.intBitsToFloat((int) (PointerEventKt.positionChange(change) >> 32)));
                change.a();
                return Unit.INSTANCE;
            case 13:
                DispatchingFunction4 dispatchingFunction4 = (DispatchingFunction4) obj2;
                HasTitle item = (HasTitle) obj;
                // Items that are not ThemedScreen always pass; only ThemedScreen items go through
                // the wrapped predicate.
                if (!(item instanceof ThemedScreen)) {
                    return Boolean.TRUE;
                }
                return ((Boolean) dispatchingFunction4.invoke(item)).booleanValue();
            case 14:
                return EditContactScreen.onTextChanged((Button) obj2, (String) obj);
            case 15:
                return EditNameScreen.onClick((EditNameScreen) obj2, (View) obj);
            case 16:
                ValueCallback3 valueCallback3 = (ValueCallback3) obj2;
                ValueCallback3 value = (ValueCallback3) obj;
                // The captured command is prefixed with " > " and every other with three spaces,
                // so described lines stay aligned.
                if (valueCallback3 == value) {
                    concat = " > ";
                } else {
                    concat = "   ";
                }
                if (value instanceof CommitTextEdit) {
                    CommitTextEdit commitTextEdit = (CommitTextEdit) value;
                    // Committed and composing text is described only by length, so the text itself
                    // never appears in the output.
                    str = "CommitTextCommand(text.length=" + commitTextEdit.text.d.length() + ", newCursorPosition=" + commitTextEdit.newCursorPosition + ")";
                } else if (value instanceof igi) {
                    igi composingTextEdit = (igi) value;
                    str = "SetComposingTextCommand(text.length=" + composingTextEdit.a.d.length() + ", newCursorPosition=" + composingTextEdit.b + ")";
                } else if (value instanceof ComposingRegionEdit) {
                    str = value.toString();
                } else if (value instanceof DeleteSurroundingEdit) {
                    str = value.toString();
                } else if (value instanceof DeleteCodePointsEdit) {
                    str = value.toString();
                } else if (value instanceof SetSelectionEdit) {
                    str = value.toString();
                } else if (value instanceof FinishComposingEdit) {
                    str = "FinishComposingTextCommand()";
                } else if (value instanceof DeleteAllEdit) {
                    str = "DeleteAllCommand()";
                } else {
                    // Unrecognised commands are named by Kotlin simple name; anonymous classes
                    // have none and get the placeholder instead.
                    Class<?> cls = value.getClass();
                    String f = Reflection.getOrCreateKotlinClass(cls).getSimpleName();
                    str = "Unknown EditCommand: ".concat(f == null ? "{anonymous EditCommand}" : f);
                }
                return concat.concat(str);
            case 17:
                Eip712Domain eip712Domain = (Eip712Domain) obj2;
                String name = (String) obj;
                name.getClass();
                List list = (List) eip712Domain.types.get(name);
                if (list != null) {
                    // Builds a type string from the named member list, joined by commas and mapped
                    // by FunctionDispatcher case 10; name "Mail" with two members gives "Mail(" +
                    // first + "," + second + ")", and limit -1 means no truncation.
                    str = CollectionsKt.joinToString(list, ",", name.concat("("), ")", -1, "...", new FunctionDispatcher((byte) 10));
                } else {
                    // An undefined type name is logged and null is returned.
                    Logger3.error(StringUtils2.concat("Type ", name, " is not defined"));
                }
                return str;
            case 18:
                EmptyLayout emptyLayout = (EmptyLayout) obj2;
                TypedArray typedArray = (TypedArray) obj;
                int i = EmptyLayout.CLASS_FLAGS;
                typedArray.getClass();
                // Index 1 holds the title, 0 the subtitle, and 2 and 3 the button labels of the
                // styled attributes.
                emptyLayout.titleView.setText(typedArray.getString(1));
                emptyLayout.subtitleView.setText(typedArray.getString(0));
                Button button = emptyLayout.firstButton;
                String string = typedArray.getString(2);
                // A button shows only with a non-empty label; 0 is View.VISIBLE and 8 is
                // View.GONE, so a missing label takes no layout space.
                if (string != null && string.length() != 0) {
                    button.setText(string);
                    button.setVisibility(0);
                } else {
                    button.setVisibility(8);
                }
                Button button2 = emptyLayout.secondButton;
                String string2 = typedArray.getString(3);
                if (string2 != null && string2.length() != 0) {
                    button2.setText(string2);
                    button2.setVisibility(0);
                } else {
                    button2.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 19:
                EthereumRpcClient ethereumRpcClient = (EthereumRpcClient) obj2;
                JsonElement jsonValue = (JsonElement) obj;
                jsonValue.getClass();
                FormatLanguage formatLanguage = (FormatLanguage) ethereumRpcClient.format;
                formatLanguage.getClass();
                // Decodes the element as a Boolean with the client's format; a null result is
                // rejected by the getClass check below.
                Boolean decoded = (Boolean) JsonDecoding.decode(formatLanguage, jsonValue, BooleanSerializer.INSTANCE, null);
                decoded.getClass();
                return decoded;
            case 20:
                AppTheme appTheme = (AppTheme) obj2;
                em5 drawScope = (em5) obj;
                drawScope.getClass();
                // The radius passed is half the shorter side from e(); a 40 by 30 area, for
                // example, gives 15, with the theme's accent colour.
                em5.m0(drawScope, appTheme.colors.accent, SizeUtils.minDimension(drawScope.e()) / 2.0f, 0L, null, 124);
                return Unit.INSTANCE;
            case 21:
                return ExceptionsConstructorKt.d((Method) obj2, (Throwable) obj);
            case 22:
                return ExtensionsScreen.onClick((ExtensionsScreen) obj2, (View) obj);
            case 23:
                SessionSerializer sessionSerializer = (SessionSerializer) obj2;
                ((SessionRequest) obj).getClass();
                // The request is only null-checked; each call builds a fresh SyncState around a
                // new session created with a null argument.
                return new SyncState(sessionSerializer.sessionFactory.create(null), null, null);
            case 24:
                ObjectList2 objectList2 = (ObjectList2) obj2;
                PlacementScope actionResult = (PlacementScope) obj;
                Object[] objArr = objectList2.elements;
                int i2 = objectList2.size;
                // Only the first size entries of the backing array are live, so the loop stops at
                // size rather than the array length.
                for (int i3 = 0; i3 < i2; i3++) {
                    ((ChartHost) objArr[i3]).refresh();
                }
                return Unit.INSTANCE;
            case 25:
                TypefaceLoader typefaceLoader = (TypefaceLoader) obj2;
                yil typefaceRequest = (yil) obj;
                // Reissues the request with its first field set to null and the remaining four
                // copied, returning the loaded result's value.
                n87 fontWeight = typefaceRequest.b;
                int i4 = typefaceRequest.c;
                int i5 = typefaceRequest.d;
                Object obj3 = typefaceRequest.e;
                return typefaceLoader.loadTypeface(new yil(null, fontWeight, i4, i5, obj3)).getValue();
            case 26:
                return FutureKt.a((CompletableFuture) obj2, (Throwable) obj);
            case 27:
                return GenerateJwtStoreClientIdUseCase.a((GenerateJwtStoreClientIdUseCase) obj2, (String) obj);
            case 28:
                SendChannel sendChannel = (Channel) obj2;
                // compareAndSet lets only the first call offer to the channel while the flag stays
                // set; a RuntimeException thrown by offer is swallowed.
                if (FeatureFlags4.secondFlag.compareAndSet(false, true)) {
                    try {
                        sendChannel.offer(Unit.INSTANCE);
                    } catch (RuntimeException closed) {
                    }
                }
                return Unit.INSTANCE;
            default:
                at7 graphicsLayer = (at7) obj2;
                em5 drawScope2 = (em5) obj;
                // Runs the layer's i function, when set, with the scope's canvas and draw target;
                // with no function the call draws nothing.
                Canvas2 canvas = drawScope2.l0().u();
                Function2 function2 = graphicsLayer.i;
                if (function2 != null) {
                    function2.invoke(canvas, (DrawTarget) drawScope2.l0().e);
                }
                return Unit.INSTANCE;
        }
    }
}
