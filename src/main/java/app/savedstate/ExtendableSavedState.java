/*
 * Carries a map of named child Bundles inside a view's saved state, so the whole set survives
 * parceling. The parcel layout is the parent state, then the entry count, then the keys as a
 * string array, then the bundles as a typed array, all in the map's index order.
 */
package app.savedstate;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends AbsSavedState {
   public final SimpleArrayMap<String, Bundle> childStates;
   /**
    * The two-argument method receives a class loader from the platform; the one-argument form
    * passes null to the parcel constructor.
    */
   public static final Creator<ExtendableSavedState> CREATOR =
        new ClassLoaderCreator<ExtendableSavedState>() {
           @Override
           public ExtendableSavedState createFromParcel(Parcel in) {
              return new ExtendableSavedState(in, null);
           }

           @Override
           public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
              return new ExtendableSavedState(in, loader);
           }

           @Override
           public ExtendableSavedState[] newArray(int size) {
              return new ExtendableSavedState[size];
           }
        };

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      childStates = new SimpleArrayMap<>();
   }

   public ExtendableSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);

      // The count is read first so both arrays can be sized to exactly what writeToParcel wrote;
      // with zero entries, empty arrays are read and the map stays empty.
      int size = in.readInt();
      String[] keys = new String[size];
      in.readStringArray(keys);
      Bundle[] states = new Bundle[size];
      in.readTypedArray(states, Bundle.CREATOR);

      childStates = new SimpleArrayMap<>(size);
      // Key i pairs with bundle i because both arrays were filled from the same map index; a
      // repeated key would leave only its last bundle.
      for(int i = 0; i < size; i++) {
         childStates.put(keys[i], states[i]);
      }
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);

      // The reads in the parcel constructor must mirror this order (count, keys, bundles), or the
      // map is rebuilt wrongly.
      int size = childStates.size();
      dest.writeInt(size);
      String[] keys = new String[size];
      Bundle[] states = new Bundle[size];
      for(int i = 0; i < size; i++) {
         keys[i] = childStates.keyAt(i);
         states[i] = childStates.valueAt(i);
      }
      dest.writeStringArray(keys);
      dest.writeTypedArray(states, 0);
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("ExtendableSavedState{");
      // The identity hash tells instances apart in logs without calling hashCode on the map.
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" states=");
      sb.append(childStates);
      sb.append("}");
      return sb.toString();
   }
}
