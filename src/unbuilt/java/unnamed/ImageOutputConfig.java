/*
 * Describes one output: its id, number, preview size, rotation, capture specs, mirror mode, stream
 * spec and dynamic range. It also has a mutable cachedResult slot that the constructor leaves
 * null. The constructor rejects a null size or id and stores every argument as given. isSupported
 * tests the stream spec and mirror mode against small sets of accepted values.
 */
package unnamed;

import android.util.Size;

public final class ImageOutputConfig
{
   public final String outputId;
   public final int outputNumber;
   public final Size previewSize;
   public final int rotation;
   public final ImageCaptureSpec imageCapture;
   public final VideoCaptureSpec videoCapture;
   public final MirrorMode mirrorMode;
   public final StreamSpec streamSpec;
   public final FieldOps2 dynamicRange;
   public OutputResult cachedResult;

   public ImageOutputConfig(int outputNumber, int rotation, FieldOps2 dynamicRange, VideoCaptureSpec vidCapture, ImageCaptureSpec imageCapture, StreamSpec streamSpec, MirrorMode mirrorMode, Size size, String outputId) {
      // getClass serves as a null check: a null size or outputId throws NullPointerException
      // before any field is set.
      size.getClass();
      outputId.getClass();
      this.outputNumber = outputNumber;
      this.previewSize = size;
      this.rotation = rotation;
      this.outputId = outputId;
      this.imageCapture = imageCapture;
      this.videoCapture = vidCapture;
      this.streamSpec = streamSpec;
      this.dynamicRange = dynamicRange;
      this.mirrorMode = mirrorMode;

   }

   @Override
   public final String toString() {
      return HashUtil.concatIntString(outputNumber,"Output-");
   }

   /**
    * Returns false only when both a stream spec and a mirror mode are present, the stream value is
    * not 0, 1 or 3, and the mirror value is not 0 or 1. Any null spec, or any accepted value,
    * gives true. For example, stream 2 with mirror 1 gives true, stream 2 with mirror 2 gives
    * false, and stream 3 gives true for any mirror mode.
    */
   public final boolean isSupported() {
      if (this.streamSpec != null) {
         long specValue = this.streamSpec.value;
         if (!StreamSpec.valueEquals(specValue, 0L)) {
            if (!StreamSpec.valueEquals(specValue, 1L)) {
               if (!StreamSpec.valueEquals(specValue, 3L)) {
                  if (this.mirrorMode != null) {
                     long modeValue = this.mirrorMode.value;
                     if (!MirrorMode.valueEquals(modeValue, 0L)) {
                        if (!MirrorMode.valueEquals(modeValue, 1L)) {
                           return false;
                        }
                     }
                  }
               }
            }
         }
      }

      return true;
   }
}
