package com.velnotra.kotlinx_datetime_ext;

public final class R {
}
