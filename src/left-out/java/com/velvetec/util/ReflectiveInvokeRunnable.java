/*
 * Calls two no-argument methods on the stored IntegrationTarget through reflection, in a fixed
 * order: first setY, then Api$AnyClient. Each Method is looked up on a class returned by
 * ReflectionHelper.loadClass and cached in the shared ReflectionHelper.cache map under its own
 * integer key. If the first call throws, the second is skipped. Exceptions from either call are
 * unwrapped and rethrown unchecked from run.
 */
package com.velvetec.util;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.client.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveInvokeRunnable implements Runnable {
    /**
     * The field is public and is read again before each call, so replacing it between the two
     * calls would send the second call to the new target.
     */
    public IntegrationTarget target;

    public ReflectiveInvokeRunnable(IntegrationTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            IntegrationTarget firstTarget = this.target;
            Map<Integer, Object> map;
            try {
                map = ReflectionHelper.cache;
                Object obj = map.get(451056708);
                if (obj == null) {
                    // complexToFraction of 0 returns 0, so the sign expression is 0 and the first
                    // argument is 53. Fling velocities below 65536 shift to 0, which gives 6188
                    // and char 0.
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    obj = ((Class) ReflectionHelper.loadClass((fraction > 0.0f ? 1
                            : fraction == 0.0f ? 0 : -1) + 53,
                            6188 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getDeclaredMethod("setY", null);
                    map.put(451056708, obj);
                }
                ((Method) obj).invoke(firstTarget, null);
            } catch (Throwable th) {
                // Rethrowing the cause surfaces the exception setY itself threw, instead of the
                // reflection wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            IntegrationTarget secondTarget = this.target;
            try {
                Object obj = map.get(402045101);
                if (obj == null) {
                    int minimum = 33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int deadChar = 6155 - KeyEvent.getDeadChar(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // For a non-negative thread time, the sign expression is 1, so the char
                    // argument is 1 - 1 = 0.
                    obj = ((Class) ReflectionHelper.loadClass(minimum, deadChar,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                            .getDeclaredMethod("Api$AnyClient", null);
                    map.put(402045101, obj);
                }
                ((Method) obj).invoke(secondTarget, null);
                // Returning here after both calls succeed keeps the catch block below from
                // running.
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves run unwrapped, even though Runnable.run declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
