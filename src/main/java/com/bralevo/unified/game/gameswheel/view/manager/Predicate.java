/*
 * Single-method test that returns true or false for one input of type T.
 */
package com.bralevo.unified.game.gameswheel.view.manager;

public interface Predicate<T> {
	boolean apply(T input);
}
