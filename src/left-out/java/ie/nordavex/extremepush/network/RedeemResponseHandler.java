/*
 * Shows the outcome of a campaign redemption request in a popup, on success and on failure alike,
 * passing the response code along. The dialog call is posted to the main looper of the stored
 * context, so it runs on the main thread whichever thread delivered the response; if the context
 * has been collected nothing is shown.
 */
package ie.nordavex.extremepush.network;

import android.content.Context;
import android.os.Handler;

import ie.nordavex.extremepush.ui.PopupDialog;
import ie.nordavex.extremepush.util.LogEventsUtils;

import java.lang.ref.WeakReference;

public class RedeemResponseHandler implements XPResponseHandler {

    public static final String TAG = RedeemResponseHandler.class.getSimpleName();

    public WeakReference<Context> contextHolder;

    public RedeemResponseHandler(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int i, String s) {
        showResult(true, i);
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        LogEventsUtils.sendLogTextMessage(TAG, "Failed to redeem campaign: " + s);
        showResult(false, i);
    }

    public final void showResult(final boolean successful, final int code) {
        final Context context = contextHolder.get();
        if (context == null) {
            return;
        }

        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                PopupDialog.redemptionResult(successful, code);
            }
        });
    }

}
