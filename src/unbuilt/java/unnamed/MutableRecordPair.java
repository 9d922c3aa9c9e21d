/*
 * Mutable set of calendar fields split across a date record and a time record. Each getter or
 * setter reads or writes one field of one record. Year and month sit in a nested pair inside the
 * date record. copy duplicates every record, so edits to the copy never reach the original.
 */
package unnamed;

public final class MutableRecordPair implements DateFields, TimeFields, PairAccessor {

    /**
     * The reference is final but the record is mutable. Setters change it in place, and any other
     * holder of the same record sees the change.
     */
    public final RecordHeader date;
    public final RecordBody time;

    public MutableRecordPair(RecordHeader date, RecordBody time) {
        this.date = date;
        this.time = time;
    }

    @Override
    public final void setFractionOfSecond(DecimalFraction decimalFraction) {
        // Unlike the other fields, the fraction goes through RecordBody's own accessors rather
        // than a field.
        this.time.setFractionOfSecond(decimalFraction);
    }

    @Override
    public final Meridiem getAmPm() {
        return this.time.amPm;
    }

    @Override
    public final void setHourOfAmPm(Integer num) {
        this.time.hourOfAmPm = num;
    }

    @Override
    public final Object copy() {
        RecordHeader header = this.date;
        // New RecordHeader, MutableIntPair and RecordBody are built. Only the Integer and Meridiem
        // values are shared, and Integer is immutable.
        return new MutableRecordPair(new RecordHeader(new MutableIntPair(header.yearMonth.year, header.yearMonth.month), header.dayOfMonth, header.dayOfYear, header.dayOfWeek), new RecordBody(this.time.hour, this.time.hourOfAmPm, this.time.amPm, this.time.minute, this.time.second, this.time.nanosecond));
    }

    @Override
    public final void setNanosecond(Integer num) {
        this.time.nanosecond = num;
    }

    @Override
    public final void setMonth(Integer num) {
        // Writes into the nested yearMonth pair that setYear also writes. Both fields accept null.
        this.date.yearMonth.month = num;
    }

    @Override
    public final Integer getMinute() {
        return this.time.minute;
    }

    @Override
    public final void setMinute(Integer num) {
        this.time.minute = num;
    }

    @Override
    public final Integer getYear() {
        return this.date.yearMonth.year;
    }

    @Override
    public final Integer getDayOfYear() {
        return this.date.dayOfYear;
    }

    @Override
    public final DecimalFraction getFractionOfSecond() {
        return this.time.getFractionOfSecond();
    }

    @Override
    public final Integer getNanosecond() {
        return this.time.nanosecond;
    }

    @Override
    public final Integer getHourOfAmPm() {
        return this.time.hourOfAmPm;
    }

    @Override
    public final Integer getDayOfMonth() {
        return this.date.dayOfMonth;
    }

    @Override
    public final void setDayOfMonth(Integer num) {
        this.date.dayOfMonth = num;
    }

    @Override
    public final void setAmPm(Meridiem meridiem) {
        this.time.amPm = meridiem;
    }

    @Override
    public final Integer getDayOfWeek() {
        return this.date.dayOfWeek;
    }

    @Override
    public final void setYear(Integer num) {
        this.date.yearMonth.year = num;
    }

    @Override
    public final Integer getMonth() {
        return this.date.yearMonth.month;
    }

    @Override
    public final void setDayOfYear(Integer num) {
        this.date.dayOfYear = num;
    }

    @Override
    public final void setHour(Integer num) {
        this.time.hour = num;
    }

    @Override
    public final Integer getHour() {
        return this.time.hour;
    }

    @Override
    public final Integer getSecond() {
        return this.time.second;
    }

    @Override
    public final void setSecond(Integer num) {
        this.time.second = num;
    }

    @Override
    public final void setDayOfWeek(Integer num) {
        this.date.dayOfWeek = num;
    }
}
