package com.bralevo.core.messages.api;

import java.util.List;
import java.util.Map;

/**
 * Maps message type ids to message classes.
 */
public interface ITypeResolver {

	void addType(Integer id, Class<? extends Message> value) throws Exception;

	void addType(Class<? extends Message> type) throws Exception;

	void addTypes(List<Class<? extends Message>> types) throws Exception;

	boolean contains(Integer id);

	Map<Integer, Class<? extends Message>> getTypes();

	Class<? extends Message> resolveType(Integer id);

}
