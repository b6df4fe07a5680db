package be.weltedex.widget.customview

import androidx.annotation.IntDef

/**
 * How far a journey's offline copy is: none, outdated (changed since), or complete.
 */
@IntDef(OfflineViewStatus.NONE, OfflineViewStatus.OUTDATED, OfflineViewStatus.COMPLETE)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class OfflineViewStatus {
    companion object {
        const val NONE = 0
        const val OUTDATED = 2
        const val COMPLETE = 3
    }
}
