/*
 * Final class with no fields, constructors or methods, so it holds no state and has no behaviour.
 */
package com.bralevo.unified.html.andserver.plugin.generator;

public final class GeneratorPlugin {
}
