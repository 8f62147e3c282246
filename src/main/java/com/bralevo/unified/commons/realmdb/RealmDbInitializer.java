/*
 * Declares one init method that takes no arguments and returns nothing.
 */
package com.bralevo.unified.commons.realmdb;

public interface RealmDbInitializer {
    void init();
}
