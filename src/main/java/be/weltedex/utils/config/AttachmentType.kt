package be.weltedex.utils.config

import androidx.annotation.IntDef

/**
 * Where an attachment comes from: a portal attachment has 0, one read from the offline photo
 * cache has CACHED.
 */
@IntDef(AttachmentType.PORTAL, AttachmentType.CACHED)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AttachmentType {
    companion object {
        const val PORTAL = 0
        const val CACHED = 97
    }
}
