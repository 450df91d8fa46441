/*
 * Two private helpers that ignore their argument and always throw UnsupportedOperationException
 * when called.
 */
package app.internal

private fun failPrivateOnlyFirst(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun failPrivateOnlySecond(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}
