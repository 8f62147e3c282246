/*
 * Registers the channels that notifications are posted to on Android 8 and later.
 * createNotificationChannel(Context) makes one default-importance and one high-importance channel,
 * choosing dot or no-dot IDs and names from the badge setting in SharedPrefUtils.
 * addChannelToNotification then picks a channel for a builder, preferring a requested ID that is
 * already registered. The three-argument createNotificationChannel adds a channel pair for each
 * custom sound and records channel-to-sound pairs as JSON in preferences, so each sound channel
 * name is set up once.
 */
package ie.nordavex.extremepush.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates and assigns the notification channels used by the SDK
 */
@TargetApi(Build.VERSION_CODES.O)
public class NotificationUtils {
    public static final String TAG = NotificationUtils.class.getSimpleName();
    public static final String DEFAULT_CHANNEL_ID = "xp_default_channel";
    public static final String PRIORITY_CHANNEL_ID = "xp_priority_channel";
    public static final String NO_DOTS_CHANNEL_ID = "xp_nd_channel";
    public static final String NO_DOTS_PRIORITY_CHANNEL_ID = "xp_nd_priority_channel";

    /**
     * Any priority of 1 or more counts as priority. For example, with "promo" unregistered, badges
     * on and priority 2 give xp_priority_channel, while badges off and priority 0 give
     * xp_nd_channel.
     */
    public static NotificationCompat.Builder addChannelToNotification(Context context, NotificationCompat.Builder builder, String channelID, int priority) {
        if (getXPNotificationChannel(context, channelID)) {
            builder.setChannelId(channelID);
        } else if (SharedPrefUtils.getNotificationBadgeEnabled(context) && priority >= 1) {
            builder.setChannelId(NotificationUtils.PRIORITY_CHANNEL_ID);
        } else if (SharedPrefUtils.getNotificationBadgeEnabled(context)) {
            builder.setChannelId(NotificationUtils.DEFAULT_CHANNEL_ID);
        } else if (priority >= 1) {
            builder.setChannelId(NotificationUtils.NO_DOTS_PRIORITY_CHANNEL_ID);
        } else {
            builder.setChannelId(NotificationUtils.NO_DOTS_CHANNEL_ID);
        }

        return builder;
    }

    public static String attemptToGetAppName(Context context)
    {
        String appName = "default_channel";
        try
        {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;
            // A labelRes of 0 means the manifest label is a literal string, which is read from
            // nonLocalizedLabel. If that is null, or the resource lookup fails, the exception is
            // swallowed and "default_channel" is kept.
            if (stringId == 0)
            {
                appName = applicationInfo.nonLocalizedLabel.toString();
            }
            else
            {
                appName = context.getString(stringId);
            }
        }
        catch(Exception e)
        {
        }
        return appName;
    }

    public static void createNotificationChannel(Context context) {
        if(context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelID;
            String channelID2;

            if (SharedPrefUtils.getNotificationBadgeEnabled(context)) {
                channelID = DEFAULT_CHANNEL_ID;
                channelID2 = PRIORITY_CHANNEL_ID;
            } else {
                channelID = NO_DOTS_CHANNEL_ID;
                channelID2 = NO_DOTS_PRIORITY_CHANNEL_ID;
            }

            String name = SharedPrefUtils.getNotificationChannelName(context);
            // getNotificationChannelName must not return null. An empty string means no name is
            // configured, so the app label is used instead.
            if (name.equals("")) {
                name = attemptToGetAppName(context);
            }
            // For example, the name "Shop" with badges off gives "Shop_nd" and "priority_Shop_nd".
            String name2 = "priority_" + name;

            if (!SharedPrefUtils.getNotificationBadgeEnabled(context)) {
                name = name + "_nd";
                name2 = name2 + "_nd";
            }

            String description1;
            String description2;

            if (SharedPrefUtils.getNotificationBadgeEnabled(context)) {
                description1 = "The default notification channel used by this app";
                description2 = "The priority notification channel used by this app";
            } else {
                description1 = "The default notification channel used by this app, no dots";
                description2 = "The priority notification channel used by this app, no dots";
            }

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel1 = new NotificationChannel(channelID, name, importance);

            // This high-importance channel is the one that addChannelToNotification assigns when
            // priority is 1 or more.
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel2 = new NotificationChannel(channelID2, name2, importance);

            channel1.setDescription(description1);
            channel2.setDescription(description2);

            channel1.enableLights(true);
            channel2.enableLights(true);

            channel1.setLightColor(Color.RED);
            channel2.setLightColor(Color.RED);

            channel1.enableVibration(true);
            channel2.enableVibration(true);

            // The pattern waits 0 ms, vibrates for 250 ms, pauses for 250 ms and vibrates for 250
            // ms.
            channel1.setVibrationPattern(new long[]{0, 250, 250, 250});
            channel2.setVibrationPattern(new long[]{0, 250, 250, 250});

            // Channels show badges by default, so only the no-dots case needs to change the
            // setting.
            if (!SharedPrefUtils.getNotificationBadgeEnabled(context)) {
                channel1.setShowBadge(false);
                channel2.setShowBadge(false);
            }

            // Creating a channel whose ID already exists updates only its name and description;
            // importance, lights and vibration keep the values from first creation.
            notificationManager.createNotificationChannel(channel1);
            notificationManager.createNotificationChannel(channel2);
        }
    }

    public static void createOwnNotificationChannel(Context context, NotificationChannel channel) {
        if(context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns true only when the context is non-null and a channel with exactly this ID is
     * registered.
     */
    public static boolean getXPNotificationChannel(Context context, String channelID) {

        if(context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelID);
            return notificationChannel != null;

        }

        return false;
    }
    public static void createNotificationChannel(Context context, String soundName, String channelName) {

        if(context != null) {

            JSONObject jsonObject = null;

            try {

                // The stored JSON maps each channel name to a sound name. A name that is already
                // present stops the method with nothing created or saved, and a stored value that
                // is not valid JSON is logged and also returns.
                if(SharedPrefUtils.getNotificationSoundChannels(context) != null) {
                    jsonObject = new JSONObject(SharedPrefUtils.getNotificationSoundChannels(context));
                }

                if(jsonObject != null) {

                    if(!jsonObject.has(channelName)) {
                        jsonObject.put(channelName, soundName);
                    } else {
                        LogEventsUtils.sendLogTextMessage(TAG, "Notification Channel already exists");
                        return;
                    }
                } else {
                    jsonObject = new JSONObject();
                    jsonObject.put(channelName, soundName);
                }


            } catch (JSONException e) {
                LogEventsUtils.sendLogTextMessage(TAG, "Notification Channel not created due to JSON Exception");
                return;
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel ID is channelName, and the name users see is soundName.
            NotificationChannel channel1 = new NotificationChannel(channelName, soundName, importance);

            importance = NotificationManager.IMPORTANCE_HIGH;
            // For example, channelName "chime" with soundName "Chime" gives the IDs "chime" and
            // "chimepriority" and the names "Chime" and "Chimepriority".
            NotificationChannel channel2 = new NotificationChannel(channelName + "priority", soundName + "priority", importance);

            channel1.setDescription("Notification channel with sound " + channelName);
            channel1.enableLights(true);

            channel2.setDescription("Notification channel with sound " + channelName);
            channel2.enableLights(true);

            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

            // Both URIs use channelName, not soundName, so a raw resource with exactly that name
            // must exist, for example res/raw/chime.
            channel1.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + channelName), attributes);
            channel2.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + channelName), attributes);

            channel1.setLightColor(Color.RED);
            channel1.enableVibration(true);
            channel1.setVibrationPattern(new long[]{0, 250, 250, 250});

            notificationManager.createNotificationChannel(channel1);


            channel2.setLightColor(Color.RED);
            channel2.enableVibration(true);
            channel2.setVibrationPattern(new long[]{0, 250, 250, 250});

            notificationManager.createNotificationChannel(channel2);

            // The mapping is saved only after both channels are registered, so an exception before
            // this point leaves the sound unrecorded.
            SharedPrefUtils.setNotificationSoundChannels(jsonObject.toString(), context);
        }
    }
}
