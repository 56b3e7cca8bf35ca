package com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.contract;

import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Mvp契约类: what the listing edit screen shows for its presenter.
 */
public interface TreeEditContract {

    /**
     * The view side of this contract, as TreePublishEditAc implements it.
     */
    interface View {
        /** The listing is being loaded. */
        void onUploadStart();

        void onDetailLoaded(@NotNull FastPublish02DetailResponse response);

        void onQuotaLoaded(@NotNull SeedlingPublishQuotaResponse response);

        /** The edit was saved. */
        void onEditSuccess();

        /** The edit was refused by the server. */
        void onVideoUploadFailed();

        void onVideoUploadStart();

        void onVideoUploadSuccess();

        /** The video is uploaded to path. */
        void onVideoUploaded(@NotNull String path);
    }
}
