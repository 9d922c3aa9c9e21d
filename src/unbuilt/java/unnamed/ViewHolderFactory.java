/*
 * Turns the ComponentDelegate constructor into a one-argument function, so code that takes a
 * Function1 can build a delegate from a View through the shared Instance.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to the ComponentDelegate constructor. A non-View argument fails with
 * ClassCastException.
 */
public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single argument, and the name and JVM signature identify the
     * constructor that takes a View.
     */
    public static final ViewHolderFactory Instance = new ViewHolderFactory(1, ComponentDelegate.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Each call builds a new ComponentDelegate, with nothing cached.
        return new ComponentDelegate(view);
    }

    public ViewHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
