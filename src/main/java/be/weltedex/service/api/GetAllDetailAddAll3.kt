package be.weltedex.service.api

/**
 * Callback that appends each given collection to list, keeping duplicates.
 */
internal class GetAllDetailAddAll3(private val list: MutableList<String>) : (Collection<String>) -> Unit {
    override fun invoke(p1: Collection<String>) {
        list.addAll(p1)
    }
}
