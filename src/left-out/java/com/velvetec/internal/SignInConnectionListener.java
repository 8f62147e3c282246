/*
 * Gzip-compresses a string after encoding it with a charset whose name is produced by
 * decodeString. If compression fails, it looks up a static logging method by reflection, caches it
 * in Reflector.methodCache, passes it the exception, a decoded message and the exception's
 * message, and returns null. Each call to either method updates the shared static counters, which
 * are kept modulo 128. decodeString runs CharDecoder.transform and then XORs the result again
 * before dropping a four-char prefix.
 */
package com.velvetec.internal;

import android.annotation.SuppressLint;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class SignInConnectionListener {

  /**
   * Both methods read and write these static counters with no synchronization.
   */
  public static int decodeStateTemp;
  public static int decodeStateNext;
  public static long decodeSeed;
  public static int decodeState;
  public static int decodeIndex;

  static {
    decodeStateNext = 1;
    decodeIndex = 1;
    decodeSeed = 8815021924386720777L;
  }

  @SuppressLint({"InlinedApi", "NewApi"})
  public static byte[] compress(String rawContent) {
    try {
      byte[] bytes;
      try {
        float maxVolume = AudioTrack.getMaxVolume();
        // The key is 1 minus the sign of the maximum volume: a positive maximum gives 0 and a zero
        // maximum gives 1.
        int decodeReaded1 = 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
        Object[] decodeReaders1 = new Object[1];
        decodeString("", decodeReaded1, decodeReaders1);
        bytes = rawContent.getBytes(((String) decodeReaders1[0]).intern());
      } catch (UnsupportedEncodingException exception) {
        exception.printStackTrace();
        bytes = null;
      }
      byte[] compressed;
      try {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length);
        try {
          // Closing the gzip stream in finally writes the gzip trailer before toByteArray; without
          // the close, the output would be truncated.
          OutputStream outputStream = new GZIPOutputStream(byteArrayOutputStream);
          try {
            outputStream.write(bytes);
          } finally {
            outputStream.close();
          }
        } catch (Throwable throwable1) {
          byteArrayOutputStream.close();
          throw throwable1;
        }

        int state = decodeStateTemp + 123;
        decodeIndex = state % 128;
        if (state % 2 != 0) {
          byteArrayOutputStream.close();
          compressed = byteArrayOutputStream.toByteArray();
        } else {
          byteArrayOutputStream.close();
          throw null;
        }
      } catch (final Exception exception) {
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The key is 1 minus the sign of threadTime + 1: any non-negative thread time gives 0, and
        // -1 gives 1.
        int decodeReaded = 1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] decodeReaders = new Object[1];
        decodeString("", decodeReaded, decodeReaders);
        String message = ((String) decodeReaders[0]).intern();
        Object[] messageArgs = new Object[]{exception.getMessage()};
        try {
          Object[] array = new Object[]{exception, message, messageArgs};
          // The Method is cached under a fixed key, so the class search and getMethod run only on
          // the first failure. The method is invoked with a null receiver, so it must be static
          // and take a Throwable, a String and an Object[].
          Map<Integer, Object> map = Reflector.methodCache;
          Object value = map.get(178080209);
          if (value == null) {
            long uptime = SystemClock.uptimeMillis();
            int fifth = 44 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
            int process = android.os.Process.myPid() >> 22;
            int fourth = 12327 - process;
            int tap = (ViewConfiguration.getTapTimeout() >> 16) + 35812;
            char third = (char) tap;
            Class<?> clazz = (Class<?>) Reflector.findClass(fifth, fourth, third);
            Class<?>[] args = new Class<?>[]{Throwable.class, String.class, Object[].class};
            value = clazz.getMethod((new String("")), args);
            map.put(178080209, value);
          }
          Method method = (Method) value;
          method.invoke(null, array);
          // On this path the caller receives null instead of compressed bytes.
          return null;
        } catch (Throwable e) {
          Throwable targetException = e.getCause();
          if (targetException != null) {
            throw targetException;
          }
          throw e;
        }
      }
      int next = decodeIndex + 9;
      decodeStateTemp = next % 128;
      if (next % 2 != 0) {
        int i = 82 / 0;
      }
      return compressed;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * After transform, each char from index 4 onward is XORed with the char at index % 4 and with
   * (index - 4) times the key, truncated to a char. The first four chars are then dropped; for
   * example, 10 transformed chars give a 6-char string.
   */
  public static void decodeString(String input, int key, Object[] decodeResult) {
    Object charArray = input;
    int state = decodeState;
    int next = state + 103;
    decodeStateNext = next % 128;
    if (next % 2 == 0) {
      throw null;
    }

    if (input != null) {
      state += 17;
      decodeStateNext = state % 128;
      charArray = input.toCharArray();
    }

    char[] inputChars = (char[]) charArray;
    CharDecoder decoder = new CharDecoder();
    char[] outputChars = CharDecoder.transform(decodeSeed ^ 0xa93afd2231fb041bL, inputChars, key);

    decoder.index = 4;
    decodeState = (decodeStateNext + 51) % 128;

    while (decoder.index < outputChars.length) {
      decoder.tmp = decoder.index - 4;
      outputChars[decoder.index] ^= outputChars[decoder.index % 4];
      outputChars[decoder.index] ^= (char) (decoder.tmp * (decodeSeed ^ 0xa93afd2231fb041bL));
      decoder.index++;
    }

    decodeResult[0] = new String(outputChars, 4, outputChars.length - 4);
  }

  /**
   * The erased cast lets checked exceptions escape compress without being declared or wrapped.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
