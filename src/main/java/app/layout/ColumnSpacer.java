package app.layout;

import app.inject.DoubleCheckKt;
import di.ProviderFactory;
import di.SingletonComponentImpl;
import inject.Provider2;

/** Singleton bindings: each id of {@link ProviderFactory} behind a provider that builds it once, on first use. */
public final class ColumnSpacer {
    private ColumnSpacer() {
    }

    public static Provider2 provider(SingletonComponentImpl component, int id) {
        return DoubleCheckKt.provider(new ProviderFactory(component, id, 0));
    }
}
