/*
 * Shared constants for drawing text: point, filter, path and bitmap objects plus boxed Float sizes
 * and scales. Every field of an interface is implicitly static and final, so each is built once
 * when the interface is first initialized and then shared by all users.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextDefaults {
	/**
	 * Each PointF here is a single shared instance; the reference is fixed but its coordinates can
	 * still be changed.
	 */
	PointF POINT_A = new PointF();
	PointF POINT_B = new PointF();
	Float FONT_SIZE_LARGE = 15.0F;
	Float FONT_SIZE_XL = 16.0F;
	Float FONT_SIZE_XXL = 17.0F;
	PointF POINT_F = new PointF();
	PointF POINT_G = new PointF();
	Float ZERO_FLOAT = 0.0F;
	PointF POINT_I = new PointF();
	Size2D GESTURE_DETECTOR = new Size2D();
	Float SCALE_ONE = 1.0F;
	Float SCALE_ONE_POINT_ONE = 1.1F;
	Float SCALE_ONE_POINT_TWO = 1.2F;
	Float SCALE_ONE_POINT_THREE = 1.3F;
	/**
	 * DEFAULT_ALPHA, and through it DEFAULT_OFFSET on the next line, resolve to the same 0.0 boxed
	 * value as ZERO_FLOAT.
	 */
	Float DEFAULT_ALPHA = ZERO_FLOAT;
	Float DEFAULT_OFFSET = DEFAULT_ALPHA;
	Float TWO = 2.0F;
	Float THREE = 3.0F;
	Float FOUR = 4.0F;
	Float FIVE = 5.0F;
	Float SIX = 6.0F;
	Float SEVEN = 7.0F;
	Float EIGHT = 8.0F;
	Float NINE = 9.0F;
	Float TEN = 10.0F;
	Float ELEVEN = 11.0F;
	Float TWELVE = 12.0F;
	Float TWELVE_POINT_ONE = 12.1F;
	Float THIRTEEN = 13.0F;
	Float FOURTEEN = 14.0F;
	/**
	 * Each default size points at the next larger named size: DEFAULT_FONT_SIZE is 15,
	 * DEFAULT_FONT_SIZE_LARGE is 16 and DEFAULT_FONT_SIZE_XL is 17.
	 */
	Float DEFAULT_FONT_SIZE = FONT_SIZE_LARGE;
	Float DEFAULT_FONT_SIZE_LARGE = FONT_SIZE_XL;
	Float DEFAULT_FONT_SIZE_XL = FONT_SIZE_XXL;
	Float EIGHTEEN = 18.0F;
	ColorFilter COLOR_FILTER = new ColorFilter();
	Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
	Typeface TYPEFACE_DEFAULT = Typeface.DEFAULT;
	/**
	 * A one-by-one ALPHA_8 bitmap, allocated during interface initialization.
	 */
	Bitmap BITMAP_PLACEHOLDER = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
	String DYNAMIC_TEXT_TAG = createDynamicTextTag();
	Path PATH = new Path();

	static String createDynamicTextTag() {
		return "dynamic_text";
	}
}
