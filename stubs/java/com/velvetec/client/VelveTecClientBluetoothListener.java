// Stand-in for com.velvetec.client.VelveTecClientBluetoothListener of the VelveTec geolocation SDK,
// which can't be had: told when Bluetooth, needed for indoor checks, is off or not permitted.
package com.velvetec.client;

public interface VelveTecClientBluetoothListener {
    void onBluetoothDisable(String message);

    void onBluetoothPermissionNotGranted(String message);
}
