/*
 * Base for typed service responses: a subclass supplies getInstance, and the two builders fill
 * that instance with a payload and a fresh Status, using Lombok-generated setters.
 */
package com.bralevo.inbox.common.types;

import lombok.Data;

@Data
public abstract class Response<T extends  Response>  {

    public Object payload;
    public Status status;

    public Response() {

    }

    public abstract T getInstance();

    public T withStatus(Status.Code code, String text, Object payload) {
        final T ret = getInstance();
        Status st = new Status();
        st.setCode(code);
        st.setText(text);
        ret.setPayload(payload);
        ret.setStatus(st);
        return  ret;
    }

    /**
     * Sets code OK but leaves the status text null.
     */
    public T withSuccess(Object payload) {
        final T ret = getInstance();
        Status st = new Status();
        st.setCode(Status.Code.OK);
        ret.setPayload(payload);
        ret.setStatus(st);
        return  ret;
    }
}
