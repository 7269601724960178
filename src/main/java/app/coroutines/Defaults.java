/*
 * Holds one shared ActivityComponentBuilderImpl created at class load, plus a mutable static slot,
 * currentEmpty, that starts null.
 */
package app.coroutines;

import di.ActivityComponentBuilderImpl;

public abstract class Defaults {

	public static final ActivityComponentBuilderImpl EMPTY_CONFIG = new ActivityComponentBuilderImpl(null, null, null, 13);

	public static ActivityComponentBuilderImpl currentEmpty;
}
