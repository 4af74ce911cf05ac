// Stand-in for Compose's StateRecord: a state's value as one snapshot sees it.
package unnamed;

public abstract class VersionedRecord {
    public long snapshotId;

    public VersionedRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(VersionedRecord record);

    public abstract VersionedRecord create(long snapshotId);
}
