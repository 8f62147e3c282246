/*
 * Response message carrying a typed payload; the ID-only constructor leaves data null. toString
 * wraps the parent's text inside the class name and data.
 */
package com.bralevo.core.messages.api;

import com.bralevo.core.common.types.api.TypesUtils;

public abstract class DataResponseMessage<T> extends ResponseMessage implements IDataResponseMessage<T> {

    public static final long serialVersionUID = 1L;

    public T data;

	public DataResponseMessage(Integer iD, T data) {
		// The 0 only selects ResponseMessage's two-argument constructor, which ignores it.
		super(iD, 0);
		this.data = data;
	}

	public DataResponseMessage(Integer iD) {
		this(iD, null);
	}

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }
    
    @Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(TypesUtils.getClassName(getClass())).append(" [data=");
		builder.append(data);
		builder.append(", [").append(super.toString()).append("]]");
		return builder.toString();
	}

}
