package unnamed;

public final class TimedValue extends VersionedRecord {
    public Object value;

    public TimedValue(long snapshotId, Object obj) {
        super(snapshotId);
        this.value = obj;
    }

    @Override
    public final void assign(VersionedRecord record) {
        // Copies only the value. The record must be a TimedValue, or the cast throws.
        record.getClass();
        this.value = ((TimedValue) record).value;
    }

    @Override
    public final VersionedRecord create(long snapshotId) {
        // The new record takes the given snapshot's id and keeps the same value.
        return new TimedValue(snapshotId, this.value);
    }
}
