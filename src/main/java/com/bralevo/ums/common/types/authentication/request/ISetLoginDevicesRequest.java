/*
 * Request to store a player's login devices, passed as a list of LoginDeviceData.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.LoginDeviceData;

import java.util.List;

public interface ISetLoginDevicesRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	List<LoginDeviceData> getLoginDevices();

}
