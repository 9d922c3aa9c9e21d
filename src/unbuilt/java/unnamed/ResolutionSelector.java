/*
 * Picks camera output sizes for several child streams that share one sensor. The constructor
 * classifies the sensor as 4:3 or 16:9 and takes the other ratio as the target. getChildSizes
 * trims and caches each child's supported sizes, and selectResolution, isAspectRatioDivergent and
 * filterByAspectRatio build on that cache. Every child config passed in must be one given at
 * construction, or getChildSizes calls Checks.failWith.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.internal.SupportedOutputSizesSorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ResolutionSelector {
    // Geometric mean of 4:3 and 16:9.
    public static final double SENSOR_RATIO_THRESHOLD = Math.sqrt(2.3703703703703702);
    public final CameraInfoInternal cameraInfo;
    public final HashSet childConfigs;
    public final Rational sensorAspectRatio;
    public final Size resolution;
    public final SupportedOutputSizesSorter resolutionProvider;
    public final Rational targetAspectRatio;
    /**
     * Holds per-config trimmed size lists, which getChildSizes fills on first request.
     */
    public final HashMap childSizesCache = new HashMap();

    public ResolutionSelector(
            final SurfaceController cameraInfo,
            final HashSet newConfigs) {
        // The sensor rectangle as a Size; it sets the sensor ratio and the ratio
        // groupByAspectRatio sorts by.
        final Size resolution = ImageTransforms.toSize(cameraInfo.createContent().getSensorRect());
        final CameraInfoInternal camera = cameraInfo.createContent();
        final SupportedOutputSizesSorter chainClient = new SupportedOutputSizesSorter(camera, resolution);

        this.resolution = resolution;
        if (((double) resolution.getWidth()) / resolution.getHeight() > SENSOR_RATIO_THRESHOLD) {
            this.sensorAspectRatio = AspectRatios.RATIO_16_9;
        } else {
            this.sensorAspectRatio = AspectRatios.RATIO_4_3;
        }

        this.resolution.toString();
        this.sensorAspectRatio.toString();

        // The target is the ratio the sensor is not: a 4:3 sensor targets 16:9, and the reverse.
        if (this.sensorAspectRatio.equals(AspectRatios.RATIO_4_3)) {
            this.targetAspectRatio = AspectRatios.RATIO_16_9;
        } else if (this.sensorAspectRatio.equals(AspectRatios.RATIO_16_9)) {
            this.targetAspectRatio = AspectRatios.RATIO_4_3;
        } else {
            Checks.failWith(this.sensorAspectRatio, "Invalid sensor aspect-ratio: ");
            throw null;
        }

        this.cameraInfo = camera;

        this.childConfigs = newConfigs;
        this.resolutionProvider = chainClient;
    }

    public static Rational toRational(Size size) {
        return new Rational(size.getWidth(), size.getHeight());
    }

    /**
     * Centres the largest rectangle with size2's ratio inside size. For size 4000x3000 and size2
     * 1920x1080 the crop is wider, so it keeps full width, height 4000/1.78=2250 and top 375. For
     * size 1920x1080 and size2 640x480 it keeps full height, width 1.33*1080=1440 and left 240.
     */
    public static Rect computeCropRect(Size size, Size size2) {
        Rational rational = toRational(size2);
        int width = size.getWidth();
        int height = size.getHeight();
        Rational rational2 = toRational(size);

        RectF rectF;
        if (rational.floatValue() == rational2.floatValue()) {
            rectF = new RectF(0.0f, 0.0f, width, height);
        } else if (rational.floatValue() > rational2.floatValue()) {
            float floatWidth = (float) width;
            float floatHeight = floatWidth / rational.floatValue();
            float top = (((float) height) - floatHeight) / 2.0f;
            rectF = new RectF(0.0f, top, floatWidth, floatHeight + top);
        } else {
            float floatHeight = (float) height;
            float left = (((float) width) - (rational.floatValue() * floatHeight)) / 2.0f;
            rectF = new RectF(left, 0.0f, (rational.floatValue() * floatHeight) + left, floatHeight);
        }

        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }

    public static boolean isLargerThan(Size size, Size size2) {
        // True if either dimension exceeds, so a size fits only when both are at most the other's;
        // 1920x1080 is larger than 1440x1440.
        return size.getHeight() > size2.getHeight() || size.getWidth() > size2.getWidth();
    }

    /**
     * With z set, takes the first child size whose crop of the rect's ratio fits inside the rect
     * and keeps the rect. Otherwise it takes the first size that is not divergent from the rect's
     * ratio and fits, then crops the rect to that size's ratio.
     */
    public final PreferredChildSize selectResolution(ChildConfig childConfig, Rect rect, int i, boolean z) {
        Rect rect2;
        Rect rect3;
        boolean reversed = false;

        // For a quarter turn the rect is transposed, so sizes are compared in rotated orientation;
        // the result is transposed back at the end.
        if (ImageTransforms.isQuarterTurn(i)) {
            rect3 = new Rect(rect.top, rect.left, rect.bottom, rect.right);
            reversed = true;
        } else {
            rect3 = rect;
        }

        final Size finalResolution;
        final Size finalCrop;

        if (z) {
            Size rectSize = ImageTransforms.toSize(rect3);
            List sizes = getChildSizes(childConfig);
            Pair pair;

            final Iterator iterator = sizes.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // No candidate fits, so the rect's own size serves as both resolution and
                    // crop.
                    pair = Pair.create(rectSize, rectSize);
                    break;
                }
                final Size size = (Size) iterator.next();
                // Candidate 4000x3000 with rect 1920x1080 gives a 4000x2250 crop, which is larger,
                // so the search moves on.
                final Size size2 = ImageTransforms.toSize(computeCropRect(size, rectSize));
                if (!isLargerThan(size2, rectSize)) {
                    pair = Pair.create(size, size2);
                    break;
                }
            }
            finalResolution = (Size) pair.first;
            finalCrop = (Size) pair.second;
            rect2 = rect3;
        } else {
            Size rectSize = ImageTransforms.toSize(rect3);
            List sizes = getChildSizes(childConfig);

            final Iterator iterator = sizes.iterator();
            Size size;
            Rational calculatedRational;
            do {
                if (!iterator.hasNext()) {
                    // No size matches the aspect ratio: take the first one that is not larger.
                    final Iterator iterator2 = sizes.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            size = rectSize;
                            break;
                        }
                        size = (Size) iterator2.next();
                    } while (isLargerThan(size, rectSize));
                    break;
                }

                size = (Size) iterator.next();
                // The rect's ratio snaps to 4:3 or 16:9 when AspectRatios.matches accepts it, else
                // its exact ratio is used; it never depends on the candidate.
                calculatedRational = AspectRatios.RATIO_4_3;
                Size referenceSize = SizeUtil.REFERENCE_SIZE;

                if (!AspectRatios.matches(rectSize, calculatedRational, referenceSize)) {
                    calculatedRational = AspectRatios.RATIO_16_9;
                    if (!AspectRatios.matches(rectSize, calculatedRational, referenceSize)) {
                        calculatedRational = toRational(rectSize);
                    }
                }
            } while (isAspectRatioDivergent(calculatedRational, size) || isLargerThan(size, rectSize));
            // A 1920x1080 rect with a chosen 640x480 size gives the crop 240,0,1680,1080.
            rect2 = computeCropRect(rectSize, size);
            finalCrop = size;
            finalResolution = size;
        }
        PreferredChildSize PreferredChildSize = new PreferredChildSize(rect2, finalCrop, finalResolution);
        if (reversed) {
            // Only the second value is swapped to match the transposed-back rect; the third keeps
            // the size as chosen.
            Size reversedResolution = new Size(finalCrop.getHeight(), finalCrop.getWidth());
            PreferredChildSize = new PreferredChildSize(
                    new Rect(rect2.top, rect2.left, rect2.bottom, rect2.right), reversedResolution, finalResolution);
        }
        return PreferredChildSize;
    }

    /**
     * Builds each known config's list from the provider's order. A size is kept when its ratio is
     * new, or when it fits within the last kept size of that ratio without being identical. Later
     * calls return the cached list without asking the provider again.
     */
    public final List getChildSizes(ChildConfig childConfig) {
        HashMap map;
        if (this.childConfigs.contains(childConfig)) {
            map = this.childSizesCache;
            if (map.containsKey(childConfig)) {
                Object val = map.get(childConfig);
                Objects.requireNonNull(val);
                return (List) val;
            }
            List list = this.resolutionProvider.getSortedSupportedOutputSizes(childConfig);
            // Group by aspect ratio.
            HashMap map2 = new HashMap();
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                final Size resolution = (Size) list.get(i);
                // Known ratios are searched in HashMap key order, and the first one this size
                // matches becomes its group.
                Iterator it = map2.keySet().iterator();
                Rational key = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    final Rational next = (Rational) it.next();
                    if (AspectRatios.matches(resolution, next, SizeUtil.REFERENCE_SIZE)) {
                        key = next;
                        break;
                    }
                }
                if (key != null) {
                    Size av = (Size) map2.get(key);
                    Objects.requireNonNull(av);

                    // With 1920x1080 last kept for 16:9, 1280x720 is kept, while 1920x1080 again
                    // or 2560x1440 is skipped.
                    if (resolution.getHeight() > av.getHeight() || resolution.getWidth() > av.getWidth()
                            || resolution.getWidth() == av.getWidth() && resolution.getHeight() == av.getHeight()) {
                        continue; // Keep only sizes strictly smaller than the last one kept for this ratio
                    }
                } else {
                    // A size with an unmatched ratio starts a group under its own exact ratio and
                    // is always kept.
                    key = toRational(resolution);
                }

                arrayList.add(resolution);
                // Later sizes of this ratio are compared with this one, not with the first kept.
                map2.put(key, resolution);
            }
            map.put(childConfig, arrayList);
            return arrayList;
        }

        Checks.failWith(childConfig, "Invalid child config: ");
        return null;
    }

    /**
     * Returns true only when rational is neither the sensor ratio nor matched by the size, and
     * lies outside the range between the sensor ratio and the size's snapped ratio. With a 4:3
     * sensor (1.33) and rational 16:9 (1.78), a 1:1 size (1.0) is divergent because 1.78 exceeds
     * both. A 21:9 size (2.33) is not.
     */
    public final boolean isAspectRatioDivergent(Rational rational, Size size) {
        if (!this.sensorAspectRatio.equals(rational) && !AspectRatios.matches(size, rational, SizeUtil.REFERENCE_SIZE)) {
            final float floatValue = this.sensorAspectRatio.floatValue();
            final float targetRatio = rational.floatValue();
            Rational calculatedRatio = AspectRatios.RATIO_4_3;
            if (!AspectRatios.matches(size, calculatedRatio, SizeUtil.REFERENCE_SIZE)) {
                calculatedRatio = AspectRatios.RATIO_16_9;
                if (!AspectRatios.matches(size, calculatedRatio, SizeUtil.REFERENCE_SIZE)) {
                    calculatedRatio = toRational(size);
                }
            }
            float autoRatio = calculatedRatio.floatValue();
            return targetRatio != floatValue && targetRatio != autoRatio && ((floatValue > targetRatio && targetRatio < autoRatio) || (targetRatio > floatValue && targetRatio > autoRatio));
        }
        return false;
    }

    /**
     * Buckets sizes by ratio, with 4:3 and 16:9 buckets always present and new ratios added as
     * found, then sorts the ratios with VariantComparator built from the sensor ratio. Only
     * buckets other than 4:3 and 16:9 go through filterByAspectRatio and are concatenated in
     * sorted order.
     */
    public final ArrayList groupByAspectRatio(List list, boolean aspectRatioDivergent) {
        final HashMap groupedResolutions = new HashMap();
        groupedResolutions.put(AspectRatios.RATIO_4_3, new ArrayList());
        groupedResolutions.put(AspectRatios.RATIO_16_9, new ArrayList());

        final ArrayList arrayList = new ArrayList();
        arrayList.add(AspectRatios.RATIO_4_3);
        arrayList.add(AspectRatios.RATIO_16_9);
        for (int i = 0; i < list.size(); i++) {
            Size resolution = (Size) list.get(i);
            if (resolution.getHeight() <= 0) {
                continue;
            }

            ArrayList valueList = null;
            Iterator it = arrayList.iterator();
            // Ratios are tried in insertion order (4:3, then 16:9, then new ones), so a size
            // matching several joins the earliest.
            while (it.hasNext()) {
                Rational valueRational = (Rational) it.next();
                if (AspectRatios.matches(resolution, valueRational, SizeUtil.REFERENCE_SIZE)) {
                    valueList = (ArrayList) groupedResolutions.get(valueRational);
                    break;
                }
            }

            if (valueList == null) {
                valueList = new ArrayList();
                Rational valueRational = toRational(resolution);
                arrayList.add(valueRational);
                groupedResolutions.put(valueRational, valueList);
            }

            valueList.add(resolution);
        }

        ArrayList sortedKeys = new ArrayList(groupedResolutions.keySet());
        Collections.sort(sortedKeys, new VariantComparator(toRational(this.resolution), (byte) 10));

        final ArrayList finalList = new ArrayList();
        Iterator iterator2 = sortedKeys.iterator();
        while (iterator2.hasNext()) {
            Rational valueRational = (Rational) iterator2.next();
            if (!valueRational.equals(AspectRatios.RATIO_16_9) && !valueRational.equals(AspectRatios.RATIO_4_3)) {
                ArrayList valueList = (ArrayList) groupedResolutions.get(valueRational);
                Objects.requireNonNull(valueList);
                finalList.addAll(filterByAspectRatio(valueRational, valueList, aspectRatioDivergent));
            }
        }

        return finalList;
    }

    /**
     * Each config narrows finalList to sizes that at least one of its sizes fits within.
     * allowedResolutions keeps only sizes every config's sizes all fit within, minus each config's
     * last such size, and those are removed from the result. For finalList 3840x2160, 1920x1080,
     * 1280x720 and one config with 1920x1080 and 1280x720, only 3840x2160 is removed. With no
     * configs every matching size is removed.
     */
    public final ArrayList filterByAspectRatio(Rational rational, List list, boolean groupedResolutions) {
        ArrayList finalList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Size rawResolution = (Size) list.get(i);
            if (AspectRatios.matches(rawResolution, rational, SizeUtil.REFERENCE_SIZE)) {
                finalList.add(rawResolution);
            }
        }

        Collections.sort(finalList, new SizeComparator(true));
        final HashSet allowedResolutions = new HashSet(finalList);

        Iterator iterator = this.childConfigs.iterator();
        while (iterator.hasNext()) {
            ChildConfig childConfig = (ChildConfig) iterator.next();
            List childSizes = getChildSizes(childConfig);
            // With the flag false, child sizes divergent from rational are ignored for this
            // config.
            if (!groupedResolutions) {
                ArrayList arrayList = new ArrayList();
                Iterator iterator2 = childSizes.iterator();
                while (iterator2.hasNext()) {
                    Size size2 = (Size) iterator2.next();
                    if (!isAspectRatioDivergent(rational, size2)) {
                        arrayList.add(size2);
                    }
                }
                childSizes = arrayList;
            }

            if (childSizes.isEmpty()) {
                // A config with no usable sizes empties the whole result, whatever the other
                // configs allow.
                return new ArrayList();
            }

            // Keep sizes that at least one child size does not exceed.
            if (!childSizes.isEmpty() && !finalList.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                Iterator iterator2 = finalList.iterator();
                while (iterator2.hasNext()) {
                    Size resolution = (Size) iterator2.next();
                    Iterator iterator3 = childSizes.iterator();
                    while (iterator3.hasNext()) {
                        if (!isLargerThan((Size) iterator3.next(), resolution)) {
                            arrayList2.add(resolution);
                            break;
                        }
                    }
                }
                // finalList is replaced, so each config narrows what earlier configs left.
                finalList = arrayList2;
            } else {
                finalList = new ArrayList();
            }

            // Sizes no child size exceeds, except the last of them.
            ArrayList arrayList3;
            if (!childSizes.isEmpty() && !finalList.isEmpty()) {
                arrayList3 = new ArrayList();
                List dedupedList = finalList.isEmpty() ? finalList : new ArrayList(new LinkedHashSet(finalList));
                Iterator iterator3 = dedupedList.iterator();
                outer:
                while (iterator3.hasNext()) {
                    Size resolution = (Size) iterator3.next();
                    Iterator iterator4 = childSizes.iterator();
                    while (iterator4.hasNext()) {
                        if (isLargerThan((Size) iterator4.next(), resolution)) {
                            continue outer;
                        }
                    }
                    arrayList3.add(resolution);
                }
                if (!arrayList3.isEmpty()) {
                    // The last qualifying size, in finalList order, leaves this list and so stays
                    // in the returned result.
                    arrayList3.remove(arrayList3.size() - 1);
                }
            } else {
                arrayList3 = new ArrayList();
            }

            allowedResolutions.retainAll(arrayList3);
        }

        ArrayList arrayList4 = new ArrayList();
        Iterator iterator2 = finalList.iterator();
        while (iterator2.hasNext()) {
            Size resolution2 = (Size) iterator2.next();
            // The result keeps finalList's order, minus sizes left in allowedResolutions.
            if (!allowedResolutions.contains(resolution2)) {
                arrayList4.add(resolution2);
            }
        }

        return arrayList4;
    }

}
