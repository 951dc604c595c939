/*
 * Card view with circular reveal support, giving only the constructors for creating it in code or
 * inflating it from XML.
 */
package material.transform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class RevealCardView extends CircularRevealCardView {

    public RevealCardView(Context context) {
        super(context);
    }

    public RevealCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
