package app.checks;

import dagger.internal.Preconditions;

/** Checks that a component builder was given a required value before build. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> void checkRequirement(Class<T> type, T value) {
        Preconditions.checkBuilderRequirement(value, type);
    }
}
