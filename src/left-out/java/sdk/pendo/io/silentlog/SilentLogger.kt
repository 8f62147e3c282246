/*
 * A logger created at level NONE whose log method discards every message.
 */
package sdk.pendo.io.silentlog

internal class SilentLogger : BaseLogger(LogLevel.NONE) {
    override fun log(level: LogLevel, msg: String) {
        return
    }
}
