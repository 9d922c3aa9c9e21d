package unnamed;
import kotlin.LazyKt;

public final class ResourceTextHolder extends ApiClient3 {

    static {
        // Runs once, when the class is first initialized.
        LazyKt.lazy(new DefaultsProvider((byte) 28));
    }

    public ResourceTextHolder(String str, FeatureConverter h88) {
        super(str, h88);
    }

}
