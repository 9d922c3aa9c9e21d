/*
 * Gives many small Function1 callbacks one class: each instance stores a byte code, and invoke
 * runs only that code's case on its single argument. Several cases pull a string key out of an
 * item. Several only null-check their argument and return Unit. Cases 14 to 21 forward to
 * SignInterface methods, and case 22 fills a Koin module with the WalletConnect Sign RPC classes
 * and payload factories. The rest build a fade transition, add fields to a JSON object, format a
 * byte as hex, set a flag, or map an account in the default case. No state is shared between
 * instances.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import androidx.compose.animation.core.CubicBezierEasing;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import com.walletconnect.foundation.common.model.Topic;
import com.walletconnect.sign.client.SignInterface;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionAuthenticate;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionDelete;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionEvent;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionExtend;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionPing;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionPropose;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionRequest;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionSettle;
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc$SessionUpdate;
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionEventVO;
import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionRequestVO;
import com.peldevex.tonkeeper.ui.screen.sign.SignDataViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerViewModel;
import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type picks one unrelated function per case. Each case casts obj to its own type, so a wrong
 * argument throws ClassCastException. The getClass() calls throw NullPointerException on null
 * input.
 */
public final class SignRegistrationLambda implements Function1 {
    /**
     * Because this is a byte, negative codes and codes above 28 are possible, and all of them
     * reach the default case.
     */
    public final byte type;

    /**
     * Stores the code without checking it, so an unknown code only shows up when invoke falls into
     * the default case.
     */
    public SignRegistrationLambda(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = null;
        switch (b) {
            case 0:
                // The row must also be a RowCursor, or the second cast throws ClassCastException.
                DecodableRow row = (DecodableRow) obj;
                row.getClass();
                // Reads column 0 as text, and a null value fails the check below.
                String text = ((RowCursor) row).getString(0);
                text.getClass();
                return text;
            // Cases 1, 7, 8, 9 and 11 read nothing from their argument. They fail only on null or
            // a wrong type and otherwise return Unit.
            case 1:
                ((Topic) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 6 are the same: both return the item's key field unchanged.
                KeyedItem keyedItem = (KeyedItem) obj;
                keyedItem.getClass();
                return keyedItem.key;
            case 3:
                TransitionSpecScope scope = (TransitionSpecScope) obj;
                scope.getClass();
                CubicBezierEasing color2 = ThemeColors.highlightColor;
                // Builds a fade-in and a fade-out and pairs them. It returns
                // scope.withSizeTransform of that pair and of a size transform whose first
                // argument is true. The fade-in uses the CubicBezierEasing held in highlightColor.
                return scope.withSizeTransform(new ContentTransformPair(FadeTransitions.fadeIn(new adl(360, 120, color2), 2), FadeTransitions.fadeOut(AnimationSpecs.tween(150, 0, gs5.a, 2), 2)), new SizeTransformSpec(true, new ModuleDefinitionLambda((byte) 11)));
            case 4:
                PairedKey pairedKey = (PairedKey) obj;
                pairedKey.getClass();
                // Joins both parts with '|', so first "a" and second "b" give "a|b".
                return pairedKey.first + "|" + pairedKey.second;
            case 5:
                MarketItem marketItem = (MarketItem) obj;
                marketItem.getClass();
                // Returns the id of the item's asset, so two items with the same asset give the
                // same string.
                return marketItem.asset.id;
            case 6:
                KeyedItem keyedItem2 = (KeyedItem) obj;
                keyedItem2.getClass();
                return keyedItem2.key;
            case 7:
                ((ShelvesRaffleCellItem) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ((BannerEntity) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                Shelf2 shelf = (Shelf2) obj;
                shelf.getClass();
                // Returns the shelf's own id field.
                return shelf.id;
            case 11:
                ((Token5) obj).getClass();
                return Unit.INSTANCE;
            case 12:
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                layer.getClass();
                // Turns clipping off on the layer, changing it in place, each time this runs.
                layer.setClip(false);
                return Unit.INSTANCE;
            case 13:
                // Any result or failure here comes from SignDataViewModel.fromString.
                return SignDataViewModel.fromString((String) obj);
            case 14:
                // Cases 14, 15 and 21 accept only null. Any other argument goes to Checks.fail,
                // and if that returns, the case yields null.
                if (obj == null) {
                    unit = SignInterface.d();
                } else {
                    Checks.fail();
                }
                return unit;
            case 15:
                if (obj == null) {
                    unit = SignInterface.g();
                } else {
                    Checks.fail();
                }
                return unit;
            case 16:
                // Cases 16, 17, 19 and 20 cast obj to the request type each SignInterface method
                // takes and return that method's result as is.
                return SignInterface.e((ApproveSessionRequest) obj);
            case 17:
                return SignInterface.f((SessionResponse) obj);
            case 18:
                // SignInterface.h runs only if throwIfNotNull returns.
                StringBuilderUtils.throwIfNotNull(obj);
                return SignInterface.h();
            case 19:
                return SignInterface.i((RejectSessionRequest) obj);
            case 20:
                return SignInterface.a((Disconnect) obj);
            case 21:
                if (obj == null) {
                    unit = SignInterface.c();
                } else {
                    Checks.fail();
                }
                return unit;
            case 22:
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                module.getClass();
                // Case 22 changes the Koin Module in place and returns Unit once all registrations
                // are done.
                ReflectionFactory reflection = new ReflectionFactory();
                // Registers the nine SignRpc classes as keyed singletons first, then pairs each
                // with its wc_ method name. Every name must stay beside its own class.
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionPropose.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionPing.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionEvent.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionUpdate.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionRequest.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionDelete.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionSettle.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionExtend.class));
                ModuleHelpers.registerKeyedSingleton(module, Reflection.getOrCreateKotlinClass(SignRpc$SessionAuthenticate.class));
                // The named pairs come in a different order than the singletons, with settle
                // second here. Each name is tied to its class within the same call, so order alone
                // does not link them.
                ModuleHelpers.registerNamedPair(module, "wc_sessionPropose", Reflection.getOrCreateKotlinClass(SignRpc$SessionPropose.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionSettle", Reflection.getOrCreateKotlinClass(SignRpc$SessionSettle.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionRequest", Reflection.getOrCreateKotlinClass(SignRpc$SessionRequest.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionDelete", Reflection.getOrCreateKotlinClass(SignRpc$SessionDelete.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionPing", Reflection.getOrCreateKotlinClass(SignRpc$SessionPing.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionEvent", Reflection.getOrCreateKotlinClass(SignRpc$SessionEvent.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionUpdate", Reflection.getOrCreateKotlinClass(SignRpc$SessionUpdate.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionExtend", Reflection.getOrCreateKotlinClass(SignRpc$SessionExtend.class));
                ModuleHelpers.registerNamedPair(module, "wc_sessionAuthenticate", Reflection.getOrCreateKotlinClass(SignRpc$SessionAuthenticate.class));
                // Event and request payloads get their own factories after the RPC registrations.
                ModuleHelpers.registerClassFactory(module, SessionEventVO.class, MoshiPeiFactory.instance);
                // SessionEventVO is bound to MoshiPeiFactory and SessionRequestVO to
                // SessionRequestVoFactory, each given as a shared instance field.
                ModuleHelpers.registerClassFactory(module, SessionRequestVO.class, SessionRequestVoFactory.instance);
                return Unit.INSTANCE;
            case 23:
                // Cases 23 and 28 only cast, so null passes and a wrong type throws
                // ClassCastException.
                w0j item = (w0j) obj;
                return Unit.INSTANCE;
            case 24:
                AssetType assetType = (AssetType) obj;
                assetType.getClass();
                // This is true only for a BitcoinChain asset type.
                return Boolean.valueOf(assetType instanceof BitcoinChain);
            case 25:
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                builder.getClass();
                // Writes two fixed string fields into the object being built. The builder is
                // changed in place and Unit is returned.
                JsonElementBuildersKt.put(builder, "encoding", "base64");
                JsonElementBuildersKt.put(builder, "preflightCommitment", "confirmed");
                return Unit.INSTANCE;
            case 26:
                // The one-element array carries the boxed byte as the format argument. byteValue()
                // unboxes it, so a null Byte throws NullPointerException here.
                Object[] args = new Object[1];
                Byte byteValue = (Byte) obj;
                args[0] = byteValue;
                byteValue.byteValue();
                // Gives two lowercase hex digits, and negative bytes print unsigned. For example,
                // (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(args, 1));
            case 27:
                MutableFlagHolder holder = (MutableFlagHolder) obj;
                holder.getClass();
                // Calling this again leaves isSet true, so repeated calls have the same effect as
                // one.
                holder.isSet = true;
                return Unit.INSTANCE;
            case 28:
                PlacementScope result = (PlacementScope) obj;
                return Unit.INSTANCE;
            default:
                // Any type not listed above, including every value past 28, maps an
                // AccountWithDetails.
                return StakeViewerViewModel.mapAccount((AccountWithDetails) obj);
        }
    }
}
