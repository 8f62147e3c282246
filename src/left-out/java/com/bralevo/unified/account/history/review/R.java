package com.bralevo.unified.account.history.review;

public final class R {
}
