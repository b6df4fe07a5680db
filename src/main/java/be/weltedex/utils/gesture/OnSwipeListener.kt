/*
 * Turns a fling into one of four directions by its angle and hands it to onSwipe, which subclasses
 * override.
 */
package be.weltedex.utils.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.atan2

/**
 * Reports a fling as a swipe in one of four directions.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {
    enum class Direction { up, down, left, right }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        // Y is flipped because screen y grows downward, so 0° is right and 90° is up; adding 360
        // and taking the remainder maps atan2's -180..180 onto 0..360, so a drag straight down
        // gives -90 and then 270.
        val angle = Math.toDegrees(atan2((start.y - e2.y).toDouble(), (e2.x - start.x).toDouble())).let { (it + 360) % 360 }
        val direction = when {
            angle in 45.0..135.0 -> Direction.up
            angle >= 135 && angle < 225 -> Direction.left
            angle in 225.0..315.0 -> Direction.down
            else -> Direction.right
        }
        return abs(velocityX) + abs(velocityY) > 0 && onSwipe(direction)
    }

    open fun onSwipe(direction: Direction?): Boolean = false
}
