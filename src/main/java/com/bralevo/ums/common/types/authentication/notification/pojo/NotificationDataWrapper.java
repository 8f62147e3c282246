/*
 * Wraps the payload of a notification, which here is a single optional
 * NotificationPlayerTagChangeInfo. The field is public and also exposed through a getter and
 * setter. The class is Java-serializable.
 */
package com.bralevo.ums.common.types.authentication.notification.pojo;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

public class NotificationDataWrapper implements IInfo, Serializable {
    /**
     * Java serialization checks this value; changing it makes previously serialized instances fail
     * to load with InvalidClassException.
     */
    public static final long serialVersionUID = -7928395656150114875L;
    public NotificationPlayerTagChangeInfo notificationPlayerTagChangeInfo;

    public NotificationDataWrapper() {
    }

    public NotificationPlayerTagChangeInfo getNotificationPlayerTagChangeInfo() {
        return this.notificationPlayerTagChangeInfo;
    }

    public void setNotificationPlayerTagChangeInfo(final NotificationPlayerTagChangeInfo notificationPlayerTagChangeInfo) {
        this.notificationPlayerTagChangeInfo = notificationPlayerTagChangeInfo;
    }

    @Override
    public String toString() {
        // Delegates to the tag-change info's toString, printing "null" when none is set.
        return "NotificationDataWrapper [notificationPlayerTagChangeInfo=" + notificationPlayerTagChangeInfo + "]";
    }

}
