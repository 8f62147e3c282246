/*
 * Keeps an ArrayList of coroutine Jobs whose clear passes each job to
 * CoroutinesUtilsKt.cancelSafely before emptying the list. The Object overloads of contains,
 * indexOf, lastIndexOf and remove act only on Job arguments and return false or -1 for anything
 * else. Job arguments go to typed overloads that call the ArrayList methods. size reads through
 * getSize, and removeAt goes through remove_2 to index-based removal.
 */
package com.bralevo.unified.utils.coroutines;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Job;

public final class CompositeJob extends ArrayList<Job> {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Job) {
            return contains((Job) obj);
        }
        return false;
    }

    public boolean contains(Job job) {
        return super.contains((Object) job);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Job) {
            return indexOf((Job) obj);
        }
        return -1;
    }

    public int indexOf(Job job) {
        return super.indexOf((Object) job);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Job) {
            return lastIndexOf((Job) obj);
        }
        return -1;
    }

    public int lastIndexOf(Job job) {
        return super.lastIndexOf((Object) job);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Job) {
            return remove((Job) obj);
        }
        return false;
    }

    public boolean remove(Job job) {
        return super.remove((Object) job);
    }

    /**
     * The separate name keeps it apart from remove(Object). It returns the removed Job and throws
     * IndexOutOfBoundsException for an index outside 0 to size-1.
     */
    public final Job remove_2(int index) {
        return super.remove(index);
    }

    public Job removeAt(int index) {
        return remove_2(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public void clear() {
        // Every job goes through cancelSafely before super.clear, so no job leaves the list
        // without that call.
        Iterator<Job> it = iterator();
        while (it.hasNext()) {
            Job next = it.next();
            CoroutinesUtilsKt.cancelSafely(next);
        }
        super.clear();
    }

    /**
     * Same as clear, so it also passes every job to cancelSafely.
     */
    public final void clearSafely() {
        clear();
    }

    public int getSize() {
        return super.size();
    }
}
