/*
 * Each of the three extensions has the same body: it wraps the sample's packed position in a
 * PackedPoint and invokes the handler with the event as receiver.
 */
package unnamed

suspend fun EventSample.firstDispatch(handler: suspend EventScope.(PackedPoint) -> Unit, event: EventScope) {
    handler(event, PackedPoint(packedPosition))
}

suspend fun EventSample.secondDispatch(handler: suspend EventScope.(PackedPoint) -> Unit, event: EventScope) {
    handler(event, PackedPoint(packedPosition))
}

suspend fun EventSample.thirdDispatch(handler: suspend EventScope.(PackedPoint) -> Unit, event: EventScope) {
    handler(event, PackedPoint(packedPosition))
}
