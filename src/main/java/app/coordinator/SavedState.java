/*
 * Parcelable state for a CoordinatorLayout that holds per-child saved states keyed by int id.
 * Writing emits the count, then an id array, then a parallel array of states, and reading consumes
 * them in that same order. The parcel constructor and writeToParcel must therefore stay in step.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import parcel.SavedStateCreator;
import savedstate.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public SparseArray<Parcelable> childStates;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        // readIntArray expects an array of exactly the written length, which is why the size is
        // read first.
        int[] ids = new int[size];
        source.readIntArray(ids);
        Parcelable[] states = source.readParcelableArray(loader);
        this.childStates = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // Ids were written in keyAt order, which is ascending, so each append adds to the end.
            this.childStates.append(ids[i], states[i]);
        }
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null map is written as zero entries, so reading it back gives an empty, non-null
        // SparseArray.
        int size = this.childStates != null ? this.childStates.size() : 0;
        dest.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ids[i] = this.childStates.keyAt(i);
            states[i] = this.childStates.valueAt(i);
        }
        dest.writeIntArray(ids);
        dest.writeParcelableArray(states, flags);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(3);
}
