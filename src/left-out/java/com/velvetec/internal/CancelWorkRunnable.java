package com.velvetec.internal;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.lang.reflect.Method;
import java.util.LinkedList;

public abstract class CancelWorkRunnable implements Runnable {

    public CancelWorkRunnable() {
    }

    public static void cancelWorkRecursively(@NonNull WorkManagerImpl operation, @NonNull String id) {
        WorkStore db = operation.workStore;

        // Breadth-first traversal starting at the given work id.
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(id);

        while (!idsToProcess.isEmpty()) {
            String workSpecId = idsToProcess.remove();
            WorkSpec workSpec = db.workSpecs.get(workSpecId);
            WorkInfo.State state;
            if (workSpec != null) {
                state = workSpec.state;
            } else {
                state = null;
            }
            if (state != null && !state.isFinished()) {
                db.setState(WorkInfo.State.CANCELLED, workSpecId);
            }
            // Queue the related work ids as well.
            idsToProcess.addAll(db.getDependentWorkIds(workSpecId));
        }

        operation.scheduler.cancel(id);
    }

    @Override
    public void run() {
        try {
            try {
                doWork();
                return;
            } catch (Throwable throwable) {
                Object[] details = {throwable.getMessage()};
                try {
                    Object[] args = {throwable, "An error occurred while CancelWorkRunnable. Details: {0}.", details};
                    Object method = ClassResolver.methodCache.get(178080209);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(91 - AndroidCharacter.getMirror('0'),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 12327,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 35813)))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        ClassResolver.methodCache.put(178080209, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throwable.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract void doWork();

    public CancelWorkRunnable(int unused) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
