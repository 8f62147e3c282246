/*
 * Defines a logger that records a message with a class name, a severity level and a key, and that
 * can be flushed. Each Level carries a four-letter code.
 */
package com.velvetec.platform.logger;

public interface ICoreLogger {

    public enum Level {
        INFO("INFO"),
        WARNING("WARN"),
        ERROR("ERRO"),
        EXCEPTION("EXCP"),
        CRITICAL("CRIT");

        public String code;

        Level(String code) {
            this.code = code;
        }

        /**
         * Matching ignores case, so "warn" gives WARNING, but the enum name "WARNING" matches
         * nothing. An unknown or null code returns null.
         */
        public static Level fromCode(String code) {
            for (Level value : values()) {
                if (value.code.equalsIgnoreCase(code)) return value;
            }
            return null;
        }
    }

    void log(String classname, String message, Level level, String key);
    void flush();
}
