/*
 * Static helpers with no common theme. Two Compose functions follow the restart-group protocol:
 * each starts a group, works out which arguments changed, runs its body or skips it, then ends the
 * group and registers a lambda that re-runs it with the same arguments. findByCode scans
 * CodeEntry.entries for a numeric code. p256Curve builds a Bouncy Castle P-256 parameter spec from
 * two curve tables. defaultCompose forwards to a painter loader. Six RangeEntry constants and a
 * volatile Handler are shared statics.
 */
package unnamed;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import kotlin.jvm.internal.Reflection;

import android.os.Handler;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeHelpers3 {

    /**
     * Six constants, each built from n, n + 1 and a byte; they run from (1, 2, 0xa) to (6, 7,
     * 0xf).
     */
    public static final RangeEntry VALUE_1 = new RangeEntry(1, 2, (byte)0xa);
    public static final RangeEntry VALUE_2 = new RangeEntry(2, 3, (byte)0xb);
    public static final RangeEntry VALUE_3 = new RangeEntry(3, 4, (byte)0xc);
    public static final RangeEntry VALUE_4 = new RangeEntry(4, 5, (byte)0xd);
    public static final RangeEntry VALUE_5 = new RangeEntry(5, 6, (byte)0xe);
    public static final RangeEntry VALUE_6 = new RangeEntry(6, 7, (byte)0xf);

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    public static volatile Handler handler;

    public static final void KoinViewModelContent(Function0 function0, Function0 function1, Function0 function2, Function2 function3, Function2 function4, boolean z, Composer composer, int i) {
        ComposerImpl composerImpl;
        int i1;
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1185993038);
        // Each argument gets a three-bit slot, starting at bit 3k+1 for argument k. A changed
        // argument sets the slot's middle bit (4 for function0, 32 for function1), and an
        // unchanged one sets its low bit (2, 16). The caller's flags in i are ORed in.
        i1 = i | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(function2) ? 256 : 128) | (composerImpl.changedInstance(function3) ? 2048 : 1024) | (composerImpl.changedInstance(function4) ? 16384 : 8192) | (composerImpl.changed(z) ? 131072 : 65536);
        // The mask keeps bit 0 and each slot's low bit. It equals 74898 only when all six slots
        // report unchanged and bit 0 is clear, and only then may the body be skipped.
        if(composerImpl.shouldExecute((i1 & 0x12493) != 74898, i1 & 1))
        {
            // function0 is the callee's second argument, so its flag bits move up by three into
            // that slot (mask 112).
            ScreenState state = ScreenStateKt.rememberScreenState(Modifier.Companion, function0, composerImpl, (i1 << 3) & 112 | 6, 4);

            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a(composerImpl);
            // With no ViewModelStoreOwner the view model can't be resolved, so the function logs
            // and returns at once.
            if(viewModelStoreOwner == null)
            {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // The AssetHolder view model is resolved through the current Koin scope, using the
            // owner's store and its default creation extras.
            AssetHolder assetHolder = (AssetHolder) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AssetHolder.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, scope, null);
            boolean changed = composerImpl.changedInstance(assetHolder);
            // Each check below tests for a slot's 'changed' pattern. For example, (i1 & 0xe) == 4
            // holds only when function0 was reported changed, so a new lambda, view model or
            // screen state forces a new factory.
            changed = changed | ((i1 & 0xe) == 4);
            changed = changed | ((i1 & 896) == 256);
            changed = changed | composerImpl.changedInstance(state);
            changed = changed | ((i1 & 0x70000) == 131072);
            changed = changed | ((i1 & 112) == 32);
            changed = changed | ((i1 & 7168) == 2048);
            changed = changed | ((i1 & 57344) == 16384);
            Object rememberedValue = composerImpl.rememberedValue();
            // The empty sentinel means nothing is cached yet, as on the first composition.
            if(changed || (rememberedValue == Composer.Companion.getEmpty()))
            {
                rememberedValue = new TransitionFactory(assetHolder, function0, function2, state, z, function1, function3, function4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TooltipBox.c(null, state, null, null, (Function1) rememberedValue, composerImpl, 0, 13);
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the registered lambda re-runs this function with the same arguments and flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if(scopeUpdateScope != null)
        {
            scopeUpdateScope.updateScope(new ComposeLambdaWrapper(function0,function1,function2,function3,function4,z,i));
        }
    }

    public static final void ProgressContent(Function0 function0, Composer composer, int i) {
        ScopeUpdateScope scopeUpdateScope;
        ComposerImpl composerImpl;
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-880217282);
        // The body runs unless bit 1 is set and bit 0 is clear, which means function0 was reported
        // unchanged and no run was forced.
        if(composerImpl.shouldExecute((i & 3) != 2, i & 1))
        {
            // The remembered launch scope is shared by the content lambda and the call below.
            LaunchScope launchGuard = PositionMappingKt.rememberLaunchScope(function0, composerImpl, 6);
            ScreenContentLambda3 lambda3 = new ScreenContentLambda3(launchGuard, (byte)2);
            DropdownMenu.b(launchGuard, null, false, ComposableLambdaKt.rememberComposableLambda(-1132018616, true, lambda3, composerImpl, 54), composerImpl, 3080);
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }
        // As above, this registers a restart lambda only when the group can be invalidated.
        if((scopeUpdateScope = composerImpl.endRestartGroup()) != null)
        {
            scopeUpdateScope.updateScope(new ComposeRestartLambda(function0, i, (byte)2));
        }
    }

    /**
     * A linear scan that returns the first entry whose code equals i, so with duplicate codes the
     * earliest entry wins. It returns null when no entry matches.
     */
    public static CodeEntry findByCode(int i)
    {
        Iterator iterator = CodeEntry.entries.iterator();
        while(true)
        {
            Object obj;
            if(iterator.hasNext())
            {
                obj = iterator.next();
                if(((CodeEntry) obj).code != i)
                {
                    continue;
                }
            }
            else
            {
                // The entries are exhausted, so the result is null.
                obj = null;
            }
            return (CodeEntry)obj;
        }
    }

    public static ECNamedCurveParameterSpec p256Curve()
    {
        CurveIdentifier identifier = CurveIdentifier.forName("P-256");
        CurveParams curve = null;
        // When a known identifier exists, both tables are searched by identifier; the name "P-256"
        // is used only when forName returns null.
        if(identifier != null)
        {
            CurveParamsHolder holder = (CurveParamsHolder)CurveRegistry.holders.get(identifier);
            if(holder != null)
            {
                curve = holder.parameters();
            }
        }
        else
        {
            CurveParamsHolder holder = CurveRegistry.byName("P-256");
            if(holder != null)
            {
                curve = holder.parameters();
            }
        }
        // Fall back to the secondary curve table
        if(curve == null)
        {
            // The second table is searched with the same kind of key as the first.
            if(identifier != null)
            {
                curve = LocaleStorage.byIdentifier(identifier);
            }
            else
            {
                curve = LocaleStorage.byName("P-256");
            }
        }
        // The spec is built from the curve's base point, order, cofactor and seed. It is null when
        // neither table has the curve.
        if (curve != null) {
            return new ECNamedCurveParameterSpec("P-256", curve.curveHolder.curve, curve.basePoint.point(), curve.order, curve.cofactor, curve.seed());
        }
        return null;
    }

    public static final Painter defaultCompose(int id, Composer composer, int fl) {
        // fl & 14 keeps only bits 1 to 3, the flag slot of id, and drops every other bit before
        // forwarding.
        return PictureHelper.loadPainter(id, composer, fl & 14);
    }
}
