/*
 * Tracks the app's open activities as a list held in a reactive holder and relays lifecycle events
 * to observers. addActivity and removeActivity change that list under the instance lock, and one
 * call to ignoreNextActivityChange makes the next such change be skipped. When a removal empties
 * the list, the removed activity is kept so getForegroundActivity can still return it until
 * clearActivityNamed drops it. Events enter through emitLifecycleEvent and are handed out per kind
 * by resumeEvents, pauseEvents, destroyEvents and observeOnCreate; the constructor sets
 * initialized to true on each CREATE signal.
 */
package sdk.pendo.io.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.pendo.io.ba.a0;
import sdk.pendo.io.ba.n0;
import sdk.pendo.io.d6.h;
import sdk.pendo.io.g7.f;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.x5.j;

public final class ActivityTracker {

    private static volatile ActivityTracker instance;

    private final sdk.pendo.io.w6.a_2<Boolean> initialized = sdk.pendo.io.w6.a_2.b(false);
    private final sdk.pendo.io.w6.a_2<sdk.pendo.io.g7.a_2> lifecycleEvents = sdk.pendo.io.w6.a_2.m();
    private final sdk.pendo.io.w6.a_2<ArrayList<Activity>> activities = sdk.pendo.io.w6.a_2.b(new ArrayList<>());
    // Holds the last activity removed when the activity list became empty
    private final sdk.pendo.io.w6.a_2<a0<Activity>> topActivity = sdk.pendo.io.w6.a_2.b(new a0<>(null));
    /**
     * One-shot flag, consumed by whichever of addActivity or removeActivity runs first.
     */
    private final AtomicBoolean ignoreNextChange = new AtomicBoolean(false);

    /**
     * Must stay below lifecycleEvents: this initializer calls resumeEvents, pauseEvents and
     * destroyEvents, which read that field, and if this line came first they would get null.
     */
    private final sdk.pendo.io.f9.b lifecycleProvider = new sdk.pendo.io.f9.b(
            resumeEvents(),
            pauseEvents(),
            destroyEvents()
    );

    @SuppressLint("CheckResult")
    private ActivityTracker() {
        // The subscription result is not kept, so it lives as long as the event stream does.
        observeOnCreate()
                .a(n -> initialized.onNext(true), ActivityTracker::logCreateError);
    }

    /**
     * Locking on the class makes concurrent first calls share a single instance.
     */
    public synchronized static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }

        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // getAndSet clears the flag in the same step, so exactly one change is skipped per
        // ignoreNextActivityChange call.
        if (ignoreNextChange.getAndSet(false)) {
            return;
        }

        // The list is changed in place and then emitted again so subscribers to activities see the
        // new contents.
        ArrayList<Activity> list = activities.n();
        list.add(activity);
        activities.onNext(list);
    }

    public j<sdk.pendo.io.g7.a_2> destroyEvents() {
        return getLifecycleEvents().a(new sdk.pendo.io.d9.a_2(sdk.pendo.io.g7.a_2.DESTROY));
    }

    public j<sdk.pendo.io.g7.a_2> pauseEvents() {
        return getLifecycleEvents().a(new sdk.pendo.io.d9.a_2(sdk.pendo.io.g7.a_2.PAUSE));
    }

    public j<sdk.pendo.io.g7.a_2> resumeEvents() {
        return getLifecycleEvents().a(new sdk.pendo.io.d9.a_2(sdk.pendo.io.g7.a_2.RESUME));
    }

    public List<Activity> getActivities() {
        return activities.n();
    }

    public String getCurrentActivityName() {
        Activity activity = getCurrentActivity();
        return (activity == null) ? null : activity.getLocalClassName();
    }

    public synchronized Activity getCurrentActivity() {
        List<Activity> list = activities.n();
        // An empty list gives -1 here, which returns null rather than throwing.
        int size = list.size() - 1;
        return (size < 0) ? null : list.get(size);
    }

    public synchronized Activity getForegroundActivity() {
        return topActivity.n().a();
    }

    public j<sdk.pendo.io.g7.a_2> getLifecycleEvents() {
        return lifecycleEvents;
    }

    public synchronized void ignoreNextActivityChange() {
        ignoreNextChange.set(true);
    }

    public void release() {
        lifecycleProvider.a();
    }

    private static n0  createSignal(sdk.pendo.io.g7.a_2 event) {
        return new n0();
    }

    public j<Activity> observeActivityOn(sdk.pendo.io.g7.a_2 event) {
        return activities
                .a(new sdk.pendo.io.d6.j<List<Activity>>() {
                    @Override
                    public boolean test(List<Activity> list) {
                        // Empty lists are dropped so the lookup below never indexes at -1.
                        return (list != null) && (!list.isEmpty());
                    }
                })
                .c(new h<List<Activity>, Activity>() {
                    @Override
                    public Activity apply(List<Activity> list) {
                        // The last element is the most recently added activity, the same one
                        // getCurrentActivity returns.
                        return list.get(list.size() - 1);
                    }
                })
                .a(f.a(lifecycleEvents, event));
    }

    public void emitLifecycleEvent(sdk.pendo.io.g7.a_2 event) {
        lifecycleEvents.onNext(event);
    }

    public j<n0> observeOnCreate() {
        return getLifecycleEvents()
                .a(new sdk.pendo.io.d9.a_2(sdk.pendo.io.g7.a_2.CREATE))
                .c(event -> createSignal(event));
    }

    public synchronized void removeActivity(Activity activity) {
        if (ignoreNextChange.getAndSet(false)) {
            return;
        }

        ArrayList<Activity> list = activities.n();
        list.remove(activity);

        // Only the activity that leaves the list empty is remembered; earlier removals do not
        // touch topActivity.
        if (list.isEmpty()) {
            topActivity.onNext(new a0<>(activity));
        }

        activities.onNext(list);
    }

    private static void logCreateError(Throwable throwable) {
        PendoLogger.w(throwable, "First Activity on create observable error");
    }

    public synchronized void clearActivityNamed(String activityName) {
        a0<Activity> activity = topActivity.n();
        // Clears only when an activity is stored and its local class name matches; any other name
        // leaves it in place.
        if (!activity.b() && activity.a().getLocalClassName().equals(activityName)) {
            topActivity.onNext(new a0<>(null));
        }
    }
}
