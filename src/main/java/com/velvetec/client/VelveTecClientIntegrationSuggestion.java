/*
 * Mutable holder for one suggestion: a numeric code, a REQUIRED or OPTIONAL level, and a message.
 * The constructor sets all three, and they can later be changed through setters or through the
 * public fields.
 */
package com.velvetec.client;

public class VelveTecClientIntegrationSuggestion {
    public int code;
    public Level level;
    public String suggestionMessage;

    /**
     * Only these two levels exist, but the constructor and setLevel also accept null.
     */
    public enum Level {
        REQUIRED,
        OPTIONAL
    }

    public VelveTecClientIntegrationSuggestion(int code, Level level, String suggestionMessage) {
        this.code = code;
        this.level = level;
        this.suggestionMessage = suggestionMessage;
    }

    public int getCode() {
        return this.code;
    }

    public Level getLevel() {
        return this.level;
    }

    public String getSuggestionMessage() {
        return this.suggestionMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setSuggestionMessage(String suggestionMessage) {
        this.suggestionMessage = suggestionMessage;
    }
}
