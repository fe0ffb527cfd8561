/*
 * Reports a request's outcome: success with no data, or failure with a reason.
 */
package com.pelmeza.im_uikit.callback;

public interface RequestCallback {

    void onSuccess();

    void onFailure(String reason);

}
