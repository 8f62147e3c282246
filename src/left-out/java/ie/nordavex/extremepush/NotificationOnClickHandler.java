/*
 * Handles a tapped push notification in one of three ways: carousel paging, opening the app's
 * chosen activity, or running a tapped action button. handleNotificationClick reads the Message
 * parcel from the intent's extras. A carouselButton extra moves the per-message carousel index
 * shared in UrlUtils.currentIndexes and rebuilds the notification. Otherwise the clicked id
 * decides the path: if it equals the message id, the body was tapped and an activity Intent is
 * returned; any other id is matched against the message's actions, which may open a URL, deeplink
 * or JSON-described intent, or return an activity Intent in foreground mode. Each returned Intent
 * is also stored in intentToSave and SharedPrefUtils.newIntent, and null means nothing is left for
 * the caller to launch.
 */
package ie.nordavex.extremepush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.network.ConnectionManager;
import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;
import ie.nordavex.extremepush.util.UrlUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationOnClickHandler {
    /**
     * Log tag passed to LogEventsUtils and NotificationLogHelper.
     */
    public static String TAG = "NotificationOnClickHandler";
    /**
     * Holds the last activity Intent built on this instance. It is not reset when a later call
     * returns null, so it can still hold an older Intent.
     */
    public Intent intentToSave = null;

    public NotificationOnClickHandler() {
    }

    public NotificationOnClickHandler(int i) {
    }

    /**
     * Moves the message's carousel index back by one and regenerates the notification with the
     * application context. With no stored index it starts from 0, so a first left tap gives -1. No
     * bounds check happens here.
     */
    public static void carouselLeft(Context context, Message message) {
        // Seeding 0 keeps the unboxing get on the next line from hitting null.
        if (UrlUtils.currentIndexes.get(message.id) == null) {
            UrlUtils.currentIndexes.put(message.id, 0);
        }
        UrlUtils.currentIndexes.put(message.id, UrlUtils.currentIndexes.get(message.id) - 1);

        // Called after the index update, so it sees the new index in currentIndexes if it reads
        // it.
        UrlUtils.setCarouselDeeplink(message);

        UrlUtils.generateNotification(context.getApplicationContext(), message, null, true);
    }

    /**
     * Mirror of carouselLeft with +1, so a first right tap on a message with no stored index gives
     * 1.
     */
    public static void carouselRight(Context context, Message message) {
        if (UrlUtils.currentIndexes.get(message.id) == null) {
            UrlUtils.currentIndexes.put(message.id, 0);
        }
        UrlUtils.currentIndexes.put(message.id, UrlUtils.currentIndexes.get(message.id) + 1);

        UrlUtils.setCarouselDeeplink(message);

        UrlUtils.generateNotification(context.getApplicationContext(), message, null, true);
    }


    /**
     * The intent must carry extras, because getExtras() is dereferenced without a check. Returns
     * an activity Intent for a body tap or a foreground action, and null in every other case,
     * including a missing message.
     */
    public Intent handleNotificationClick(Context context, Intent intent) {


        Message message = intent.getExtras().getParcelable("ie.nordavex.extremepush.GCMIntenService.extras_push_message");
        String actionId;


        if (message != null) {

            if (intent.hasExtra("carouselButton")) {
                // Any carouselButton value other than leftButton (case-insensitive) counts as a
                // right tap.
                if (intent.getStringExtra("carouselButton").equalsIgnoreCase("leftButton")) {
                    carouselLeft(context, message);
                } else {
                    carouselRight(context, message);
                }

            } else {
                // Without the clicked extra, actionId falls back to the message id, so a plain tap
                // counts as a body tap.
                if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                    actionId = intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
                } else {
                    actionId = message.id;
                }

                if (actionId.equalsIgnoreCase(message.id)) {
                    String packageName = context.getApplicationContext().getPackageName();
                    // Activity precedence, lowest to highest: main activity, then a non-empty
                    // handler activity, then a notifyintent class that loads.
                    String activityName = SharedPrefUtils.getMainActivityName(context);

                    if (!TextUtils.isEmpty(SharedPrefUtils.getNotificationHandlerActivity(context))) {
                        activityName = SharedPrefUtils.getNotificationHandlerActivity(context);
                    }

                    String tmpActivity;
                    if (message.data.containsKey("notifyintent")) {
                        tmpActivity = message.data.get("notifyintent");
                        if (!TextUtils.isEmpty(tmpActivity)) {
                            try {
                                // Only checks that the class can be loaded by name. On failure the
                                // earlier choice stays and "Activity class not found: " plus the
                                // name is logged.
                                Class.forName(tmpActivity);
                                activityName = tmpActivity;
                            } catch (ClassNotFoundException e) {
                                NotificationLogHelper.logPrefixedMessage("Activity class not found: ", tmpActivity, TAG);
                            }
                        }
                    }

                    // With no activity name resolved, nothing is built and the method falls
                    // through to return null.
                    if (!TextUtils.isEmpty(activityName)) {
                        String defaultActivity;
                        try {
                            Set<String> activityWhiteList = SharedPrefUtils.getNotificationWhitelist(context);
                            defaultActivity = SharedPrefUtils.getNotificationDefaultActivity(context);
                            // The whitelist applies only when it is non-empty and a non-empty
                            // default exists. For example, whitelist {A}, chosen B and default D
                            // give D; with an empty default, B stays. A preference error is logged
                            // and the current choice is kept.
                            if ((activityWhiteList != null && activityWhiteList.size() > 0) && !activityWhiteList.contains(activityName)
                                    && !TextUtils.isEmpty(defaultActivity)) {
                                activityName = defaultActivity;
                            }
                        } catch (Exception e) {
                            LogEventsUtils.sendLogErrorMessage(TAG, e);
                        }

                        intentToSave = new Intent();
                        intentToSave.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                        intentToSave.putExtra("ie.nordavex.extremepush.extras_from_notification", true);

                        intentToSave.setClassName(packageName, activityName);
                        // setFlags replaces all flags with SINGLE_TOP rather than adding to them.
                        intentToSave.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The action differs per message: id 42 gives "open activity42".
                        intentToSave.setAction("open activity" + message.id);

                        SharedPrefUtils.newIntent = intentToSave;
                        return intentToSave;
                    }
                } else if (message.actions != null) {
                    ArrayList<MessageAction> actions = message.actions;
                    // The loop has no break, so every action whose id matches is processed and
                    // reported.
                    for (int a = 0; a < actions.size(); a++) {
                        if (actions.get(a).id.equalsIgnoreCase(actionId)) {

                            // Cancels the notification with a null tag and the id parsed from
                            // message.id. A non-numeric id throws NumberFormatException.
                            NotificationManagerCompat.from(context).cancel(null, Integer.valueOf(message.id));

                            // the result is not used; the reported dismiss flag depends only on the action type below
                            actions.get(a).dismiss.equals("1");

                            // The default report is a dismissal. Each branch that opens something
                            // switches to openFlag 1 and dismissFlag null.
                            Integer dismissFlag = 1;
                            Integer openFlag = null;
                            Intent viewIntent = null;


                            // The literal string "null" marks an absent url. In foreground mode
                            // the URL is not opened here; it is copied into the message further
                            // down.
                            if (!actions.get(a).url.equals("null") && !actions.get(a).mode.equals("foreground")) {
                                openFlag = 1;
                                dismissFlag = null;

                                LogEventsUtils.sendLogTextMessage(TAG, "type = url");

                                String url = actions.get(a).url;
                                url = URLDecoder.decode(URLDecoder.decode(url));
                                Uri uri = Uri.parse(url);
                                viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                                // NEW_TASK lets the start work from a non-activity context. The
                                // view intent is only started after the action is reported.
                                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            }

                            // A deeplink takes precedence over the intent JSON, which is used only
                            // when deeplink is "null". A url and a deeplink can both run for one
                            // action.
                            if (!actions.get(a).deeplink.equals("null")) {
                                openFlag = 1;
                                dismissFlag = null;

                                LogEventsUtils.sendLogTextMessage(TAG, "type = deeplink");


                                String url = actions.get(a).deeplink;
                                PushConnector.mPushConnector.handleDeeplink(actions.get(a).deeplink);
                            } else if (actions.get(a).intent != null) {
                                openFlag = 1;
                                dismissFlag = null;

                                try {
                                    JSONObject intent2 = actions.get(a).intent;
                                    // Expected JSON: a required "action"; an optional "data" URI;
                                    // "extraLong" and "extraString" arrays of objects whose pairs
                                    // become extras; and "type". For example, extraLong [{"n":5}]
                                    // gives putExtra("n", 5L).
                                    Intent intent1 = new Intent(intent2.getString("action"));
                                    if (intent2.has("data")) {
                                        intent1.setData(Uri.parse(intent2.getString("data")));
                                    }
                                    if (intent2.has("extraLong")) {
                                        JSONArray extras = intent2.getJSONArray("extraLong");
                                        for (int i = 0; i < extras.length(); i++) {
                                            Iterator<String> it = ((JSONObject) extras.get(i)).keys();
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                intent1.putExtra(key, ((JSONObject) extras.get(i)).getLong(key));
                                            }
                                        }
                                    }

                                    if (intent2.has("extraString")) {
                                        JSONArray extras = intent2.getJSONArray("extraString");
                                        for (int i = 0; i < extras.length(); i++) {
                                            Iterator<String> it = ((JSONObject) extras.get(i)).keys();
                                            while (it.hasNext()) {
                                                String key = it.next();
                                                intent1.putExtra(key, ((JSONObject) extras.get(i)).getString(key));
                                            }
                                        }
                                    }


                                    if (intent2.has("type")) {
                                        intent1.setType(intent2.getString("type"));
                                    }
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // A SEND action is wrapped in a chooser titled "Share Url",
                                    // and the chooser also needs NEW_TASK.
                                    if (intent2.getString("action").equals("android.intent.action.SEND")) {
                                        Intent intentSend = Intent.createChooser(intent1, "Share Url");
                                        intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intentSend);
                                    } else {
                                        context.startActivity(intent1);
                                    }


                                } catch (JSONException jsonException) {
                                    // A JSONException is only logged. The flags were already
                                    // switched, so the action is still reported as opened.
                                    LogEventsUtils.sendLogErrorMessage(TAG, jsonException.getMessage());
                                }
                            }


                            // Foreground mode builds an activity Intent as a body tap does, adding
                            // the clicked action id. Returning it skips hitAction and the view
                            // intent. If no activity name results, the action is reported as
                            // opened instead.
                            if (actions.get(a).mode.equals("foreground")) {

                                String packageName = context.getApplicationContext().getPackageName();
                                String activityName = SharedPrefUtils.getMainActivityName(context);

                                if (!TextUtils.isEmpty(SharedPrefUtils.getNotificationHandlerActivity(context))) {
                                    activityName = SharedPrefUtils.getNotificationHandlerActivity(context);
                                }

                                String url;

                                // A doubly decoded url other than "null" replaces message.url
                                // before the message is parceled.
                                if (!URLDecoder.decode(URLDecoder.decode(actions.get(a).url)).equals("null")) {
                                    url = URLDecoder.decode(URLDecoder.decode(actions.get(a).url));
                                    message.url = url;
                                }
                                // Copied as is, so the literal "null" can end up in
                                // message.deeplink.
                                message.deeplink = actions.get(a).deeplink;
                                if (message.data.containsKey("notifyintent")) {
                                    String tmpActivity = message.data.get("notifyintent");
                                    if (!TextUtils.isEmpty(tmpActivity)) {
                                        try {
                                            Class.forName(tmpActivity);
                                            activityName = tmpActivity;
                                        } catch (ClassNotFoundException e) {
                                            NotificationLogHelper.logPrefixedMessage("Activity class not found: ", tmpActivity, TAG);
                                        }

                                    }
                                }

                                if (!TextUtils.isEmpty(activityName)) {
                                    intentToSave = new Intent();
                                    intentToSave.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", actionId);
                                    intentToSave.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                                    intentToSave.putExtra("ie.nordavex.extremepush.extras_from_notification", true);

                                    intentToSave.setClassName(packageName, activityName);
                                    intentToSave.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intentToSave.setAction("open activity" + message.id);

                                    SharedPrefUtils.newIntent = intentToSave;
                                    return intentToSave;
                                }
                                openFlag = 1;
                                dismissFlag = null;
                            }

                            // A dismiss-only report sends a null action id. For example, url
                            // "null", deeplink "null", no intent and background mode give
                            // dismissFlag 1 and actionId null.
                            if (dismissFlag != null && dismissFlag == 1) {
                                actionId = null;
                            }

                            // The last argument is true only when message.type is "inbox".
                            // TextUtils.equals accepts a null type.
                            ConnectionManager.getInstance().hitAction(context, message.id, actionId, openFlag, dismissFlag, null, TextUtils.equals(message.type, "inbox"));

                            PushConnector pushConnector = PushConnector.mPushConnector;
                            if (viewIntent != null) {
                                context.startActivity(viewIntent);
                            }
                        }
                    }
                }


            }

        }


        return null;


    }

    public void startActivity() {
    }

}
