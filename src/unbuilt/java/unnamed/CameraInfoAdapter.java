/*
 * Adapter that passes its wrapped kz2 to the r97 superclass and forwards g and w to it, while
 * getImplementation returns the wrapped object itself. The constructor also calls config.t() and
 * reads ox2.j and ox2.k, with false as the fallback.
 */
package unnamed;

public final class CameraInfoAdapter extends r97 {
    public final kz2 cameraInfo;
    public final ox2 config;

    public CameraInfoAdapter(kz2 cameraInfo, ox2 config) {
        super(cameraInfo);
        this.cameraInfo = cameraInfo;
        this.config = config;
        config.t();
        ((Boolean) config.a(ox2.j, Boolean.FALSE)).booleanValue();
        ((Boolean) config.a(ox2.k, Boolean.FALSE)).booleanValue();
    }

    @Override
    public final kz2 getImplementation() {
        return this.cameraInfo;
    }

    @Override
    public final rea g() {
        return this.cameraInfo.g();
    }

    @Override
    public final rea w() {
        return this.cameraInfo.w();
    }

    @Override
    public final boolean A() {
        return c.A();
    }

    @Override
    public final boolean e() {
        return c.e();
    }
}
