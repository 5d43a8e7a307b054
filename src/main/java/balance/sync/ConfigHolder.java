package balance.sync;

import config.AppConfig;

public final class ConfigHolder {
    /**
     * Mutable and null until assigned.
     */
    public AppConfig config;
}
