package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import saved.state.AbstractSavedState;

/**
 * Parcel creator of AbstractSavedState: a parcel of the base class holds no parent state, so it
 * reads back as AbstractSavedState.EMPTY_STATE.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AbstractSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
