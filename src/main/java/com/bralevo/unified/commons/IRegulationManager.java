/*
 * Marker interface with no members, so any class may implement it.
 */
package com.bralevo.unified.commons;

public interface IRegulationManager {

}
