/*
 * Completion handler for a Google sign-out task. On success it blanks the manager's five profile
 * and token fields and reports true; on failure it keeps them and reports false. The callback is
 * called once per completion, and the manager's client field is left as it is.
 */
package auth.signin;

import callbacks.SignOutCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SignOutCompleteListener implements OnCompleteListener {

    public final Function1 onResult;
    public final GoogleSignInManager manager;

    public SignOutCompleteListener(GoogleSignInManager googleSignInManager, SignOutCallback signOutCallback) {
        this.manager = googleSignInManager;
        this.onResult = signOutCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Boolean bool;
        GoogleSignInManager googleSignInManager = this.manager;
        Function1 composeFunction1 = this.onResult;
        Intrinsics.checkNotNullParameter(googleSignInManager, "this$0");
        Intrinsics.checkNotNullParameter(composeFunction1, "$isSignOut");
        Intrinsics.checkNotNullParameter(task, "task");
        // Fields are cleared before the callback runs, so a listener given true already sees the
        // empty values.
        if (task.isSuccessful()) {
            googleSignInManager.displayName = "";
            googleSignInManager.accessToken = "";
            googleSignInManager.idToken = "";
            googleSignInManager.email = "";
            googleSignInManager.photoUrl = "";
            bool = Boolean.TRUE;
        } else {
            bool = Boolean.FALSE;
        }
        composeFunction1.invoke(bool);
    }
}
