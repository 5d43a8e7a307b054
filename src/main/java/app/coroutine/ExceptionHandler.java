package app.coroutine;

import app.preferences.PreferencesSerializer;
import lh.w_2;
import rg.a_2;
import rg.h_2;

public final class ExceptionHandler extends a_2 implements w_2 {

    private volatile Object _preHandler = this;

    public ExceptionHandler() {
        super(PreferencesSerializer.FALLBACK_INSTANCE);
    }

    @Override
    public void I(h_2 coroutineContext, Throwable th) {
        // Exceptions are left to the regular handlers.
    }
}
