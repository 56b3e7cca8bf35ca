/*
 * Runs a keyword search over collected seedlings. It sends a list request carrying only the
 * keyword, shows the activity's loading view on start, and hands a successful response to the
 * listener. A failure only restores the content view and shows no message.
 */
package com.selvano.android.collect;

import com.selvano.android.collect.bean.MiaomuCollectListRequest;
import com.selvano.android.collect.bean.MiaomuCollectListResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public abstract class CollectSearchPresenter {
  public static void searchMiaomuCollect(
          final CollectSearchActivity collectActivity,
          String keyword,
          final CollectListInterface listener
  ) {
    MiaomuCollectListRequest request = new MiaomuCollectListRequest();
    // No page or page size is set here, unlike the paged collection list.
    request.setSeedling_keyword(keyword);

    ServiceSender.sendWithContext(collectActivity, request, new IwjwRespListener<MiaomuCollectListResponse>() {
      @Override
      public void onJsonSuccess(MiaomuCollectListResponse response) {
        listener.onMiaomuListLoaded(response);
      }

      @Override
      public void onFailInfo(String info) {
        super.onFailInfo(info);
        collectActivity.showContentView();
      }

      @Override
      public void onStart() {
        super.onStart();
        collectActivity.showLoadTranstView();
      }

      @Override
      public void onFinish() {
        super.onFinish();
        if (collectActivity != null) {
          collectActivity.showContentView();
        }
      }
    });
  }
}
