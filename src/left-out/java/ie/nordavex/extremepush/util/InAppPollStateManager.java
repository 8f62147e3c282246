/*
 * Drives repeated in-app message polling on the main looper. startInappPoll starts it once. poll
 * then sends a ConnectionManager request unless the app is in the background or a request is
 * already marked ongoing. queueNextPoll re-posts the same inappPoll runnable after a delay,
 * background and foreground callbacks from ApplicationStateObserver gate polling, and
 * stopInappPoll cancels pending runs.
 */
package ie.nordavex.extremepush.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ie.nordavex.extremepush.PushConnector;
import ie.nordavex.extremepush.network.ConnectionManager;

public class InAppPollStateManager implements ApplicationStateObserver.ApplicationStateListener {
    public static InAppPollStateManager INSTANCE;
    public static final int DEFAULT_RETRY = 5;

    public boolean isRunning = false;
    public Handler mHandler;
    public boolean inForeground = true;
    public boolean ongoingRequest = false;

    /**
     * The context is read from PushConnector's activity holder each time the runnable runs. Any
     * exception, including a missing connector, is swallowed so a scheduled run cannot crash the
     * looper.
     */
    public Runnable inappPoll = new Runnable() {
        @Override
        public void run() {
            try {
                Context context = PushConnector.mPushConnector.mActivityHolder.get();
                poll(context);
            } catch (Exception e) {

            }
        }
    };

    public static InAppPollStateManager getInstance() {
        if (INSTANCE == null) {
            if (INSTANCE == null) {
                INSTANCE = new InAppPollStateManager();
            }
        }

        return INSTANCE;
    }

    /**
     * The first poll runs synchronously on the caller's thread, before isRunning is set and before
     * the listener is registered.
     */
    public void initialise(){
        mHandler = new Handler(Looper.getMainLooper());
        inappPoll.run();
        isRunning = true;
        ApplicationStateObserver.getInstance().addListener(this);
    }

    @Override
    public void onApplicationBackground(Activity activity) {
        inForeground = false;
    }

    @Override
    public void onApplicationForeground(Activity activity) {
        inForeground = true;
        if(isRunning) {
            poll(activity);
        }
    }

    @Override
    public void onApplicationStart(Activity activity) {

    }

    @Override
    public void onApplicationStop(Activity activity) {

    }

    public void poll(Context context) {
        if (context != null) {
            // The flag is set before the request starts and stays true until
            // setRequestOngoing(false) is called; every poll is skipped until then.
            if (inForeground && !ongoingRequest) {
                setRequestOngoing(true);
                ConnectionManager.getInstance().startInappPoll(context);
            }
        }
    }

    public void queueNextPoll(int secondsToNext) {
        // For example, 0 or -3 becomes 5 seconds, posted as 5000 ms, while 30 gives 30000 ms.
        // isRunning is not checked, so a call made after stopInappPoll still schedules a run.
        if (secondsToNext <= 0) {
            secondsToNext = DEFAULT_RETRY;
        }

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        mHandler.postDelayed(inappPoll, secondsToNext * 1000);
    }

    public void setRequestOngoing(boolean ongoing) {
        ongoingRequest = ongoing;
    }

    public void startInappPoll() {
        if (!isRunning) {
            initialise();
        }
    }

    public void stopInappPoll() {
        if (mHandler != null) {
            // This removes only pending runs; a request already in flight still completes.
            mHandler.removeCallbacks(inappPoll);
        }
        isRunning = false;
    }
}
