/*
 * Receives activity result codes plus start and stop lifecycle calls.
 */
package com.bralevo.unified;

public interface UpdateManager {
    void onActivityResult(int requestCode, int responseCode);

    void onStart();

    void onStop();
}
