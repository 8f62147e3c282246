/*
 * Finishes a notification with remote images and then shows it again. An ImageHandlerJob bundles
 * the builder, message, intent and carousel flag, and handleNotificationImage copies these into a
 * NotificationImageHandler AsyncTask. That task downloads the icon, the picture and the wearable
 * background off the main thread, and in onPostExecute it applies them and hands the builder to
 * UrlUtils.postNotification. It posts only when checkNotificationExists finds an active
 * notification whose ID comes from the message id, so a notification dismissed during the download
 * does not come back.
 */
package ie.nordavex.extremepush.util;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ie.nordavex.extremepush.api.model.Message;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds a notification whose icon, picture and wearable background are
 * downloaded by an async task before it is posted.
 */

public class ImageHandlerJob {
    public final static String TAG = ImageHandlerJob.class.getSimpleName();
    public NotificationCompat.Builder mBuilder;
    public Intent mIntent;
    public Message mMessage;
    public boolean mCarouselNav;

    public ImageHandlerJob(
            NotificationCompat.Builder targetBuilder,
            Message message,
            Intent intent,
            boolean carouselNav) {
        mBuilder = targetBuilder;
        mMessage = message;
        mIntent = intent;
        mCarouselNav = carouselNav;
    }

    /**
     * The context is held weakly so the pending download does not keep it alive. Once it has been
     * collected, get() returns null, checkNotificationExists yields false, and nothing is posted.
     */
    public static class NotificationImageHandler extends AsyncTask<Void, Void, Bitmap> {

        public Bitmap mIcon;
        public Bitmap mPicture;
        public Intent mIntent;
        public Message mMessage;
        public NotificationCompat.Builder mBuilder;
        public Bitmap mWearableBackground;
        public WeakReference<Context> mContextHolder;
        public boolean mCarouselNav;

        public NotificationImageHandler(
                ImageHandlerJob targetJob,
                Context context) {
            mBuilder = targetJob.mBuilder;
            mMessage = targetJob.mMessage;
            mContextHolder = new WeakReference<>(context);
            mIntent = targetJob.mIntent;
            mCarouselNav = targetJob.mCarouselNav;
        }

        /**
         * Returns null for a null or empty url, on an IOException, or when BitmapFactory cannot
         * decode the data. The finally block closes the stream and the connection whether or not
         * decoding succeeded.
         */
        public final Bitmap getImage(String url) {
            if (!TextUtils.isEmpty(url)) {
                HttpURLConnection connection = null;
                InputStream in = null;
                try {
                    URL picUrl = new URL(url);
                    connection = (HttpURLConnection) picUrl.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    in = connection.getInputStream();
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    LogEventsUtils.sendLogErrorMessage(TAG, e);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            return null;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            // The three downloads run one after another, and each missing or failed image leaves
            // its field null. mMessage.data must not be null because get is called on it directly.
            mIcon = getImage(mMessage.icon);
            mPicture = getImage(mMessage.picture);
            mWearableBackground = getImage(mMessage.data.get("wearBackground"));
            // The result is unused, so onPostExecute receives null and reads the three fields
            // instead.
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread after all downloads have finished, so the notification
            // is checked as it stands at that moment.
            if (mContextHolder != null && checkNotificationExists(mContextHolder.get(), mMessage)) {
                if (mIcon != null) {
                    mBuilder.setLargeIcon(mIcon);
                }
                // A style is set on both branches: without a picture, the text still expands
                // through BigTextStyle.
                if (mPicture != null) {
                    mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(mPicture)
                            .setSummaryText(mMessage.text));
                } else {
                    mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(mMessage.text));
                }
                if (mWearableBackground != null) {
                    NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
                    wearableExtender.setBackground(mWearableBackground);
                    mBuilder.extend(wearableExtender);
                }

                UrlUtils.postNotification(mBuilder, mMessage, mContextHolder.get(), mIntent, mCarouselNav);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkNotificationExists(Context context, Message message) {
        try {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
                // Notification IDs are the last 9 digits of the message id
                int notificationID = message.id.length() >= 9 ?
                        Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id);
                if (notification.getId() == notificationID) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            // A null context, or a null message id, ends here as false.
            return false;
        }
        return false;
    }

    public static void handleNotificationImage(ImageHandlerJob job, Context context) {
        // AsyncTask.execute must be called on the main thread. On the default executor, tasks run
        // one at a time.
        new NotificationImageHandler(job, context).execute();
    }

}
