package com.selvano.android.personal.vipintroduce.mvp.contract;

import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.personal.bean.VipIntroduceResponse;

/**
 * What the VIP introduction presenter asks of its screen.
 */
public interface VipIntroduceContract {

    interface View {
        /** Shows the loading state while the introduction loads. */
        void showLoading();

        /** Shows the loaded introduction. */
        void showResponse(VipIntroduceResponse result);

        /** Shows a failed load. */
        void showNetError(Result error);
    }
}
