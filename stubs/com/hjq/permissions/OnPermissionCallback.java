// Small stand-in for the XXPermissions library (com.hjq.permissions), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Hears the outcome of {@link XXPermissions#request}.
 */
public interface OnPermissionCallback {

    /**
     * Some or all of the permissions are granted.
     *
     * @param permissions the granted ones
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were denied.
     *
     * @param permissions the denied ones
     * @param never       whether at least one of them was denied for good ("don't ask again")
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
