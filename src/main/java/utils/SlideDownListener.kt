/*
 * Hides the given panel's view once the animation ends; the start and repeat callbacks do nothing.
 */
package utils

import android.view.View
import android.view.animation.Animation
import panel.BottomPanel

class SlideDownListener(private val bottomPanel: BottomPanel) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        bottomPanel.panelView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
