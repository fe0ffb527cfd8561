// Stand-in for MobSDK's com.mob.MobSDK: records whether the user accepted the privacy policy.
package com.mob;

public class MobSDK {
    private static volatile Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** Last value passed to submitPolicyGrantResult, or null before any. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
