/*
 * A property reference that builds its getter lazily. getAccessor, getGetter and invoke all read
 * the same lazy getter, so it is created on first use and shared afterward.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public class ReflectiveProperty extends PropertyBase implements TwoArgProperty {
    public final Lazy getterLazy;

    public ReflectiveProperty(DeclaringContainer container, String name, String signature) {
        super(container, name, signature, null, CallableRefs.NO_RECEIVER);
        // In PUBLICATION mode, several threads may run the initializer, but only the first result
        // published is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(mode, new PropertyLambda(this, (byte)0));
        LazyKt.lazy(mode, new PropertyLambda(this, (byte)1));
    }

    @Override
    public final AccessorBase getAccessor() {
        return (PropertyGetter) getterLazy.getValue();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards both arguments to the getter's call.
        return ((PropertyGetter) getterLazy.getValue()).call(obj, obj2);
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetter) getterLazy.getValue();
    }

    /**
     * Takes a descriptor in place of a name and signature, but sets up the getter the same way.
     */
    public ReflectiveProperty(DeclaringContainer container, PropertyInfo descriptor) {
        super(container, descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(mode, new PropertyLambda(this, (byte)0));
        LazyKt.lazy(mode, new PropertyLambda(this, (byte)1));
    }
}
