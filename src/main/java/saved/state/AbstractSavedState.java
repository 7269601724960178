/*
 * Parcelable base that wraps a parent's saved state. EMPTY_STATE stands for an absent parent: the
 * Parcelable constructor turns it into null, and the Parcel constructor turns a null read back
 * into EMPTY_STATE.
 */
package saved.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SavedStateCreator;

public abstract class AbstractSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbstractSavedState> CREATOR = new SavedStateCreator(2);
    public final Parcelable mSuperState;

    public AbstractSavedState() {
        this.mSuperState = null;
    }

    public AbstractSavedState(Parcelable superState) {
        // Callers with no parent state must pass EMPTY_STATE instead of null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.mSuperState = superState != EMPTY_STATE ? superState : null;
    }

    public AbstractSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.mSuperState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null mSuperState is written as a null parcelable, which the Parcel constructor then
        // restores as EMPTY_STATE.
        dest.writeParcelable(this.mSuperState, flags);
    }
}
