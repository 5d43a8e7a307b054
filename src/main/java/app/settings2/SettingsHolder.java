package app.settings2;

public final class SettingsHolder {
    public final AccountManager settings;

    /**
     * The AccountManager may be handed over here before its own constructor has finished.
     */
    public SettingsHolder(AccountManager accountManager) {
        this.settings = accountManager;
    }
}
