/*
 * Turns an inbox response into HTML and posts it on the event bus as an InboxMessage. When parsing
 * yields no HTML, or the request fails, an InboxMessage with null content is posted instead.
 */
package ie.nordavex.extremepush.network;

import android.content.Context;
import android.text.TextUtils;

import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.util.BusProvider;
import ie.nordavex.extremepush.util.LogEventsUtils;

import java.lang.ref.WeakReference;

public class InboxResponseHandler implements XPResponseHandler {
    public static final String TAG = "InboxResponseHandler";

    public WeakReference<Context> contextHolder;

    public InboxResponseHandler(Context context) {
        this.contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int paramInt, String paramString) {
        Context context = contextHolder.get();
        LogEventsUtils.sendLogTextMessage(TAG, "Caught response: " + paramString);

        // Unlike the parse-failure and request-failure paths, a collected context or an empty body
        // posts nothing to the bus.
        if (context == null || TextUtils.isEmpty(paramString)) {
            return;
        }

        String html = ResponseParser.parseInboxHtml(paramString, context);
        if (!TextUtils.isEmpty(html)) {
            InboxMessage msg = new InboxMessage(html);
            BusProvider.getBus().post(msg);
        } else {
            inboxError();
        }
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable) {
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to retrieve inbox: ");
        inboxError();
    }

    /**
     * Null content is how this handler marks an error for bus subscribers.
     */
    public final void inboxError() {
        BusProvider.getBus().post(new InboxMessage(null));
    }
}
