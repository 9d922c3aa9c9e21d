/*
 * Callback object whose behaviour depends on which interface method is called and, for get, on
 * classId; each method casts delegate to its own expected type, so the delegate must fit the
 * method used. onError turns a deferred deep link response into campaign events and saved state,
 * onEvent logs an error event, accept sends a binder request carrying a callback stub, and get
 * either probes the package manager or schedules a delayed empty result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkCallback implements ErrorCallback, EventCallback,
        ResultCallback, CacheSupplier {

    public final byte classId;
    public final Object delegate;

    /**
     * Builds a chain of scoped providers from loggerProvider; each wrap needs providers created
     * before it, so these lines must keep their order. The resulting classId 6 makes get take its
     * default branch.
     */
    public DeferredDeepLinkCallback(WrapperSource loggerProvider) {
        classId = 6;
        FeatureFlagProvider loggerRef = new FeatureFlagProvider(loggerProvider, (byte) 6);
        ScopedProvider scope = ScopedProviders.wrap(new ServiceFactory(loggerRef));
        ScopedProvider apiProvider = ScopedProviders.wrap(new ChangeNode(loggerRef, scope, (byte) 26));
        ScopedProvider configProvider = ScopedProviders.wrap(new ScanRequest(loggerRef));
        ScopedProvider interceptorProvider = ScopedProviders.wrap(
                new SummaryBuilder(apiProvider, configProvider, loggerRef, (byte) 2));
        this.delegate = ScopedProviders.wrap(new BarcodeResultAdapter(interceptorProvider));
    }

    public DeferredDeepLinkCallback(Object delegate, byte classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(String eventName, String category, Bundle extras) {
        AnalyticsController appMeasurement = (AnalyticsController) this.delegate;
        // Only an empty or null eventName leads to logging; any non-empty name is reported as an
        // unexpected call instead.
        if (!TextUtils.isEmpty(eventName)) {
            Logger10.error("Unexpected call on client side");
        } else {
            MeasurementService component = (MeasurementService) appMeasurement.service;
            // getClass() here only forces a NullPointerException if the clock is missing; the
            // event is stamped with wall-clock time and elapsed realtime, both read straight from
            // the system.
            component.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            component.clock.getClass();
            appMeasurement.logEvent("auto", "_err", extras, true, true,
                    currentTimeMillis, SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void accept(Object task, Object resultFuture) throws DeadObjectException {
        // task must expose a binder castable to ServiceProxy; that proxy creates the request
        // parcel, which carries a stub wrapping delegate and the result and is sent as kind 27.
        TaskSource result = (TaskSource) resultFuture;
        BaseProxy resultObj = (ServiceProxy) ((ProxyHolder) task).getBinder();
        CallbackStub codeScanCallback = new CallbackStub((Client) this.delegate, result);
        Parcel data = resultObj.newRequestForKind();
        ParcelWriter.write(data, codeScanCallback);
        resultObj.transactByKind(data, 27);
    }

    @Override
    public void onError(int responseCode, Throwable error, byte[] body) {
        MeasurementService delegate = (MeasurementService) this.delegate;
        AnalyticsController appMeasurement = delegate.analytics;
        HttpResponse httpResponse = delegate.config;
        Logger1 logger = delegate.logger;
        // Success means 200, 204 or 304 with no throwable; any other code, or a success code
        // paired with an error, falls through to the failure warning at the end.
        if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
            if (error == null) {
                SettingsPrefs prefs = delegate.prefs;
                MeasurementService.requireInitialized(prefs);
                // The fetched flag is set before the body is inspected, so an empty or unparsable
                // response still counts as fetched; the body is decoded with the platform default
                // charset.
                prefs.deepLinkFetched.set(true);
                if (body != null && body.length != 0) {
                    String commandId = new String(body);
                    try {
                        JSONObject jsonObject = new JSONObject(commandId);
                        // Missing keys default to empty strings and the timestamp to 0.0, so a
                        // body of {} is reported as an empty deep link, not as a parse error.
                        String deepLink = jsonObject.optString("deeplink", "");
                        if (!TextUtils.isEmpty(deepLink)) {
                            String gclid = jsonObject.optString("gclid", "");
                            String gbraid = jsonObject.optString("gbraid", "");
                            String gadSource = jsonObject.optString("gad_source", "");
                            double optDouble = jsonObject.optDouble("timestamp", 0.0);
                            Bundle bundle = new Bundle();
                            DeferredLinkHelper deferredLinkHelper = delegate.deepLinkHelper;
                            MeasurementService.requireInitialized(deferredLinkHelper);
                            // On failed validation the link is not saved; a _cmp event is logged
                            // only when the deep link flag is enabled and the settings are
                            // eligible, with campaign params added using false.
                            if (!deferredLinkHelper.isValidDeepLink(deepLink)) {
                                MeasurementService.requireLogger(logger);
                                logger.warningLog.logWithParams(
                                        "Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                                DebugFlags.check();
                                if (httpResponse.isEnabled(null, ConfigFlags.DEEP_LINK_ENABLED)) {
                                    if (DeferredLinkHelper.isEligible(delegate.getSettings().getFlags())) {
                                        deferredLinkHelper.addCampaignParams(bundle, Uri.parse(deepLink), false);
                                        bundle.putString("_cis", "ddp");
                                        appMeasurement.logEvent("auto", "_cmp", bundle);
                                    }
                                }
                            } else {
                                // gbraid and gad_source are added only when non-empty, while gclid
                                // is always put, even as an empty string.
                                if (!TextUtils.isEmpty(gbraid)) {
                                    bundle.putString("gbraid", gbraid);
                                }

                                if (!TextUtils.isEmpty(gadSource)) {
                                    bundle.putString("gad_source", gadSource);
                                }

                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                DebugFlags.check();
                                if (httpResponse.isEnabled(null, ConfigFlags.DEEP_LINK_ENABLED)) {
                                    if (DeferredLinkHelper.isEligible(delegate.getSettings().getFlags())) {
                                        deferredLinkHelper.addCampaignParams(bundle, Uri.parse(deepLink), true);
                                    }
                                }
                                // For a valid link the _cmp event is logged whether or not
                                // campaign params were added, and the link is saved with the
                                // parsed timestamp.
                                appMeasurement.logEvent("auto", "_cmp", bundle);
                                deferredLinkHelper.saveDeepLink(deepLink, optDouble);
                            }
                        } else {
                            MeasurementService.requireLogger(logger);
                            logger.infoLog.warn("Deferred Deep Link is empty.");
                        }
                    } catch (JSONException e) {
                        MeasurementService.requireLogger(logger);
                        logger.errorLog.logError(e, "Failed to parse the Deferred Deep Link response. exception");
                    }
                } else {
                    MeasurementService.requireLogger(logger);
                    logger.infoLog.warn("Deferred Deep Link response empty.");
                }
                // Returning here limits the failure warning below to the non-success cases.
                return;
            }
        }
        MeasurementService.requireLogger(logger);
        logger.warningLog.logWithCode(responseCode, error,
                "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override
    public Object get() {
        byte b = classId;
        Object obj = this.delegate;
        switch (b) {
            // classId 3 expects an ImplementationHolder whose implementation is a Context; it
            // returns PackageFound with the application info when the named package is installed,
            // or PackageMissing when the lookup throws NameNotFoundException.
            case 3: {
                ImplementationHolder holder = (ImplementationHolder) obj;
                Context context = (Context) holder.implementation;
                Object lock = ComponentHolder.INSTANCE_LOCK;
                PackageResult defer;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                            "com.google.android.gms", 0);
                    defer = new PackageFound(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    defer = PackageMissing.INSTANCE;
                }
                return defer;
            }
            // Any other classId, including 6, treats delegate as a CacheSupplier whose value must
            // be a CloseableScheduledExecutor; a null value throws NullPointerException.
            default: {
                Object intercept = ((CacheSupplier) obj).get();
                CloseableScheduledExecutor closeableScheduledExecutor = (CloseableScheduledExecutor) intercept;
                Objects.requireNonNull(closeableScheduledExecutor);
                ConstantsCallable emptyResult = ConstantsCallable.EMPTY_RESULT;
                ResultCallable resultCallable = new ResultCallable(emptyResult);
                // Schedules a callable wrapping EMPTY_RESULT to run after 10000 ms, ten seconds,
                // and returns the callable and its ScheduledFuture paired in a
                // DualScheduledFuture.
                ScheduledFuture schedule = closeableScheduledExecutor.scheduler.schedule(
                        resultCallable, 10000L, TimeUnit.MILLISECONDS);
                return new DualScheduledFuture(resultCallable, schedule);
            }
        }
    }
}
