/*
 * Worker that succeeds at once and hands its input Data back unchanged as its output, so the next
 * work in a chain receives the same values.
 */
package com.velvetec.platform.workmanager;

import android.content.Context;
import androidx.annotation.NonNull;

import com.velvetec.internal.WorkerParams;

public class CombineContinuationsWorker extends Worker{
    public CombineContinuationsWorker(@NonNull Context context,
                                      @NonNull WorkerParams workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Nothing is computed or checked here; the input is simply returned as the success
        // payload.
        return Result.success(getInputData());
    }
}
