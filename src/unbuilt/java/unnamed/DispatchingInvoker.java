/*
 * Implements a zero-argument function whose behaviour is picked by a one-byte id, so one class
 * serves many unrelated call sites. Each instance pairs that id with one target object. invoke
 * switches on the id, casts the target to the type that branch expects, and runs a short task such
 * as measuring a window, formatting a timestamp, finishing a fragment, building a database helper
 * or memory cache, or looking up a system service. Ids 0 to 28 have their own branches, and every
 * other value falls through to the input-method lookup. Any throwable raised by a branch leaves
 * invoke unchanged through the rethrow helper.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.icu.lang.UCharacter;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peldevex.dapp.screens.confirm.DappConfirmFragment;
import com.peldevex.deposit.DepositFragment;
import com.peldevex.settings.dev.DevSettingsFragment;
import com.peldevex.tonkeeper.ui.screen.name.edit.EditNameScreen;
import com.peldevex.tonkeeper.ui.screen.root.InAppReviewHelper;
import com.peldevex.wallet.features.events.screens.EventsFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.parameter.ParametersHolderKt;

import uikit.base.BaseFragment;
import androidx.compose.foundation.gestures.Orientation;

public final class DispatchingInvoker implements Function0 {
    /**
     * Selects the branch invoke runs and is fixed at construction, so one instance always performs
     * the same task.
     */
    public final byte id;
    /**
     * Cast inside invoke to the type its branch needs, so pairing an id with a target of another
     * type makes invoke fail with a ClassCastException.
     */
    public final Object target;

    public DispatchingInvoker(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Catches anything thrown by any branch, including the InterruptedException from the latch
        // wait in case 19, and passes it to rethrow, which throws that same object rather than a
        // wrapper.
        try {
            Object target = this.target;
            switch (this.id) {
                case 0:
                    return kotlin.collections.CollectionsKt.listOf((Pair) target);
                case 1: {
                    ViewMeasure viewMeasure = (ViewMeasure) target;
                    boolean measured = PackedOffset.areEqual(0L, 0L);
                    View view = viewMeasure.view;
                    if (measured) {
                        Context viewContext = view.getContext();
                        Context context = null;
                        Object found = null;
                        ContextWrapper wrapper;
                        // Walk the wrapper chain up to the first activity, input method service or application
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                context = current;
                                found = context;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            // A wrapper with no base context ends the walk with nothing found, so
                            // the configuration-based estimate below runs instead.
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        // When an activity, input method service or application was found, the
                        // size comes from the current window metrics. The calculator is chosen by
                        // SDK level: one for API 34 and up, one for API 30 to 33, and a legacy one
                        // below that.
                        if (found != null) {
                            MetricsCalculatorAccess.companion.getClass();
                            MetricsCalculatorCompanion calculator = MetricsCalculatorCompanion.instance;
                            MetricsOptions options = MetricsCalculatorCompanion.defaultOptions;
                            options.getClass();
                            int sdk = Build.VERSION.SDK_INT;
                            WindowBounds bounds = (sdk >= 34 ? Api34BoundsCalculator.INSTANCE
                                    : sdk >= 30 ? Api30BoundsCalculator.INSTANCE : LegacyBoundsCalculator.INSTANCE)
                                    .computeMetrics(context, options.decorator);
                            // Puts the width in the high 32 bits and the height, masked to 32
                            // bits, in the low half. A 1080 by 2400 window gives (1080L << 32) |
                            // 2400.
                            long size = (long) bounds.getBounds().width() << 32 | 0xffffffffL & bounds.getBounds().height();
                            long pixels = TypeNames.densityFromContext(context).toPixels(KeyParser.toKey(size));
                            return new PackedSize(size, pixels);
                        }
                        // Without such a context, the size is estimated from the configuration's
                        // screen width and height in dp, converted with the context's density.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        DensityScale density = TypeNames.densityFromContext(viewContext);
                        long dpSize = SizePacking.packDp(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pixelSize = density.toSize(dpSize);
                        // Converts the packed float size into a packed integer size
                        int width = (int) Float.intBitsToFloat((int) (pixelSize >> 32));
                        // Each float half is truncated toward zero. If the high half holds 1000.0f
                        // and the low half 2000.0f, packed becomes (1000L << 32) | 2000.
                        long packed = (int) Float.intBitsToFloat((int) (pixelSize & 0xffffffffL)) & 0xffffffffL
                                | (long) width << 32;
                        return new PackedSize(packed, dpSize);
                    }
                    // Reached only when the areEqual check is false, and reports a zero size.
                    long pixels = TypeNames.densityFromContext(view.getContext()).toPixels(KeyParser.toKey(0L));
                    return new PackedSize(0L, pixels);
                }
                case 2: {
                    Number time = ((ConnectRecord) target).createdAt;
                    Object formatted = null;
                    // A null creation time yields null instead of a string.
                    if (time != null) {
                        long seconds = time.longValue();
                        // createdAt holds seconds, so it is scaled to milliseconds for Date: a
                        // value of 1 becomes Date(1000). It is formatted in the device's default
                        // locale and time zone.
                        formatted = new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault())
                                .format(new Date(seconds * 1000L));
                    }
                    return formatted;
                }
                case 3:
                    // Passes the name SQLite reserves for an in-memory database.
                    return ((ComponentDelegate) target).openDatabase(":memory:");
                case 4:
                    return ((RenderHost) target).create();
                case 5:
                    return new SliderRange((Orientation) target, 0.0f);
                case 6: {
                    Object[] parameters = {(TonConnectRepository) target};
                    int marker = DappConfirmFragment.classMarker;
                    return ParametersHolderKt.parametersOf(parameters);
                }
                case 7:
                    ((DappTransactionConfirmViewModel) target).sendAction(UnitEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 8: {
                    SparseBitmapSet sparseBitmapSet = (SparseBitmapSet) target;
                    int descriptorHash = sparseBitmapSet.descriptor.hashCode() * 31;
                    // Combines the two hashes with a multiplier of 31. A descriptor hash of 2 and
                    // an entries hash of 5 give 2 * 31 + 5 = 67, and overflow wraps silently.
                    return sparseBitmapSet.entries.hashCode() + descriptorHash;
                }
                case 9:
                    return ((ConfigHolder) target).config.getValue(34);
                case 10:
                    ((ResourceHolder) target).close();
                    return Unit.INSTANCE;
                case 11: {
                    BaseFragment depositFragment = (DepositFragment) target;
                    int marker = DepositFragment.classMarker;
                    // Closes the deposit screen. Cases 12 and 16 do the same for the
                    // developer-settings and events screens.
                    depositFragment.finish();
                    return Unit.INSTANCE;
                }
                case 12: {
                    BaseFragment devSettingsFragment = (DevSettingsFragment) target;
                    int marker = DevSettingsFragment.classMarker;
                    devSettingsFragment.finish();
                    return Unit.INSTANCE;
                }
                case 13:
                    return new DrawableCallback((DrawablePainter) target, (byte) 1);
                case 14:
                    return EditNameScreen.resolveName((EditNameScreen) target);
                case 15: {
                    EmojiItem emojiItem = (EmojiItem) target;
                    Object result = null;
                    try {
                        // Asks ICU for the Unicode character names of the emoji's text, joined
                        // with an empty separator.
                        String name = UCharacter.getName(emojiItem.value.toString(), "");
                        // A null or blank name, or any throwable from the lookup, leaves result
                        // null, so callers see no name rather than an error.
                        if (name != null && !StringsKt.isBlank(name)) {
                            result = name;
                        }
                    } catch (Throwable ignored) {
                    }
                    return result;
                }
                case 16: {
                    BaseFragment eventsFragment = (EventsFragment) target;
                    int marker = EventsFragment.classMarker;
                    eventsFragment.finish();
                    return Unit.INSTANCE;
                }
                case 17: {
                    CatalogLoader catalogLoader = (CatalogLoader) target;
                    JsonCodec json = CatalogLoader.json;
                    SerializerLookup.forType(StringTypeMarker.INSTANCE);
                    StringSerializer keySerializer = StringSerializer.INSTANCE;
                    KSerializer valueSerializer = CatalogItem.Companion.serializer();
                    valueSerializer.getClass();
                    // Parses the supplier's text as a JSON object with string keys and
                    // catalog-item values. A parse failure propagates out of invoke.
                    return (Map) json.decodeFromString(new StringMapDecoder(keySerializer, valueSerializer, (byte) 1),
                            (String) catalogLoader.catalogSupplier.invoke());
                }
                case 18:
                    return ((TypedHolder) target).getEarnEnabledBoxed();
                case 19:
                    ((LatchHolder) target).latch.await();
                    return Unit.INSTANCE;
                case 20:
                    ((Flag) target).refresh();
                    return Unit.INSTANCE;
                case 21: {
                    DatabaseConfig databaseConfig = (DatabaseConfig) target;
                    String str = databaseConfig.name;
                    SQLiteOpenHelper helper;
                    // Only a named database with noBackup set goes into the no-backup files
                    // directory, by handing the helper an absolute path there. Otherwise the name
                    // is passed unchanged, including null.
                    if (str != null && databaseConfig.noBackup) {
                        File file = new File(databaseConfig.context.getNoBackupFilesDir(), str);
                        helper = new DatabaseHelper(databaseConfig.context, file.getAbsolutePath(), new ModuleResolver((byte) 19), databaseConfig.version, databaseConfig.callback);
                    } else {
                        helper = new DatabaseHelper(databaseConfig.context, databaseConfig.name, new ModuleResolver((byte) 19), databaseConfig.version, databaseConfig.callback);
                    }
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return helper;
                }
                case 22: {
                    // Maps mode ordinals 0 to 4 onto the same integers. Any other ordinal reaches
                    // Unreachable.fail.
                    int iOrdinal = ((ModeHolder) target).getMode().ordinal();
                    if (iOrdinal == 0) {
                        return 0;
                    }
                    if (iOrdinal == 1) {
                        return 1;
                    }
                    if (iOrdinal == 2) {
                        return 2;
                    }
                    if (iOrdinal == 3) {
                        return 3;
                    }
                    if (iOrdinal == 4) {
                        return 4;
                    }
                    Unreachable.fail();
                    return null;
                }
                case 23: {
                    BaseItemHolder eventViewHolder = (EventViewHolder) target;
                    // Loads the drawable by resource id, then tints it with the context's
                    // on-surface color.
                    Drawable tintedDrawable = ViewUtils.getTintedDrawable(eventViewHolder.getContext(), 2131231224, 0);
                    tintedDrawable.setTint(ResourceUtils.getColorOnSurface(eventViewHolder.getContext()));
                    return tintedDrawable;
                }
                case 24: {
                    Http2Connection http2Connection = (Http2Connection) target;
                    http2Connection.getClass();
                    try {
                        // Sends a ping. If writing fails with an IOException, the connection is
                        // aborted with PROTOCOL_ERROR as both codes and the failure as cause, and
                        // invoke still returns normally.
                        http2Connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        CancelReason cancelReason = CancelReason.PROTOCOL_ERROR;
                        http2Connection.abort(cancelReason, cancelReason, e);
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Context context2 = (Context) ((RenderState) target).context;
                    // Sizes the cache as a share of the app's heap: 20 percent normally, 15
                    // percent on a low-RAM device. If the lookup throws, including the
                    // NullPointerException from getClass on a null service, the 20 percent default
                    // stays.
                    double percent = 0.2;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception ignored) {
                    }
                    if (0.0 <= percent && percent <= 1.0) {
                        IconSpec builder = new IconSpec((byte) 15);
                        // Fallback heap size in megabytes, kept when the lookup below fails.
                        int memoryClass = 256;
                        try {
                            Object systemService = context2.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager activityManager = (ActivityManager) systemService;
                            // 0x100000 is the large heap flag of the application info
                            memoryClass = (context2.getApplicationInfo().flags & 0x100000) != 0
                                    ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception ignored) {
                        }
                        // Converts megabytes to bytes. With the fallback of 256 and 20 percent,
                        // the limit is 0.2 * 268435456, truncated to 53687091. The limit and the
                        // cache share one builder.
                        MemoryLimit limit = new MemoryLimit((long) (percent * (memoryClass * 1048576L)), builder);
                        return new MemoryCache(limit, builder);
                    }
                    Checks.fail("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                case 26: {
                    Iterable bridges = ((BridgeStarter) target).getBridges();
                    // Passes 10 as the default when sizing the list from the bridges. It then
                    // gathers each bridge's effects flow and merges them, so one collector
                    // receives every bridge's effects.
                    ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(bridges, 10));
                    for (BridgeEntry entry : (Iterable<BridgeEntry>) bridges) {
                        list.add(entry.bridge.getEffects());
                    }
                    return FlowKt.merge(list);
                }
                case 27:
                    return InAppReviewHelper.createManager((InAppReviewHelper) target);
                case 28:
                    return StateUtils.getAnimationScale(((CoroutineScope) target).getCoroutineContext());
                default: {
                    // Ids above 28, and negative ids, land here. A null service makes getClass
                    // throw a NullPointerException, so callers never receive null.
                    Object systemService = ((View) ((Affix) target).view).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws before it can return, so this outer throw is never reached; it only
            // lets this path end in a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
