/*
 * Gives a zoned date-time its field access, queries, epoch-second conversion and ordering. It
 * treats every instance as a ZonedDateTime and works from its local dateTime, offset and zone.
 * Fields and queries mostly delegate to the local part, while the offset and zone are answered
 * directly. toEpochSecond folds the local date, time and offset into one instant. compareTo orders
 * first by that instant and then breaks ties with finer keys, so distinct values do not compare
 * equal.
 */
package com.dortalor.android.datasourceadapter.temporal;

import com.dortalor.android.datasourceadapter.temporalapi.DateTimeField;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQueries;
import com.dortalor.android.datasourceadapter.temporalapi.DateTimeQuery;
import com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.datasourceadapter.util.FilterBase;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class ChronoZonedDateTime extends BaseDateTimeAccessor implements Comparable {
    @Override // com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor
    public int get(DateTimeField field) {
        if (!(field instanceof ChronoField)) {
            return super.get(field);
        }
        // Ordinal 28 cannot be read as an int; ordinal 29 is the offset in seconds.
        int ordinal = ((ChronoField) field).ordinal();
        if (ordinal != 28) {
            // All other ChronoFields are delegated to the local date-time; only the offset comes
            // from this object itself.
            return ordinal != 29 ? ((ZonedDateTime) this).dateTime.get(field) : ((ZonedDateTime) this).offset.totalSeconds;
        }
        throw new UnsupportedTemporalTypeException(StringBuilders.concat("Field too large for an int: ", field));
    }

    @Override // com.dortalor.android.datasourceadapter.temporalbase.BaseDateTimeAccessor
    public Object query(DateTimeQuery query) {
        // ZONE and ZONE_ID both return the zone held here, whereas OFFSET returns the fixed
        // offset. The remaining cases mirror the answers of the local date-time.
        if (query != DateTimeQueries.ZONE_ID && query != DateTimeQueries.ZONE) {
            if (query == DateTimeQueries.CHRONOLOGY) {
                ((ZonedDateTime) this).dateTime.date.getClass();
                return IsoChronology.INSTANCE;
            }
            if (query == DateTimeQueries.PRECISION) {
                return ChronoUnit.NANOS;
            }
            if (query == DateTimeQueries.OFFSET) {
                return ((ZonedDateTime) this).offset;
            }
            if (query == DateTimeQueries.LOCAL_DATE) {
                return LocalDate.ofEpochDay(((ZonedDateTime) this).dateTime.date.toEpochDay());
            }
            if (query == DateTimeQueries.LOCAL_TIME) {
                return ((ZonedDateTime) this).dateTime.time;
            }
            return super.query(query);
        }
        return ((ZonedDateTime) this).zone;
    }

    public final long toEpochSecond() {
        ZonedDateTime zonedDateTime = (ZonedDateTime) this;
        LocalDateTime localDateTime = zonedDateTime.dateTime;
        // Uses the same formula as the local version, but with the stored offset. For example,
        // epoch day 2 at 00:00:30 with offset +02:00 gives 172800 + 30 - 7200 = 165630.
        return (localDateTime.date.toEpochDay() * 86400) + localDateTime.time.toSecondOfDay() - zonedDateTime.offset.totalSeconds;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ChronoZonedDateTime chronoZonedDateTime = (ChronoZonedDateTime) obj;
        // The instant is the primary key. Two values at the same instant in different zones
        // compare equal here and fall through to the tie-breakers.
        int e = FilterBase.compareLongs(toEpochSecond(), chronoZonedDateTime.toEpochSecond());
        if (e == 0) {
            ZonedDateTime zonedDateTime = (ZonedDateTime) this;
            int i = zonedDateTime.dateTime.time.nano;
            ZonedDateTime zonedDateTime2 = (ZonedDateTime) chronoZonedDateTime;
            LocalDateTime localDateTime = zonedDateTime2.dateTime;
            // Nanos lie between 0 and 999,999,999, so this subtraction cannot overflow an int, and
            // its sign gives the order.
            e = i - localDateTime.time.nano;
            if (e == 0) {
                // The instant and nano are equal here, so a different local date-time can only
                // come from a different offset, and the local value then decides the order.
                e = zonedDateTime.dateTime.compareTo0(localDateTime);
                if (e == 0) {
                    // Zone ID strings compare lexicographically as the last real key. The
                    // chronology steps after it only dereference the dates, because both values
                    // share the ISO chronology, so equal IDs give 0.
                    e = zonedDateTime.zone.getId().compareTo(zonedDateTime2.zone.getId());
                    if (e == 0) {
                        zonedDateTime.dateTime.date.getClass();
                        IsoChronology isoChronology = IsoChronology.INSTANCE;
                        zonedDateTime2.dateTime.date.getClass();
                        isoChronology.getClass();
                        return 0;
                    }
                }
            }
        }
        return e;
    }
}
