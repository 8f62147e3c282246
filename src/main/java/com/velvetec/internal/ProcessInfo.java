package com.velvetec.internal;

public abstract class ProcessInfo {
    public long id;
    public String name;

    public ProcessInfo() {
    }

    public ProcessInfo(int i) {
    }
}
