package com.velvetec.internal;

import android.os.HandlerThread;

public abstract class Worker$Result$Success extends HandlerThread {
    public Worker$Result$Success(String str) {
        super(str);
    }

    public Worker$Result$Success(String str, int i) {
        super(str);
    }
}
