package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    public final byte mode;

    public final AmountSide titleRes;
    public final String title;
    public final AmountSide subtitleRes;
    public final String subtitle;

    public SheetContent(String title, AmountSide titleRes, String subtitle, AmountSide subtitleRes) {
		this.mode = 0;
		this.title = title;
		this.titleRes = titleRes;
		this.subtitle = subtitle;
		this.subtitleRes = subtitleRes;
	}

    public SheetContent(AmountSide titleRes, String title, AmountSide subtitleRes, String subtitle, int i) {
		this.mode = 1;
		this.titleRes = titleRes;
		this.title = title;
		this.subtitleRes = subtitleRes;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                zq3 composer = (zq3) p0;
                int changed = (Integer) p1;
                boolean z = (changed & 3) != 2;
                ni7 composerImpl = (ni7) composer;
                if (composerImpl.R(changed & 1, z)) {
                    // Title in the bottom-start corner
                    String title = this.title;
                    if (title != null) {
                        composerImpl.a0(-105547511);
                        AmountSide res = this.titleRes;
                        String str;
                        if (res == null) {
                            composerImpl.a0(-105517163);
                            composerImpl.r(false);
                            str = null;
                        } else {
                            composerImpl.a0(-557593108);
                            str = LocalVaultColorScheme.resolveString(res.resource(), composerImpl);
                            composerImpl.r(false);
                        }
                        kp3 titleResolved;
                        if (str != null) {
                            composerImpl.a0(-105413684);
                            titleResolved = nuo.f(2083951056, new ComposeLambda13(str, (byte) 25), composerImpl);
                            composerImpl.r(false);
                        } else {
                            composerImpl.a0(-105316034);
                            composerImpl.r(false);
                            titleResolved = null;
                        }
                        CornerLabel.show(null, SwipeEdgePosition.StartBottom, 0.0f, titleResolved, nuo.f(831563437, new ComposeLambda13(title, (byte) 26), composerImpl), composerImpl, 24624, 5);
                        composerImpl.r(false);
                    } else {
                        composerImpl.a0(-105116022);
                        composerImpl.r(false);
                    }

                    // Subtitle in the bottom-end corner
                    String subtitle = this.subtitle;
                    if (subtitle != null) {
                        composerImpl.a0(-105072560);
                        AmountSide res2 = this.subtitleRes;
                        String str4;
                        if (res2 == null) {
                            composerImpl.a0(-105043979);
                            composerImpl.r(false);
                            str4 = null;
                        } else {
                            composerImpl.a0(-557577844);
                            str4 = LocalVaultColorScheme.resolveString(res2.resource(), composerImpl);
                            composerImpl.r(false);
                        }
                        kp3 subtitleResolved2 = null;
                        if (str4 != null) {
                            composerImpl.a0(-104941523);
                            subtitleResolved2 = nuo.f(-926375158, new ComposeLambda13(str4, (byte) 27), composerImpl);
                            composerImpl.r(false);
                        } else {
                            composerImpl.a0(-104844834);
                            composerImpl.r(false);
                        }
                        CornerLabel.show(null, SwipeEdgePosition.EndBottom, 0.0f, subtitleResolved2, nuo.f(1240841380, new ComposeLambda13(subtitle, (byte) 28), composerImpl), composerImpl, 24624, 5);
                        composerImpl.r(false);
                    } else {
                        composerImpl.a0(-104647798);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                zq3 composer = (zq3) p0;
                ((Integer) p1).getClass();
                int changed = h0p.k(1);
                ComposeUtilsKt5.drawLabeledValues(this.titleRes, this.title, this.subtitleRes, this.subtitle, composer, changed);
				return Unit.INSTANCE;
            }
        }
	}
}
