package app.transitions

import androidx.annotation.AnimRes

/** The animations a screen runs as it opens ([enter]) and as the screen below it leaves ([exit]). */
data class ActivityTransitionAnimations(@AnimRes val enter: Int, @AnimRes val exit: Int)
