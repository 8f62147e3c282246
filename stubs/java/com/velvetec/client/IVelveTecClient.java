// Stand-in for com.velvetec.client.IVelveTecClient of the VelveTec geolocation SDK, which can't be had:
// only the location service type the device-config listener is told about.
package com.velvetec.client;

public interface IVelveTecClient {
    enum LocationServiceType {
        GPS,
        NETWORK
    }
}
