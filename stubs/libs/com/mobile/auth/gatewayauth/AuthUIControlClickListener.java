// Stand-in for the carrier one-key login SDK's
// com.mobile.auth.gatewayauth.AuthUIControlClickListener: clicks on the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
