/*
 * Pass-through worker whose doWork succeeds with its input data as output, plus a static helper
 * that builds a one-time request for this worker tagged with a string made by decode. decode reads
 * the static alphabet, seed and mode flags that initAlphabet sets from the static initializer, and
 * writes its result into slot 0 of the array the caller passes. The stepA, stepB, state and
 * counter fields are static state shared by all methods and rewritten as they run.
 */
package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.view.KeyEvent;

import com.velvetec.internal.DecodeIndex;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.nio.charset.StandardCharsets;

public class NetworkTimeFinalStageWorker extends Worker {

    public static int stepB = 1;
    public static int stepA;
    /**
     * Character table that decode first transforms and then indexes into; initAlphabet assigns it.
     */
    public static char[] alphabet;
    /**
     * Mixed with a 64-bit constant in decode to form the value subtracted from each looked-up
     * character.
     */
    public static int seed;
    /**
     * Selects the byte-input path; useChars is only consulted when this is false, and initAlphabet
     * sets both true, so the byte path is taken.
     */
    public static boolean useBytes;
    public static boolean useChars;
    public static int state;
    public static int counter = 1;

    static {
        initAlphabet();
        KeyEvent.getDeadChar(0, 0);
        state = (counter + 9) % 128;
        if(state%2 != 0){
            int k = 50/0;
        }
    }

    public static void initAlphabet(){
        alphabet = new char[]{};
        seed = -179080917;
        useChars = true;
        useBytes = true;
    }

    public NetworkTimeFinalStageWorker(@NonNull Context appContext, @NonNull WorkerParameters
            workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Decodes an obfuscated string into attributeTags[0]; the step fields only feed opaque
     * predicates.
     */
    public static void decode(int[] dataInt, String dataStr, int key, String dataBytesStr, Object[] attributeTags) {
        stepA = (stepB + 79) % 128;
        if (stepA % 2 != 0) {
            throw null;
        }
        byte[] dataBytes;
        char[] dataChars;
        char[] finalData;
        // ISO-8859-1 maps each char 0-255 to exactly one byte, so byte positions match character
        // positions in the input string.
        dataBytes = dataBytesStr != null ? dataBytesStr.getBytes(StandardCharsets.ISO_8859_1) : null;
        dataChars = dataStr != null ? dataStr.toCharArray() : null;
        DecodeIndex index = new DecodeIndex();
        // Works on a local reference so the static table itself is never overwritten; only the
        // local is replaced by the decoded copy.
        char[] alphabetChars = alphabet;
        if(alphabetChars!=null)
        {
            int length = alphabetChars.length;
            char[] decodedChars = new char[length];
            int i = 0;
            while (i < length) {
                stepB = (stepA + 15) % 128;
                if (stepB % 2 == 0) {
                    decodedChars[i] = (char) (int) (alphabetChars[i] * -8828265930911682129L);
                    i %= 1;
                    continue;
                }
                // The casts truncate the XOR result to 16 bits, so only the low 16 bits of the
                // long constant affect each table entry.
                decodedChars[i] = (char) (int) (alphabetChars[i] ^ 0x857bb2e8f55371afL);
                i++;
            }
            alphabetChars = decodedChars;
        }
        // seed is sign-extended to long before the XOR, and the int cast then keeps only the low
        // 32 bits of the result.
        int hashHalf2 = (int) (0x857bb2e8f55371afL ^ NetworkTimeFinalStageWorker.seed);

        if (useBytes) {
            index.length = dataBytes.length;
            finalData = new char[index.length];
            index.index = 0;
            // Output is built in reverse: position i reads input byte length-i-1, so for length 3
            // position 0 reads byte 2 and position 2 reads byte 0.
            while(index.index < index.length){
                stepB = (stepA+39)%128;
                if(stepB%2 == 0){
                    finalData[index.index] = (char) (alphabetChars[dataBytes[index.length / index.index] >>> key] >>> hashHalf2);
                }else {
                    // Java bytes are signed, so input characters above 127 become negative before
                    // key is added to form the table index.
                    finalData[index.index] = (char) (alphabetChars[dataBytes[index.length - index.index - 1] + key] - hashHalf2);
                    index.index++;
                }
            }
            // The result goes back through attributeTags[0], so callers must pass an array with at
            // least one element.
            attributeTags[0]= new String(finalData);
        } else if (useChars) {
            stepA = (stepB+1)%128;
            index.length = dataChars.length;
            finalData = new char[index.length];
            index.index = 0;
            while(index.index < index.length){
                // Same reversed lookup as the byte path, but key is subtracted from each char
                // instead of added.
                finalData[index.index] = (char) (alphabetChars[dataChars[index.length-index.index-1]-key] - hashHalf2);
                index.index++;
            }
            attributeTags[0]= new String(finalData);
        } else {
            index.length = dataInt.length;
            finalData = new char[index.length];
            index.index = 0;

            while(index.index < index.length){
                stepB = (stepA+117)%128;
                // Int input path, taken only when both mode flags are false; it uses the same
                // reversed lookup with key subtracted.
                finalData[index.index] = (char) (alphabetChars[dataInt[index.length-index.index-1]-key] - hashHalf2);
                index.index++;
            }
            attributeTags[0]= new String(finalData);
        }
    }

    public static OneTimeWorkRequest buildTagRequest(){
        String tag = null;
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NetworkTimeFinalStageWorker
                .class);

        Object[] obj =new Object[] {""};
        // Color.argb(0, 0, 0, 0) packs four zero components into 0, so the key passed to decode is
        // 127.
        decode(null,null,127-Color.argb(0, 0, 0, 0),"",obj);
        // Interning returns one canonical String instance for equal tag values across calls.
        tag  = ((String)obj[0]).intern();

        // The request carries only the tag; no input data is set for this worker.
        OneTimeWorkRequest requestBuilder = builder.addTag(tag).build();
        counter = (state+43)%128;

        return requestBuilder;

    }

    @Override
    public Result doWork() {
        counter = (state+59)%128;
        if(counter%2 == 0){
            Result.success(getInputData());
            throw null;
        }
        // Success carries the input data unchanged as output.
        Result result = Result.success(getInputData());
        state = (counter + 71)%128;
        if(state%2 != 0){
            int k= 82/0;
        }
        return result;
    }
}
