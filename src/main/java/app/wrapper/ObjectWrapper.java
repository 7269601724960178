/*
 * Holds an arbitrary object in a final field, passing the IObjectWrapper descriptor string to the
 * superclass constructor.
 */
package app.wrapper;

import com.google.android.gms.internal.common.zzb;

public final class ObjectWrapper extends zzb {
    public final Object value;

    public ObjectWrapper(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = obj;
    }
}
