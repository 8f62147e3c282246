/*
 * Request for configured product features, narrowed by a list of ProductFilterData entries from
 * this package.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetConfiguredProductFeaturesRequest extends IGalaxyRequest {

	//	---------------------------------- Getters ----------------------------------

	List<ProductFilterData> getProductFilters();
}
