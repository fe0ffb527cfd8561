// Stand-in for PermissionX's PermissionBuilder: asks the system for the permissions not yet held
// (through a headless fragment added to the activity) and reports granted and denied lists.
package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    private static final String TAG = "PermissionX.InvisibleFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final List<String> permissions;

    PermissionBuilder(FragmentActivity activity, Fragment fragment, List<String> permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    public void request(RequestCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onResult(true, granted, new ArrayList<>());
            return;
        }
        FragmentManager fm = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        InvisibleFragment f = new InvisibleFragment();
        f.granted = granted;
        f.missing = missing;
        f.callback = callback;
        fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        f.ask();
    }

    /** Requests the missing permissions and removes itself once the answer is in. */
    public static class InvisibleFragment extends Fragment {
        List<String> granted;
        List<String> missing;
        RequestCallback callback;

        void ask() {
            requestPermissions(missing.toArray(new String[0]), 1);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (results.length > i && results[i] == PackageManager.PERMISSION_GRANTED) granted.add(perms[i]);
                else denied.add(perms[i]);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) callback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
