package com.bralevo.native_updater;

public final class R {
}
