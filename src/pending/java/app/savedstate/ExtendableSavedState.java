/*
 * A Parcelable saved state that stores a String-keyed collection of Bundle objects after the
 * superclass's own parceled data. The parcel form is a count, then all keys as a String array,
 * then all bundles as a typed array, and the reading constructor rebuilds states by pairing
 * keys[i] with parcels[i]. CREATOR is a ClassLoaderCreator, so a caller's class loader reaches the
 * superclass constructor; the loader-less form passes null.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import l0.a_2;
import o.i_2;

/**
 * Saved state that carries a map of named {@link Bundle}s next to the state of
 * the superclass.
 */
public final class ExtendableSavedState extends a_2 {
    public final i_2<String, Bundle> states;

    /**
     * Not meant to be used; always throws.
     */
    public ExtendableSavedState() {
        super();
        throw null;
    }

    /**
     * Create an ExtendableSavedState from a parcel
     *
     * @param in The parcel
     */
    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        final int size = in.readInt();
        // Both arrays are presized to the count because readStringArray and readTypedArray fill
        // arrays they are given instead of creating them.
        final String[] keys = new String[size];
        in.readStringArray(keys);
        final Bundle[] parcels = new Bundle[size];
        in.readTypedArray(parcels, Bundle.CREATOR);

        states = new i_2<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], parcels[i]);
        }
    }

    /**
     * A {@link Parcelable.Creator} that also accepts a class loader.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
            return new ExtendableSavedState(source, null);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(l, flags);
        final int size = states.n;
        // The count must come before both arrays, mirroring the order the reading constructor
        // uses.
        dest.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.i(i);
            bundles[i] = states.m(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }
}
