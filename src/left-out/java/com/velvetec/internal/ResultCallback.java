package com.velvetec.internal;

public interface ResultCallback<DATA, ERROR> {
    void onComplete();

    void onResult(DATA data, ERROR error);
}
