package material.transform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds only the two inflation constructors; all reveal behavior comes from the frame layout.
 */
public class FabTransformBehaviorCompat extends CircularRevealFrameLayout {

    public FabTransformBehaviorCompat(Context context) {
        super(context);
    }

    public FabTransformBehaviorCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
