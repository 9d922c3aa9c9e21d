/*
 * API call task that runs a feature request against a client and settles the j9k held in
 * completionSource with the outcome. The IndexingDispatcher supplies the required features, the
 * auto-resolve flag and the minimum APK version, and doExecute dispatches it. Failures arrive
 * through failWithStatus or failWithException and reach the j9k through its c method. putResult
 * records the j9k in the request's map under the given boolean, then passes a new VariantHolder to
 * the j9k's a.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCheckedTask extends ApiCallTask {
  public final IndexingDispatcher featureRequest;
  public final ComposeKeys resultHolder;
  public final j9k completionSource;

  public FeatureCheckedTask(
      int kind,
      IndexingDispatcher request,
      j9k result,
      ComposeKeys validator) {
    super(kind);
    this.completionSource = result;
    this.featureRequest = request;
    this.resultHolder = validator;
    // A task of kind 2 may not use a request whose available flag is set; such a combination is
    // logged and construction fails.
    if (kind == 2 && request.available) {
      Logger3.error(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      throw null;
    }
  }

  @Override // unnamed.ApiCallTask
  public final void failWithStatus(Status status) {
    ComposeKeys validator = this.resultHolder;
    // getClass serves only to fail fast with a NullPointerException when validator is null.
    validator.getClass();
    // A status whose e field is non-null is wrapped as StatusWithDetailsResult, otherwise as
    // StatusException.
    this.completionSource.c(status.e != null
        ? new StatusWithDetailsResult(status)
        : new StatusException(status));
  }

  @Override // unnamed.ApiCallTask
  public final void failWithException(Exception exc) {
    this.completionSource.c(exc);
  }

  @Override // unnamed.ApiCallTask
  public final Feature[] getRequiredFeatures(ApiCallContext context) {
    return this.featureRequest.features;
  }

  @Override // unnamed.ApiCallTask
  public final boolean shouldAutoResolve(ApiCallContext context) {
    return this.featureRequest.available;
  }

  @Override // unnamed.ApiCallTask
  public final int getMinimumApkVersion(ApiCallContext context) {
    return this.featureRequest.priority;
  }

  @Override // unnamed.ApiCallTask
  public final void putResult(VariantHolder cachedRequest, boolean z) {
    Boolean value = Boolean.valueOf(z);
    Map map = (Map) cachedRequest.secondary;
    j9k completionSource = this.completionSource;
    // The map entry is written before the VariantHolder pairing the request holder with the j9k is
    // passed to the j9k's a.
    map.put(completionSource, value);
    completionSource.a.b(new VariantHolder(cachedRequest, completionSource));
  }

  @Override // unnamed.ApiCallTask
  public final void doExecute(ApiCallContext adapter) {
    j9k completionSource = this.completionSource;
    try {
      this.featureRequest.dispatch(adapter.client, completionSource);
    } catch (DeadObjectException e) {
      // DeadObjectException must be caught before RemoteException, its superclass; it is rethrown
      // unchecked, other RemoteExceptions become a failure status, and runtime exceptions go
      // straight to the j9k.
      throw sneakyThrow(e);
    } catch (RemoteException e) {
      failWithStatus(ApiCallTask.statusFrom(e));
    } catch (RuntimeException e) {
      completionSource.c(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original checked exception propagates
    // unchanged; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
