/*
 * OkHttp interceptor that replays a request while the server answers 429, sleeping between
 * attempts on the calling thread. Each round works out a wait from the response, closes it and
 * sleeps. Any throwable, including an interrupted sleep, is rethrown unchecked.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import okhttp3.Interceptor;
import okhttp3.Response;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RetryOn429Interceptor implements Interceptor {

    /**
     * Case-insensitive pattern for text such as "Suspended for 30 s"; group 1 holds the whole
     * seconds.
     */
    public static final Regex suspendedPattern = new Regex("suspended for\\s+(\\d+)\\s*s", RegexOption.IGNORE_CASE);

    // Retries a 429 response up to five times. The wait comes from the Retry-After header,
    // else from a "suspended for N s" body text, and is never shorter than one second.
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            int i = 0;
            while (true) {
                Response response = chain.proceed(chain.request());
                // i counts the retries already made, so at most six requests go out, and the sixth
                // response is returned even if it is still 429.
                if (response.code() != 429 || i >= 5) {
                    return response;
                }
                String header = response.header("Retry-After");
                long sleepMillis = 1000L;
                long delay;
                Number headerSeconds = null;
                if (header != null) {
                    String trimmed = StringsKt.trim(header).toString();
                    Number parsed = StringsKt.toLongOrNull(trimmed, 10);
                    // Only a non-negative whole number of seconds is accepted; an HTTP-date or a
                    // negative value falls back to the body text.
                    if (parsed != null && parsed.longValue() >= 0L) {
                        headerSeconds = parsed;
                    }
                }
                if (headerSeconds != null) {
                    delay = headerSeconds.longValue() * 1000L;
                } else {
                    Object bodyText;
                    try {
                        Result.Companion companion = Result.Companion;
                        // Reading the body consumes it. A read failure becomes a failure result
                        // and is then treated as empty text.
                        bodyText = response.body().string();
                    }
                    catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        bodyText = new Result.Failure(th);
                    }
                    if (bodyText instanceof Result.Failure) {
                        bodyText = null;
                    }
                    String text = (String) bodyText;
                    if (text == null) {
                        text = "";
                    }
                    delay = 1000L;
                    MatchResult match = suspendedPattern.find(text, 0);
                    if (match != null) {
                        String group = CollectionsKt.getOrNull(match.getGroupValues(), 1);
                        if (group != null) {
                            Number seconds = StringsKt.toLongOrNull(group, 10);
                            if (seconds != null && seconds.longValue() >= 0L) {
                                delay = seconds.longValue() * 1000L;
                            }
                        }
                    }
                }
                // Delays under one second, including zero from "Retry-After: 0", keep the
                // one-second default; a body saying "suspended for 3 s" gives 3000 ms.
                if (delay >= 1000L) {
                    sleepMillis = delay;
                }
                // The 429 response is closed before the retry so that its resources are released.
                response.close();
                i++;
                Thread.sleep(sleepMillis);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the throwable unchecked through a generic cast, so checked exceptions leave intercept
     * without being wrapped; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
