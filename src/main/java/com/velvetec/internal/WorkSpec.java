/*
 * Holds an id, type, level, status and timestamp for one job. Its count, attempts and limit fields
 * are set to Integer.MAX_VALUE by the constructor until a caller assigns them.
 */
package com.velvetec.internal;

public final class WorkSpec {
    public int id;
    public int type;
    public int level;
    public int status;
    public int count;
    public int attempts;
    public int limit;
    public long timestamp;

    public WorkSpec(int id, int type, int level, int status, long timestamp) {
        this.id = id;
        this.type = type;
        this.level = level;
        this.status = status;
        this.count = Integer.MAX_VALUE;
        this.attempts = Integer.MAX_VALUE;
        this.limit = Integer.MAX_VALUE;
        this.timestamp = timestamp;
    }
}
