package unnamed;
import kotlin.jvm.internal.Reflection;

/**
 * Base for suspend lambdas that records their arity. toString renders the lambda through
 * Reflection while no completion is attached, and otherwise defers to the superclass.
 */
public abstract class SuspendLambdaBase extends SuspendContinuationBase implements ArityFunction {
    private final int arity;

    public SuspendLambdaBase(int i, g74 continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            String string = Reflection.renderLambdaToString(this);
            return string;
        }
        return super.toString();
    }
}
