/*
 * Runs one queued work item, identified by workId, against a WorkStore. The constructor collects
 * that id's tags from store.workTags. run() loads the record, merges its input with the outputs of
 * its prerequisites, builds a Worker by reflection, marks the record RUNNING, may wait for the
 * record's delay, then calls doWork and writes the outcome back to the store. On success, blocked
 * dependents that can now run are enqueued; on failure, the record and all its transitive
 * dependents fail. cancel() may be called from another thread: it sets the volatile cancelled
 * flag, which run() checks before building the worker and again after the delay. The static byte
 * arrays feed the two decode methods, which produce the class and method names used for
 * reflection.
 */
package com.velvetec.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvetec.platform.workmanager.Worker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SettingsApi implements Runnable {

    public static final int keyLength = 206;
    public static byte[] optionsKey = {};
    public static byte[] indexTable = null;
    public static int indexSeed = 0;

    public final Context context;
    public final String workId;
    public final WorkStore store;
    public final List<String> tags;

    public WorkRecord record;
    public volatile boolean cancelled;
    public Worker worker;
    public WeakReference<Thread> workerThread;
    public int attemptCount = 0;

    public SettingsApi(@NonNull Params params) {
        context = params.context;
        workId = params.workId;
        store = params.store;
        ArrayList<String> list = new ArrayList<>();
        // Iterates a CopyOnWriteArrayList copy, so other threads changing store.workTags while
        // this runs cannot break the loop. Only entries whose workId equals this id add their tag,
        // and duplicate tags are kept.
        for (VelveTecClientDeviceConfigListener tagEntry : new CopyOnWriteArrayList<>(store.workTags)) {
            if (((String) tagEntry.workId).equals(workId)) {
                list.add((String) tagEntry.tag);
            }
        }
        tags = list;
    }

    // Decodes an obfuscated string from indexTable into result[0].
    public static void decodeStringFromIndex(short keyIndex, int tableIndex, byte posByte, Object[] result) {
        byte[] data = indexTable;
        // Output length is 54 - 2*keyIndex; the loop writes indices 0 through loopEnd, so it fills
        // the whole buffer. For example, keyIndex 10 gives a 34-byte buffer with loopEnd 33. Each
        // byte after the first is the previous value plus data[j] minus 3, and j is incremented
        // before each read.
        byte[] tmpArray = new byte[54 - (2 * keyIndex)];
        int loopEnd = 53 - (2 * keyIndex);
        int i = 0;
        int j = 3 - (3 * tableIndex);
        int posAdjusted = 99 - (3 * posByte);

        if (data == null) {
            posAdjusted += loopEnd;
            posAdjusted -= 3;
        }

        while (true) {
            j++;
            tmpArray[i] = (byte) posAdjusted;
            if (i == loopEnd) {
                break;
            }
            int temp = posAdjusted;
            i++;
            posAdjusted = temp + data[j] - 3;
        }
        // The hibyte-0 String constructor turns each byte into a char with a zero high byte, so
        // negative bytes become chars 128 to 255.
        result[0] = new String(tmpArray, 0);
    }

    // Decodes an obfuscated string from optionsKey into result[0].
    public static void decodeStringFromKey(short keyIndex, int tableIndex, short posShort, Object[] result) {
        // The first char is 106 - posShort, and each following char adds data[j] - 4 to the
        // previous one. With data present, j starts at 38 - 2*keyIndex, and the buffer holds
        // tableIndex + 13 chars; for example, tableIndex 0 gives 13.
        int posAdjusted = 106 - posShort;
        byte[] data = SettingsApi.optionsKey;
        int j = 38 - (2 * keyIndex);
        byte[] tmpArray = new byte[tableIndex + 13];
        int length = tableIndex + 12;
        int i = 0;
        int step;

        if (data == null) {
            step = j;
        } else {
            tmpArray[i] = (byte) posAdjusted;
            if (i++ == length) {
                result[0] = new String(tmpArray, 0);
                return;
            }
            step = data[j];
        }

        while (true) {
            j++;
            posAdjusted = posAdjusted + step - 4;
            tmpArray[i] = (byte) posAdjusted;
            if (i++ == length) {
                break;
            }
            step = data[j];
        }

        result[0] = new String(tmpArray, 0);
    }

    /**
     * The only transition allowed is from ENQUEUED; a missing record or any other state returns
     * false, and run() then stops. The incremented attemptCount is what the delay check in run()
     * compares against 1.
     */
    private boolean markRunning() {
        WorkRecord current = store.records.get(workId);
        if ((current != null ? current.state : null) == WorkInfo.WorkState.ENQUEUED) {
            store.setState(WorkInfo.WorkState.RUNNING, workId);
            attemptCount++;
            return true;
        }
        return false;
    }

    /**
     * Returns early for a finished record, so an earlier success or cancellation is not
     * overwritten. The list works as a queue that walks dependents breadth-first. For example,
     * with A before B before C, A gets FAILED with the failure output, then B and C become FAILED
     * unless already CANCELLED.
     */
    private void handleFailure(Worker.Result.Failure failure) {
        WorkRecord current = store.records.get(workId);
        WorkInfo.WorkState workState = current != null ? current.state : null;
        if (workState.isFinished()) {
            return;
        }

        store.setStateWithOutput(workId, WorkInfo.WorkState.FAILED, failure.getOutputData());
        ArrayList<String> dependents = new ArrayList<String>(store.getDependents(workId));
        while (!dependents.isEmpty()) {
            String id = dependents.remove(0);
            WorkRecord dependent = store.records.get(id);
            WorkInfo.WorkState state = dependent != null ? dependent.state : null;
            if (state != WorkInfo.WorkState.CANCELLED) {
                store.setState(WorkInfo.WorkState.FAILED, id);
            }
            dependents.addAll(store.getDependents(id));
        }
    }

    /**
     * The flag is set first, so run() sees it even when no worker exists yet. Stopping the worker
     * and interrupting the thread happen only when actuallyInterrupt is true and a worker is held.
     * Exceptions are logged and not rethrown.
     */
    public final void cancel(boolean actuallyInterrupt) {
        try {
            cancelled = true;
            if (!actuallyInterrupt || worker == null) {
                return;
            }

            worker.stop();

            Thread thread = workerThread.get();
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
            }
        } catch (Exception e) {
            Logger.error(e, "An error occurred while interrupt. Details: {0}.", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the class cannot be found or the constructor lookup or call fails, and
     * run() then takes the failure path. The constructor must take a type named by a decoded
     * string plus WorkerParameters, and it receives the application context and the parameters.
     */
    private Worker createWorker(@NonNull String workerClassName, @NonNull WorkerParameters parameters) {
        Class<? extends Worker> clazz = null;
        Worker instance = null;
        try {
            clazz = Class.forName(workerClassName).asSubclass(Worker.class);
        } catch (ClassNotFoundException e) {
            Logger.error(e, "An error occurred while createWorker. Details: {0}.", e.getMessage());
            e.printStackTrace();
            return null;
        }
        Constructor<? extends Worker> constructor;
        try {
            byte[] key = optionsKey;
            String typeName;

            // Bytes 4 and 14 of optionsKey, plus byte 29 negated, become the decode arguments,
            // narrowed to the parameter types.
            byte firstByte = key[4];
            byte secondByte = key[14];
            byte thirdByte = (byte) -key[29];

            Object[] result = new Object[1];
            decodeStringFromKey(firstByte, secondByte, thirdByte, result);
            typeName = (String) result[0];

            Class[] paramTypes = new Class[]{Class.forName(typeName), WorkerParameters.class};
            constructor = clazz.getDeclaredConstructor(paramTypes);
            instance = constructor.newInstance(context, parameters);
        } catch (Exception e) {
            Logger.error(e, "An error occurred while createWorker. Details: {0}.", e.getMessage());
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public final void run() {
        try {
            Object currentThread;
            // Gets the current thread from a static no-arg method on a class whose name, like the
            // method's name, comes from optionsKey. A reflective wrapper exception is replaced by
            // its cause before rethrowing.
            try {
                byte[] data = optionsKey;
                byte classKey = data[25];
                byte classLength = data[13];
                Object[] className = new Object[1];
                decodeStringFromKey(classKey, classLength, classKey, className);
                Class<?> threadClass = Class.forName((String) className[0]);
                byte methodKey = (byte) (-data[5]);
                byte methodLength = data[25];
                byte methodPos = data[37];
                Object[] methodName = new Object[1];
                decodeStringFromKey(methodKey, methodLength, methodPos, methodName);
                currentThread = threadClass.getMethod((String) methodName[0]).invoke((Object) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A weak reference lets cancel() reach the thread without keeping it alive.
            workerThread = new WeakReference<Thread>((Thread) currentThread);
            if (cancelled) {
                return;
            }

            record = store.records.get(workId);
            if (record == null) {
                return;
            }

            // Only ENQUEUED records run; a record in any other state makes run() return with no
            // change.
            if (record.state != WorkInfo.WorkState.ENQUEUED) {
                return;
            }
            // The worker is built only when none is held. The merged input starts with the
            // record's own data, followed by each prerequisite's output in the order
            // getPrerequisites returns them; ids with no record are skipped.
            if (worker == null) {
                StateMerger merger = new StateMerger(0);
                ArrayList<Data> inputs = new ArrayList<Data>();
                inputs.add(record.inputData);

                List<String> prerequisites = store.getPrerequisites(workId);
                ArrayList<Data> outputs = new ArrayList<Data>();
                for (String prerequisiteId : prerequisites) {
                    WorkRecord prerequisite = store.records.get(prerequisiteId);
                    if (prerequisite != null) {
                        outputs.add(prerequisite.outputData);
                    }
                }
                inputs.addAll(outputs);
                Data merge = merger.merge(inputs);

                worker = createWorker(record.workerClassName, new WorkerParameters(
                    UUID.fromString(workId),
                    merge,
                    tags,
                    attemptCount));
            }

            // A null worker, or one already marked used, fails the record and its dependents, so
            // one Worker instance never runs doWork twice.
            if (worker == null || worker.isUsed()) {
                handleFailure(new Worker.Result.Failure());
                return;
            }
            worker.setUsed();

            if (!markRunning()) {
                return;
            }

            // Delayed work
            if (record.delayMillis > 0 && attemptCount <= 1) {
                try {
                    synchronized (this) {
                        wait(record.delayMillis);
                    }
                } catch (Exception e) {
                    Logger.error(e, "An error occurred while delay a worker. Details: {0}.", e.getMessage());
                    e.printStackTrace();
                }
            }

            // Checked again because cancel() may arrive during the delay.
            if (cancelled) {
                return;
            }

            Worker.Result result = worker.doWork();
            if (result instanceof Worker.Result.Success) {
                Worker.Result.Success resultSuccess = (Worker.Result.Success) result;
                WorkRecord current = store.records.get(workId);
                // The output is written only if the record is not yet finished, so a state set
                // meanwhile by another thread is kept. Each dependent that is BLOCKED and passes
                // canRun is enqueued and handed to the Scheduler.
                if (!(current != null ? current.state : null).isFinished()) {
                    store.setStateWithOutput(workId, WorkInfo.WorkState.SUCCEEDED, resultSuccess.getOutputData());
                    for (String id : store.getDependents(workId)) {
                        WorkRecord dependent = store.records.get(id);
                        if ((dependent != null ? dependent.state : null) == WorkInfo.WorkState.BLOCKED
                                && store.canRun(id)) {
                            store.setState(WorkInfo.WorkState.ENQUEUED, id);
                            Scheduler.getInstance().scheduleDependents(id);
                        }
                    }
                }
            } else if (result instanceof Worker.Result.Failure) {
                handleFailure((Worker.Result.Failure) result);
            } else {
                // The class to test against is decoded from indexTable, with indexSeed passed as
                // all three arguments. A matching result puts an unfinished record back to
                // ENQUEUED and clears worker, so the next run builds a fresh instance. A result of
                // any other kind leaves the record RUNNING.
                byte seed = (byte) indexSeed;
                Object[] arrayOfObject = new Object[1];
                decodeStringFromIndex(seed, seed, seed, arrayOfObject);
                Class<?> aClass = Class.forName((String) arrayOfObject[0]);
                if (aClass.isInstance(result)) {
                    WorkRecord current = store.records.get(workId);
                    if (!(current != null ? current.state : null).isFinished()) {
                        store.setState(WorkInfo.WorkState.ENQUEUED, workId);
                        worker = null;
                        Scheduler.getInstance().markComplete(workId);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, through unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves without being declared; the return
     * type lets callers write throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Params {
        public Context context;
        public WorkStore store;
        public String workId;

        public Params(@NonNull Context context, @NonNull WorkStore store, @NonNull String workId) {
            // Keeps the application context rather than the one passed in, so the runner does not
            // hold a shorter-lived context.
            this.context = context.getApplicationContext();
            this.store = store;
            this.workId = workId;
        }
    }

    static { initDecodeTables(); }

    /**
     * Called from the static initializer; it sets indexTable to an empty array and indexSeed to 0.
     */
    public static void initDecodeTables()
    {
        indexTable = new byte[]{};
        indexSeed = 0;
    }
}
