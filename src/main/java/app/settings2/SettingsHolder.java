package app.settings2;

public final class SettingsHolder {
    public final AccountManager settings;

    /**
     * The AccountManager may be handed over here before its own constructor has finished.
     */
    public SettingsHolder(AccountManager accountManager) {
        this.settings = accountManager;
    }

    /** The language dialog's state holder, as LanguageSettingsScreen reads it. */
    public final AccountManager getDialogState() {
        return this.settings;
    }

    /** The delete-account dialog's state holder, as AccountScreen reads it. */
    public final AccountManager getUiState() {
        return this.settings;
    }
}
