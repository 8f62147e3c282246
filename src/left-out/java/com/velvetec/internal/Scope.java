package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Scope {
    public final Set<String> completed = new HashSet<>();
    public final ModuleConfig config;

    public final Context context;
    public final TaskRunner inputData;
    public final Object lock = new Object();
    public final Map<String, SettingsApi> apis = new HashMap<>();

    public Scope(Context context, ModuleConfig config, TaskRunner inputData) {
        this.context = context;
        this.config = config;
        this.inputData = inputData;
    }

    public final boolean start(@NonNull String moduleId) {
        SettingsApi api;
        SettingsApi.ResultCallback resultCallback;
        synchronized (this.lock) {
            if (this.apis.containsKey(moduleId)) {
                return false;
            }
            resultCallback = new SettingsApi.ResultCallback(this.context, this.config, moduleId);
            api = new SettingsApi(resultCallback);
            apis.put(moduleId, api);
        }
        inputData.executor().execute(api);
        return true;
    }

    public final boolean retry(@NonNull String moduleId) {
        SettingsApi api;
        synchronized (this.lock) {
            if (!this.apis.containsKey(moduleId)) {
                return false;
            }
            api = apis.get(moduleId);
        }
        this.inputData.executor().execute(api);
        return true;
    }

    public final boolean cancel(@NonNull String moduleId) {
        synchronized (this.lock) {
            SettingsApi remove = this.apis.remove(moduleId);
            if (remove == null) {
                return false;
            }
            remove.stop(false);
            return true;
        }
    }

    public final boolean finish(@NonNull String moduleId) {
        synchronized (this.lock) {
            this.completed.add(moduleId);
            SettingsApi remove = this.apis.remove(moduleId);
            if (remove == null) {
                return false;
            }
            remove.stop(true);
            return true;
        }
    }
}
