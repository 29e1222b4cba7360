/*
 * Answers date-time queries for date-only values by comparing each query with the known query
 * constants. It reports the ISO chronology and day precision, builds a LocalDate from the
 * subclass's epoch day, and returns null for time, zone and offset queries. Any other query goes
 * to the base accessor.
 */
package com.dortalor.android.datasourceadapter.temporal;

import com.dortalor.android.datasourceadapter.temporalapi.DateTimeAccessor;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQueries;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQuery;
import com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class ChronoDate extends BaseDateTimeAccessor implements DateTimeAccessor, Comparable {
    /**
     * The only input to the LOCAL_DATE answer, so every subclass must supply it.
     */
    public abstract long toEpochDay();

    @Override // com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor
    public Object query(DateTimeQuery query) {
        if (query == DateTimeQueries.CHRONOLOGY) {
            return IsoChronology.INSTANCE;
        }
        if (query == DateTimeQueries.PRECISION) {
            return ChronoUnit.DAYS;
        }
        if (query == DateTimeQueries.LOCAL_DATE) {
            return LocalDate.ofEpochDay(toEpochDay());
        }
        if (query == DateTimeQueries.LOCAL_TIME || query == DateTimeQueries.ZONE || query == DateTimeQueries.ZONE_ID || query == DateTimeQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }
}
