package com.bralevo.core.client.socket;

import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.Message;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ITypeResolver} implementation which also provides public resolver registration methods
 * 
 */
public class ClientTypeResolver implements ITypeResolver {
    
    public static final Logger                    LOGGER = LoggerFactory.getLogger(ClientTypeResolver.class);
    
    /**
     * Maps a message ID to its class; concurrent so registration and resolving may overlap across
     * threads.
     */
    public final ConcurrentMap<Integer, Class<? extends Message>> types  = new ConcurrentHashMap<Integer, Class<? extends Message>>();
    
    /**
     * Maps the specified key to the specified type. Neither the key nor the value can be null.
     * 
     * @param id
     *            identifier of message class to map
     * @param value
     *            actual message type class
     * 
     * @exception NullPointerException
     *                if one of the arguments is null
     */
    @Override
    public void addType(Integer id, Class<? extends Message> value) throws Exception {
        // A later registration for the same ID replaces the earlier one; the replacement is only
        // traced, never refused.
        Class<? extends Message> previous = this.types.put(id, value);
        if (previous != null && previous != value) {
            LOGGER.trace("TypeResolver: Overwriting type={} in behalf of newly registered={}", previous, value);
        }
    }
    
    @Override
    public void addType(Class<? extends Message> type) throws Exception {
        // Needs a public no-argument constructor, since the ID is read from a fresh instance
        // rather than from the class.
        Message instance = type.newInstance();
        this.addType(instance.getID(), type);
    }
    
    /**
     * Sequence of {@link #addType(Class)} calls
     * 
     * @param types
     *            message type classes to register
     * @exception NullPointerException
     *                if one of the types is null
     */
    @Override
    public void addTypes(List<Class<? extends Message>> types) throws Exception {
        // A null list registers nothing; a null entry inside it fails in addType.
        if (types != null) {
            for (Class<? extends Message> type : types) {
                this.addType(type);
            }
        }
    }
    
    @Override
    public boolean contains(Integer id) {
        return this.types.containsKey(id);
    }
    
    @Override
    public final Map<Integer, Class<? extends Message>> getTypes() {
        // Read-only view over the live map, so later registrations show through it.
        return Collections.unmodifiableMap(this.types); 
    }
    
    @Override
    public final Class<? extends Message> resolveType(Integer id) {
        // Returns null for an unregistered ID.
        return this.types.get(id);
    }
    
}
