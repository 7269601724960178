/*
 * Interface carrying only constants: the ResponseBodyCompanion singleton and a default
 * SettingsHolder instance.
 */
package app.http3;

import settings.SettingsHolder;

public interface HttpConstants {
    public static final ResponseBodyCompanion Companion = ResponseBodyCompanion.INSTANCE;
    public static final SettingsHolder emptySettings = new SettingsHolder(17);
}
