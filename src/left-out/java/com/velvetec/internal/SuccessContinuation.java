/*
 * Process-wide singleton holding a list of EncryptRequestException. The list is filled either by
 * setRequests or, on the first getRequests call after creation or reset, by a static no-arg method
 * found by reflection and cached in Reflector.methodCache. reset() empties the list and clears
 * initialized, so the next getRequests loads it again. All three instance methods synchronize on
 * the instance.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SuccessContinuation {

  public static final Object LOCK = new Object();

  @VisibleForTesting
  public static volatile SuccessContinuation instance = null;
  public List<EncryptRequestException> requests = new ArrayList<>();
  public boolean initialized;

  /**
   * Double-checked locking on LOCK, with a volatile field, creates only one instance even under
   * concurrent first calls.
   */
  public static SuccessContinuation getInstance() {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new SuccessContinuation();
        }

      }
    }
    return instance;
  }

  /**
   * Clears the list in place, so callers already holding it also see it empty. Nothing changes
   * when requests is null.
   */
  public final synchronized void reset() {
    List<EncryptRequestException> list = requests;
    if (list != null) {
      list.clear();
      initialized = false;
    }
  }

  public final synchronized void setRequests(@NonNull List<EncryptRequestException> requests) {
    initialized = true;
    this.requests = requests;
  }

  @NonNull
  public final synchronized List<EncryptRequestException> getRequests() {
    try {
      if (!initialized) {
        // Set before the reflective call, so if that call throws, later calls return the current
        // list without trying again.
        initialized = true;
        List methodResult;
        try {
          int methodKey = -135253508;
          Map<Integer, Object> methods = Reflector.methodCache;
          Object cached = methods.get(methodKey);
          if (cached == null) {
            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 36;
            int classKey = 12107 - Color.argb(0, 0, 0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            char classSeed = (char) (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1));
            Class<?> targetClass = (Class<?>) Reflector.findClass(classIndex, classKey, classSeed);
            Class<?>[] parameterTypes = new Class[]{};
            String methodName = "stop";
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object newVal = method;
            methods.put(methodKey, newVal);
            cached = newVal;
          }
          Method method = (Method) cached;
          // The method is static, and its untyped List result replaces requests.
          methodResult = (List) method.invoke(null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          } else {
            throw e;
          }
        }
        this.requests = methodResult;
      }
      return requests;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
