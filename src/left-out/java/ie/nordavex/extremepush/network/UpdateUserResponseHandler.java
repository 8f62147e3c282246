/*
 * Relays an update-user response to an optional XPCallbackHandler as a JSONObject, logging the
 * body. Null or unparseable bodies become an empty JSONObject on both the success and the failure
 * path, so a set callback always receives an object.
 */
package ie.nordavex.extremepush.network;

import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.XPCallbackHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserResponseHandler implements XPResponseHandler {

    public static final String TAG = "Update user response";

    public XPCallbackHandler mCallbackHandler;

    public UpdateUserResponseHandler(XPCallbackHandler callbackHandler) {
        this.mCallbackHandler = callbackHandler;
    }

    @Override
    public void onFailure(final int statusCode, final String response, final Throwable paramThrowable) {
        // Null is replaced before logging, so the message ends with nothing rather than the text
        // null.
        String responseMessage = response == null ? "" : response;
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to update user" + responseMessage);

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

        if (mCallbackHandler != null) {
            try {
                // A body that is not JSON reports an empty object.
                mCallbackHandler.onSuccess(new JSONObject(rawData));
            } catch (JSONException e) {
                mCallbackHandler.onSuccess(new JSONObject());
            }
        }
    }
}
