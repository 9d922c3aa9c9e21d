/*
 * Builds and starts a session from the stored configuration. createSession checks the session mode
 * and resolves outputs from the config, the stream graph and the given map. It turns each
 * configured input into an InputConfig and requires one shared format. It then bundles everything
 * with the lazily created executor into a SurfaceConfig for request2.startSession. Success yields
 * a SessionCreated with the resolved stream and surface maps. Empty outputs or a refused start
 * call service2.onConfigureFailed and return DecimalHelper.TYPE_TWO.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

public final class SessionCreator implements SessionOpener {
    public final CoroutineHub executorHolder;
    public final CameraConfig2 sessionConfig;
    public final StreamGraph streamProvider;

    public SessionCreator(CoroutineHub coroutineHub, CameraConfig2 cameraConfig2, StreamGraph streamGraph) {
        coroutineHub.getClass();
        this.executorHolder = coroutineHub;
        this.sessionConfig = cameraConfig2;
        this.streamProvider = streamGraph;
    }

    @Override
    public final SessionResult createSession(Request2 request2, Map map, Service2 service2) {
        DecimalHelper empty = DecimalHelper.TYPE_TWO;
        request2.getClass();
        map.getClass();
        service2.getClass();
        CameraConfig2 cameraConfig2 = this.sessionConfig;
        int sessionMode = cameraConfig2.sessionMode;
        // Modes 0 and 1, and any value other than 2, pass through unchanged; mode 2 is reported as
        // unsupported through ErrorLogger2 and the method returns null.
        if (sessionMode == 0) {
            sessionMode = 0;
        } else if (sessionMode == 1) {
            sessionMode = 1;
        } else if (sessionMode == 2) {
            ErrorLogger2.report(IconComponents.describe(sessionMode), "Unsupported session mode: ");
            return null;
        }
        SessionOutputs outputs = OutputResolver.resolve(cameraConfig2, this.streamProvider, map);
        ArrayList outputConfigs = outputs.outputConfigs;
        // With no outputs nothing is started, and the service is told the configuration failed.
        if (outputConfigs.isEmpty()) {
            Objects.toString(cameraConfig2);
            service2.onConfigureFailed();
            return empty;
        }
        ArrayList arrayList = null;
        Iterable iterable = cameraConfig2.input;
        if (iterable != null) {
            // Each input becomes an InputConfig from the width, height and format of its source's
            // output; CollectionsKt.single throws unless that source has exactly one output.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                StreamOutput streamOutput = (StreamOutput) CollectionsKt.single(((InputStreamConfig) it.next()).source.outputs);
                arrayList2.add(new InputConfig(streamOutput.size.getWidth(), streamOutput.size.getHeight(), streamOutput.format));
            }
            arrayList = arrayList2;
        }
        // Every input must share the first input's format, so formats A, A, B fail at the third
        // entry with a requirement error. A null or empty input list skips the check.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((InputConfig) it2.next()).format != ((InputConfig) arrayList.get(0)).format) {
                    Logger10.throwRequirement("All InputStream.Config objects must have the same format for multi resolution");
                    return null;
                }
            }
        }
        // The executor comes from executorHolder's lazy handler, so the first session creates it
        // if nothing else has.
        SurfaceConfig surfaceConfig = new SurfaceConfig(sessionMode, arrayList, outputConfigs, (Executor) this.executorHolder.lazyHandler.getValue(), service2, cameraConfig2.sessionTemplate, cameraConfig2.sessionParameters);
        if (request2.startSession(surfaceConfig)) {
            return new SessionCreated(outputs.streamMap, outputs.surfaceMap);
        }
        request2.toString();
        Objects.toString(service2);
        // A refused start reports failure to the service and returns the same value as the
        // no-outputs case.
        service2.onConfigureFailed();
        return empty;
    }
}
