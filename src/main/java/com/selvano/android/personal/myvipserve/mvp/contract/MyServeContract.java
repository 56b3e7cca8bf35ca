package com.selvano.android.personal.myvipserve.mvp.contract;

import com.selvano.android.personal.bean.VipServeResponse;

/**
 * What the my-VIP-services presenter asks of its screen.
 */
public interface MyServeContract {

    interface View {
        /** Shows the loading state while the service card loads. */
        void showLoading();

        /** Shows the loaded service card. */
        void showServeInfo(VipServeResponse response);
    }
}
