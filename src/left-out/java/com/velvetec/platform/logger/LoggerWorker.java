/*
 * Writes lines of log text to a named file as background work. createRequest packs the file name,
 * the lines, an append flag and an encryption flag into WorkData under fixed keys, then builds a
 * one-time request. doWork reads the same keys back and hands the values to EncryptedLogWriter or
 * PlainLogWriter. The key strings in both methods must stay identical, or doWork gets nulls and
 * defaults instead.
 */
package com.velvetec.platform.logger;

import android.content.Context;
import androidx.annotation.NonNull;

import com.velvetec.internal.AppContext;
import com.velvetec.internal.EncryptedLogWriter;
import com.velvetec.internal.ErrorLog;
import com.velvetec.internal.PlainLogWriter;
import com.velvetec.internal.WorkData;
import com.velvetec.internal.WorkerParams;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.Worker;

import java.lang.ref.Reference;

public class LoggerWorker extends Worker {

    public LoggerWorker(@NonNull Context appContext, @NonNull WorkerParams workerParams) {
        super(appContext, workerParams);
    }

    public static OneTimeWorkRequest createRequest(String fileName, String[] list, boolean encrypted) {
        WorkData.Builder data = new WorkData.Builder();
        data.put("log_file_name_key", fileName);
        data.put("logs_key", list);
        // Append is always requested. doWork also falls back to true if the key is missing, and
        // only the encrypted writer receives this flag.
        data.put("is_append_key", Boolean.TRUE);
        data.put("is_encrypted_key", encrypted);
        return new OneTimeWorkRequest.Builder(LoggerWorker.class)
                .setInputData(new WorkData(data.values))
                .build();
    }

    @Override
    public Result doWork() {
        WorkData inputData = getInputData();
        try {
            Object rawFileName = inputData.values.get("log_file_name_key");
            Context context = null;
            // instanceof turns a missing or wrongly typed value into null, which is passed to the
            // writers as is.
            String fileName = rawFileName instanceof String ? (String) rawFileName : null;
            Object rawLogs = inputData.values.get("logs_key");
            String[] logs = rawLogs instanceof String[] ? (String[]) rawLogs : null;
            boolean isAppend = inputData.getBoolean("is_append_key", true);
            boolean isEncrypted = inputData.getBoolean("is_encrypted_key", false);
            // context stays null when no reference is set or its referent is gone, and the writers
            // then receive null.
            Reference reference = AppContext.contextRef;
            if (reference != null) {
                context = (Context) reference.get();
            }
            if (isEncrypted) {
                EncryptedLogWriter.getInstance(context).write(context, fileName, isAppend, logs);
            } else {
                PlainLogWriter.write(context, fileName, logs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.log(e.getMessage());
        }
        return Result.success();
    }
}
