/*
 * Declares what the tree-edit view must handle: a loading indicator on and off, showing a
 * fast-publish detail and a publish quota, a failure callback for each load, a message, and
 * finished publishing. Data arguments are marked NotNull.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.contract;

import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Mvp契约类
 */

public interface TreeEditContract$View {

    void showLoading();

    void hideLoading();

    void showFastPublishDetail(@NotNull FastPublish02DetailResponse response);

    void showPublishQuota(@NotNull SeedlingPublishQuotaResponse response);

    void onDetailLoadFailed();

    void onQuotaLoadFailed();

    void showMessage(@NotNull String message);

    void onPublishComplete();
}
