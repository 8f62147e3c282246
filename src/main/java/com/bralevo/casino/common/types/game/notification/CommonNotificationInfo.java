/*
 * Carries a generic notification made of a command id and a list of string parameters on top of
 * the casino game info base. toString prints the list through a private helper rather than the
 * list's own toString.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonNotificationInfo extends AbstractCasinoGameInfo {

    public Long commandId;
    /**
     * Declared as ArrayList, so the setter accepts only that class, while the helper reads any
     * List.
     */
    public ArrayList<String> params;

    public CommonNotificationInfo() {
        super(0);
    }

    @Override
    public String toString() {
        return (new StringBuilder("CommonNotificationInfo ["))
                .append("commandId=").append(this.commandId).append(", ")
                .append("value=").append(toString(this.params)).append(", ")
                .append(super.toString()).append("]")
                .toString();
    }

    /**
     * Joins items with commas and no spaces inside brackets: ["a","b"] gives [a,b], an empty list
     * gives [], and a null list gives an empty string, so the output reads "value=, ".
     */
    private String toString(List<String> params){
        if (params == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The counter advances inside the get call, so the size check sees the count already
        // printed and skips the comma after the last item.
        for (int i = 0; i < params.size(); ) {
            sb.append(params.get(i++));
            if (params.size() != i) sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }

    public Long getCommandId() {
        return commandId;
    }
    public ArrayList<String> getParams() {
        return params;
    }
    public void setCommandId(Long commandId) {
        this.commandId = commandId;
    }
    public void setParams(ArrayList<String> params) {
        this.params = params;
    }
}
