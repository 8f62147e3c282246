/*
 * Carries an error notification made of a numeric error code and a list of string parameters on
 * top of the casino game info base. toString prints the parameters through a private helper in
 * comma-joined form.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.ArrayList;
import java.util.List;

public class ErrorNotificationInfo extends AbstractCasinoGameInfo {

    /**
     * Boxed Long, so it is null until set and prints as "null".
     */
    public Long errorCode;
    public ArrayList<String> errorParams;

    public ErrorNotificationInfo() {
        super(0);
    }

    @Override
    public String toString() {
        return (new StringBuilder("ErrorNotificationInfo ["))
                .append("errorCode=").append(this.errorCode).append(", ")
                .append("errorParams=").append(toString(this.errorParams)).append(", ")
                .append(super.toString()).append("]")
                .toString();
    }

    /**
     * Builds a bracketed, comma-joined list without spaces: ["x","y","z"] gives [x,y,z], an empty
     * list gives [], and null gives an empty string rather than "null".
     */
    private String toString(List<String> errorParams){
        if (errorParams == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The index moves forward inside the get call, so the comma check compares against the
        // number of items already appended.
        for (int i = 0; i < errorParams.size(); ) {
            sb.append(errorParams.get(i++));
            if (errorParams.size() != i) sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }

    public Long getErrorCode() {
        return errorCode;
    }
    public ArrayList<String> getErrorParams() {
        return errorParams;
    }
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public void setErrorParams(ArrayList<String> errorParams) {
        this.errorParams = errorParams;
    }
}
