/*
 * Keeps subtitle cues in a list sorted by start time and answers playback queries: which cues show
 * at a time, the nearest times before or after it where the shown set changes, and dropping cues
 * that have already started. Every query scans the list linearly, and getCuesAt and
 * removeCuesBefore build on the count that findIndexAfter returns. findConvertibleTargets reads
 * the same list as ConverterEntry objects, so the list's elements must match the type each method
 * casts to.
 */
package com.dortalor.android.datasourceadapter.transcode;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.dortalor.android.datasourceadapter.common.Assertions;
import com.dortalor.android.datasourceadapter.cues.CueStore;
import com.dortalor.android.datasourceadapter.subtitle.Cue;

import java.util.ArrayList;
import java.util.Iterator;

// Keeps cues ordered by start time; -9223372036854775807L marks an unset time.
public final class CueTimeline implements CueStore {
    /**
     * Sorted by startTime ascending; add places a cue after any cue with an equal start, so ties
     * keep insertion order.
     */
    public final ArrayList entries;

    public CueTimeline(int variant) {
        switch (variant) {
            case 1:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 3:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    @Override
    public final ImmutableList getCuesAt(long time) {
        // Only the latest cue starting at or before time can show; with starts 0 and 5 and time 7
        // the index is 2, so the cue at 5 is the one checked.
        int index = findIndexAfter(time);
        if (index == 0) {
            return ImmutableList.of();
        }
        Cue cue = (Cue) this.entries.get(index - 1);
        long endTime = cue.endTime;
        return (endTime == -9223372036854775807L || time < endTime) ? cue.cues : ImmutableList.of();
    }

    @Override
    public final long getNextCueTime(long time) {
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (time < ((Cue) arrayList.get(0)).startTime) {
            return ((Cue) arrayList.get(0)).startTime;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            Cue cue = (Cue) arrayList.get(i);
            long previousEnd = ((Cue) arrayList.get(i - 1)).endTime;
            long start = cue.startTime;
            if (time < start) {
                // With the earlier cue spanning 0 to 3 and the next one starting at 10, time 2
                // returns the end 3, while time 4 returns the start 10 because that end has
                // already passed; Long.MIN_VALUE elsewhere means no later change.
                return (previousEnd == -9223372036854775807L || previousEnd <= time || previousEnd >= start) ? start : previousEnd;
            }
        }
        long lastEnd = ((Cue) Iterables.getLast(arrayList)).endTime;
        if (lastEnd == -9223372036854775807L || time >= lastEnd) {
            return Long.MIN_VALUE;
        }
        return lastEnd;
    }

    @Override
    public final void removeCuesBefore(long time) {
        int index = findIndexAfter(time);
        if (index > 0) {
            this.entries.subList(0, index).clear();
        }
    }

    @Override
    public final void clear() {
        this.entries.clear();
    }

    // Inserts the cue in start order and returns whether it is the one showing at the given time.
    @Override
    public final boolean add(Cue cue, long time) {
        int insertAt;
        long start = cue.startTime;
        // A cue with an unset start cannot be ordered, so it is rejected before the list changes.
        Assertions.checkArgument(start != -9223372036854775807L);
        long end = cue.endTime;
        boolean visible = start <= time && (end == -9223372036854775807L || time < end);
        ArrayList arrayList = this.entries;
        int size = arrayList.size();
        int i = size - 1;
        while (true) {
            if (i < 0) {
                break;
            }
            // Scanning from the end finds the slot after the last cue starting no later, so adding
            // in start order costs one comparison. Example: with starts 0 and 5, a new cue at 3
            // and time 6 finds the cue at 5 already active, loses visibility and lands at index 1.
            if (start >= ((Cue) arrayList.get(i)).startTime) {
                insertAt = i + 1;
                arrayList.add(insertAt, cue);
                return visible;
            }
            // a later-starting cue is already active at the given time
            if (((Cue) arrayList.get(i)).startTime <= time) {
                visible = false;
            }
            i--;
        }
        arrayList.add(0, cue);
        return visible;
    }

    @Override
    public final long getPreviousCueTime(long time) {
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty() || time < ((Cue) arrayList.get(0)).startTime) {
            // The unset-time value means there is no earlier change to go back to.
            return -9223372036854775807L;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long start = ((Cue) arrayList.get(i)).startTime;
            if (time == start) {
                return start;
            }
            if (time < start) {
                Cue cue = (Cue) arrayList.get(i - 1);
                long previousEnd = cue.endTime;
                // With the earlier cue spanning 2 to 4 and the next one starting at 10, time 6
                // returns the end 4; if that end were unset or after 6 it would return the start
                // 2.
                return (previousEnd == -9223372036854775807L || previousEnd > time) ? cue.startTime : previousEnd;
            }
        }
        Cue lastCue = (Cue) Iterables.getLast(arrayList);
        long lastEnd = lastCue.endTime;
        return (lastEnd == -9223372036854775807L || time < lastEnd) ? lastCue.startTime : lastEnd;
    }

    /**
     * Returns the index of the first cue starting after time, which equals the number of cues
     * starting at or before it, or the size when none starts later.
     */
    public final int findIndexAfter(long time) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i >= arrayList.size()) {
                return arrayList.size();
            }
            if (time < ((Cue) arrayList.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }

    /**
     * Synchronized on this, unlike the cue methods. A sourceClass already assignable to
     * targetClass yields only targetClass; otherwise each distinct target type of an entry that
     * accepts sourceClass and produces a subtype of targetClass is listed once, in entry order.
     */
    public final synchronized ArrayList findConvertibleTargets(Class sourceClass, Class targetClass) {
        ArrayList arrayList = new ArrayList();
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
            return arrayList;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ConverterEntry converterEntry = (ConverterEntry) it.next();
            if (converterEntry.sourceType.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(converterEntry.targetType) && !arrayList.contains(converterEntry.targetType)) {
                arrayList.add(converterEntry.targetType);
            }
        }
        return arrayList;
    }
}
