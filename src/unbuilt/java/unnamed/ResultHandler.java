/*
 * Stores the incoming ApiResult on the presenter, then calls finish and complete(null) in that
 * order, and always returns null.
 */
package unnamed;

public final class ResultHandler implements ResultFunction {
    public final Presenter presenter;

    public ResultHandler(final Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(final Object o) {
        final ApiResult result = (ApiResult)o;
        final PresenterImpl presenter = this.presenter;
        presenter.pendingResult = result;
        presenter.finish();
        presenter.complete(null);
        return null;
    }
}
