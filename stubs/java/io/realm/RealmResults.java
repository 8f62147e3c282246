// Stand-in for io.realm.RealmResults (Realm Java, io.realm:realm-android-library): the rows a RealmQuery
// found. Results with change listeners are live: after every commit they run their query again and call
// the listeners on the looper of the thread that made them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final RealmConfiguration configuration;
    private final Handler handler;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> rows;

    RealmResults(RealmQuery<E> query, RealmConfiguration configuration, boolean async) {
        this.query = query;
        this.configuration = configuration;
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
        rows = query.evaluate();
        // An async query reports its first result to the listeners added right after it was made
        if (async) {
            changed();
        }
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = rows;
        rows = new ArrayList<>();
        for (E row : deleted) {
            row.deleteFromRealm();
        }
        return !deleted.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        if (listeners.size() == 1) {
            configuration.liveResults.add(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        // By identity: a list's equals compares the rows
        configuration.liveResults.removeIf(results -> results == this);
    }

    void changed() {
        Runnable update = () -> {
            rows = query.evaluate();
            for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this);
            }
        };
        if (handler != null) {
            handler.post(update);
        } else {
            update.run();
        }
    }
}
