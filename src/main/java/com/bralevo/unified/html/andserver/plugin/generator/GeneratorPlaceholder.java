package com.bralevo.unified.html.andserver.plugin.generator;

// Intentionally empty.
public final class GeneratorPlaceholder {
}
