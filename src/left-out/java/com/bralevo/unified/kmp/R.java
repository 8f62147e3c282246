package com.bralevo.unified.kmp;

public final class R {
}
