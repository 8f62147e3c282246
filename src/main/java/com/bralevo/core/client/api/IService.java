package com.bralevo.core.client.api;

/**
 * Marker of the service interfaces whose calls a service factory turns into request messages.
 */
public interface IService {
}
