/*
 * Callback contract for a beacon scan: start, a batch of found beacons, a pass with none found,
 * and a stop carrying an error.
 */
package com.velvetec.indoor.beacon.core.nearby.scanner;

import com.velvetec.indoor.beacon.core.nearby.entity.BeaconScanningError;
import com.velvetec.indoor.beacon.core.nearby.entity.GCBeacon;

import java.util.List;

public interface BeaconScannerListener {
    void onStart();
    void onBeaconFound(List<GCBeacon> beacons);
    void onBeaconNotFound();
    void onStop(BeaconScanningError error);
}
