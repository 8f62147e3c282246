/*
 * Mutable holder of a nullable Filter that implements FilteredItem by exposing one public field
 * through its getter and setter.
 */
package com.bralevo.regulation.usecase.regulation_panel;

public final class ItemWithFilter implements com.bralevo.unified.commons.model.filter.FilteredItem {
    /**
     * The field is public, so direct writes that skip setFilter are still seen by getFilter. Null
     * is allowed both here and through the setter.
     */
    @org.jetbrains.annotations.Nullable()
    public com.bralevo.unified.commons.model.filter.Filter filter;
    
    public ItemWithFilter(@org.jetbrains.annotations.Nullable()
    com.bralevo.unified.commons.model.filter.Filter filter) {
        super();
        this.filter = filter;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.bralevo.unified.commons.model.filter.Filter getFilter() {
        return filter;
    }
    
    @java.lang.Override()
    public void setFilter(@org.jetbrains.annotations.Nullable()
    com.bralevo.unified.commons.model.filter.Filter filter) {
        this.filter = filter;
    }
}
