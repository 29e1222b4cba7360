/*
 * Answers date-time queries and computes epoch seconds for a local date-time, casting this
 * instance to LocalDateTime at every use and reading its date and time fields. Queries report the
 * ISO chronology and nanosecond precision and return the date and time parts. Zone and offset
 * queries give null, and the method takes the offset as an argument instead.
 */
package com.dortalor.android.datasourceadapter.temporal;

import com.dortalor.android.datasourceadapter.temporalapi.DateTimeAccessor;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQueries;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQuery;
import com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor;
import com.dortalor.android.datasourceadapter.util.FilterBase;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class ChronoLocalDateTime extends BaseDateTimeAccessor implements DateTimeAccessor, Comparable {
    @Override // com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor
    public Object query(DateTimeQuery query) {
        // The date field is dereferenced before the chronology is returned, so a null date throws
        // instead of answering.
        if (query == DateTimeQueries.CHRONOLOGY) {
            ((LocalDateTime) this).date.getClass();
            return IsoChronology.INSTANCE;
        }
        if (query == DateTimeQueries.PRECISION) {
            return ChronoUnit.NANOS;
        }
        if (query == DateTimeQueries.LOCAL_DATE) {
            return LocalDate.ofEpochDay(((LocalDateTime) this).date.toEpochDay());
        }
        if (query == DateTimeQueries.LOCAL_TIME) {
            return ((LocalDateTime) this).time;
        }
        if (query == DateTimeQueries.ZONE || query == DateTimeQueries.ZONE_ID || query == DateTimeQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }

    public final long toEpochSecond(ZoneOffset zoneOffset) {
        FilterBase.requireNonNull(zoneOffset, "offset");
        LocalDateTime localDateTime = (LocalDateTime) this;
        // Takes the day count times 86400 seconds, adds the seconds into the day, and subtracts
        // the offset to reach UTC. For example, epoch day 1 at 01:00 with offset +01:00 gives
        // 86400 + 3600 - 3600 = 86400.
        return (localDateTime.date.toEpochDay() * 86400) + localDateTime.time.toSecondOfDay() - zoneOffset.totalSeconds;
    }
}
