package com.bralevo.unified.reverification.prompt.api;

public final class R {
}
