/*
 * Callback that receives a Session and passes the captured context, ResolveInfo, boxed enabled
 * flag, label and WidthValue-wrapped width to TextFormatter.typeAdapterB, then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final CharSequence label;
    public final long maxCalculatedWidth;

    public ResolveAction(Context context, ResolveInfo resolveInfo, boolean enabled, CharSequence label, long maxCalculatedWidth) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.label = label;
        this.maxCalculatedWidth = maxCalculatedWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        Session session = (Session) obj;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean enabledValue = Boolean.valueOf(this.enabled);
        WidthValue widthValue = new WidthValue(this.maxCalculatedWidth);
        TextFormatter.typeAdapterB.invoke(context, resolveInfo, enabledValue, this.label, widthValue);
        // close runs only after typeAdapterB returns normally; if that call throws, this line is
        // not reached.
        session.close();
        return Unit.INSTANCE;
    }
}
