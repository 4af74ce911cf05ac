package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class PagedLoadCollector<K : Any, V : Any>(
    private val source: PagedSource<K, V>,
    private val target: i81<PagedState<V>?>
) {
    suspend fun collect() {
        // Any failure from load leaves the target null and is not rethrown; a cancellation is.
        target.value = runCatching {
            toStateValue(true, this@PagedLoadCollector.source.load())
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
