package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CancelAllWorkRunnable extends CancelWorkRunnable {
    public WorkManagerImpl listener;

    public CancelAllWorkRunnable(WorkManagerImpl operation) {
        super(0);
        this.listener = operation;
    }

    @Override
    public final void doWork() {
        WorkStore workStore = this.listener.workStore;
        List<String> workSpecIds = new ArrayList<>();
        CopyOnWriteArrayList<WorkSpec> workSpecs = new CopyOnWriteArrayList<>(workStore.workSpecs.values());
        for (WorkSpec workSpec : workSpecs) {
            if (!workSpec.state.isFinished()) {
                workSpecIds.add(workSpec.id);
            }
        }

        for (String workSpecId : workSpecIds) {
            cancelWorkRecursively(listener, workSpecId);
        }
    }
}
