package com.bralevo.unified.navigation.backstack;

// Marker interface for back stack entries
public interface IgnoreToPopBack {
}
