/*
 * Routes a Drawable's invalidate and scheduling callbacks to one of two owners, chosen by a byte
 * key. With key 0, each call is forwarded to the matching self method of a DrawableOwner. With any
 * other key, the owner is a painter whose invalidation tick and drawable size state are updated.
 * In that case, scheduled runnables go to the main-thread Handler that MainHandlerHolder holds
 * lazily.
 */
package unnamed;
import kotlin.Lazy;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.compose.runtime.MutableState;

public final class DrawableCallback implements Drawable.Callback {

    /**
     * 0 selects the DrawableOwner path and every other value selects the painter path, so owner
     * must have the matching type or the casts throw ClassCastException.
     */
    public final byte key;
    public final Object owner;

    public DrawableCallback(Object owner, byte key) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        byte key = this.key;
        Object object = this.owner;
        switch (key) {
            case 0: {
                ((DrawableOwner) object).invalidateSelf();
                return;
            }
            default: {
                // getClass() here only forces a NullPointerException when drawable is null; the
                // same pattern guards the runnable in the scheduling methods.
                drawable.getClass();
                final DrawableImagePainter drawablePainter = (DrawableImagePainter) object;
                final MutableState tick = drawablePainter.invalidateTick;
                final MutableState tickCell = (MutableState) tick;
                // Bumping the counter writes a new value into the state, e.g. 4 becomes 5, so
                // readers of invalidateTick see a change on every invalidation.
                final Integer nextTick = ((Number) tickCell.getValue()).intValue() + 1;
                tickCell.setValue(nextTick);
                final Drawable s = drawablePainter.drawable;

                final Lazy handlerRef = MainHandlerHolder.handler;
                long intrinsicSize;

                // Width goes in the high 32 bits and height in the low 32 bits as float bits, e.g.
                // 24 by 16 packs to 0x41C0000041800000; a negative dimension, such as -1 for no
                // intrinsic size, takes the else branch.
                if (s.getIntrinsicWidth() >= 0 && s.getIntrinsicHeight() >= 0) {
                    intrinsicSize = (long) Float.floatToRawIntBits((float) s.getIntrinsicWidth()) << 32
                            | ((long) Float.floatToRawIntBits(s.getIntrinsicHeight()) & 0xffffffffL);
                } else {
                    // NaN in both halves: size is unspecified
                    intrinsicSize = 9205357640488583168L;
                }
                final MutableState w = drawablePainter.drawableSize;
                final SizeUtils sizeUtils = new SizeUtils(intrinsicSize);
                ((MutableState) w).setValue(sizeUtils);
                return;
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        final byte b = this.key;
        final Object owner = this.owner;
        switch (b) {
            case 0: {
                final DrawableOwner drawableOwner = (DrawableOwner) owner;
                drawableOwner.scheduleSelf(runnable, l);
                return;
            }
            default: {
                drawable.getClass();
                // The time l is an absolute uptime timestamp, so it is passed to postAtTime on the
                // lazily created main Handler rather than posted with a delay.
                runnable.getClass();
                ((Handler) MainHandlerHolder.handler.getValue()).postAtTime(runnable, l);
            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        final byte b = this.key;
        final Object owner = this.owner;
        switch (b) {
            case 0: {
                final DrawableOwner drawableOwner = (DrawableOwner) owner;
                drawableOwner.unscheduleSelf(runnable);
                return;
            }
            default: {
                drawable.getClass();
                // removeCallbacks drops every pending post of this runnable from the main Handler,
                // undoing what scheduleDrawable queued.
                runnable.getClass();
                ((Handler) MainHandlerHolder.handler.getValue()).removeCallbacks(runnable);
            }
        }
    }
}
