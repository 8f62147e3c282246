/*
 * Worker that logs its job id and input data, then succeeds with that same input as output, so
 * data passes through this stage unchanged.
 */
package com.velvetec.platform.workmanager.base;

import android.content.Context;
import androidx.annotation.NonNull;

import com.velvetec.internal.LogHelper;
import com.velvetec.internal.WorkerParams;
import com.velvetec.platform.workmanager.Worker;

public class BaseFinalStageWorker extends Worker {
    public BaseFinalStageWorker(@NonNull Context context, @NonNull WorkerParams workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // The log line is the only side effect of doWork; id and data are concatenated through
        // their toString forms.
        LogHelper.log("BaseFinalStageWorker with jobID : "+this.getId()+ " and Data :"+this.getInputData());
        return Result.success(getInputData());
    }
}
