/*
 * Takes an APKManager and, once the superclass is built, wires two click handlers: the settings
 * button and the header's action both get an ApkInstallDialogAction, told apart by the byte tags 0
 * and 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.peldevex.tonkeeper.manager.apk.APKManager;

import uikit.widget.HeaderView;
import com.peldevex.tonkeeper.R;

public final class ApkInstallDialog extends v8b {
    public final APKManager apkManager;

    static {
        APKManager.Companion companion = APKManager.Companion;
    }

    public ApkInstallDialog(Context context, APKManager apkManager) {
        super(context, 2131558469);
        // These getClass calls throw NullPointerException on a null argument or a missing view,
        // before any handler is attached.
        context.getClass();
        apkManager.getClass();
        this.apkManager = apkManager;
        View settingsButton = findViewById(R.id.button_settings);
        settingsButton.getClass();
        ViewUtils.setClickEffectWithDefaults(settingsButton, new ApkInstallDialogAction(this, (byte) 0), 3);
        View headerView = findViewById(R.id.header_view);
        headerView.getClass();
        ((HeaderView) headerView).setDoOnActionClick(new ApkInstallDialogAction(this, (byte) 1));
    }
}
