/*
 * Keeps the picker's session lock, its permission handler and the permission types chosen so far.
 * It also holds loading, ready and error values, each reachable through two fields that point at
 * the same object. hasMediaPermission returns true once photo or video permission is in the
 * selected list.
 */
package app.sync.poll;

import app.state.SelectionCallback;

import com.draranor.mediaPicker.common.data.enums.PermissionTypes;

import gh.t_2;

import java.util.ArrayList;

import app.picker.SessionLock;

import oh.z0_2;

import v9.PermissionHandler;

public final class MediaPickerState {
    public final SessionLock sessionLock = new SessionLock();

    public PermissionHandler permissionHandler;

    public ArrayList selectedPermissions = new ArrayList();

    public final z0_2 loadingState = t_2.i(false);
    public final z0_2 readyState = t_2.i(true);
    public final z0_2 errorState = t_2.i(false);

    public final z0_2 loadingFlow = loadingState;
    public final z0_2 readyFlow = readyState;
    public final z0_2 errorFlow = errorState;

    public final SelectionCallback permissionCallback = new SelectionCallback(this, 0);

    public final boolean hasMediaPermission() {
        ArrayList permissions = selectedPermissions;
        return permissions.contains(PermissionTypes.PHOTO_PERMISSION) || permissions.contains(PermissionTypes.VIDEO_PERMISSION);
    }
}
