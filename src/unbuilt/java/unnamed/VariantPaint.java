/*
 * Android Paint whose variant byte, fixed at construction, changes how setAlpha and setTextLocales
 * behave. The no-argument and PorterDuff constructors use variant 0, and the PorterDuff one also
 * sets anti-aliasing and a PorterDuffXfermode for the given mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class VariantPaint extends Paint {

    public final byte variant;

    public VariantPaint() {
        super();
        this.variant = 0;
    }

    public VariantPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public VariantPaint(byte b, int i) {
        super(i);
        this.variant = b;
    }

    private final void applyLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int i) {
        // Variant 0 passes the alpha through PointUtils.clampByte on both API paths, keeping the
        // color's low 24 RGB bits on the older one; other variants use the raw value.
        if(variant == (byte)0) {
            // below API 30 the alpha is written into the color's alpha channel
            if (Build.VERSION.SDK_INT < 30) {
                int currentARGB = getColor();
                setColor(((PointUtils.clampByte(i)) << 24) | (currentARGB & 0x00FFFFFF));
            } else {
                super.setAlpha(PointUtils.clampByte(i));
            }
        } else {
            super.setAlpha(i);
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList2) {
        // Variant 0 ignores locale changes; other variants pass them to Paint.
        switch (this.variant) {
            case 0:
                return;
            default:
                super.setTextLocales(localeList2);
                return;
        }
    }

}
