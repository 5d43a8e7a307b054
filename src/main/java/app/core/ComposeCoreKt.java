package app.core;

public final class ComposeCoreKt {
    /** Whether the home screen has been shown since the activity was created. */
    public static boolean homeScreenShown;

    private ComposeCoreKt() {
    }
}
