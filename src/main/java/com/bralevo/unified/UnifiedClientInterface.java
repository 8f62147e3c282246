package com.bralevo.unified;

/** Interface for the Unified Client.*/
public interface UnifiedClientInterface extends CacheRepository {}
