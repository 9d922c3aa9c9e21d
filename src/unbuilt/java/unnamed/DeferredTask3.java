/*
 * Runnable that carries up to seven captured values in untyped slots, with kind choosing how run
 * reads them. For kind 0, when analyzer.x3 is set, it wraps an image in a tgi proxy, then
 * completes completer with that proxy and resultCompleter with null; otherwise it fails
 * resultCompleter with a dq2. Kind 1 forwards its values to MainScreen.openFragment.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.tonkeeper.ui.screen.main.MainScreen;

public final class DeferredTask3 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * 0 selects the image task and 1 the fragment task; run treats any value other than 0 as the
     * fragment task.
     */
    public final byte kind;

    public DeferredTask3(ac8 analyzer, fd8 image, Matrix matrix, fd8 wrappedImage, Rect cropRect, tb8 completer, yt2 resultCompleter) {
        this.kind = 0;
        this.first = analyzer;
        this.second = image;
        this.third = matrix;
        this.fourth = wrappedImage;
        this.fifth = cropRect;
        this.sixth = completer;
        this.seventh = resultCompleter;
    }

    public DeferredTask3(MainScreen mainScreen, Fragment fragment, String str, String str2, String str4, WalletEntity walletEntity, UtmParameters utmParameters) {
        this.kind = 1;
        this.first = mainScreen;
        this.second = fragment;
        // str goes into fourth and str2 into third; run reads them back from the same slots, so
        // the argument order reaches openFragment unchanged.
        this.fourth = str;
        this.third = str2;
        this.fifth = str4;
        this.sixth = walletEntity;
        this.seventh = utmParameters;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ac8 analyzer = (ac8) this.first;
                fd8 image = (fd8) this.second;
                Matrix matrix = (Matrix) this.third;
                fd8 wrappedImage = (fd8) this.fourth;
                Rect rect = (Rect) this.fifth;
                tb8 completer = (tb8) this.sixth;
                yt2 resultCompleter = (yt2) this.seventh;

                if (analyzer.x3) {
                    n8k tag = image.o0().a();
                    long t = image.o0().c();
                    int i = analyzer.d;
                    // analyzer.d supplies the value passed to w21, and it is replaced by 0 when
                    // analyzer.q is set.
                    if (analyzer.q) {
                        i = 0;
                    }
                    tgi proxy = new tgi(wrappedImage, null, new w21(tag, t, i, matrix, image.o0().b()));
                    // A non-empty crop is clipped on a copy against 0,0,proxy.s,proxy.v, which
                    // leaves cropRect untouched; for example, (10,10,200,200) against 100 by 100
                    // becomes (10,10,100,100), and a rect with no overlap becomes empty.
                    if (!rect.isEmpty()) {
                        Rect rect2 = new Rect(rect);
                        if (!rect2.intersect(0, 0, proxy.s, proxy.v)) {
                            rect2.setEmpty();
                        }
                        synchronized (proxy.i) {
                        }
                    }
                    // completer receives the proxy before resultCompleter is completed with null.
                    completer.d(proxy);
                    resultCompleter.b(null);
                    return;
                }
                resultCompleter.d(new dq2("ImageAnalysis is detached"));
                return;

            default:
                MainScreen mainScreen = (MainScreen) this.first;
                Fragment fragment = (Fragment) this.second;
                String str = (String) this.fourth;
                String str2 = (String) this.third;
                String str3 = (String) this.fifth;
                WalletEntity walletEntity = (WalletEntity) this.sixth;
                UtmParameters utmParameters = (UtmParameters) this.seventh;
                MainScreen.openFragment(mainScreen, fragment, str, str2, str3, walletEntity, utmParameters);
                break;
        }
    }
}
