package com.bralevo.gateway.api.messages.resolver;

import com.bralevo.core.client.socket.ClientTypeResolver;

/**
 * The shared type resolver, used where no connector gives its own.
 */
public class TypeResolver extends ClientTypeResolver {

	public static final TypeResolver instance = new TypeResolver();

	public static TypeResolver getInstance() {
		return instance;
	}

}
