// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.ActivityResultListener:
// results of activities started from the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
