package com.velvetec.internal;

import java.util.UUID;

public final class CancelWorkByIdRunnable extends CancelWorkRunnable {
    public WorkManagerImpl listener;
    public UUID id;

    public CancelWorkByIdRunnable(WorkManagerImpl operation, UUID id) {
        super(0);
        this.listener = operation;
        this.id = id;
    }

    @Override
    public final void doWork() {
        cancelWorkRecursively(listener, id.toString());
    }
}
