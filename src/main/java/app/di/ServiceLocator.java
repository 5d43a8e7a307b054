/*
 * Creates one PreferencesSerializer and one AboutScreen per instance, fixed as final fields.
 */
package app.di;

import app.preferences.PreferencesSerializer;
import app.ui.about.AboutScreen;

public final class ServiceLocator {
    public final PreferencesSerializer scope = new PreferencesSerializer();
    public final AboutScreen repository = new AboutScreen();
}
