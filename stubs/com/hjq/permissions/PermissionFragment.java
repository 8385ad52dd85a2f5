// Small stand-in for the XXPermissions library (com.hjq.permissions), which the registry does not
// serve. Written for this project with only the members the app calls.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Headless fragment that asks the system for permissions once, hands the answer to the callback and
 * removes itself.
 */
public final class PermissionFragment extends Fragment {

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    private List<String> permissions;

    private OnPermissionCallback callback;

    static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated after the process died: the callback is gone, so there is no one to answer.
            detach();
            return;
        }
        // All permissions go into one RequestMultiplePermissions launch in this stub, special ones
        // included, while XXPermissions sends the user to the system settings page for special
        // permissions.
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        OnPermissionCallback target = callback;
        callback = null;
        FragmentActivity activity = getActivity();
        detach();
        if (target == null || activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // An empty result (request interrupted) counts as denied.
            if (Boolean.TRUE.equals(result.get(permission)) || XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            target.onGranted(Collections.unmodifiableList(granted), true);
            return;
        }
        if (!granted.isEmpty()) {
            target.onGranted(Collections.unmodifiableList(granted), false);
        }
        boolean never = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
                break;
            }
        }
        target.onDenied(Collections.unmodifiableList(denied), never);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
