package material.transform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds only the two inflation constructors; all reveal behavior comes from the card view.
 */
public class CircularRevealSavedState extends CircularRevealCardView {

    public CircularRevealSavedState(Context context) {
        super(context);
    }

    public CircularRevealSavedState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
