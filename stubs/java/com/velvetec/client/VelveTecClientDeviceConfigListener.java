// Stand-in for com.velvetec.client.VelveTecClientDeviceConfigListener of the VelveTec geolocation SDK,
// which can't be had: told when location services the check needs are off; true means handled.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> services);
}
