// Stand-in for io.seon.androidsdk.service.SeonCallback (SEON device fingerprint SDK, served by no registry
// here): receives the fingerprint.
package io.seon.androidsdk.service;

public interface SeonCallback {
    void onComplete(String fingerprint);
}
