// Stand-in for PermissionX's PermissionMediator: names the permissions to ask for.
package com.permissionx.guolindev.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionMediator {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public PermissionMediator(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public PermissionBuilder permissions(List<String> permissions) {
        return new PermissionBuilder(activity, fragment, new ArrayList<>(permissions));
    }

    public PermissionBuilder permissions(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }
}
