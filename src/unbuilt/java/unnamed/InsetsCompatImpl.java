/*
 * Baseline insets behaviour that API-specific subclasses can override. Queries answer with neutral
 * values: empty insets, everything visible, not consumed, not round, no cutout and no rects.
 * Setters do nothing, and the getters that return an InsetsCompat hand back the wrapped
 * platformInsets. equals and hashCode use only overridable getters, so subclasses carrying real
 * data compare by that data. A shared CONSUMED value is built once at class load from a builder
 * picked by SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompatImpl {
    public final InsetsCompat platformInsets;
    
    /**
     * Shared result of inset(); assigned in the static block from the SDK-specific builder.
     */
    public static final InsetsCompat CONSUMED;

    public InsetsCompatImpl(InsetsCompat insets) {
        this.platformInsets = insets;
    }

    /**
     * All four arguments are ignored; every call returns the same CONSUMED value.
     */
    public InsetsCompat inset(int orientation, int sortDirection, int gravity, int safeDirections) {
        return CONSUMED;
    }

    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.EMPTY;
    }

    /**
     * Reports every inset type as visible, whatever i is.
     */
    public boolean isVisible(int i) {
        return true;
    }

    public void setViewFlags(int i) {
    }

    public void setListener(InsetsCallback callback) {
    }

    public void setMandatoryInsets(InsetsValue[] insetsGroupArr) {
    }

    public void setStableInsetsValue(InsetsValue insetsValue) {
    }

    public void setSystemGestureInsetsValue(InsetsValue insetsValue) {
    }

    public void setRootInsets(InsetsCompat insets) {
    }

    public void setConsumed(InsetsCompat insets) {
    }

    public void setSafeRegions(Rect[][] rectArr) {
    }

    public void setStableRegions(Rect[][] rectArr) {
    }

    public void attachView(View view) {
    }

    public void onViewAttached(View view) {
    }

    public void reset() {
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof InsetsCompatImpl) {
            InsetsCompatImpl insets = (InsetsCompatImpl)obj;
            // Compares getter results, not platformInsets, so two base instances wrapping
            // different platform insets are equal as long as these five values match.
            return this.isConsumed() == insets.isConsumed() && this.isRound() == insets.isRound() && Objects.equals(this.getSystemGestureInsets(), insets.getSystemGestureInsets()) && Objects.equals(this.getStableBounds(), insets.getStableBounds()) && Objects.equals(this.getDisplayCutout(), insets.getDisplayCutout());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, keeping the two consistent.
        return Objects.hash(new Object[]{this.isConsumed(), this.isRound(), this.getSystemGestureInsets(), this.getStableBounds(), this.getDisplayCutout()});
    }

    static {
        // Builder choice by API level: 36 and up, 35, 34, 31 to 33, 30, 29, and anything lower
        // falls to WindowInsetsConsumedBuilder; e.g. SDK 32 uses BaseWrapper.
        int sdk = Build.VERSION.SDK_INT;
        // The built value is walked through root, stable and then consumed insets, each step going
        // through the impl of the previous InsetsCompat.
        CONSUMED = (sdk >= 36 ? new DefaultFsm() : (sdk >= 35 ? new InsetsBuilder35() : (sdk >= 34 ? new InsetsBuilder34() : (sdk >= 31 ? new BaseWrapper() : (sdk >= 30 ? new InsetsApplier() : (sdk >= 29 ? new InsetsBase() : new WindowInsetsConsumedBuilder())))))).build().impl.getRootInsets().impl.getStableInsets().impl.getConsumedInsets();
    }

    public InsetsValue getMaxInsets(int i) {
        // Any i with the 8 bit set, which the log ties to the IME, is logged and yields null; e.g.
        // i = 9 returns null while i = 1 returns EMPTY.
        if((i & 8) != 0) {
            Logger3.log("Unable to query the maximum insets for IME");
            return null;
        }
        return InsetsValue.EMPTY;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public InsetsCompat getRootInsets() {
        return this.platformInsets;
    }

    /**
     * System, safe and tappable insets all delegate to getSystemGestureInsets, so overriding that
     * one method changes all three.
     */
    public InsetsValue getSystemInsets() {
        return this.getSystemGestureInsets();
    }

    public InsetsCompat getStableInsets() {
        return this.platformInsets;
    }

    public InsetsValue getStableBounds() {
        return InsetsValue.EMPTY;
    }

    public InsetsValue getSafeInsets() {
        return this.getSystemGestureInsets();
    }

    public InsetsValue getTappableInsets() {
        return this.getSystemGestureInsets();
    }

    public InsetsValue getSystemGestureInsets() {
        return InsetsValue.EMPTY;
    }

    public InsetsCompat getConsumedInsets() {
        return this.platformInsets;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        // Null means no cutout; equals copes with it through Objects.equals.
        return null;
    }

    public List<Rect> getBoundingRects(int i) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getUnsafeRects(int i) {
        return Collections.EMPTY_LIST;
    }
}
