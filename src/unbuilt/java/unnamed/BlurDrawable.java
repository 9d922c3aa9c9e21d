/*
 * Effect named "blur" that sets up its drawing resources: a paint with a lazily built BitmapShader
 * and MULTIPLY blending, plus 1×1 ARGB_8888 mask and canvas bitmaps. The lazy shader is read at
 * once in the constructor, so it is created during construction.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class BlurDrawable extends BaseEffect {
    public Bitmap canvasBitmap;
    public Canvas canvas;
    public final Context context;
    public final RectF bounds = new RectF();
    public final Paint paint;
    public Bitmap maskBitmap;

    public BlurDrawable(Context context) {
        super("blur");
        this.context = context;
        Lazy lazy = LazyKt.lazy(new RepositoryFactory(this, (byte) 10));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader((BitmapShader) lazy.getValue());
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.paint = paint;
        this.maskBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.canvasBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The Canvas draws into canvasBitmap, so if that bitmap is replaced, the Canvas must be
        // recreated to match.
        this.canvas = new Canvas(this.canvasBitmap);
    }
}
