package unnamed;
import kotlin.LazyKt;

public final class RegisteredEntry extends ApiClient3
{
    static {
        LazyKt.lazy(new InitializerLambda((byte) 21));
    }

    public RegisteredEntry(final String s, final FeatureConverter converter) {
        super(s, converter);
    }
}
