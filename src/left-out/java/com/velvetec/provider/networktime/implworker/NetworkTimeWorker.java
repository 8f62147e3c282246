/*
 * Packs a response XML string, a numeric code and a boundary string into work input Data under
 * keys produced by decodeString, then builds a tagged one-time request for this worker. When the
 * work runs, doWork rebuilds the same three keys, reads the values back and passes them to
 * GeorequestXMLOmittedException.setResponse, returning the resulting response object as output
 * data. Writer and reader only line up if both sides decode identical key strings, so each offset
 * pair in createRequest and doWork must evaluate to the same number. decodeString depends on the
 * static key that initKey sets from the static initializer.
 */
package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.media.AudioTrack;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeContext;
import com.velvetec.internal.GeorequestXMLOmittedException;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

public class NetworkTimeWorker extends Worker {

    public static int stepB = 1;
    public static int stepA;
    public static int counter;
    public static int state = 1;
    public static long key;

    static {
        initKey();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        counter = (state + 95) % 128;
    }

    public NetworkTimeWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public static OneTimeWorkRequest createRequest(String responseXML, int rc, String boundary){
        String boundaryKey = null;
        String responseKey = null;
        String rcKey = null;

        Data.Builder dataBuilder = new Data.Builder();
        Object[] obj =new Object[] {""};
        // Thread priorities run from -20 to 19, so priority+20 is at most 39 and shifting by 6
        // gives 0, leaving the offset at 25747, the value doWork uses.
        int i2 = 25747 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        decodeString("", i2,  obj);
        responseKey = ((String)obj[0]).intern();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the sign term is 1 and the offset becomes 20323,
        // matching doWork.
        int i3 = 20324 - (scrollFriction > 0 ? 1 : (scrollFriction == 0 ? 0 : -1));
        decodeString("", i3,  obj);
        rcKey  = ((String)obj[0]).intern();

        // The maximum key code is far below 65536, so shifting by 16 gives 0 and the offset stays
        // 46853.
        int i4 = 46853 + (KeyEvent.getMaxKeyCode() >> 16);
        decodeString("", i4,  obj);
        boundaryKey  = ((String)obj[0]).intern();

        // The three values are stored under the decoded keys; doWork must read them with the same
        // keys and types, String, int and String.
        Data data = dataBuilder.putString(responseKey, responseXML).putInt(rcKey,
                rc).putString(
                        boundaryKey, boundary).build();

        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NetworkTimeWorker
                .class);
        // combineMeasuredStates ORs its arguments, so with two zeros the offset stays 48193.
        int i5 = 48193 - View.combineMeasuredStates(0, 0);
        decodeString("", i5,  obj);
        String tag  = ((String)obj[0]).intern();

        // The request carries both the tag and the packed input data for doWork to read.
        OneTimeWorkRequest requestBuilder = builder.addTag(tag).setInputData(data).build();
        state = (counter + 3) % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return requestBuilder;
    }

    /**
     * Decodes an obfuscated string with the given offset and stores it in attributeTags[0].
     */
    private static void decodeString(String encodedStr, int offset, Object[] attributeTags) {
        char[] encodedStrChars = encodedStr != null ? encodedStr.toCharArray() : null;

        DecodeContext decodingInstance = new DecodeContext();
        decodingInstance.shift = offset;
        long[] decodedLong = new long[encodedStrChars.length];

        for (decodingInstance.index = 0; decodingInstance.index < encodedStrChars.length;
             decodingInstance.index++) {
            stepB = (stepA + 69) % 128;
            // Multiplication binds tighter than XOR, so each char is XORed with index*shift and
            // then with key XORed by a constant; at index 0 the index term is 0, leaving only the
            // key mix.
            decodedLong[decodingInstance.index] = (long) encodedStrChars[decodingInstance.index] ^
                    (long) decodingInstance.index * decodingInstance.shift ^
                    (key ^ 0x7dee91351ee61b8fL);
        }

        // The 64-bit intermediates are truncated to 16 bits by the char cast below, so only the
        // low bits of the mix reach the string.
        char[] decodedChars = new char[encodedStrChars.length];

        stepA = (stepB + 27) % 128;
        for (decodingInstance.index= 0; decodingInstance.index < encodedStrChars.length;
             decodingInstance.index++) {
            stepB = (stepA + 125) % 128;
            decodedChars[decodingInstance.index] = (char)decodedLong[decodingInstance.index];
        }

        String decodedStr = new String(decodedChars);
        stepB = (stepA + 41) % 128;
        // The decoded string is returned through slot 0 of the caller's array, which callers reuse
        // for each key.
        attributeTags[0] = decodedStr;
    }

    public static void initKey(){
        key = 4595967016552174433L;
    }

    @Override
    public Result doWork() {
        String responseXML = null;
        String boundary = null;
        int rc;

        Data data = getInputData();

        Object[] obj =new Object[] {""};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume is added, so this offset must come out as 25747 to match
        // createRequest.
        int i1 = (minVolume > 0 ? 1 : (minVolume == 0 ? 0 : -1)) + 25747;
        decodeString("", i1,  obj);
        String responseXMLKey = ((String)obj[0]).intern();
        responseXML = data.getString(responseXMLKey);

        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 20323;
        decodeString("", i2,  obj);
        String rcKey  = ((String)obj[0]).intern();
        // A missing code key yields the default 0 instead of failing.
        rc = data.getInt(rcKey, 0);

        // The key repeat delay shifted by 16 must be 0 here so the boundary offset matches
        // createRequest's 46853.
        int i3 = 46853 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        decodeString("", i3,  obj);
        String boundaryKey  = ((String)obj[0]).intern();
        boundary = data.getString(boundaryKey);


        GeorequestXMLOmittedException exception = new GeorequestXMLOmittedException();
        // The exception object serves as a holder that turns the three inputs into a response
        // object.
        exception.setResponse(responseXML, rc, boundary);
        
        // Create the output of the work
        Data outputData = new Data.Builder().put(exception.response
                .getKey(),
                exception.response).build();

        counter = (state+125)%128;
        if(counter%2 != 0){
            int k = 54/0;
        }
        // Indicate success with the output data
        return Result.success(outputData);
    }
}
