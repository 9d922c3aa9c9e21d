/*
 * One class standing for several helpers, chosen by the kind byte each constructor sets; the five
 * untyped slots mean different things per kind. Kind 0 holds a FlexLayoutHelper and four Formatter
 * providers for get, kind 1 holds camera controllers for createState, kind 2 holds nothing, and
 * kind 3 holds a version requirement that toString renders. Each method casts the slots to the
 * types its own kind's constructor stored.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class DependencyProvider implements Formatter {
    /**
     * Fixed per instance; only toString switches on it, while get and createState assume the
     * matching kind.
     */
    public final byte kind;
    public Object first, second, third, fourth, fifth;

    public DependencyProvider(FlexLayoutHelper helper, Formatter settings, Formatter time, Formatter log, Formatter browserService) {
        this.kind = (byte) 0;
        this.first = helper;
        this.second = settings;
        this.third = time;
        this.fourth = log;
        this.fifth = browserService;
    }

    /**
     * Builds a camera control state from kind-1 slots. The camera id from the CameraConfig2 in
     * second selects a CameraFeature from the platform's info source, and
     * FeatureChecker.isSupported of that feature becomes the last constructor argument. The three
     * arguments are null-checked first.
     */
    public CameraControlState createState(CameraSession session, Map capabilities, Map timings) {
        session.getClass();
        capabilities.getClass();
        timings.getClass();
        CoroutineHub flashController = (CoroutineHub) this.first;
        CameraConfig2 zoom = (CameraConfig2) this.second;
        ExposureControl exposureController = (ExposureControl) this.third;
        QualityControl qualityController = (QualityControl) this.fifth;
        PlatformControls platformControls = (PlatformControls) this.fourth;
        platformControls.getClass();
        platformControls.settings.getClass();
        FeatureChecker checker = CameraFeature.checker;
        CameraInfoSource infoSource = platformControls.infoSource;
        String cameraId = zoom.cameraId;
        CameraFeature feature = ((CameraInfoStore) infoSource).lookup(cameraId);
        checker.getClass();
        boolean supported = FeatureChecker.isSupported(feature);
        return new CameraControlState(session, flashController, capabilities, timings, exposureController, qualityController, supported);
    }

    @Override
    public final Object get() {
        // Calls get on each of the four providers every time and builds a new TransferGate from
        // the results.
        AppContextProvider context = (AppContextProvider) ((FlexLayoutHelper) this.first).instance;
        FallbackChecker browserService = (FallbackChecker) ((Formatter) this.second).get();
        DualProgress tabState = (DualProgress) ((Formatter) this.third).get();
        AppQualityReporter tabEventFactory = (AppQualityReporter) ((Formatter) this.fourth).get();
        CoroutineContext defaultContext = (CoroutineContext) ((Formatter) this.fifth).get();
        TransferGate browserCoordinator = new TransferGate(context, browserService, tabState, tabEventFactory, defaultContext);
        return browserCoordinator;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                String str = (String) this.fifth;
                StringBuilder fullVersion = new StringBuilder("since ").append((RequirementVersion) this.first).append(' ').append((MinorVersionKind) this.third);
                Integer level = (Integer) this.fourth;
                // Optional parts are added only when present. Example: level 2 and message "use X"
                // give "since <version> <kind> error 2: use X"; with both null, just "since
                // <version> <kind>".
                StringBuilder append = fullVersion.append(level != null ? " error " + level.intValue() : "");
                StringBuilder filter = append.append(str != null ? ": ".concat(str) : "");
                return filter.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 3: only availableAt is null-checked; it goes into second, which toString does not
     * print.
     */
    public DependencyProvider(RequirementVersion p, KotlinVersionKind availableAt, MinorVersionKind field, Integer versionFull, String message) {
        this.kind = (byte) 3;
        availableAt.getClass();
        this.first = p;
        this.second = availableAt;
        this.third = field;
        this.fourth = versionFull;
        this.fifth = message;
    }

    /**
     * Kind 2 keeps no data; every slot is null and toString uses the default.
     */
    public DependencyProvider(DispatchAction2 origin) {
        this.kind = (byte) 2;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    /**
     * Kind 1: the flash, platform and quality controllers are null-checked; zoom and exposure are
     * stored as given.
     */
    public DependencyProvider(CoroutineHub flashController, CameraConfig2 zoom, ExposureControl exposureController, PlatformControls platformControls, QualityControl qualityController) {
        this.kind = (byte) 1;
        flashController.getClass();
        platformControls.getClass();
        qualityController.getClass();
        this.first = flashController;
        this.second = zoom;
        this.third = exposureController;
        this.fourth = platformControls;
        this.fifth = qualityController;
    }

    /**
     * Sets only the kind; all slots stay null until assigned through the public fields.
     */
    public DependencyProvider(byte b) {
        this.kind = b;
    }
}
