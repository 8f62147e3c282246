package com.velvetec.internal;

import android.os.HandlerThread;

public abstract class OnConnectionFailedListener extends HandlerThread {
    /**
     * The int argument is ignored. Both constructors set only the thread name.
     */
    public OnConnectionFailedListener(String str, int i) {
        super(str);
    }

    public OnConnectionFailedListener(String str) {
        this(str, 0);
    }
}
