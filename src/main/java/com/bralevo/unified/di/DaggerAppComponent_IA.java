/*
 * Empty final class with no fields, declared constructors or methods.
 */
package com.bralevo.unified.di;

public final class DaggerAppComponent_IA {
}
