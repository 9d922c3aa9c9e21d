package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import com.valtatix.android.internal.common.di.AppKitModuleKt;
import com.walletconnect.android.internal.common.di.BaseStorageModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Dispatches on id: 0 picks the newer Stamped, 1 and 24 render, 2 to 8 configure a view, 22 reads
 * a char, 23 an assetId, the rest build Koin definitions.
 */
public final class ModuleDispatcher implements Function2 {
    /**
     * Ids 0 to 28 have their own case; every other byte value, negative included, runs the default
     * branch.
     */
    public final byte id;

    public ModuleDispatcher(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int n;
        switch (this.id) {
            case 0: {
                final Stamped stamped = (Stamped)p0;
                final Stamped stamped2 = (Stamped)p1;
                // Both arguments must be non-null; getClass throws before the comparison.
                stamped.getClass();
                stamped2.getClass();
                // Ties keep the first argument: timestamps 5 and 5 return p0, while 5 and 6 return
                // p1.
                if (!(stamped2.timestamp > stamped.timestamp)) {
                    return stamped;
                }
                return stamped2;
            }
            case 1: {
                final Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                // The Integer argument is only null-checked; changed flags are always built from
                // the constant 1.
                ComposeHelpers.render(composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder)p0;
                final Function1 function1 = (Function1)p1;
                // Ids 2 to 8 each run requireR3 on the builder, then hand p1 to one setter.
                ComposeHelpersKt2.requireR3(byteArrayBuilder).setUpdateBlock(function1);
                return Unit.INSTANCE;
            }
            case 3: {
                final ByteArrayBuilder byteArrayBuilder2 = (ByteArrayBuilder)p0;
                final Function1 function2 = (Function1)p1;
                ComposeHelpersKt2.requireR3(byteArrayBuilder2).setReleaseBlock(function2);
                return Unit.INSTANCE;
            }
            case 4: {
                final ByteArrayBuilder byteArrayBuilder3 = (ByteArrayBuilder)p0;
                final Modifier modifier3 = (Modifier)p1;
                ComposeHelpersKt2.requireR3(byteArrayBuilder3).setModifier(modifier3);
                return Unit.INSTANCE;
            }
            case 5: {
                final ByteArrayBuilder byteArrayBuilder4 = (ByteArrayBuilder)p0;
                final Density currency3 = (Density)p1;
                ComposeHelpersKt2.requireR3(byteArrayBuilder4).setDensity(currency3);
                return Unit.INSTANCE;
            }
            case 6: {
                final ByteArrayBuilder byteArrayBuilder5 = (ByteArrayBuilder)p0;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)p1;
                ComposeHelpersKt2.requireR3(byteArrayBuilder5).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            }
            case 7: {
                final ByteArrayBuilder byteArrayBuilder6 = (ByteArrayBuilder)p0;
                final SavedStateRegistryOwner2 savedStateRegistryOwner = (SavedStateRegistryOwner2)p1;
                ComposeHelpersKt2.requireR3(byteArrayBuilder6).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return Unit.INSTANCE;
            }
            case 8: {
                final ByteArrayBuilder byteArrayBuilder7 = (ByteArrayBuilder)p0;
                final LayoutDirection layoutContext = (LayoutDirection)p1;
                final View requireR3 = ComposeHelpersKt2.requireR3(byteArrayBuilder7);
                // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR (0) and 1 to LAYOUT_DIRECTION_RTL
                // (1); any other ordinal fails.
                final int ordinal = layoutContext.ordinal();
                if (ordinal == 0) {
                    n = 0;
                }
                else {
                    if (ordinal == 1) {
                        n = 1;
                    }
                    else {
                        Unreachable.fail();
                        // If Unreachable.fail returns, null is returned instead of Unit and the
                        // view is left unchanged.
                        return null;
                    }
                }
                requireR3.setLayoutDirection(n);
                return Unit.INSTANCE;
            }
            case 9: {
                final Scope scope = (Scope)p0;
                final ParametersHolder parametersHolder = (ParametersHolder)p1;
                // Ids 9 to 11 ignore both arguments apart from the null check and return a new
                // instance per call.
                scope.getClass();
                parametersHolder.getClass();
                return new ConnectionSource1();
            }
            case 10: {
                final Scope scope2 = (Scope)p0;
                final ParametersHolder parametersHolder2 = (ParametersHolder)p1;
                scope2.getClass();
                parametersHolder2.getClass();
                return new ConnectionSource3();
            }
            case 11: {
                final Scope scope3 = (Scope)p0;
                final ParametersHolder parametersHolder3 = (ParametersHolder)p1;
                scope3.getClass();
                parametersHolder3.getClass();
                return new ConnectionSource2();
            }
            case 12: {
                // Ids 12 to 21 map to AppKitModuleKt f, a, c, j, g, i, l, d, h, b in that order.
                return AppKitModuleKt.f((Scope)p0, (ParametersHolder)p1);
            }
            case 13: {
                return AppKitModuleKt.a((Scope)p0, (ParametersHolder)p1);
            }
            case 14: {
                return AppKitModuleKt.c((Scope)p0, (ParametersHolder)p1);
            }
            case 15: {
                return AppKitModuleKt.j((Scope)p0, (ParametersHolder)p1);
            }
            case 16: {
                return AppKitModuleKt.g((Scope)p0, (ParametersHolder)p1);
            }
            case 17: {
                return AppKitModuleKt.i((Scope)p0, (ParametersHolder)p1);
            }
            case 18: {
                return AppKitModuleKt.l((Scope)p0, (ParametersHolder)p1);
            }
            case 19: {
                return AppKitModuleKt.d((Scope)p0, (ParametersHolder)p1);
            }
            case 20: {
                return AppKitModuleKt.h((Scope)p0, (ParametersHolder)p1);
            }
            case 21: {
                return AppKitModuleKt.b((Scope)p0, (ParametersHolder)p1);
            }
            case 22: {
                final CharSequence charSequence = (CharSequence)p0;
                // A null index throws on unboxing, and an out-of-range one throws from charAt.
                final int intValue = (Integer)p1;
                charSequence.getClass();
                return charSequence.charAt(intValue);
            }
            case 23: {
                ((Integer)p0).intValue();
                // p0 must be a non-null Integer but is otherwise unused; p1 must be non-null.
                final AssetItem assetItem = (AssetItem)p1;
                assetItem.getClass();
                return assetItem.assetId;
            }
            case 24: {
                final Composer composer2 = (Composer)p0;
                ((Integer)p1).getClass();
                ErrorMapper4.render(composer2, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            case 25: {
                // Ids 25 to 28 map to BaseStorageModuleKt k, p, g, l; the default branch uses j.
                return BaseStorageModuleKt.k((Scope)p0, (ParametersHolder)p1);
            }
            case 26: {
                return BaseStorageModuleKt.p((Scope)p0, (ParametersHolder)p1);
            }
            case 27: {
                return BaseStorageModuleKt.g((Scope)p0, (ParametersHolder)p1);
            }
            case 28: {
                return BaseStorageModuleKt.l((Scope)p0, (ParametersHolder)p1);
            }
            default: {
                return BaseStorageModuleKt.j((Scope)p0, (ParametersHolder)p1);
            }
        }
    }

    /**
     * marker is ignored; this behaves exactly like the one-argument constructor.
     */
    public ModuleDispatcher(byte id, int marker) {
        this.id = id;
    }
}
