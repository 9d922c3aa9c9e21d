package unnamed;
import kotlin.Lazy;

public class LazyPropertyDelegate extends PropertyImpl implements Property1 {
    public final Lazy delegate;

    public LazyPropertyDelegate(DeclarationContainer container, String str, String str2, Object value) {
        super(container, str, str2, null, value);
        str.getClass();
        str2.getClass();
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.delegate = LazyFactory.create(lazyMode, new PropertyLazyInit(this, (byte) 0));
        LazyFactory.create(lazyMode, new PropertyLazyInit(this, (byte) 1));
    }

    public LazyPropertyDelegate(DeclarationContainer container, PropertyDescriptorRef descriptor) {
        super(container, descriptor);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.delegate = LazyFactory.create(lazyMode, new PropertyLazyInit(this, (byte) 0));
        LazyFactory.create(lazyMode, new PropertyLazyInit(this, (byte) 1));
    }

    @Override
    public final PropertyGetterBase getBaseGetter() {
        return (Property1Getter) this.delegate.getValue();
    }

    @Override
    public final Object get(Object obj) {
        return ((Property1Getter) this.delegate.getValue()).call(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public final ActionHandler3 getGetter() {
        return (Property1Getter) this.delegate.getValue();
    }
}
