package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CancelWorkByTagRunnable extends CancelWorkRunnable {
    public WorkManagerImpl listener;
    public String tag;

    public CancelWorkByTagRunnable(WorkManagerImpl operation, String tag) {
        super(0);
        this.listener = operation;
        this.tag = tag;
    }

    @Override
    public final void doWork() {
        WorkStore workStore = this.listener.workStore;
        String tag = this.tag;
        List<String> workSpecIds = new ArrayList<>();
        CopyOnWriteArrayList<Pair> relations = new CopyOnWriteArrayList<>(workStore.workTags);
        for (Pair relation : relations) {
            if (((String) relation.first).equals(tag)) {
                workSpecIds.add((String) relation.second);
            }
        }

        for (String workSpecId : workSpecIds) {
            cancelWorkRecursively(listener, workSpecId);
        }
    }
}
