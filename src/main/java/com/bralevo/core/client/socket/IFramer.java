package com.bralevo.core.client.socket;

import java.io.InputStream;

/**
 * Splits an input stream into frames and hands each decoded message to the callback.
 */
public interface IFramer {

	boolean frame(InputStream in, IEventDispatcherCallback callback);

}
