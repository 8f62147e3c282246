package com.bralevo.system.common.types.galaxy;

/**
 * A request that the gateway passes on to the galaxy (UMS) servers.
 */
public interface IGalaxyRequest {
}
