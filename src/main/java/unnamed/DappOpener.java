/*
 * Single-method contract that takes a URL, an AppEntity, a Uri, a source string and UtmParameters
 * for implementations to act on.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.wallet.data.dapps.entities.AppEntity;

public interface DappOpener
{
    void openDapp(final String url, final AppEntity app, final Uri uri, final String source, final UtmParameters utmParameters);
}
