/*
 * One Function1 class stands in for many DevScreen callbacks. The kind byte, fixed at
 * construction, selects which static DevScreen method receives the screen and the argument. Kinds
 * 11, 12, 13 and 15 take a String, kind 14 takes a File, and every other kind takes a View.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.dev.DevScreen;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class DevScreenClickHandler implements Function1 {
    public final byte kind;
    public final DevScreen screen;

    public DevScreenClickHandler(DevScreen devScreen, byte b) {
        this.kind = b;
        this.screen = devScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DevScreen devScreen = this.screen;
        // The argument is cast to the type the chosen method takes, so an argument of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DevScreen.k(devScreen, (View) obj);
            case 1:
                return DevScreen.G(devScreen, (View) obj);
            case 2:
                return DevScreen.N(devScreen, (View) obj);
            case 3:
                return DevScreen.t(devScreen, (View) obj);
            case 4:
                return DevScreen.L(devScreen, (View) obj);
            case 5:
                return DevScreen.K(devScreen, (View) obj);
            case 6:
                return DevScreen.D(devScreen, (View) obj);
            case 7:
                return DevScreen.l(devScreen, (View) obj);
            case 8:
                return DevScreen.Q(devScreen, (View) obj);
            case 9:
                return DevScreen.C(devScreen, (View) obj);
            case 10:
                return DevScreen.H(devScreen, (View) obj);
            case 11:
                return DevScreen.o(devScreen, (String) obj);
            case 12:
                return DevScreen.A(devScreen, (String) obj);
            case 13:
                return DevScreen.x(devScreen, (String) obj);
            case 14:
                return DevScreen.y(devScreen, (File) obj);
            case 15:
                return DevScreen.w(devScreen, (String) obj);
            case 16:
                return DevScreen.E(devScreen, (View) obj);
            case 17:
                return DevScreen.v(devScreen, (View) obj);
            case 18:
                return DevScreen.M(devScreen, (View) obj);
            // The default covers every byte not listed, including negative values and values above
            // 18, so such a byte routes to DevScreen.q instead of failing.
            default:
                return DevScreen.q(devScreen, (View) obj);
        }
    }
}
