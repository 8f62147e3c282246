package com.velvetec.core;

public final class DisabledIndoorGeolocationException {
    public String name = "";
    public long timestamp = -1;
    public String title = "";
    public int level = -1;
    public int count = -1;
    public String message = "";
    public Boolean enabled = null;
    public Boolean flag = null;
    public String tag = "";
    public String path = "";
    public String value = "";

    public final String getMessage() {
        return message;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final Boolean getFlag() {
        return flag;
    }

    public final String getPath() {
        return path;
    }

    public final String getValue() {
        return value;
    }

    public final int getLevel() {
        return count;
    }

    public final String getName() {
        return name;
    }

    public final int getCount() {
        return level;
    }

    public final String getTag() {
        return tag;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Set Level attribute.
     *
     * @param level Level value.
     */
    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * Set timestamp attribute.
     *
     * @param timestamp Timestamp value.
     */
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Set path attribute.
     *
     * @param path Path value.
     */
    public final void setPath(String path) {
        this.path = path;
    }

    /**
     * Set value.
     *
     * @param value Value.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Set count.
     *
     * @param count Count value.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set message.
     *
     * @param message Message value.
     */
    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Set tag.
     *
     * @param tag Tag value.
     */
    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Set flag.
     *
     * @param flag Flag value.
     */
    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Set title.
     *
     * @param title Title value.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set name.
     *
     * @param name Name value.
     */
    public final void setName(String name) {
        this.name = name;
    }
}
