package com.velvetec.platform.workmanager;

import androidx.annotation.NonNull;

import com.velvetec.internal.LiveDataHolder;
import com.velvetec.internal.WorkStatus;

import java.util.Collections;
import java.util.List;

public abstract class WorkContinuation {

    public static WorkContinuation combine(@NonNull List<WorkContinuation> continuations){
        return continuations.get(0).combineWith(continuations);
    }

    /**
     * Appends a single {@link OneTimeWorkRequest} to this {@link WorkContinuation}.
     *
     * @param work The {@link OneTimeWorkRequest} to run after this {@link WorkContinuation}
     * @return The {@link WorkContinuation} returned by {@link #then(List)}
     */
    public final WorkContinuation then(@NonNull OneTimeWorkRequest work){
        return then(Collections.singletonList(work));
    }

    public abstract boolean cancelWorkContinuation();

    public abstract LiveDataHolder.Observable<List<WorkStatus>> getWorkInfosLiveData();

    /**
     * Appends the {@link OneTimeWorkRequest}s in {@code work} to this {@link WorkContinuation}.
     *
     * @param work A {@link List} of {@link OneTimeWorkRequest}s to run after this
     *             {@link WorkContinuation}
     * @return A new {@link WorkContinuation}
     */
    public abstract WorkContinuation then(@NonNull List<OneTimeWorkRequest> work);

    /**
     * Enqueues this {@link WorkContinuation} to be executed.
     */
    public abstract void enqueue();

    public abstract boolean isRunning();

    public abstract boolean startWorkContinuation();

    public abstract boolean stopWorkContinuation();

    public abstract WorkContinuation combineWith(
            @NonNull List<WorkContinuation> continuations);
}
