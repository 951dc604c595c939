/*
 * When a reveal animation ends, resets the view's reveal radius so the finished view is no longer
 * held at the animated circle.
 */
package material.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealCompleteListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public RevealCompleteListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
         this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
         CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
         // Float.MAX_VALUE is the reveal widget's marker for no active reveal, so the view is
         // drawn whole.
         revealInfo.radius = Float.MAX_VALUE;
         this.revealView.setRevealInfo(revealInfo);
    }

}
