package com.velvetec.internal;

public final class OneTimeWorkRequest$Builder {
    public int attempts;
    public int initialDelay;
    public int lowerBound;
    public int maxBackoff;
    public int minBackoff;
    public int upperBound;
    public int limit;
    public long timestamp;

    /**
     * Arguments fill the fields in order. lowerBound, upperBound and limit always start at
     * Integer.MAX_VALUE.
     */
    public OneTimeWorkRequest$Builder(int n, int n2, int n3, int n4, long n5) {
        this.initialDelay = n;
        this.minBackoff = n2;
        this.maxBackoff = n3;
        this.attempts = n4;
        this.lowerBound = Integer.MAX_VALUE;
        this.upperBound = Integer.MAX_VALUE;
        this.limit = Integer.MAX_VALUE;
        this.timestamp = n5;
    }
}
