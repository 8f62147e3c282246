/*
 * Builds an FCM upstream data message from a map and sends it off the calling thread. sendUpstream
 * stores the context in a weak reference, then an AsyncTask logs the data, builds a message id
 * from the stored server device id, the current time and a process-wide counter, addresses the
 * message to the stored sender id at the FCM upstream domain, and sends it. The result text is
 * logged from onPostExecute on the main thread.
 */
package ie.nordavex.extremepush.google;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import ie.nordavex.extremepush.util.LogEventsUtils;
import ie.nordavex.extremepush.util.SharedPrefUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends upstream data messages through FCM.
 */

public class FCMSender {

    public static final String TAG = "XPFirebaseMessagingService";

    /**
     * Static, so every instance shares one counter and ids stay distinct within the process even
     * when two sends fall in the same millisecond; for example device d at time t gives d-t-1 and
     * then d-t-2.
     */
    public static AtomicInteger msgId = new AtomicInteger();
    public WeakReference<Context> contextHolder;

    public FCMSender() {
    }

    public FCMSender(int i) {
    }

    public void sendUpstream(Context context, Map data) {
        this.contextHolder = new WeakReference<>(context);
        new AsyncTask<Void, Void, String> () {
            @Override
            protected String doInBackground(Void... params) {
                LogEventsUtils.sendLogTextMessage(TAG, data.toString());
                // contextHolder is an instance field read here in the background task, so a second
                // sendUpstream on the same instance before this runs replaces the context this
                // task sees.
                String id = SharedPrefUtils.getServerDeviceId(contextHolder.get())
                        + "-" + System.currentTimeMillis()
                        + "-" + msgId.incrementAndGet();
                FirebaseMessaging ref = FirebaseMessaging.getInstance();
                RemoteMessage.Builder builder = new RemoteMessage.Builder(SharedPrefUtils.getSenderId(contextHolder.get()) + "@fcm.googleapis.com");
                builder.setMessageId(id);
                builder.setData(data);
                // The time to live is in seconds, so 600 keeps an undelivered message for ten
                // minutes.
                builder.setTtl(600);
                ref.send(builder.build());
                return "Sent message";
            }

            @Override
            protected void onPostExecute(String result) {
                LogEventsUtils.sendLogTextMessage(TAG, result);
            }
        }.execute(null, null, null);

    }
}
