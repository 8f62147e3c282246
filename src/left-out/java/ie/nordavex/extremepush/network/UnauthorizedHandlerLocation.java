/*
 * Handles failed location and beacon reports, reacting to two codes parsed from the error body.
 * Code 901 marks the device unregistered and clears the stored server device id. Code -14 resends
 * the same event as an FCM upstream message, choosing the payload by the type string given at
 * construction, and then passes the failure on to the wrapped handler. For any other code,
 * including 901, the wrapped handler is not called here.
 */
package ie.nordavex.extremepush.network;

import android.content.Context;
import android.location.Location;

import ie.nordavex.extremepush.beacons.BeaconData;
import ie.nordavex.extremepush.google.FCMSender;
import ie.nordavex.extremepush.util.SharedPrefUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public class UnauthorizedHandlerLocation extends UnauthorizedHandler {
    /**
     * Only the fields of the chosen constructor are set and the rest stay null; for example the
     * first constructor leaves locationId and beacon null, so the type passed with it must match a
     * payload that works with those values.
     */
    public Location location;
    public String locationId;
    public String type;
    public BeaconData beacon;

    public UnauthorizedHandlerLocation(Context contextHolder,
                                XPResponseHandler handler, String type, Location location) {
        super(contextHolder, handler);
        this.type = type;
        this.location = location;
    }

    public UnauthorizedHandlerLocation(Context contextHolder,
                                XPResponseHandler handler, BeaconData beacon, String type) {
        super(contextHolder, handler);
        this.beacon = beacon;
        this.type = type;
    }

    public UnauthorizedHandlerLocation(Context contextHolder,
                                XPResponseHandler handler, Location location, String locationId, String type) {
        super(contextHolder, handler);
        this.location = location;
        this.locationId = locationId;
        this.type = type;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        int code = ResponseParser.parseCode(s);
        if (code == 901) {
            ConnectionManager.getInstance().setRegistered(false);
            Context context = contextHolder.get();
            if (context != null) {
                SharedPrefUtils.setServerDeviceId(context, "");
            }
        }

        // Checked separately from 901, although one parsed code can match only one of the two.
        if (code == -14) {
            FCMSender receiver = new FCMSender(0);

            Context context = contextHolder.get();
            // Returning here also skips the handler.onFailure call at the end of this block.
            if (context == null) {
                return;
            }

            try {
                // A type matching none of these strings, including locationCheck, sends nothing
                // but still reaches the handler call below.
                if (type.equals("locationHit")) {
                    receiver.sendUpstream(contextHolder.get(), RequestBuilder.buildJsonEntityForGCMLocationHit(context, locationId, location));
                } else if (type.equals("locationExit")) {
                    receiver.sendUpstream(contextHolder.get(), RequestBuilder.buildJsonEntityForGCMLocationExit(context, locationId, location));
                } else if (type.equals("iBeaconHit")) {
                    receiver.sendUpstream(contextHolder.get(), RequestBuilder.buildJsonEntityForGCMBeaconHit(context, beacon));
                } else if (type.equals("iBeaconExit")) {
                    receiver.sendUpstream(contextHolder.get(), RequestBuilder.buildJsonEntityForGCMBeaconExit(context, beacon));
                } else if (type.equals("locationCheck")) {
                    // nothing is sent for location checks
                }
            } catch (UnsupportedEncodingException | JSONException e) {
                // A payload that cannot be built is only printed, and the failure is still
                // forwarded below.
                e.printStackTrace();
            }
            handler.onFailure(i, s, throwable);
        }

    }
}
