/*
 * Serves several unrelated roles in one class: kind records which constructor ran, and the seven
 * Object fields hold different things for each role. Kind 0 lays out a crash-report directory tree
 * under the app files directory, kind 2 maps adapter positions to ReportWrapper entries, kind 3
 * describes an HTTP request, kind 5 builds a camera encoding setup through get, and kinds 1 and 4
 * only hold values. Each instance method casts the fields to the types of one role, so calling it
 * on an instance of another kind fails with a ClassCastException. The static helpers do not touch
 * instance state and serve any role.
 */
package unnamed;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class CrashReportStore implements ValueProvider4 {
    // Selects which of the roles below this instance was built for.
    public final byte kind;

    public Object owner;

    public Object root;

    public Object data;

    public Object index;

    public Object entries;

    public Object state;

    public Object extras;

    /**
     * For kind 0, owner holds the process name, root the files directory, data the per-process
     * root, and index, entries, state and extras the open-sessions, reports, priority-reports and
     * native-reports subdirectories.
     */
    public CrashReportStore(Context context) {
        this.kind = (byte) 0;
        String name = ((ProcessInfo) ProcessInfoProvider.INSTANCE.current(context)).name;
        this.owner = name;
        File filesDir = context.getFilesDir();
        this.root = filesDir;
        // Long process names are hashed, others are sanitized for use as a directory name.
        String dirName = !name.isEmpty()
                ? new StringBuilder(".crashlytics.v3").append(File.separator)
                .append(name.length() > 40 ? StringHashes.hash(name) : name.replaceAll("[^a-zA-Z0-9.]", "_")).toString()
                : ".com.google.firebase.crashlytics.files.v1";
        // For a process named com.app:remote the root becomes
        // filesDir/.crashlytics.v3/com.app_remote; an empty name uses the fixed directory name
        // instead.
        File rootDir = new File(filesDir, dirName);
        ensureDirectory(rootDir);
        this.data = rootDir;
        File openSessionsDir = new File(rootDir, "open-sessions");
        ensureDirectory(openSessionsDir);
        this.index = openSessionsDir;
        File reportsDir = new File(rootDir, "reports");
        ensureDirectory(reportsDir);
        this.entries = reportsDir;
        File priorityReportsDir = new File(rootDir, "priority-reports");
        ensureDirectory(priorityReportsDir);
        this.state = priorityReportsDir;
        File nativeReportsDir = new File(rootDir, "native-reports");
        ensureDirectory(nativeReportsDir);
        this.extras = nativeReportsDir;
    }

    public CrashReportStore() {
        this.kind = (byte) 1;
    }

    /**
     * Kind 4 only stores the seven values, in argument order, and no method here reads them back.
     */
    public CrashReportStore(DatabaseHolder adsRateStore, WalletEntity wallet, RequestContext2 userFactory, BigInteger transactionsFactory, List swapsFactory, TransferRequest2 purchaseFactory, Map balanceFactories) {
        this.kind = (byte) 4;
        this.owner = adsRateStore;
        this.root = wallet;
        this.data = userFactory;
        this.index = transactionsFactory;
        this.entries = swapsFactory;
        this.state = purchaseFactory;
        this.extras = balanceFactories;
    }

    /**
     * For kind 3, url and contentType feed toString and attributes is kept in state for
     * getCapability.
     */
    public CrashReportStore(ServerUrl url, BodyType contentType, RequestSettings headers, OptionalConfig2 extensions, Job executionContext, Mutex2 attributes) {
        this.kind = (byte) 3;
        contentType.getClass();
        executionContext.getClass();
        this.owner = url;
        this.root = contentType;
        this.data = headers;
        this.index = extensions;
        this.entries = executionContext;
        this.state = attributes;
        Map allCapabilities = (Map) attributes.getOrNull(EngineCapabilitiesHolder.CAPABILITIES);
        Set set = allCapabilities != null ? allCapabilities.keySet() : null;
        // extras holds the keys of the capability map, or an empty set when attributes has no such
        // map, so later reads never get null.
        this.extras = set != null ? set : EmptySet.INSTANCE;
    }

    /**
     * For kind 2, data and entries start as empty lists, index as an identity map from holders to
     * wrappers, and state as the WrapperHolder that findWrapper reuses.
     */
    public CrashReportStore(StateHolder registry) {
        this.kind = (byte) 2;
        this.data = new ArrayList();
        this.index = new IdentityHashMap();
        this.entries = new ArrayList();
        this.state = new WrapperHolder((byte) 2, false);
        this.owner = registry;
        TaggedHolder2 op = new TaggedHolder2((byte) 20, false);
        op.state = new SparseArray();
        op.size = 0;
        this.root = op;
        this.extras = new ClientHolder2((byte) 10);
    }

    /**
     * Kind 5 rejects every null argument up front and keeps them for get.
     */
    public CrashReportStore(String cameraId, Timebase timebase, RequestSettings2 settings, Size resolution, JobHolder videoProfilesValidatedRecord, DynamicRange dynamicRange, Range frameRateRange) {
        this.kind = (byte) 5;
        cameraId.getClass();
        timebase.getClass();
        settings.getClass();
        resolution.getClass();
        videoProfilesValidatedRecord.getClass();
        dynamicRange.getClass();
        frameRateRange.getClass();
        this.owner = cameraId;
        this.root = timebase;
        this.data = settings;
        this.index = resolution;
        this.entries = videoProfilesValidatedRecord;
        this.state = dynamicRange;
        this.extras = frameRateRange;
    }

    /**
     * Holds the class lock so two threads building the same tree do not race. An existing
     * non-directory at the path is deleted and replaced by a directory, and a failed mkdirs does
     * not throw.
     */
    public static void ensureDirectory(File file) {
        synchronized (CrashReportStore.class) {
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    file.toString();
                }
            } else if (!file.isDirectory()) {
                file.toString();
                file.delete();
                if (!file.mkdirs()) {
                    file.toString();
                }
            }
        }
    }

    /**
     * Deletes children depth first; listFiles returns null for a plain file, which ends the
     * recursion. Only the deletion of the top file decides the result.
     */
    public static boolean deleteRecursively(File file) {
        File[] fileArrListFiles = file.listFiles();
        if (fileArrListFiles != null) {
            for (File file2 : fileArrListFiles) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    public static List asList(Object[] array) {
        // Null gives the shared immutable empty list; otherwise the list is a fixed-size view
        // backed by the array.
        return array == null ? Collections.EMPTY_LIST : Arrays.asList(array);
    }

    /**
     * Kind 2 only. The combined policy is ALLOW unless some wrapper reports PREVENT, or
     * PREVENT_WHEN_EMPTY while holding zero items, in which case it is PREVENT. The owner is
     * updated only when the value changes.
     */
    public final void updateStateRestorationPolicy() {
        StateHolder stateHolder = (StateHolder) this.owner;
        Iterator it2 = ((ArrayList) this.entries).iterator();
        RestorationPolicy stateRestorationPolicy = RestorationPolicy.PREVENT;
        RestorationPolicy stateRestorationPolicy2 = RestorationPolicy.ALLOW;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            ReportWrapper wrapper = (ReportWrapper) it2.next();
            RestorationPolicy stateRestorationPolicy3 = wrapper.report.getStateRestorationPolicy();
            // The first blocking wrapper decides the result, so the loop stops there.
            if (stateRestorationPolicy3 == stateRestorationPolicy || (stateRestorationPolicy3 == RestorationPolicy.PREVENT_WHEN_EMPTY && wrapper.count == 0)) {
                stateRestorationPolicy2 = stateRestorationPolicy;
                break;
            }
        }
        if (stateRestorationPolicy2 != stateHolder.getStateRestorationPolicy()) {
            stateHolder.applyStateRestorationPolicy(stateRestorationPolicy2);
        }
    }

    @Override
    public final Object get() {
        String cameraId = (String) this.owner;
        Size resolution = (Size) this.index;
        JobHolder videoProfilesValidatedRecord = (JobHolder) this.entries;
        LinkedHashMap linkedHashMap = RateTables.TABLE;
        CaptureEncodeRates videoProfileCodecRecord = RateTables.resolve((RequestSettings2) this.data, (Range) this.extras);
        int bitrate = RateTables.scaleBitrate(videoProfilesValidatedRecord.bitrate, ((DynamicRange) this.state).bitDepth, videoProfilesValidatedRecord.bitDepth, videoProfileCodecRecord.encodeRate, videoProfilesValidatedRecord.frameRate, resolution.getWidth(), videoProfilesValidatedRecord.width, resolution.getHeight(), videoProfilesValidatedRecord.height);
        int profile = videoProfilesValidatedRecord.profile;
        cameraId.getClass();
        Map map = (Map) RateTables.TABLE.get(cameraId);
        RateRange rateRange;
        // A camera missing from the table, or a profile missing for that camera, falls back to
        // RateRange.DEFAULT.
        if (map == null || (rateRange = (RateRange) map.get(Integer.valueOf(profile))) == null) {
            rateRange = RateRange.DEFAULT;
        }
        CameraSetup cameraSetupD = CameraSetupFactory.builder();
        cameraSetupD.id = cameraId;
        Timebase timebase = (Timebase) this.root;
        if (timebase != null) {
            cameraSetupD.inputTimebase = timebase;
            if (resolution != null) {
                cameraSetupD.resolution = resolution;
                cameraSetupD.bitrate = bitrate;
                cameraSetupD.captureFrameRate = videoProfileCodecRecord.captureRate;
                cameraSetupD.encodeFrameRate = videoProfileCodecRecord.encodeRate;
                cameraSetupD.profile = profile;
                cameraSetupD.rateRange = rateRange;
                return cameraSetupD.build();
            }
            Failures.throwNull("Null resolution");
            return null;
        }
        Failures.throwNull("Null inputTimebase");
        return null;
    }

    /**
     * Kind 3 only. Returns the KeyTag entry of the capability map in attributes, or null when the
     * map or the entry is absent.
     */
    public Object getCapability() {
        Map map = (Map) ((Mutex2) this.state).getOrNull(EngineCapabilitiesHolder.CAPABILITIES);
        if (map != null) {
            return map.get(KeyTag.INSTANCE);
        }
        return null;
    }

    /**
     * Kind 0 only. Creates the session folder under open-sessions if needed, but never the
     * returned file itself.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File openSessionsDir = (File) this.index;
        File file = new File(openSessionsDir, sessionId);
        file.mkdirs();
        return new File(file, fileName);
    }

    /**
     * Kind 0 only. The name is resolved against the app files directory, not the report root, and
     * a directory is removed with all its contents.
     */
    public final void deleteFile(String str) {
        File file = new File((File) this.root, str);
        if (file.exists() && deleteRecursively(file)) {
            file.getPath();
        }
    }

    /**
     * Kind 2 only. Sums the item counts of the wrappers before the given one, matched by identity.
     * With counts [3, 5, 2] the third wrapper starts at 8; a wrapper not in the list gets the
     * total.
     */
    public final int offsetOf(ReportWrapper reportWrapper) {
        int i = 0;
        for (ReportWrapper holder2 : (ArrayList<ReportWrapper>) this.entries) {
            if (holder2 == reportWrapper) {
                break;
            }
            i += holder2.count;
        }
        return i;
    }

    /**
     * Kind 2 only. Turns a global position into a wrapper and a local offset by subtracting each
     * wrapper's count until one is larger. With counts [3, 5, 2], position 4 skips the first (4 -
     * 3 = 1) and lands on the second at offset 1.
     */
    public final WrapperHolder findWrapper(int i) {
        WrapperHolder wrapperResultHolder = (WrapperHolder) this.state;
        // The shared holder is handed out only while its inUse flag is clear; otherwise a fresh
        // one is made so two results in use never share an instance.
        if (wrapperResultHolder.inUse) {
            wrapperResultHolder = new WrapperHolder((byte) 2, false);
        } else {
            wrapperResultHolder.inUse = true;
        }
        Iterator it2 = ((ArrayList) this.entries).iterator();
        int i2 = i;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            ReportWrapper wrapper = (ReportWrapper) it2.next();
            int i4 = wrapper.count;
            if (i4 > i2) {
                wrapperResultHolder.wrapper = wrapper;
                wrapperResultHolder.offset = i2;
                break;
            }
            i2 -= i4;
        }
        // A position at or past the total count leaves the wrapper unset and ends in
        // Logger10.fail.
        if (((ReportWrapper) wrapperResultHolder.wrapper) != null) {
            return wrapperResultHolder;
        }
        Logger10.fail(HashUtil.concatIntString(i, "Cannot find wrapper for "));
        return null;
    }

    @Override
    public final String toString() {
        // Only kind 3 has its own text, showing url and method; every other kind uses the default
        // Object form.
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder("HttpRequestData(url=");
                sb.append((ServerUrl) this.owner);
                sb.append(", method=");
                sb.append((BodyType) this.root);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 only. Looks the holder up by identity, and a holder with no entry is an illegal state
     * rather than a null result.
     */
    public final ReportWrapper wrapperFor(androidx.recyclerview.widget.l holder) {
        ReportWrapper wrapper = (ReportWrapper) ((IdentityHashMap) this.index).get(holder);
        if (wrapper != null) {
            return wrapper;
        }
        CoroutineUtils.throwIllegalState("Cannot find wrapper for ", holder, ", seems like it is not bound by this adapter: ", this);
        return null;
    }
}
