/*
 * OkHttp interceptor that sets the User-Agent header on each request to a fixed value before
 * passing it down the chain. Any exception thrown while doing so, or by later parts of the chain,
 * sets UnauthorizedHandler.BAD_HANDSHAKE; an IOException is logged and rethrown as it is, and any
 * other exception is wrapped in an IOException, the only checked type intercept may throw.
 */
package ie.nordavex.extremepush.network;

import androidx.annotation.NonNull;

import ie.nordavex.extremepush.util.LogEventsUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for user agent override.
 */
public class UserAgentInterceptor implements Interceptor {

    public static final String TAG = UserAgentInterceptor.class.getSimpleName();

    public final String mUserAgent;

    public UserAgentInterceptor(String userAgent) {
        mUserAgent = userAgent;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Any failure marks the handshake as bad
        try {
            Request originalRequest = chain.request();
            // header() replaces any existing User-Agent value rather than adding a second one.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", mUserAgent)
                    .build();

            return chain.proceed(requestWithUserAgent);
        } catch (Exception e) {
            UnauthorizedHandler.BAD_HANDSHAKE = true;
            if (e instanceof IOException) {
                LogEventsUtils.sendLogTextMessage(TAG, e.toString());
                throw e;
            }

            throw new IOException(e);
        }
    }
}
