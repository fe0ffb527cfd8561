// Stand-in for PermissionX (com.permissionx.guolindev.PermissionX): entry point of the runtime
// permission request chain init(..).permissions(..).request(callback).
package com.permissionx.guolindev;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionMediator;

public class PermissionX {
    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity, null);
    }

    public static PermissionMediator init(Fragment fragment) {
        return new PermissionMediator(fragment.requireActivity(), fragment);
    }
}
