/*
 * Passes the inbox message list parsed from a server response to the shared PushConnector, or
 * tells it the request failed.
 */
package ie.nordavex.extremepush.network;

import android.content.Context;
import android.text.TextUtils;

import ie.nordavex.extremepush.PushConnector;
import ie.nordavex.extremepush.api.model.InboxMessageListItem;
import ie.nordavex.extremepush.util.LogEventsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InboxListResponseHandler implements XPResponseHandler {
    public static final String TAG = InboxListResponseHandler.class.getSimpleName();

    public WeakReference<Context> contextHolder;

    public InboxListResponseHandler(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int paramInt, String paramString) {
        Context context = contextHolder.get();
        LogEventsUtils.sendLogTextMessage(TAG, "Caught response: " + paramString);
        // A collected context, an empty body or a null parse result ends handling with neither the
        // list nor the failure callback delivered.
        if (context != null && !TextUtils.isEmpty(paramString)) {
            ArrayList<InboxMessageListItem> list = ResponseParser.parseInboxMessageList(paramString, contextHolder);
            if (list != null) {
                PushConnector.mPushConnector.returnInboxList(list);
            }
        }
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable) {
        LogEventsUtils.sendLogTextMessage(TAG, "GetInboxList request failed : " + paramString);
        PushConnector.mPushConnector.returnInboxListFailed();
    }
}
