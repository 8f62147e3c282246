/*
 * Reports whether a named profile is blocked. blockStatus is a boxed Boolean, so besides true and
 * false it can be null when the status was not filled in. toString prints the name first.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class ProfileBlockStatusData implements IData {
    public Boolean blockStatus;
    public String profileName;

    public Boolean getBlockStatus() {
        return blockStatus;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setBlockStatus(Boolean blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public String toString() {
        return "ProfileBlockStatusData [profileName=" + profileName + ", blockStatus=" + blockStatus + "]";
    }

}
