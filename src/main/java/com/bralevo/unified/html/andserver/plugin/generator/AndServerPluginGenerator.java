/*
 * Declares an empty final class with no fields or methods.
 */
package com.bralevo.unified.html.andserver.plugin.generator;

public final class AndServerPluginGenerator {
}
