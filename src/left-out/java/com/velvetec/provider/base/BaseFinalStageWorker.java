package com.velvetec.provider.base;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;

public class BaseFinalStageWorker extends Worker {

    public BaseFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static int decodeRound;
    public static int decodeStep = 1;
    public static char teaKey1 = '\uebc7';
    public static char teaKey3 = '\uc511';
    public static int flowState;
    public static int flowSeed = 1;
    public static char teaKey0 = '\uf778';
    public static char teaKey2 = '\u32c0';

    // Decodes an obfuscated string: each pair of chars goes through 16 TEA-style rounds.
    public static void decodeString(String encoded, int length, Object[] result) {
        decodeStep = (decodeRound + 59) % 128;
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);

        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[source.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (cursor.index < source.length) {
            block[0] = source[cursor.index];
            block[1] = source[cursor.index + 1];
            decodeRound = (decodeStep + 21) % 128;
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                block[1] = (char) (block[1] - (sum + block[0] ^ (block[0] << 4) + (char) (teaKey0 ^ 0x6a954a91e6871b14L) ^ (block[0] >>> 5) + (char) (teaKey1 ^ 0x6a954a91e6871b14L)));
                block[0] = (char) (block[0] - ((block[1] + sum ^ (block[1] << 4) + (char) (teaKey2 ^ 0x6a954a91e6871b14L)) ^ (char) (teaKey3 ^ 0x6a954a91e6871b14L) + (block[1] >>> 5)));
                sum -= 40503;
            }
            decoded[cursor.index] = block[0];
            decoded[cursor.index + 1] = block[1];
            cursor.index += 2;
        }
        result[0] = new String(decoded, 0, length);

    }

    public static OneTimeWorkRequest createRequest() {


        final OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(BaseFinalStageWorker.class).addTag("BaseFinalStageWorker").build();

        flowState = (flowSeed + 15) % 128;
        return oneTimeWorkRequest;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            StringBuilder builder = new StringBuilder();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString("",
                    length, decoded);
            String message = builder.append(((String) decoded[0]).intern()).append(getId()).toString();
            try {
                Object[] arguments = {message};
                // The target method is resolved by reflection once and then cached.
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-614326258);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 44, View.getDefaultSize(0, 0) + 12327,
                            (char) (35860 - AndroidCharacter.getMirror('0')))).getMethod("Api$AnyClient", String.class);
                    cache.put(-614326258, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Result success = Result.success(getInputData());
            int next = flowSeed + 123;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return success;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
