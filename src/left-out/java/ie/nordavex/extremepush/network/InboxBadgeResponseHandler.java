/*
 * Updates the stored inbox badge from a server response and announces it on the event bus. A
 * success body is parsed to a badge string; if it differs from the value already stored, it is
 * saved and the badge event built at construction is posted. An empty body, an empty parsed value,
 * an unchanged value or a request failure each post a separate badge event holding an empty
 * activity reference instead.
 */
package ie.nordavex.extremepush.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ie.nordavex.extremepush.api.model.InboxBadge;
import ie.nordavex.extremepush.util.BusProvider;
import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;

import java.lang.ref.WeakReference;

public class InboxBadgeResponseHandler implements XPResponseHandler {
    public static final String TAG = InboxBadgeResponseHandler.class.getSimpleName();

    public WeakReference<Context> contextHolder;
    public InboxBadge mBadge;

    public InboxBadgeResponseHandler(Context context, WeakReference<Activity> activityHolder) {
        this.contextHolder = new WeakReference<>(context);
        // Built once here with the caller's activity reference and posted again on each successful
        // update.
        this.mBadge = new InboxBadge(activityHolder);
    }

    @Override
    public void onSuccess(int paramInt, String paramString) {
        Context context = contextHolder.get();
        LogEventsUtils.sendLogTextMessage(TAG, "Caught response: " + paramString);

        // A collected context ends handling silently, with no bus event at all, unlike the error
        // paths below.
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(paramString)) {
            inboxBadgeError();
            return;
        }

        paramString = ResponseParser.parseInboxBadge(paramString);

        final String currentInboxBadge = String.valueOf(SharedPrefUtils.getInboxBadge(context));
        // Compared as text, so a stored 3 and a parsed 3 count as unchanged and take the error
        // path.
        if (!TextUtils.isEmpty(paramString) && !TextUtils.equals(currentInboxBadge, paramString)) {
            SharedPrefUtils.setInboxBadge(paramString, context);
            BusProvider.getBus().post(mBadge);
        } else {
            inboxBadgeError();
        }
    }

    @Override
    public void onFailure(int paramInt, String paramString, Throwable paramThrowable) {
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to retrieve inboxBadge: ");
        inboxBadgeError();
    }

    public final void inboxBadgeError() {
        InboxBadge mBadgeError = new InboxBadge(new WeakReference<Activity>(null));
        BusProvider.getBus().post(mBadgeError);
    }
}
