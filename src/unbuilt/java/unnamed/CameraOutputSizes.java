/*
 * Supplies the output sizes a camera reports for each image format, corrected for specific
 * devices. getSizes asks a version-specific wrapper around the StreamConfigurationMap for the raw
 * sizes. It may add sizes for one device model, removes sizes listed in a per-device table chosen
 * by camera id and format, and caches the result per format. Cached arrays are only handed out as
 * clones, so callers never hold the cache's own arrays.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class CameraOutputSizes {
  /**
   * Per-format cache keyed by the format number; it holds only corrected arrays, which may be
   * empty after quirk removal.
   */
  public final LinkedHashMap<Integer, Size[]> sizeCache;
  /**
   * Device quirk data; which of its fields are set decides whether the add and remove steps in
   * getSizes run.
   */
  public final OutputSizeQuirks characteristics;
  public final TaggedWrapper fallbackMap;

  public CameraOutputSizes(
      StreamConfigurationMap map, OutputSizeQuirks characteristics) {
    this.characteristics = characteristics;
    this.sizeCache = new LinkedHashMap<>();
    new LinkedHashMap();
    new LinkedHashMap();
    // On API level 34 and above the Api34 wrapper is used; both wrappers get the same map and tag
    // byte 17.
    if (Build.VERSION.SDK_INT >= 34) {
      fallbackMap = new TaggedWrapperApi34(map, (byte) 17);
    } else {
      fallbackMap = new TaggedWrapper(map, (byte) 17);
    }
  }

  /**
   * Returns the output sizes for a format, with sizes added or removed for devices with known
   * quirks. Results are cached per format.
   */
  public final Size[] getSizes(int outputFormat) {
    Integer outputFormatInt = outputFormat;
    Size[] outputSizes;
    // A cache hit returns a clone, so a caller that changes the array cannot alter what later
    // callers receive.
    if (sizeCache.containsKey(outputFormatInt)) {
      outputSizes = (Size[]) sizeCache.get(outputFormat);
      if (outputSizes != null) {
        outputSizes = (Size[]) outputSizes.clone();
      } else {
        outputSizes = null;
      }
      return outputSizes;
    }
    try {
      outputSizes = null;
      try {
        // Any throwable from the wrapper is dropped here, leaving outputSizes null, which the
        // check below treats like an empty result.
        outputSizes = this.fallbackMap.getOutputSizes(outputFormat);
      } catch (Throwable t) {
      }
      // Null or empty sizes skip all quirk handling and caching and are returned as they are, so a
      // later call asks the map again.
      if (outputSizes != null && outputSizes.length != 0) {
        OutputSizeQuirks collector = this.characteristics;
        // The sizes are copied into a mutable list so the quirk steps can add and remove entries
        // before the array is rebuilt.
        ArrayList sizeList = ArrayUtils.toArrayList(outputSizes);
        Size[] extraSizes;
        Collection excludedSizes;
        if (collector.extraSizesQuirk != null) {
          // Two extra sizes are appended only for format 34, and only when the manufacturer or
          // brand and the model string all match, ignoring case.
          if (outputFormat == 34) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase("Motorola")
                || Build.BRAND.equalsIgnoreCase("Motorola")) {
              if ("moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                extraSizes =
                    new Size[] {
                      new Size(1440, 1080), new Size(960, 720)
                    };
                MutableLists.addAll(sizeList, extraSizes);
              }
            }
          }
        }

        // Removal needs both the camera identity and the exclusion quirk; without either, the list
        // keeps every reported size.
        if (collector.cameraInfo != null && collector.excludedSizesQuirk != null) {
          // cameraInfo must be a Camera2Identity, or this cast throws and the exception goes out
          // through the outer catch.
          String cameraId = ((Camera2Identity) collector.cameraInfo).cameraId;

          Object excluded;
          // The device checks run in this order and the first match alone chooses the list; within
          // a device, only the listed camera ids and formats get a non-empty list.
          if (ExcludedSizeDevices.isJpegLimitedDevice()) {
            if (cameraId.equals("0") && outputFormat == 256) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(4_160, 3_120), new Size(4_000, 3_000)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isJpegLimitedDeviceVariant()) {
            if (cameraId.equals("0") && outputFormat == 256) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(4_160, 3_120), new Size(4_000, 3_000)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isSmallYuvLimitedDevice()) {
            if (cameraId.equals("0")
                && (outputFormat == 34 || outputFormat == 35)) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(720, 720), new Size(400, 400)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isFrontAndBackLimitedDevice()) {
            // For this device, camera id 0 has separate lists for formats 34 and 35, while camera
            // id 1 uses one list for both formats.
            if (cameraId.equals("0")) {
              if (outputFormat == 34) {
                excluded =
                    bk3.j(
                        new Size[] {
                          new Size(4_128, 3_096),
                          new Size(4_128, 2_322),
                          new Size(3_088, 3_088),
                          new Size(3_264, 2_448),
                          new Size(3_264, 1_836),
                          new Size(2_048, 1_536),
                          new Size(2_048, 1_152),
                          new Size(1_920, 1_080)
                        });
              } else if (outputFormat == 35) {
                excluded =
                    bk3.j(
                        new Size[] {
                          new Size(4_128, 2_322),
                          new Size(3_088, 3_088),
                          new Size(3_264, 2_448),
                          new Size(3_264, 1_836),
                          new Size(2_048, 1_536),
                          new Size(2_048, 1_152),
                          new Size(1_920, 1_080)
                        });
              } else {
                excluded = (Collection) ListUtils.EMPTY;
              }
            } else if (cameraId.equals("1")
                && (outputFormat == 34 || outputFormat == 35)) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(3_264, 2_448),
                        new Size(3_264, 1_836),
                        new Size(2_448, 2_448),
                        new Size(1_920, 1_920),
                        new Size(2_048, 1_536),
                        new Size(2_048, 1_152),
                        new Size(1_920, 1_080)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isFrontAndBackLimitedDeviceVariant()) {
            if (cameraId.equals("0")) {
              if (outputFormat == 34) {
                excluded =
                    bk3.j(
                        new Size[] {
                          new Size(4_128, 3_096),
                          new Size(4_128, 2_322),
                          new Size(3_088, 3_088),
                          new Size(3_264, 2_448),
                          new Size(3_264, 1_836),
                          new Size(2_048, 1_536),
                          new Size(2_048, 1_152),
                          new Size(1_920, 1_080)
                        });
              } else if (outputFormat == 35) {
                // On this device, format 35 on camera 0 drops only three sizes, fewer than format
                // 34 does.
                excluded =
                    bk3.j(
                        new Size[] {
                          new Size(2_048, 1_536),
                          new Size(2_048, 1_152),
                          new Size(1_920, 1_080)
                        });
              } else {
                excluded = (Collection) ListUtils.EMPTY;
              }
            } else if (cameraId.equals("1")
                && (outputFormat == 34 || outputFormat == 35)) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(2_576, 1_932),
                        new Size(2_560, 1_440),
                        new Size(1_920, 1_920),
                        new Size(2_048, 1_536),
                        new Size(2_048, 1_152),
                        new Size(1_920, 1_080)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isHighResJpegLimitedDevice()) {
            if (cameraId.equals("0") && outputFormat == 256) {
              // A single size is excluded here, built as a one-element list.
              excluded = kotlin.collections.CollectionsKt.listOf(new Size(9_280, 6_944));
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isUhdYuvLimitedDevice()) {
            // This check and the next ignore the camera id and exclude sizes for format 35 on
            // every camera.
            if (outputFormat == 35) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(3_840, 2_160),
                        new Size(3_264, 2_448),
                        new Size(3_200, 2_400),
                        new Size(2_688, 1_512),
                        new Size(2_592, 1_944),
                        new Size(2_592, 1_940),
                        new Size(1_920, 1_440)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isSquareYuvLimitedDevice()) {
            if (outputFormat == 35) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(4_032, 3_024),
                        new Size(4_000, 3_000),
                        new Size(3_264, 2_448),
                        new Size(3_200, 2_400),
                        new Size(3_024, 3_024),
                        new Size(2_976, 2_976),
                        new Size(2_448, 2_448)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else if (ExcludedSizeDevices.isFrontYuvLimitedDevice()) {
            if (cameraId.equals("1") && outputFormat == 35) {
              excluded =
                  bk3.j(
                      new Size[] {
                        new Size(1_280, 720),
                        new Size(1_920, 1_080),
                        new Size(2_304, 1_296),
                        new Size(640, 360),
                        new Size(177, 144),
                        new Size(2_336, 1_080),
                        new Size(2_400, 1_080),
                        new Size(1_920, 824),
                        new Size(1_088, 1_088),
                        new Size(1_728, 1_728),
                        new Size(2_736, 2_736),
                        new Size(1_824, 712)
                      });
            } else {
              excluded = (Collection) ListUtils.EMPTY;
            }
          } else {
            excluded = (Collection) ListUtils.EMPTY;
          }

          excludedSizes = (Collection) excluded;
          if (!excludedSizes.isEmpty()) {
            // removeAll drops every entry equal to an excluded Size, matching on width and height.
            // Example: reported 4160x3120, 4000x3000 and 1920x1080 on the first device, camera 0,
            // format 256, leave only 1920x1080.
            sizeList.removeAll(excludedSizes);
          }
        }

        if (sizeList.isEmpty()) {
        }

        // The corrected array is cached even when removal emptied it, so an empty array is then
        // returned on later calls without asking the map again.
        outputSizes = (Size[]) sizeList.toArray(new Size[0]);
        sizeCache.put(outputFormat, outputSizes);
        // The caller gets a clone, so the cached array stays private to this object.
        return (Size[]) outputSizes.clone();
      } else {
        return outputSizes;
      }
    } catch (Throwable throwable) {
      // An exception thrown before the cache write leaves no entry for the format and reaches the
      // caller unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
