/*
 * Checks the reveal listeners against real containers. RevealCompleteListener grows the reveal
 * until it covers the view, OverlayDrawableListener sets an overlay while the animation runs and
 * clears it at the end, and ViewInvalidateListener invalidates the view on each frame. Every
 * listener is built with the same FabTransformationSheetBehavior.
 */
package material.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.transformation.FabTransformationSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RevealTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FabTransformationBehavior behavior = new FabTransformationSheetBehavior();

    @Test
    public void containersRevealThroughListeners() {
        // RevealFrameLayout and RevealCardView are each built with both of their constructors, so
        // all four paths are covered.
        CircularRevealWidget[] containers = {
                new RevealFrameLayout(context),
                new RevealFrameLayout(context, Robolectric.buildAttributeSet().build()),
                new RevealCardView(context),
                new RevealCardView(context, Robolectric.buildAttributeSet().build())};
        for (CircularRevealWidget container : containers) {
            ((View) container).layout(0, 0, 100, 100);
            container.setRevealInfo(new RevealInfo(30, 40, 10));
            // A null animator is passed, so the end handler must not depend on it.
            new RevealCompleteListener(behavior, container).onAnimationEnd(null);
            // From the centre (30, 40) in a 100 by 100 view, the farthest corner is (100, 100),
            // which is 70 across and 60 down. The final radius is therefore hypot(70, 60) ≈ 92.2,
            // whatever the starting radius of 10 was.
            assertEquals(Math.hypot(70, 60), container.getRevealInfo().radius, 0.01);

            Drawable overlay = new ColorDrawable(0xFF000000);
            OverlayDrawableListener listener = new OverlayDrawableListener(behavior, container, overlay);
            listener.onAnimationStart(null);
            assertSame(overlay, container.getCircularRevealOverlayDrawable());
            listener.onAnimationEnd(null);
            assertNull(container.getCircularRevealOverlayDrawable());
        }
    }

    @Test
    public void invalidateListenerRedrawsEachFrame() {
        int[] invalidations = {0};
        // Overriding invalidate counts its calls, which shows that each onAnimationUpdate triggers
        // exactly one redraw.
        View view = new View(context) {
            @Override
            public void invalidate() {
                invalidations[0]++;
            }
        };
        ViewInvalidateListener listener = new ViewInvalidateListener(behavior, view);
        listener.onAnimationUpdate(ValueAnimator.ofFloat(0, 1));
        listener.onAnimationUpdate(ValueAnimator.ofFloat(0, 1));
        assertEquals(2, invalidations[0]);
    }
}
