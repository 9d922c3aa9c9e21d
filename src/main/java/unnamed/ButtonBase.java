/*
 * Base for steps that turn themselves into a frame URL. Subclasses supply query parameters and may
 * override the name, path and layout defaults. buildUrl starts from the step's own session URL for
 * a ChallengeStep, or from the fixed platform host plus getPath for the other listed subtypes. It
 * then appends every non-null query parameter and a trailing channelId. toString returns getName.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

public abstract class ButtonBase {
    public String getName() {
        return "addCard";
    }

    public String getPath() {
        return "/platform/v1/add-card";
    }

    public ButtonLayout getLayout() {
        return ButtonLayout.Modal;
    }

    /**
     * Each element must be a kotlin Pair whose first is a String name and whose second is a
     * nullable String value, because buildUrl casts both.
     */
    public abstract List getQueryParams();

    /**
     * The getClass calls serve as null checks: a null environment or channelId throws
     * NullPointerException before any URL work starts.
     */
    public final String buildUrl(MoonPayEnvironment environment, String channelId) throws MoonPayFrameException {
        environment.getClass();
        channelId.getClass();
        HttpUrl.Builder builder;
        if(this instanceof ChallengeStep) {
            String challenge = ((ChallengeStep)this).getSessionId();
            challenge.getClass();
            HttpUrl httpUrl = null;
            try {
                HttpUrl.Builder parser;
                // HttpUrl.get throws IllegalArgumentException on a malformed URL; catching it
                // leaves httpUrl null, so the failure is reported by the exception below.
                parser = HttpUrl.get(challenge).newBuilder();
                httpUrl = parser.build();
            }
            catch(IllegalArgumentException ignored) {
            }
            // A URL that parses is still rejected unless ArrayIterators.isAllowedUrl accepts it
            // for this environment, so both failure kinds end in the same exception.
            if(httpUrl != null && !ArrayIterators.isAllowedUrl(environment, challenge)) {
                httpUrl = null;
            }
            if(httpUrl == null) {
                throw new MoonPayFrameException("MoonPay frame challenge: URL could not be built", null);
            }
            builder = httpUrl.newBuilder();
        }
        else {
            // Only these subtypes use the fixed host; any other subtype goes to Unreachable.fail,
            // and null is returned if that call comes back.
            if(!(this instanceof BuyRequest2) && !(this instanceof BuyButtonConfig) && !(this instanceof CheckConnection) && !(this instanceof ClientThemeParams) && !(this instanceof WalletConnectRoute) && !(this instanceof WidgetDestination)) {
                Unreachable.fail();
                return null;
            }
            HttpUrl.Builder baseBuilder;
            baseBuilder = HttpUrl.get("https://platform.moonpay.com").newBuilder();
            builder = baseBuilder.build().newBuilder();
            String path = this.getPath();
            if(path == null) {
                Logger3.warn("Required value was null.");
                return null;
            }
            // encodedPath replaces the host's path with getPath, which defaults to
            // "/platform/v1/add-card".
            builder.encodedPath(path);
        }
        // channelId is always appended after the subclass parameters. For example, params
        // [("a","1"), ("b",null)] with channel "c9" yield "?a=1&channelId=c9", since null values
        // are dropped and addQueryParameter percent-encodes names and values.
        for(Object entry: CollectionsKt.plus(this.getQueryParams(), TuplesKt.to("channelId", channelId))) {
            String name = (String)((Pair)entry).getFirst();
            String value = (String)((Pair)entry).getSecond();
            if(value != null) {
                builder.addQueryParameter(name, value);
            }
        }
        return builder.build().toString();
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
