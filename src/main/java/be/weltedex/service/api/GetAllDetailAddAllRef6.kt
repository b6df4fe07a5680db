package be.weltedex.service.api

/**
 * Appends every item to the wrapped list in order, keeping duplicates.
 */
internal class GetAllDetailAddAllRef6(private val list: MutableList<String>): (Collection<String>) -> Unit {
    override fun invoke(items: Collection<String>) {
        list.addAll(items)
    }
}
