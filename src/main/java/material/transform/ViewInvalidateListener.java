/*
 * Redraws one view on every frame of a value animator, so drawing that depends on animated values
 * keeps up with the animation.
 */
package material.transform;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewInvalidateListener(FabTransformationBehavior behavior, View view) {
         this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
         this.view.invalidate();
    }
}
