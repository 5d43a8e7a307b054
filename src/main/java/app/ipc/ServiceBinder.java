/*
 * Binder subclass that adds no members to android.os.Binder.
 */
package app.ipc;

import android.os.Binder;

public final class ServiceBinder extends Binder {

}
