/*
 * Binder interface whose one factory method turns a wrapped object and options into a scanner
 * binder.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScannerBinder newBarcodeScanner(ObjectWrapperRef wrapper, zzba options);
}
