package com.bralevo.core.messages.api;

/**
 * A response message that carries a typed payload.
 */
public interface IDataResponseMessage<T> {

    T getData();

    void setData(T data);

}
