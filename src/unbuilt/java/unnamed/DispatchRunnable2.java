/*
 * Runs one of several deferred jobs chosen by the kind byte, with target and argument cast back
 * inside run to the types that job needs. Kind 0 passes job parameters to a service, 1 queues and
 * schedules batched events for an app id, 2 notifies an upload callback and logs a remote failure,
 * and 3 lazily loads a shared map of package metadata from assets. Any other kind, including the 4
 * set by the StatsCalculator constructor, summarises recorded values and schedules one report per
 * key. A target or argument of the wrong type for its kind makes run throw ClassCastException.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

public final class DispatchRunnable2 implements Runnable {
   public final Object target;
   public final Object argument;
   public final byte kind;

   /**
    * Fixes kind at 4, which no case label matches, so run takes the default branch with the
    * calculator as target and the scan request as argument.
    */
   public DispatchRunnable2(StatsCalculator statsCalculator, ScanRequest scanRequest) {
      this.kind = 4;
      MetricEventType defaultEventType = MetricEventType.UNKNOWN_EVENT;
      this.target = statsCalculator;
      this.argument = scanRequest;
   }

   public DispatchRunnable2(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;
      Object argument = this.argument;
      switch(kind) {
      case 0: {
         FeatureFlagProvider provider = (FeatureFlagProvider)target;
         JobParameters parameters = (JobParameters)argument;
         new StringBuilder(76 + String.valueOf(parameters.getJobId()).length());
         ((ComponentHolder)((Service)provider.service)).handle(parameters);
         return;
      }
      case 1: {
         MeasurementContext measurement = (MeasurementContext)target;
         String appId = (String)argument;
         AppRegistry registry = measurement.registry;
         registry.prepare();
         // Only apps whose registered client type is SGTM_CLIENT go on; all others return without
         // queuing or scheduling anything.
         if (registry.lookup(appId).type != ClientType.SGTM_CLIENT) {
            return;
         }

         measurement.getLogger().debug.log(appId, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
         int batchCount = measurement.getConfig().getIntConfig(appId, ConfigFlags.SGTM_BATCH_COUNT);

         // Calls queueEvent at most batchCount times and stops at the first false: with a count of
         // 3 and false on the second call, the loop ends after two calls. A count of zero or less
         // makes no calls.
         for(int index = 0; index < batchCount; ++index) {
            if (!measurement.queueEvent(0L, appId)) {
               break;
            }
         }

         measurement.getClock().getClass();
         // The batch is scheduled with the current wall-clock time whether or not any event was
         // queued.
         measurement.scheduleBatch(System.currentTimeMillis(), appId);
         return;
      }
      case 2: {
         UploadCallback callback = (UploadCallback)argument;

         try {
            // A successful notification ends the job; only a RemoteException reaches the logging
            // path.
            callback.notifyUpload();
            return;
         } catch (RemoteException exception) {
            AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)target;
            MeasurementService measurementService = service.d;
            ComposeUtils9.checkNotNull(measurementService);
            AppLogger2 logger = measurementService.logger;
            MeasurementService.checkNotNull(logger);
            logger.errors.log(exception, "Failed to call IDynamiteUploadBatchesCallback");
            return;
         }
      }
      case 3: {
         Context appContext = ((AppContextHolder)target).appContext;
         ResourceMap map = PhenotypeRegistry.cachedMap;
         // Double-checked initialisation: the unlocked read skips the lock once the map exists,
         // and the second read under the lock keeps two threads from both scanning the assets.
         if (map == null) {
            synchronized(PhenotypeRegistry.lock) {
               map = PhenotypeRegistry.cachedMap;
               if (map == null) {
                  ImmutableMapBuilder builder = new ImmutableMapBuilder(4);

                  // Reads every bundled package metadata asset; a read failure stops the scan
                  try {
                     String[] assetNames = appContext.getAssets().list("phenotype");
                     if (assetNames != null) {
                        int count = assetNames.length;

                        for(int index = 0; index < count; ++index) {
                           String assetName = assetNames[index];
                           if (assetName.endsWith("_package_metadata.binarypb")) {
                              try {
                                 AssetManager assets = appContext.getAssets();
                                 // Try-with-resources closes each asset stream even when parsing
                                 // throws.
                                 try (InputStream stream = assets.open("phenotype/" + assetName)) {
                                    ExtensionRegistry3 defaultRegistry = ExtensionRegistry3.DEFAULT;
                                    int protoMode = ProtoRuntimeInfo.mode;
                                    StringFlagMessage message = StringFlagMessage.parseFrom(stream, ExtensionRegistry3.EMPTY);
                                    // Each parsed message is wrapped with the app context and
                                    // stored under the entry's own key.
                                    PhenotypeRegistry entry = new PhenotypeRegistry(appContext, message);
                                    builder.put(entry.key, entry);
                                 }
                              } catch (ResourceException exception) {
                                 // Unparsable metadata is skipped
                                 new StringBuilder(45 + assetName.length());
                              }
                           }
                        }
                     }
                  } catch (IOException exception) {
                  }

                  // The map is built and cached even when listing failed or no asset matched, so
                  // later runs reuse that partial or empty map instead of scanning again.
                  map = builder.build(true);
                  PhenotypeRegistry.cachedMap = map;
               }
            }
         }

         String packageName = (String)argument;
         // Only the presence of the package name is tested; a missing entry changes no state.
         if (!map.containsKey(packageName)) {
            new StringBuilder(173 + packageName.length());
         }

         return;
      }
      default: {
         StatsCalculator calculator = (StatsCalculator)target;
         MetricEventType eventType = MetricEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
         ScanRequest request = (ScanRequest)argument;
         HashMap events = calculator.events;
         SerializableList multimap = (SerializableList)events.get(eventType);
         // With no values recorded for the aggregated barcode event type, the job ends without
         // reporting.
         if (multimap == null) {
            return;
         }

         for(Object key : (MapView2)multimap.keys()) {
            Collection collection = (Collection)multimap.elements.get(key);
            if (collection == null) {
               collection = new ArrayList(3);
            }

            List values = (List)collection;
            ValuesCollection2 valuesView;
            if (values instanceof RandomAccess) {
               valuesView = new RandomAccessSubList(multimap, key, values, null);
            } else {
               valuesView = new ValuesCollection2(multimap, key, values, null);
            }

            ArrayList sorted = new ArrayList(valuesView);
            // Sorting a copy leaves the multimap's own lists untouched and gives the percentile
            // calls ordered values.
            Collections.sort(sorted);
            CameraBuilder stats = new CameraBuilder();
            long total = 0L;

            for(Long value : (ArrayList<Long>)sorted) {
               total = value + total;
            }

            // The mean uses truncating integer division: values 1, 2 and 4 total 7, and 7 / 3
            // gives 2. Masking with Long.MAX_VALUE clears the sign bit, so every stored statistic
            // is non-negative; -1 would become Long.MAX_VALUE.
            stats.mean = (total / (long)sorted.size()) & Long.MAX_VALUE;
            stats.max = StatsCalculator.percentile(sorted, 100.0D) & Long.MAX_VALUE;
            stats.p75 = StatsCalculator.percentile(sorted, 75.0D) & Long.MAX_VALUE;
            stats.p50 = StatsCalculator.percentile(sorted, 50.0D) & Long.MAX_VALUE;
            stats.p25 = StatsCalculator.percentile(sorted, 25.0D) & Long.MAX_VALUE;
            stats.min = StatsCalculator.percentile(sorted, 0.0D) & Long.MAX_VALUE;
            ImmutableSummary summary = new ImmutableSummary(stats);
            int size = sorted.size();
            BarcodeDetectorImpl detector = (BarcodeDetectorImpl)request.detector;
            myn options = (myn)key;
            CameraBuilder event = new CameraBuilder();
            ImageType imageType;
            // TYPE_THICK if the request's detector had started, TYPE_THIN otherwise.
            if (detector.started) {
               imageType = ImageType.TYPE_THICK;
            } else {
               imageType = ImageType.TYPE_THIN;
            }

            event.mean = imageType;
            SummaryBuilder summaryBuilder = new SummaryBuilder((byte)1);
            summaryBuilder.count = size & Integer.MAX_VALUE;
            summaryBuilder.owner = options;
            summaryBuilder.summary = summary;
            event.p75 = new ExtensionHolder(summaryBuilder);
            ConfigHolder holder = new ConfigHolder(event, 0);
            String name = calculator.name();
            // One ReportTask is scheduled per key, carrying the calculator's name and the wrapped
            // summary.
            ClassRegistry.schedule(1, new ReportTask((byte)12, calculator, holder, eventType, name, false));
         }

         // Removing the event type after all keys are reported means a later run finds no values
         // and returns, so the same values are not reported twice.
         events.remove(eventType);
         return;
      }
      }
   }
}
