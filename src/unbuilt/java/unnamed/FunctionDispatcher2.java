/*
 * Packs many unrelated one-argument functions into one Function1 class. The byte given at
 * construction picks which case invoke runs, and most cases cast the argument to the type that
 * case expects. The cases range from fixed returns and callbacks given a fixed name string, to
 * work on an Android Context such as filtering text-processing activities or building a QRView, to
 * building or copying values from the argument. No state is kept apart from the selector, so one
 * instance runs the same case on every call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.walletconnect.android.internal.common.di.PushModuleKt;
import com.walletconnect.android.sdk.storage.data.dao.PushMessageQueries;
import com.peldevex.qr.ui.QRView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher2 implements Function1 {
    /**
     * Selector for the switch in invoke; any value with no case of its own, including negative
     * bytes, falls to the default branch.
     */
    public final byte $id;

    public FunctionDispatcher2(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = 0;
        switch (this.$id) {
            case 0:
                return m1g.b;
            case 1:
                Context context = (Context) p0;
                // Lists every activity that answers the PROCESS_TEXT action for plain text, with
                // no query flags.
                List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(listQueryIntentActivities.size());
                int size = listQueryIntentActivities.size();
                // Own activities are always kept; others only if exported and their permission is granted
                while (i < size) {
                    Object obj = listQueryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) obj;
                    // checkSelfPermission returns 0 for a granted permission. For example, another
                    // app's exported activity with no permission is kept, but one that needs a
                    // permission this app lacks is skipped.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName) && (!resolveInfo.activityInfo.exported || (resolveInfo.activityInfo.permission != null && context.checkSelfPermission(resolveInfo.activityInfo.permission) != 0))) {
                        i++;
                    } else {
                        arrayList.add(obj);
                        i++;
                    }
                }
                return arrayList;
            // Sets a to 6000 and then passes each angle of 90, 180, 270 and 360 twice, 1200 apart
            // (300/1500, 1800/3000, 3300/4500, 4800/6000), with each new angle starting 300 after
            // the last time of the one before. Only the first call also gets b set.
            case 2:
                ie9 config = (ie9) p0;
                config.a = 6000;
                config.a(Float.valueOf(90.0f), 300).b = rvb.b;
                config.a(Float.valueOf(90.0f), 1500);
                config.a(Float.valueOf(180.0f), 1800);
                config.a(Float.valueOf(180.0f), 3000);
                config.a(Float.valueOf(270.0f), 3300);
                config.a(Float.valueOf(270.0f), 4500);
                config.a(Float.valueOf(360.0f), 4800);
                config.a(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 3:
                z4i chartAnalyticsEvent = (z4i) p0;
                p2g value = p2g.c;
                y4i accessibilityKey = v4i.c;
                chartAnalyticsEvent.a(accessibilityKey, value);
                return Unit.INSTANCE;
            // Cases 4 to 8 only call the given callback with a fixed name, twice with one name and
            // three times with the other.
            case 4:
                ((Function1) p0).invoke("ProposalDao");
                return Unit.INSTANCE;
            case 5:
                ((Function1) p0).invoke("ProposalDao");
                return Unit.INSTANCE;
            case 6:
                ((Function1) p0).invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 7:
                ((Function1) p0).invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 8:
                ((Function1) p0).invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            // Returns a new tag that has already received the string through onInputChanged.
            case 9:
                String s = (String) p0;
                tag tagVar = new tag(null);
                tagVar.onInputChanged(s);
                return tagVar;
            case 10:
                return Unit.INSTANCE;
            case 11:
                km9 delegatingDrawScope = (km9) p0;
                ng3 biometricAuthenticator = delegatingDrawScope.c.d;
                // The value from z() is saved before the h() and j() calls so it can be handed
                // back afterwards.
                long previousSize = biometricAuthenticator.z();
                biometricAuthenticator.u().h();
                // The finally block makes sure gz0.v receives the saved value even if b() throws.
                try {
                    ((ipa) biometricAuthenticator.d).j(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    delegatingDrawScope.b();
                } finally {
                    gz0.v(biometricAuthenticator, previousSize);
                }
                return Unit.INSTANCE;
            case 12:
                Float f = (Float) p0;
                return new pdg(new v10(f, ryo.a, null, 12));
            case 13:
                return PushMessageQueries.c((Function1) p0);
            case 14:
                return PushMessageQueries.d((v9j) p0);
            case 15:
                return PushMessageQueries.e((Function1) p0);
            case 16:
                return PushModuleKt.b((org.koin.core.module.Module) p0);
            case 17:
                SessionStarter sessionStarter = (SessionStarter) p0;
                return sessionStarter.delegate.value();
            case 18:
                return new efg(b1c.a((b1c) p0, new Checks((byte) 28)));
            // Cases 19 and 20 make the same copy, with mask 3 and default-valued arguments.
            case 19:
                return QrAssetState.copy$default((QrAssetState) p0, null, false, 3);
            case 20:
                return QrAssetState.copy$default((QrAssetState) p0, null, false, 3);
            case 21:
                z4i chartAnalyticsEvent2 = (z4i) p0;
                x4i.a(chartAnalyticsEvent2);
                w4i.i(chartAnalyticsEvent2, "wallet_address_text");
                return Unit.INSTANCE;
            case 22:
                Context context2 = (Context) p0;
                QRView view = new QRView(context2, null, 6);
                view.setWithCutout(true);
                return view;
            case 23:
                return ((BatteryItem) p0).key;
            case 24:
                qng item = (qng) p0;
                return item.a;
            case 25:
                qng item2 = (qng) p0;
                // Gives the Kotlin class of the item's runtime type, not of the declared type qng.
                return Reflection.getOrCreateKotlinClass(item2.getClass());
            case 26:
                return new zsg(b1c.a((b1c) p0, new arg((byte) 0)));
            case 27:
                return psg.a;
            case 28:
                return osg.a;
            // Reached for ids 29 and above and for negative ids, and builds a new msg each time.
            default:
                return new msg(null, null, null, null, false, 15);
        }
    }
}
