/*
 * Writes an ExtendableSavedState into one Parcel and reads it back through both creator entry
 * points. The state holds a parent Bundle and two keyed child Bundles, and the test checks that
 * every value survives.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("v", value);
        return b;
    }

    @Test
    public void parentAndKeyedBundlesSurviveParcel() {
        ExtendableSavedState state = new ExtendableSavedState(bundle("parent"));
        state.childStates.put("first", bundle("one"));
        state.childStates.put("second", bundle("two"));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);

        ClassLoader loader = getClass().getClassLoader();
        // Pass 0 uses the plain createFromParcel and pass 1 the ClassLoaderCreator overload.
        // Rewinding to position 0 lets both passes read the same bytes.
        for (int withLoader = 0; withLoader < 2; withLoader++) {
            parcel.setDataPosition(0);
            // The cast throws ClassCastException if CREATOR does not implement ClassLoaderCreator.
            ExtendableSavedState read = withLoader == 1
                    ? ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR).createFromParcel(parcel, loader)
                    : ExtendableSavedState.CREATOR.createFromParcel(parcel);
            assertEquals("parent", ((Bundle) read.getSuperState()).getString("v"));
            assertEquals(2, read.childStates.size());
            assertEquals("one", read.childStates.get("first").getString("v"));
            assertEquals("two", read.childStates.get("second").getString("v"));
        }
        // Hands the parcel back to the pool once both reads are done.
        parcel.recycle();
    }
}
