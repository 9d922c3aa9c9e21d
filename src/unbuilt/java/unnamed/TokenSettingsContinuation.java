/*
 * Holds the suspended state of TokenInteractor.loadSettings: label, a TokenSettings and the last
 * resumed result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSettingsContinuation extends ContinuationImpl {
    public int label;
    public TokenSettings state;
    public Object result;
    public final TokenInteractor interactor;

    public TokenSettingsContinuation(TokenInteractor tokenInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.interactor = tokenInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering loadSettings with this object, leaving the
        // lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.loadSettings(this);
    }
}
