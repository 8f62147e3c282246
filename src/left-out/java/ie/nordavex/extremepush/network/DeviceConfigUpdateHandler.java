/*
 * Turns a device-config HTTP response into callbacks for the caller and, when the server asks for
 * it, starts in-app polling. On both paths the body goes to the optional XPCallbackHandler as a
 * JSONObject, with an empty object used when the body is not JSON. On success the callback runs
 * first, then a Looper is prepared if the current thread has none, and only after that is polling
 * started through the shared PushConnector instance.
 */
package ie.nordavex.extremepush.network;

import android.os.Looper;

import ie.nordavex.extremepush.PushConnector;
import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.XPCallbackHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConfigUpdateHandler implements XPResponseHandler {

    public static final String TAG = "Update user response";

    public XPCallbackHandler mCallbackHandler;

    public DeviceConfigUpdateHandler(XPCallbackHandler callbackHandler) {
        this.mCallbackHandler = callbackHandler;
    }

    @Override
    public void onFailure(final int statusCode, final String response, final Throwable paramThrowable) {
        // A null body becomes empty text, which fails to parse and so reaches the callback as an
        // empty object.
        String responseMessage = response == null ? "" : response;
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to retrieve device config" + responseMessage);

        if (mCallbackHandler != null) {
            try {
                mCallbackHandler.onFailure(new JSONObject(responseMessage));
            } catch (JSONException e) {
                mCallbackHandler.onFailure(new JSONObject());
            }
        }
    }

    @Override
    public void onSuccess(int paramInt, String rawData) {
        rawData = rawData == null ? "" : rawData;
        LogEventsUtils.sendLogTextMessage(TAG, rawData);
        JSONObject result = null;
        try {
            result = new JSONObject(rawData);

            if (mCallbackHandler != null) {
                mCallbackHandler.onSuccess(result);
            }

            // A Looper is prepared before in-app polling starts if the thread has none.
            if (Looper.myLooper() == null) {
                Looper.myLooper();
                Looper.prepare();// Prepare a Looper when the thread has none
            }

            // The flag must be present and true; a value that is not a boolean throws
            // JSONException, and because result is already set at that point the catch below sends
            // no failure callback.
            if (result.has("inapp_auto_poll") && result.getBoolean("inapp_auto_poll")) {
                PushConnector.mPushConnector.startInappPoll(PushConnector.mPushConnector.mActivityHolder.get());
            }
        } catch (JSONException e) {
            // Only a parse failure of the body leaves result null, so a JSON error raised after
            // the success callback does not also report failure.
            if (result == null && mCallbackHandler != null) {
                mCallbackHandler.onFailure(new JSONObject());
            }
        }
    }
}
