// Stand-in for com.velvetec.client.VelveTecClientListener of the VelveTec geolocation SDK, which can't be had:
// the outcome of VelveTecClient.requestGeolocation().
package com.velvetec.client;

public interface VelveTecClientListener {
    void onGeolocationAvailable(String geopacket);

    void onGeolocationFailed(Error error, String geopacket);
}
