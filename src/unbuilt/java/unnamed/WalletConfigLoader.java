/*
 * Loads wallet network configuration and maps story data into StoryEntity objects. fetchConfig
 * goes through request, which fills defaulted arguments from a bitmask and runs the call through
 * BlockingUtils.runBlocking. The JSON reply is then split into mainnet and testnet ConfigEntity
 * objects. On failure fetchConfig retries once on a second host and uses the fetching flag to
 * limit error reports. toStories is a standalone mapper that uses no instance state.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.net.Uri;

import com.peldevex.wallet.api.entity.ConfigEntity;
import com.peldevex.wallet.api.entity.ConfigResponseEntity;
import com.peldevex.wallet.api.entity.StoryEntity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class WalletConfigLoader {

    public final Context context;

    public final ApiClient3 repository;

    public final String clientId;

    /**
     * True once a failure has been logged; each successful fetchConfig sets it back to false.
     */
    public final AtomicBoolean fetching;

    public volatile CountryConfig job;

    /**
     * Base address request uses when mask bit 16 is set; it is not final and can be replaced.
     */
    public Uri baseUri;

    public WalletConfigLoader(Context context, ApiClient3 apiClient, String clientId) {
        context.getClass();
        clientId.getClass();
        this.context = context;
        this.repository = apiClient;
        this.clientId = clientId;
        this.fetching = new AtomicBoolean(false);
        Uri uri = Uri.parse("https://app.geo.wallet-service.example/api");
        uri.getClass();
        this.baseUri = uri;
    }

    public static StoryEntity.Stories toStories(StoryInfo storyInfo) {
        Iterable<Page> pages = storyInfo.pages;
        // collectionSizeOrDefault returns the size of a collection and 10 for other iterables; it
        // only sets the initial capacity.
        int pageCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10);
        ArrayList stories = new ArrayList(pageCount);

        for (Page page : pages) {
            // A null page entry throws NullPointerException here.
            page.getClass();
            String title = page.title;
            String description = page.description;
            String image = page.image;

            Button pageButton = page.button;
            StoryEntity.Button storyButton = null;
            // A page without a button gets a null storyButton.
            if (pageButton != null) {
                String type = pageButton.type;
                String payload = pageButton.payload;
                String buttonTitle = pageButton.title;
                storyButton = new StoryEntity.Button(type, payload, buttonTitle);
            }
            Iterable<StoryPageLink> pageLinks = page.links;
            // A null link list is treated as empty.
            if (pageLinks == null) {
                pageLinks = EmptyList.INSTANCE;
            }
            int linkCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageLinks, 10);
            ArrayList links = new ArrayList(linkCount);

            for (StoryPageLink storyPageLink : pageLinks) {
                String linkTitle = storyPageLink.title;
                // Null titles and URLs become "", so the blank filter below drops those links.
                if (linkTitle == null) {
                    linkTitle = "";
                }
                String linkUrl = storyPageLink.url;
                if (linkUrl == null) {
                    linkUrl = "";
                }
                links.add(new StoryEntity.Link(linkTitle, linkUrl));
            }

            ArrayList validLinks = new ArrayList();

            // Only links with both a title and a URL are kept.
            for (Object obj : links) {
                StoryEntity.Link link = (StoryEntity.Link) obj;
                if (!StringsKt.isBlank(link.title) && !StringsKt.isBlank(link.url)) {
                    validLinks.add(obj);
                }
            }

            stories.add(new StoryEntity(title, description, image, storyButton, validLinks));
        }

        // With no pages the result is null, not an empty Stories.
        if (!stories.isEmpty()) {
            String storyId = storyInfo.storyId;
            Boolean autoShow = storyInfo.isAutoShow;
            boolean isAutoShow = false;
            // A null auto-show flag counts as false.
            if (autoShow != null) {
                isAutoShow = autoShow.booleanValue();
            }
            return new StoryEntity.Stories(stories, storyId, isAutoShow);
        }
        return null;
    }

    // Tries the boot host first and falls back to the block host; a failure is reported
    // only once until a later load succeeds.
    public final ConfigResponseEntity fetchConfig(boolean useBlock) {
        AtomicBoolean fetching = this.fetching;
        try {
            String url = useBlock ? "https://block.wallet-service.example" : "https://boot.wallet-service.example";
            // Mask 14 sets bits 2, 4 and 8, so the network, locale and query are defaulted while
            // the host chosen above is kept. A null response makes toString throw, which the catch
            // treats as a failure.
            JSONObject json = new JSONObject(((JsonObject) request(this, ConfigRequestCall.INSTANCE, null, null, null, url, new RequestFunction((byte) 22), 14)).toString());
            Context context = this.context;
            context.getClass();
            int flags = context.getApplicationInfo().flags;
            // A missing mainnet or testnet object makes getJSONObject throw, which is handled like
            // any other failure.
            ConfigResponseEntity configResponseEntity = new ConfigResponseEntity(new ConfigEntity(Objects.requireNonNull(json.getJSONObject("mainnet"))), new ConfigEntity(Objects.requireNonNull(json.getJSONObject("testnet"))));
            fetching.set(false);
            return configResponseEntity;
        } catch (Throwable error) {
            if (!useBlock) {
                // A boot-host failure retries once with useBlock true, and that call never
                // recurses again, so the depth is at most two.
                return fetchConfig(true);
            }
            // Only the call that moves the flag from false to true records the error.
            if (fetching.compareAndSet(false, true)) {
                Logger4.getInstance().recordError(error);
                return null;
            }

            return null;
        }
    }

    // Bits of mask select defaults: 2 network, 4 locale, 8 query, 16 base URL.
    public static Object request(WalletConfigLoader loader, Function2 call, WalletKey walletKey, Locale locale, String query, String baseUrl, Function1 parser, int mask) {
        Object response;
        // A set bit replaces whatever the caller passed. With mask 14, walletKey becomes MAINNET,
        // locale comes from the context and query becomes null, but baseUrl is kept.
        if ((mask & 2) != 0) {
            walletKey = WalletKey.MAINNET;
        }
        WalletKey network = walletKey;
        if ((mask & 4) != 0) {
            locale = ComposeUtils10.getPrimaryLocale(loader.context);
        }
        Locale requestLocale = locale;
        if ((mask & 8) != 0) {
            query = null;
        }
        String requestQuery = query;
        if ((mask & 16) != 0) {
            baseUrl = loader.baseUri.toString();
            baseUrl.getClass();
        }

        // Throws NullPointerException on a null loader even when no mask bit touched it.
        loader.getClass();
        response = BlockingUtils.runBlocking(new InternalRequestBlock(parser, call, baseUrl, loader, network, requestLocale, requestQuery));

        // A null result logs a warning and returns null, which fetchConfig then treats as a
        // failure.
        if (response != null) {
            return response;
        }
        Logger3.warn("Internal API request failed");
        return null;
    }
}
