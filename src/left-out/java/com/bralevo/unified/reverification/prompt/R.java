package com.bralevo.unified.reverification.prompt;

public final class R {
}
