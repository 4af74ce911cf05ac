package unnamed

/** A source of one page of data, loaded on demand. */
interface PagedSource<K : Any, V : Any> {
    suspend fun load(): V
}

data class PagedState<V>(val complete: Boolean, val value: V)

fun <V : Any> toStateValue(complete: Boolean, value: V) = PagedState(complete, value)
