/*
 * Generic game request that carries a numeric command id and a list of string parameters. Its
 * toString uses the list overload at the bottom of the class to print the parameters.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ICommonRequest;

import java.util.List;

public class CommonRequest extends AbstractGameRequest implements ICommonRequest {

    private static final long serialVersionUID = 945796800471797244L;
    /**
     * Handed to the parent by the only constructor, so every CommonRequest has this id.
     */
    public static final int ID = MessagesEnumCasino.CasinoCommonRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // Prints params through the list overload below, so a null list shows up as an empty
        // string rather than "null".
        return "CommonRequest [commandId=" + commandId + ", params=" + toString(params) + ", "
                + super.toString() + "]";
    }
    
    /**
     * Both fields are public and null until set. getParams returns this same list reference, so
     * changes a caller makes to it show up in the request.
     */
    public Long commandId;
    public List<String> params;

    public CommonRequest() {
        super(ID);
    }

    @Override
    public Long getCommandId() {
        return commandId;
    }

    @Override
    public List<String> getParams() {
        return params;
    }

    public void setCommandId(Long commandId) {
        this.commandId = commandId;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
    
    /**
     * Joins the elements with commas inside brackets and no spaces. For example, ["a","b"] gives
     * "[a,b]", an empty list gives "[]" and a null list gives "" with no brackets. Declared final,
     * so subclasses cannot change this format.
     */
    public final String toString(final List<String> list){
        if (list == null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0;i < list.size();i++){
            sb.append(list.get(i));
            // Adds a comma after every element except the last. For a size of 3, commas follow
            // only i = 0 and i = 1.
            if (list.size() != i+1){
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
