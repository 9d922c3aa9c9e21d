/*
 * Replacement span that draws one glyph in place of its text range, scaled to the surrounding
 * font. getSize reads the paint's font metrics, derives a scale from the font height and the
 * glyph's stored height, and stores the scaled width in advance, which draw uses for the
 * background rectangle; before the first getSize call advance is -1. draw picks a paint that
 * carries the range's other character styles, fills the background if one is set, then draws two
 * chars from the metadata's char array in the metadata's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt metrics;
    public final GlyphMetadata rasterizer;

    /**
     * Created on first need and reused across draw calls, so other spans' draw state is applied to
     * a copy and not to the caller's paint.
     */
    public TextPaint workPaint;
    public GlyphSpan(GlyphMetadata metadata) {
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        this.metrics = fontMetricsInt;
        Preconditions4.checkNotNullWithMessage(metadata, "rasterizer cannot be null");
        this.rasterizer = metadata;
        this.advance = (short) -1;
        this.scale = 1.0f;
    }
    public short advance;
    public float scale;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        boolean z = charSequence instanceof Spanned;
        TextPaint textPaint2 = null;
        if (z) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // With no character style on the range other than this span, the given paint is used
            // as it is, provided it is a TextPaint.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
                if (textPaint != null) {
                    textPaint2 = textPaint;
                }
            } else {
                TextPaint textPaint3 = this.workPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    this.workPaint = textPaint3;
                }
                // Copies the given paint and applies the draw state of every style on the range
                // except metric-affecting ones.
                textPaint3.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint3);
                    }
                }
                textPaint2 = textPaint3;
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            if (textPaint != null) {
                textPaint2 = textPaint;
            }
        }
        Paint paint2 = textPaint2;
        if (textPaint2 != null) {
            TextPaint textPaint4 = (TextPaint) textPaint2;
            // A nonzero bgColor fills the rectangle from x to x plus advance, top to bottom; color
            // and style are then restored so the glyph is drawn with the paint's own settings.
            if (textPaint4.bgColor != 0) {
                float f2 = this.advance + f;
                int color = textPaint2.getColor();
                Paint.Style style = textPaint2.getStyle();
                textPaint2.setColor(textPaint4.bgColor);
                textPaint2.setStyle(Paint.Style.FILL);
                canvas.drawRect(f, i3, f2, i5, textPaint2);
                textPaint2.setStyle(style);
                textPaint2.setColor(color);
            }
        }
        RegistrationHost.get();
        float f3 = i4;
        if (paint2 == null) {
            paint2 = paint;
        }
        GlyphMetadata metadata = this.rasterizer;
        Typeface typeface = (Typeface) metadata.repository.typeface;
        Typeface typeface2 = paint2.getTypeface();
        paint2.setTypeface(typeface);
        // Draws two chars starting at index times 2, at x and the baseline, then restores the
        // paint's previous typeface.
        canvas.drawText((char[]) metadata.repository.chars, metadata.index * 2, 2, f, f3, paint2);
        paint2.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.metrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Font height is descent minus ascent; for example, ascent -30 and descent 10 give 40.
        int i3 = fontMetricsInt2.descent - fontMetricsInt2.ascent;
        GlyphMetadata metadata = this.rasterizer;
        // field 14 of the metadata table holds the glyph height, field 12 its width
        MetadataTable heightTable = metadata.metadataItem();
        int heightOffset = heightTable.fieldOffset(14);
        // Scale is the font height over the glyph's stored height; a stored height of 20 with font
        // height 40 gives 2.0.
        this.scale = (Math.abs(i3) * 1.0f) / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        MetadataTable secondHeightTable = metadata.metadataItem();
        int secondHeightOffset = secondHeightTable.fieldOffset(14);
        if (secondHeightOffset != 0) {
            ((ByteBuffer) secondHeightTable.buffer).getShort(secondHeightOffset + secondHeightTable.position);
        }
        MetadataTable widthTable = metadata.metadataItem();
        int widthOffset = widthTable.fieldOffset(12);
        // Advance is the stored width times scale, truncated to a short; width 15 at scale 2.0
        // gives 30, which getSize returns.
        this.advance = (short) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        // When the caller passes a metrics object, it receives the paint's own ascent, descent,
        // top and bottom.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.advance;
    }
}
