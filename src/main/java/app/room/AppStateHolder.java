/*
 * Holds one shared default state object, built once by AudioRoute.lazy when the class initializes.
 */
package app.room;

import audio.AudioRoute;

import ea.i_2;

public abstract class AppStateHolder {

    public static final Object defaultState = AudioRoute.lazy(i_2.NONE, StateInitializer.instance);
}
