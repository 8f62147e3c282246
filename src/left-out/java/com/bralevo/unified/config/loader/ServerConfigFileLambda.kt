/*
 * Wraps ConfigLoader.doGetServerConfigFileLambda as a function value taking a config path.
 */
package com.bralevo.unified.config.loader

class ServerConfigFileLambda() : (String) -> Any? {
    override fun invoke(configPath: String): Any? {
        return ConfigLoader.doGetServerConfigFileLambda(configPath)
    }
}
