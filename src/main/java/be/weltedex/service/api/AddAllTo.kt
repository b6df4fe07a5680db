/*
 * Appends each collection it is invoked with to the caller's list.
 */
package be.weltedex.service.api

internal class AddAllTo(private val list: MutableList<String>) : (Collection<String>) -> Unit {
    override fun invoke(items: Collection<String>) {
        // Keeps the items' order and keeps duplicates.
        list.addAll(items)
    }
}
