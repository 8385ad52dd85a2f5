// Small stand-in for the XXPermissions library (com.hjq.permissions), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * The body of {@link OnPermissionCallback#onDenied}'s default, under the name the app's compiled
 * callers use for it ({@code a_2.a(callback, permissions, never)}). Like the default, it does
 * nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }
}
