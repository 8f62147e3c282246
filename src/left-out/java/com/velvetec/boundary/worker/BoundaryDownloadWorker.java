/*
 * A worker that passes a string from its input data to a target object through a method found by
 * reflection, then blocks until a callback releases a latch or a timeout ends. buildRequest stores
 * the token under a key produced by decode, and doWork decodes the same key to read it back. Every
 * failure path decodes a message and passes it to a static method found by reflection, then
 * returns failure. The static counters are mutable state shared by almost every method, and their
 * parity picks branches. keySchedule must be filled before decode runs.
 */
package com.velvetec.boundary.worker;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.internal.NetworkTimeService;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.ResultCallback;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The constructor registers with NetworkTimeService, and onResult opens the latch that doWork
 * waits on after handing itself to the target.
 */
public class BoundaryDownloadWorker extends Worker implements ResultCallback
{
  // Counters used by the string decoder
  public static int decodeCounter;
  /**
   * Written by decode on each key and each block; it feeds decodeCounter.
   */
  public static int decodeStep = 1;
  // Counters that drive the control flow branches
  public static int flowCounter = 1;
  /**
   * Each method adds a constant to the other counter, takes the result modulo 128 and branches on
   * its parity.
   */
  public static int flowState;

  static {
    // This runs before any static method, so decode always finds keySchedule set.
    initKeySchedule();
    TextUtils.indexOf("", "", 0);
    Color.green(0);
    // flowCounter starts at 1, so flowState is (1 + 65) % 128 = 66 after loading.
    flowState = (flowCounter + 65) % 128;
  }

  /**
   * The returned request is built for this worker class and carries the token as its only input
   * value.
   */
  public static OneTimeWorkRequest buildRequest(String token)
  {
    Data.Builder builder = new Data.Builder();
    int[] encoded = { 1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908 };
    float complexToFloat = TypedValue.complexToFloat(0);
    // complexToFloat(0) is 0.0, so the sign term is 0 and length is 11.
    int length = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] out = new Object[1];
    decode(encoded, length, out);
    // The key must be the one doWork decodes: the same six ints with length 11.
    Data data = builder.putString(((String) out[0]).intern(), token).build();
    // The tag is the class's simple name, set as a literal.
    OneTimeWorkRequest onetimeworkrequest = (OneTimeWorkRequest)((OneTimeWorkRequest.Builder)((OneTimeWorkRequest.Builder)(new OneTimeWorkRequest.Builder(BoundaryDownloadWorker.class)).addTag("BoundaryDownloadWorker")).setInputData(data)).build();
    flowCounter = (flowState + 107) % 128;
    return onetimeworkrequest;
  }

  @Override
  public void onFailure() {
    int i = flowCounter + 41;
    flowState = i % 128;
    if (i % 2 != 0) {
      int i2 = 51 / 0;
    }
  }

  /**
   * The latch has a count of 1, so a single countDown lets awaitLatch return; a null latch is
   * skipped.
   */
  private void releaseLatch() {
    int i = flowCounter + 109;
    flowState = i % 128;
    if (i % 2 != 0) {
      CountDownLatch latch = this.latch;
      int i2 = 5 / 0;
      if (latch == null) {
        return;
      }
    } else if (this.latch == null) {
      return;
    }
    this.latch.countDown();
    int i2 = flowState + 37;
    flowCounter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Assigned after initNetworkTime in the constructor, so an onResult that runs during that call
   * finds it null.
   */
  public final CountDownLatch latch;
  /**
   * Any exception from registering is reported with a decoded 47-character message, its own
   * message and the exception itself.
   */
  public final void initNetworkTime(final Context context) {
    try {
      int i = flowState + 101;
      flowCounter = i % 128;
      int i2 = i % 2;
      Throwable e;
      failed: {
        try {
          if (i2 != 0) {
            NetworkTimeService.getInstance(context).request(this);
            return;
          }
          NetworkTimeService.getInstance(context).request(this);
        } catch (Exception e1) {
          e = e1;
          break failed;
        }
        try {
          try {
            throw null;
          } catch (Exception e1) {
            e = e1;
          }
        } catch (Throwable e1) {
          throw e1;
        }
      }
      int[] encoded = { -508776738, -246745684, 966629854, 1425416869, -1400089609, -1837577703, 444782644, 565151771,
          1282060643, 1248134521, -28978007, 1361147539, 1963244302, -174229162, 1591221399, -878159396,
          -1865478588, 762137947, 860142985, 1100153239, 829093109, 1309625437, 485023304, 936693052 };
      int length = TextUtils.getCapsMode("", 0, 0) + 47;
      Object[] out = new Object[1];
      decode(encoded, length, out);
      String message = ((String) out[0]).intern();
      Object[] messageArgs = { e.getMessage() };
      try {
        Object[] args = { e, message, messageArgs };
        Map<Integer, Object> cache = ReflectionCache.methodCache;
        // Lookups are cached under a fixed int key, so the class load and getMethod happen once;
        // doWork's error path shares this key and signature.
        Object method = cache.get(178080209);
        if (method == null) {
          method = ((Class) ReflectionCache.loadClass(43 - (ViewConfiguration.getLongPressTimeout() >> 16),
              12327 - View.MeasureSpec.getMode(0), (char) (35812 - View.resolveSize(0, 0))))
              .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
          cache.put(178080209, method);
        }
        ((Method) method).invoke(null, args);
        return;
      } catch (Throwable e1) {
        // Method.invoke wraps exceptions thrown by the callee, so the cause is rethrown to surface
        // the real error.
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
    } catch (Throwable undeclared) {
      // Lets checked throwables leave a method that declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Both arguments are cast to Boolean, so a non-null value of another type throws
   * ClassCastException.
   */
  @Override
  public void onResult(final Object o, final Object o2) {
    int i = flowCounter + 43;
    flowState = i % 128;
    int i2 = i % 2;
    final Boolean networkTime = (Boolean)o;
    final Boolean second = (Boolean)o2;
    checkState();
    if (i2 != 0) {
      int i3 = 67 / 0;
    }
  }

  public BoundaryDownloadWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
    super(context, workerParams);
    this.initNetworkTime(context);
    // A count of 1 means one onResult is enough to release doWork.
    this.latch = new CountDownLatch(1);
  }

  private void checkState() {
    int i = flowCounter + 117;
    flowState = i % 128;
    int i2 = i % 2;
    releaseLatch();
    if (i2 != 0) {
      throw null;
    }
    flowState = (flowCounter + 21) % 128;
  }

  // Decrypts an encoded string with the key schedule and stores it in out[0].
  public static void decode(final int[] encoded, final int length, final Object[] out) {
    final com.velvetec.internal.Data state = new com.velvetec.internal.Data();
    final char[] block = new char[4];
    final char[] chars = new char[encoded.length * 2];
    // Each masked key is XORed with a 64-bit constant and then cast to int, so only the constant's
    // low 32 bits matter.
    int[] keys = keySchedule;
    if (keys != null) {
      int keyCount = keys.length;
      int[] unmasked = new int[keyCount];
      int n = 0;
      while (n < keyCount) {
        int i2 = decodeCounter + 99;
        decodeStep = i2 % 128;
        if (i2 % 2 == 0) {
          unmasked[n] = (int)(keys[n] | 0x4db77b37c695a286L);
          continue;
        }
        unmasked[n] = (int)(keys[n] ^ 0x4db77b37c695a286L);
        n++;
      }
      keys = unmasked;
    }
    // The rounds read indices 0 to 15 and the final step reads 16 and 17, so the schedule needs 18
    // entries, as initKeySchedule provides.
    int keyCount = keys.length;
    int[] roundKeys = new int[keyCount];
    // A second unmasked copy of keySchedule becomes roundKeys, which the block loop changes in
    // place.
    int[] source = keySchedule;
    if (source != null) {
      int sourceCount = source.length;
      int[] unmasked = new int[sourceCount];
      for (int n = 0; n < sourceCount; n++) {
        unmasked[n] = (int)(source[n] ^ 0x4db77b37c695a286L);
      }
      source = unmasked;
    }
    System.arraycopy(source, 0, roundKeys, 0, keyCount);
    state.index = 0;
    // Each pass reads two ints as one 64-bit block, so encoded must have an even length or index +
    // 1 runs past the end.
    while (true) {
      int index = state.index;
      if (index >= encoded.length) {
        break;
      }
      decodeCounter = (decodeStep + 105) % 128;
      int word = encoded[index];
      char c0 = block[0] = (char)(word >> 16);
      char c1 = block[1] = (char)word;
      char c2 = block[2] = (char)(encoded[index + 1] >> 16);
      index++;
      char c3 = block[3] = (char)encoded[index];
      // The two 16-bit halves of each int are recombined into 32-bit left and right values.
      state.left = (c0 << 16) + c1;
      state.right = (c2 << 16) + c3;
      // Called again after the rounds, so the same reverseKeys call brackets every block.
      com.velvetec.internal.Data.reverseKeys(roundKeys);
      // Each round XORs left with its key, feeds it to mix, XORs the result into right and swaps
      // the halves.
      for (int round = 0; round < 16; round++) {
        int next = com.velvetec.internal.Data.mix(state.left ^= roundKeys[round]) ^ state.right;
        int left = state.left;
        state.left = next;
        state.right = left;
      }
      int left = state.left;
      int right = state.right;
      // The last swap is undone and the halves are XORed with keys 16 and 17.
      int newRight = left ^ roundKeys[16];
      state.right = newRight;
      int newLeft = right ^ roundKeys[17];
      state.left = newLeft;
      block[0] = (char)(newLeft >>> 16);
      block[1] = (char)newLeft;
      block[2] = (char)(newRight >>> 16);
      block[3] = (char)newRight;
      com.velvetec.internal.Data.reverseKeys(roundKeys);
      // Block i yields chars 2i to 2i+3, so six ints give 12 chars.
      int position = state.index;
      chars[position * 2] = block[0];
      chars[position * 2 + 1] = block[1];
      chars[position * 2 + 2] = block[2];
      chars[position * 2 + 3] = block[3];
      state.index = position + 2;
    }
    // length cuts the output: with 12 chars and length 11, the last char is dropped. A length
    // above 2 * encoded.length throws.
    out[0] = new String(chars, 0, length);
  }

  /**
   * Waits up to 60000 ms. The boolean from await is not checked, so a timeout also falls through
   * to success in doWork.
   */
  private void awaitLatch() throws InterruptedException {
    int i = flowState + 53;
    int i2 = i % 128;
    flowCounter = i2;
    if (i % 2 == 0) {
      throw null;
    }
    CountDownLatch latch = this.latch;
    if (latch == null) {
      i2 += 39;
      flowState = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return;
    }
    latch.await(60000L, TimeUnit.MILLISECONDS);
  }

  /**
   * These values are masked; decode unmasks them before use.
   */
  public static void initKeySchedule() {
    BoundaryDownloadWorker.keySchedule = new int[] { 348526902, -402778956, 124040609, 1635502087, -1630235039, -2127103380, -1554036504, 448777785, 948063475, -421303264, 344322441, 887369220, -1447659090, 1212643545, 784463759, 983328020, 1834187574, -1751302314 };
  }

  public static int[] keySchedule;
  /**
   * Set through setTarget; doWork fails at once when it is null on the branch that checks it.
   */
  public Object target;
  public final void setTarget(final Object target) {
    int i = flowCounter + 11;
    flowState = i % 128;
    int i2 = i % 2;
    this.target = target;
    if (i2 != 0) {
      int i3 = 62 / 0;
    }
  }

  /**
   * Returns success only after the target call returns and awaitLatch returns. A missing input or
   * token, and any exception, ends in failure.
   */
  @Override
  public Worker.Result doWork() {
    try {
      int i = flowCounter + 25;
      flowState = i % 128;
      Throwable e;
      failed: {
        if (i % 2 == 0) {
          invalidInput: {
            Data inputData;
            try {
              if (this.target == null) {
                return Worker.Result.failure();
              }
              inputData = this.getInputData();
              // A null Data jumps to the invalid-input report.
              if (inputData == null) {
                break invalidInput;
              }
            } catch (Exception e1) {
              e = e1;
              break failed;
            }
            int i1 = flowCounter + 81;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            try {
              if (i2 != 0) {
                int[] encoded = { 1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908 };
                float minVolume = AudioTrack.getMinVolume();
                int length = 68 % (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                Object[] out = new Object[1];
                decode(encoded, length, out);
                if (TextUtils.isEmpty(inputData.getString(((String) out[0]).intern()))) {
                  break invalidInput;
                }
              } else {
                int[] encoded = { 1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908 };
                float minVolume = AudioTrack.getMinVolume();
                // getMinVolume is 0.0, so length is 11 and the key matches buildRequest's.
                int length = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decode(encoded, length, out);
                // A null or empty token counts as invalid input.
                if (TextUtils.isEmpty(inputData.getString(((String) out[0]).intern()))) {
                  break invalidInput;
                }
              }
              int[] encoded = { 1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908 };
              int length = KeyEvent.getDeadChar(0, 0) + 11;
              Object[] out = new Object[1];
              decode(encoded, length, out);
              final String string = inputData.getString(((String) out[0]).intern());
              final Object target = this.target;
              try {
                // The target receives the token and this worker as its ResultCallback, so it can
                // later call onResult or onFailure.
                Object[] args = { string, this };
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-2143742221);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 49,
                      android.os.Process.getGidForName("") + 1,
                      (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                      .getMethod("ResultCallback", String.class, ResultCallback.class);
                  cache.put(-2143742221, method);
                }
                ((Method) method).invoke(target, args);
              } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              // Blocks the worker thread until onResult releases the latch or 60 seconds pass.
              this.awaitLatch();
              return Worker.Result.success();
            } catch (Exception e1) {
              e = e1;
              break failed;
            }
          }
          // Invalid input: a 78-character decoded message goes to a static method found by
          // reflection, then failure.
          try {
            int[] encoded = { -808333004, 214327214, -1941429367, 1347770424, -607906968, -965858729, -1990522657,
                1362125882, 1529056826, -860113614, -1546870846, 1306457180, -1241347001, 607766277,
                902538794, -720962408, -654536639, -719676286, 725830488, 1000116534, 278389889,
                -803644203, -1002278157, -1765419150, -957171638, 313418692, 1329408732, 1269159080,
                1416494165, -1296484091, 1347372082, -284410370, 1016840707, -502387180, -869112720,
                -1140872667, 591628226, 1868506578, 2109277944, -930427256 };
            int length = Color.blue(0) + 78;
            Object[] out = new Object[1];
            decode(encoded, length, out);
            String message = ((String) out[0]).intern();
            try {
              Object[] args = { message };
              Map<Integer, Object> cache = ReflectionCache.methodCache;
              Object method = cache.get(-614326258);
              if (method == null) {
                int i2 = 43 - TextUtils.indexOf("", "", 0, 0);
                int i3 = 12327 - (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ReflectionCache.loadClass(i2, i3,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35811)))
                    .getMethod("Api$AnyClient", String.class);
                cache.put(-614326258, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            return Worker.Result.failure();
          } catch (Exception e1) {
            e = e1;
          }
        } else {
          try {
            try {
              throw null;
            } catch (Exception e1) {
              e = e1;
            }
          } catch (Throwable e1) {
            throw e1;
          }
        }
      }
      // Exception path: 46 ints give 92 chars, and length 89 keeps the first 89.
      int[] encoded = { -808333004, 214327214, -1941429367, 1347770424, -607906968, -965858729, -1990522657, 1362125882,
          1529056826, -860113614, -1546870846, 1306457180, -1709403638, -1484076622, -1816981525, 716779949,
          -1830009985, 999514651, 1845499279, -1089679650, -1450622935, 1761100922, 211405322, 1464533654,
          1558825931, 707589976, 448168435, 125657940, -877329216, 1394789665, -970817088, 1970444936,
          -28978007, 1361147539, 1873692826, -1744664563, 183996483, 1602366232, 70227399, 891971780,
          -379783028, -1903473350, 1138342881, 940908346, -1151157764, 885958988 };
      int length = 89 - Gravity.getAbsoluteGravity(0, 0);
      Object[] out = new Object[1];
      decode(encoded, length, out);
      String message = ((String) out[0]).intern();
      // The exception, the decoded message and the exception's message are passed together.
      Object[] messageArgs = { e.getMessage() };
      try {
        Object[] args = { e, message, messageArgs };
        Map<Integer, Object> cache = ReflectionCache.methodCache;
        Object method = cache.get(178080209);
        if (method == null) {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int i2 = 43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          int i3 = 12327 - (android.os.Process.myPid() >> 22);
          float maxVolume = AudioTrack.getMaxVolume();
          method = ((Class) ReflectionCache.loadClass(i2, i3,
              (char) (35813 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
              .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
          cache.put(178080209, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e1) {
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      return Worker.Result.failure();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves unchanged; the return type lets callers
    // write throw sneakyThrow(x).
    throw (T) thrown;
  }
}
