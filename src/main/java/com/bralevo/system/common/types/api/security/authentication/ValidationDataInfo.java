/*
 * Holds a list of ISessionValidationDataInfo entries on top of AbstractGalaxyInfo, passing 0 to
 * the superclass from both constructors; toString lists the entries and then the superclass text.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class ValidationDataInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;

    @UserExclude
    public List<ISessionValidationDataInfo> sessionValidationDataInfos;

    public ValidationDataInfo() {
        super(0);
    }

    // The given code is not passed on; the superclass always gets 0.
    public ValidationDataInfo(int code) {
        super(0);
    }

    public List<ISessionValidationDataInfo> getSessionValidationDataInfos() {
        return sessionValidationDataInfos;
    }

    public void setSessionValidationDataInfos(List<ISessionValidationDataInfo> sessionValidationDataInfos) {
        this.sessionValidationDataInfos = sessionValidationDataInfos;
    }

    @Override
    public String toString() {
        // Each entry is printed through its own toString, followed by the superclass toString.
        return "ValidationDataInfo [sessionValidationDataInfos=" + sessionValidationDataInfos + ", " + super.toString() + "]";
    }
}
