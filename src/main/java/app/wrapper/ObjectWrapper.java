package app.wrapper;

import binder.WrapperBase;

/**
 * Carries an arbitrary object under a fixed interface descriptor string.
 */
public final class ObjectWrapper extends WrapperBase {
    public final Object value;

    public ObjectWrapper(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = obj;
    }
}
