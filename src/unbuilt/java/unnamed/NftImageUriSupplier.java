/*
 * Lazily supplies a Uri for an NftEntity image, chosen by kind. Kinds 0, 1 and 2 ask the entity
 * for a preview Uri within fixed size bounds and fall back to parsing the url of a preview taken
 * from the previews list. Any other kind parses the metadata url, or yields null when that url is
 * absent.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.wallet.data.collectibles.entities.NftEntity;
import com.peldevex.wallet.data.collectibles.entities.NftPreviewEntity;

import kotlin.jvm.functions.Function0;

public final class NftImageUriSupplier implements Function0 {

    // Selects which size or source the supplied Uri is taken from.
    public final byte kind;
    public final NftEntity entity;

    public NftImageUriSupplier(NftEntity nftEntity, byte kind) {
        this.kind = kind;
        this.entity = nftEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Uri uri;
        int kind = this.kind;
        NftEntity nftEntity = this.entity;
        // A byte kind of 3, -1 or any value other than 0, 1 or 2 takes the metadata path.
        switch (kind) {
            case 0:
                // Bounds 64 and 320; a null result means no fitting preview, so the preview list
                // is used.
                Uri smallUri = nftEntity.previewUri(64, 320);
                if (smallUri == null) {
                    smallUri = Uri.parse(((NftPreviewEntity) kotlin.collections.CollectionsKt.N(nftEntity.previews)).url);
                }
                return smallUri;
            case 1:
                // Bounds 256 and 512, with the same fallback call as kind 0.
                Uri mediumUri = nftEntity.previewUri(256, 512);
                if (mediumUri == null) {
                    mediumUri = Uri.parse(((NftPreviewEntity) kotlin.collections.CollectionsKt.N(nftEntity.previews)).url);
                }
                return mediumUri;
            case 2:
                Uri largeUri = nftEntity.previewUri(512, 1024);
                if (largeUri == null) {
                    // Unlike kinds 0 and 1, the large size falls back through CollectionsKt.U
                    // instead of N.
                    largeUri = Uri.parse(((NftPreviewEntity) kotlin.collections.CollectionsKt.U(nftEntity.previews)).url);
                }
                return largeUri;
            default:
                String str = (String) nftEntity.metadata.url.getValue();
                if (str != null) {
                    uri = Uri.parse(str);
                    // Null-checks the parsed Uri before returning it.
                    uri.getClass();
                } else {
                    uri = null;
                }
                return uri;
        }
    }
}
