/*
 * Handles the reply to an in-app poll request: it clears the ongoing-request flag, parses the body
 * into messages and routes each one. Messages flagged inapp_native go to the shared PushConnector;
 * in-app messages with no text and no title are broadcast to the app's own package and also added
 * to PushConnector's unhandled list; all others are recorded as presented and then either
 * broadcast for immediate processing or shown as a notification, depending on stored visibility
 * settings. A failed poll clears the flag and asks the state manager to queue another poll.
 */
package ie.nordavex.extremepush.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ie.nordavex.extremepush.PushConnector;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.ResponseMessage;
import ie.nordavex.extremepush.util.InAppPollStateManager;
import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;
import ie.nordavex.extremepush.util.UrlUtils;

import java.lang.ref.WeakReference;

/**
 * Fires when response for inapp poll messages has been received
 */
public final class InappPollResponseMessageHandler extends LogResponseHandler {
    public static final String TAG = "ResponseMessageHandler";

    /**
     * Weak so a pending request does not hold the Context; if it has been collected by the time
     * the reply arrives, no message is routed.
     */
    public WeakReference<Context> contextHolder;

    public InappPollResponseMessageHandler(Context context, String requestName, String content) {
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int code, String rawData) {
        LogEventsUtils.sendLogTextMessage(TAG, "Received message:" + rawData);
        // Cleared before parsing, so the flag is reset even when the body yields no messages or no
        // context is left.
        InAppPollStateManager.getInstance().setRequestOngoing(false);
        ResponseMessage responseMessage = ResponseParser.parseResponseMessage(rawData, contextHolder);
        if (responseMessage != null) {
            Context context = contextHolder.get();
            if (context != null) {
                for (Message message : responseMessage.getMessages()) {
                    // Only the exact string 1 selects native handling; any other value falls
                    // through to the branches below.
                    if (message.data.containsKey("inapp_native") && message.data.get("inapp_native").equals("1")) {
                        PushConnector.mPushConnector.nativeInappReceived(message);
                    } else {
                        // The broadcast path is for in-app content alone: a message that also
                        // carries a text or a title is handled as a notification instead.
                        if (message.inapp != null && TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
                            Intent broadcastIntent = new Intent("ie.nordavex.extremepush.action_message")
                                    .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message)
                                    .putExtra("inapp_message_broadcast", true)
                                    .setPackage(context.getPackageName());
                            PushConnector.responseMessagesUnhandled.add(broadcastIntent);
                            context.sendBroadcast(broadcastIntent);
                            LogEventsUtils.sendLogTextMessage(TAG, "Local broadcast sent: in-app intent with action_message");
                        } else {
                            PushConnector.mPushConnector.pushOpened("push", message, "present", null);
                            // With the activity visible and foreground notifications turned off,
                            // no notification is built; a broadcast is sent only if immediate
                            // processing is also on, and otherwise nothing further happens for the
                            // message. In every other case, such as the activity not visible, the
                            // notification path below runs.
                            if (SharedPrefUtils.getActivityVisible(context)
                                    && !SharedPrefUtils.getShowForegroundNotifications(context)) {
                                if (SharedPrefUtils.getActivityVisible(context)
                                        && SharedPrefUtils.getImmediatePushProcessing(context)) {
                                    Intent i = new Intent("ie.nordavex.extremepush.action_message")
                                            .putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message)
                                            .putExtra("ie.nordavex.extremepush.extras_immediate_processing", true)
                                            .setPackage(context.getPackageName());
                                    context.sendBroadcast(i);
                                    LogEventsUtils.sendLogTextMessage(TAG, "Local broadcast sent: notification intent with action_message");
                                }
                            } else {
                                UrlUtils.checkCarousel(message, null, contextHolder.get().getApplicationContext());
                                LogEventsUtils.sendLogTextMessage(TAG, "Local broadcast not sent. Notification generated");
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onFailure(int code, String rawData, Throwable paramThrowable) {
        InAppPollStateManager.getInstance().setRequestOngoing(false);
        InAppPollStateManager.getInstance().queueNextPoll(5);
    }
}
