// Stand-in for Compose's State / MutableState (ValueHolder, i81, lh1) and its one implementation, MutableValue.
package unnamed

interface ValueHolder<out T> {
    val value: T
}

interface i81<T> : ValueHolder<T> {
    override var value: T
}

interface lh1<T> : i81<T>

/** Keeps its value in a TimedValue record; reads and writes are reported to the current snapshot. */
class MutableValue<T>(initial: T) : lh1<T> {
    private val record = TimedValue(SnapshotState.current().id(), initial)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            SnapshotState.current().read(this)
            return record.value as T
        }
        set(v) {
            record.value = v
            SnapshotState.current().written(this)
        }
}
