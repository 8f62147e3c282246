/*
 * Exceptions for config loading, each building its message from the URL, asset path or detail it
 * receives; being sealed, the cases can be handled exhaustively in a when.
 */
package com.bralevo.unified.config.errors

sealed class ConfigLoaderError(message: String) :Exception(message){
    class ConfigFileNotFound(url:String, message:String):
        ConfigLoaderError("Config file not found: $url\n$message")
    class NoValidConfigFilesForMerge():
        ConfigLoaderError("No valid config files found to merge.")
    class IncorrectLoadUrl(url:String?):com.bralevo.unified.config.errors.ConfigLoaderError("url : $url")
    class AssetsStructureIsNotAvailable(loadUrl:String?, assetsPath:String?) :
        com.bralevo.unified.config.errors.ConfigLoaderError("missed assets structure : $assetsPath \nfor load.php: $loadUrl\n")
}
