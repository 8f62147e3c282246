/*
 * Describes a change to a player tag: the tag name, its value, whether it was removed, and a date
 * string. Fields are public. Getters and setters exist for tag, value and removed only.
 */
package com.bralevo.ums.common.types.authentication.notification.pojo;

import com.bralevo.ums.common.types.authentication.NotificationDataInfo;

public class NotificationPlayerTagChangeInfo extends NotificationDataInfo {
    /**
     * Boxed Boolean, so null (not set) is distinct from false.
     */
    public Boolean removed;
    public String value;
    public String tag;
    /**
     * Reachable only as a public field: it has no accessor here and toString leaves it out.
     */
    public String date;

    public NotificationPlayerTagChangeInfo() {
        super(0);
    }

    public Boolean getRemoved() {
        return this.removed;
    }

    public String getTag() {
        return this.tag;
    }

    public String getValue() {
        return this.value;
    }

    public void setRemoved(final Boolean removed) {
        this.removed = removed;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "NotificationPlayerTagChangeInfo [tag=" + tag + ", value=" + value + ", removed=" + removed + "]";
    }
}
