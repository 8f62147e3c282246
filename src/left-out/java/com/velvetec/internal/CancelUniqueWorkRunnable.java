package com.velvetec.internal;

public final class CancelUniqueWorkRunnable extends CancelWorkRunnable {

    public WorkManagerImpl listener;
    public String name;

    public CancelUniqueWorkRunnable(WorkManagerImpl operation, String name) {
        super(0);
        this.listener = operation;
        this.name = name;
    }

    @Override
    public final void doWork() {
        for (String id: this.listener.workStore.getWorkSpecIdsForName(this.name)) {
            cancelWorkRecursively(listener, id);
        }
    }
}
