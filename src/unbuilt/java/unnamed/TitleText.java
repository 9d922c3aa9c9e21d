package unnamed;

public abstract class TitleText {
    public static final veh TEXT_SIZE = weh.a(18.0F);

    public static final void showTitle(String text, zq3 composer, int changed) {
        text.getClass();
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-1626286939);
        int dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.Y(506349509, text);
            e9b modifier = mso.e(b9b.b, TitleText.TEXT_SIZE);
            zn5 themeLocal = ThemeDefaults.LOCAL_THEME;
            TagLabel.render(alo.j(r4k.d(modifier, ((AppTheme) composerImpl.k(themeLocal)).backgroundColors.highlight, wso.a), 14.0F, 8.0F),
                    ((AppTheme) composerImpl.k(themeLocal)).backgroundColors.highlight, text,
                    ((TypographyStyles) composerImpl.k(LocalContentColorKey.LOCAL)).body, ((AppTheme) composerImpl.k(themeLocal)).textColors.primary,
                    UtilHelpers.getString(composerImpl, 2131952615), 0L, 10, composerImpl,
                    dirty << 6 & 0x380 | 0xc00000, 64);
            composerImpl.r(false);
        } else {
            composerImpl.U();
        }

        vyg scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeLambda13(text, changed, (byte) 11);
        }
    }
}
