/*
 * Applies an overlay drawable to a circular-reveal view for the length of one animation: set when
 * the animation starts, cleared to null when it ends.
 */
package material.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class OverlayDrawableListener extends AnimatorListenerAdapter {
    public final Drawable overlayDrawable;
    public final CircularRevealWidget revealView;

    public OverlayDrawableListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
         this.revealView = revealView;
         this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
         this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
         // Clearing on end keeps the overlay from staying drawn over the view after the animation.
         this.revealView.setCircularRevealOverlayDrawable(null);
    }
}
