/*
 * Relays an import-user response to an optional XPCallbackHandler as a JSONObject, logging the
 * body first. Failures pass the parsed error body to onFailure and successes pass it to onSuccess;
 * in both directions a null or unparseable body is replaced by an empty JSONObject, so a set
 * callback never receives null.
 */
package ie.nordavex.extremepush.network;

import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.XPCallbackHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ImportUserResponseHandler implements XPResponseHandler {

    public static final String TAG = "Import user response";

    public XPCallbackHandler mCallbackHandler;

    public ImportUserResponseHandler(XPCallbackHandler mCallbackHandler) {
        this.mCallbackHandler = mCallbackHandler;
    }

    @Override
    public void onFailure(final int statusCode, final String response, final Throwable paramThrowable) {
        // Logged before the null check, so a null body appears in this line as the text null.
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to import user" + response);
        final String responseMessage = response == null ? "" : response;
        LogEventsUtils.sendLogTextMessage(TAG, responseMessage);
        if (mCallbackHandler != null) {
            try {
                mCallbackHandler.onFailure(new JSONObject(responseMessage));
            } catch (JSONException e) {
                mCallbackHandler.onFailure(new JSONObject());
            }
        }
    }

    @Override
    public void onSuccess(int paramInt, String response) {
        final String responseMessage = response == null ? "" : response;
        LogEventsUtils.sendLogTextMessage(TAG, responseMessage);
        if (mCallbackHandler != null) {
            try {
                // A body that is not JSON reports success with an empty object.
                mCallbackHandler.onSuccess(new JSONObject(responseMessage));
            } catch (JSONException e) {
                mCallbackHandler.onSuccess(new JSONObject());
            }
        }
    }
}
