/*
 * Frame layout with circular reveal support, giving only the constructors for creating it in code
 * or inflating it from XML.
 */
package material.transform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public class RevealFrameLayout extends CircularRevealFrameLayout {

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
