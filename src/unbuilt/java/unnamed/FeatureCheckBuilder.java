/*
 * Collects the settings for a remote call and builds an IndexingDispatcher from them. build
 * requires execute to be set. Unless supportOverridden is true, it recomputes featuresSupported
 * from the feature array before passing the builder, its features, that flag and methodKey on.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureCheckBuilder {
    public RemoteCall execute;
    public boolean featuresSupported;
    public boolean supportOverridden;
    public Feature[] features;
    public char methodKey;

    public final IndexingDispatcher build() {
        RemoteCall call = this.execute;
        boolean supported = true;
        BigIntCodec.checkArgumentMessage("execute parameter required", call != null);
        // When overridden, featuresSupported keeps whatever value the caller set.
        if (!this.supportOverridden) {
            // Supported only when every listed feature allows it
            Feature[] featureArr = this.features;
            // A null or empty feature array counts as unsupported. Example: features whose i flags
            // are [true, false] give false; [true, true] give true.
            if (featureArr != null && featureArr.length != 0) {
                int length = featureArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    if (!featureArr[i].i) {
                        supported = false;
                        break;
                    }
                    i++;
                }
            } else {
                supported = false;
            }
            this.featuresSupported = supported;
        }
        return new IndexingDispatcher(this, this.features, this.featuresSupported, this.methodKey);
    }
}
