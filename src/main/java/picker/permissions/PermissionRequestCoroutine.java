/*
 * Suspend body that passes the stored permission strings to the picker's a method and then
 * finishes. create copies both captured values into a new instance tied to the given continuation.
 * invoke runs that fresh instance at once.
 */
package picker.permissions;

import app.widget.m_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lh.y_2;

import ng.x_2;

import rg.d_2;

import tg.h_2;

import zg.e_2;

/**
 * Coroutine: Requests permissions from the picker.
 */
public final class PermissionRequestCoroutine extends h_2 implements e_2 {
    public final m_2 $picker;
    public final String[] $permissions;

    public PermissionRequestCoroutine(m_2 picker, String[] permissions, d_2 continuation) {
        super(2, continuation);
        this.$picker = picker;
        this.$permissions = permissions;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new PermissionRequestCoroutine(this.$picker, this.$permissions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionRequestCoroutine permissionRequestCoroutine = (PermissionRequestCoroutine) create((y_2) obj, (d_2) obj2);
        x_2 unit = x_2.a;
        // The body's own return value is dropped; the caller always gets x_2.a back.
        permissionRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        this.$picker.a(this.$permissions);
        return x_2.a;
    }
}
