// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.CustomInterface: click
// on a view the app added to the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
