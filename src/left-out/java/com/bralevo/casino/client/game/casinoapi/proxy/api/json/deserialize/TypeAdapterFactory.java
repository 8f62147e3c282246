/*
 * Holds ITypeAdapter instances keyed by the Class each one reports from getAdaptedType(), so
 * registering another adapter for the same class replaces the earlier one. Adapters are found by
 * Class through a map lookup or by class name through a scan, and both lookups throw when nothing
 * matches.
 */
package com.bralevo.casino.client.game.casinoapi.proxy.api.json.deserialize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class TypeAdapterFactory {
	// note: thread-safety is not implemented

	public Map<Class<?>, ITypeAdapter<?>> typeAdapterMap = new HashMap<Class<?>, ITypeAdapter<?>>();

	@SuppressWarnings("unchecked")
	public ITypeAdapter<?> getTypeAdapter(Class<?> clazz) {
		// Null gets its own NullPointerException here; without this check, HashMap.get(null) would
		// return null and reach the generic not-found error.
		if (clazz == null) {
			throw new NullPointerException("Null is not a key");
		}
		ITypeAdapter<?> adapter = typeAdapterMap.get(clazz);
		if (adapter != null) {
			return adapter;
		}
		throw new RuntimeException("No adapter found for class " + clazz.getName());
	}
	
	public boolean hasTypeAdapter(Class<?> clazz) {
		return typeAdapterMap.containsKey(clazz);
	}
	
	/**
	 * Removes whichever adapter currently holds that type, even if it is not the one passed in.
	 */
	public void remove(ITypeAdapter<?> adapter) {
		typeAdapterMap.remove(adapter.getAdaptedType());
	}

	public ITypeAdapter<?> getTypeAdapter(String className) {
		// note: use getName to compare classes
		if (className == null) {
			throw new NullPointerException("Null is not a key");
		}
		Set<Entry<Class<?>, ITypeAdapter<?>>> entries = typeAdapterMap.entrySet();
		for (Entry<Class<?>, ITypeAdapter<?>> entry : entries) {
			// Needs an exact getName() match, for example "java.util.Date" rather than "Date".
			if (entry.getKey().getName().equals(className)) {
				return entry.getValue();
			}
		}
		throw new RuntimeException("No adapter found for class " + className);
	}
	
	public boolean hasTypeAdapter(String className) {
		// Unlike getTypeAdapter(String), a null name returns false here instead of throwing.
		Set<Class<?>> keys = typeAdapterMap.keySet();
		for (Class<?> key : keys) {
			if (key.getName().equals(className)) {
				return true;
			}
		}
		return false;
	}
	
	public void remove(Class<?> clazz) {
		typeAdapterMap.remove(clazz);
	}

	public void register(ITypeAdapter<?> adapter) {
		this.typeAdapterMap.put(adapter.getAdaptedType(), adapter);
	}

	public void registerAll(List<ITypeAdapter<?>> typeAdapters) {
		for (ITypeAdapter<?> adapter : typeAdapters) {
			register(adapter);
		}
	}
}
