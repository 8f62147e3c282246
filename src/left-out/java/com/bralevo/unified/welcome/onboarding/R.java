package com.bralevo.unified.welcome.onboarding;

public final class R {
}
