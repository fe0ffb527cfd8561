// Stand-in for cn.wildfirechat.remote.GetUserInfoCallback (Wildfire IM client SDK).
package cn.wildfirechat.remote;

import cn.wildfirechat.model.UserInfo;

public interface GetUserInfoCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(int errorCode);
}
