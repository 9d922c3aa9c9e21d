package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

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

    public abstract List getQueryParams();

    public final String buildUrl(MoonPayEnvironment environment, String channelId) throws MoonPayFrameException {
        environment.getClass();
        channelId.getClass();
        HttpUrlBuilder builder;
        if(this instanceof ChallengeStep) {
            String challenge = ((ChallengeStep)this).sessionId;
            challenge.getClass();
            HttpUrl httpUrl = null;
            try {
                HttpUrlBuilder parser = new HttpUrlBuilder();
                parser.parse(null, challenge);
                httpUrl = parser.build();
            }
            catch(IllegalArgumentException ignored) {
            }
            if(httpUrl != null && !ArrayIterators.isAllowedUrl(environment, challenge)) {
                httpUrl = null;
            }
            if(httpUrl == null) {
                throw new MoonPayFrameException("MoonPay frame challenge: URL could not be built", null);
            }
            builder = httpUrl.newBuilder();
        }
        else {
            if(!(this instanceof FourthPlatformStep) && !(this instanceof FifthPlatformStep) && !(this instanceof SixthPlatformStep) && !(this instanceof SecondPlatformStep) && !(this instanceof ThirdPlatformStep) && !(this instanceof FirstPlatformStep)) {
                Unreachable.fail();
                return null;
            }
            HttpUrlBuilder baseBuilder = new HttpUrlBuilder();
            baseBuilder.parse(null, "https://platform.moonpay.com");
            builder = baseBuilder.build().newBuilder();
            String path = this.getPath();
            if(path == null) {
                Logger3.warn("Required value was null.");
                return null;
            }
            builder.setEncodedPath(path);
        }
        for(Object entry: CollectionsKt.plus(this.getQueryParams(), TuplesKt.to("channelId", channelId))) {
            String name = (String)((Pair)entry).getFirst();
            String value = (String)((Pair)entry).getSecond();
            if(value != null) {
                builder.addQueryParameter(name, value);
            }
        }
        return builder.build().url;
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
