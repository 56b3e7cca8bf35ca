/*
 * Loads one warehouse's list with status "O" for MultiOutWareHouseActivity, turning the caller's
 * sort type into a filter field on the request. The listener moves the activity between loading,
 * content and error views.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MultiOutWareHouseActivity;

public class MultiOutWareHousePresenter {
    /**
     * Holds the last sort type passed to loadOnSaleList; matchesSortType compares against it.
     */
    private String sortType;
    MultiOutWareHouseActivity activity;

    public MultiOutWareHousePresenter(MultiOutWareHouseActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls equals on type rather than on the field, so a null sortType matches nothing and adds
     * no filter.
     */
    private boolean matchesSortType(String type) {
        return type.equals(sortType);
    }

    public void loadOnSaleList(String sortType) {
        this.sortType = sortType;
        OnSaleListRequest onSaleListRequest = new OnSaleListRequest();
        onSaleListRequest.setStatus("O");
        onSaleListRequest.setWarehouseNumber(activity.getWareHouseNumber());
        onSaleListRequest.setSortType(sortType);

        // Types "0" and "1" set off_status (an empty string or PRE_SALE), while "2" and "3" set
        // sales_type; any other value adds no filter. For example, "3" sends sort type "3" with
        // sales_type "choicest".
        if (matchesSortType("0")) {
            onSaleListRequest.setOff_status("");
        } else if (matchesSortType("1")) {
            onSaleListRequest.setOff_status(OnSaleListRequest.PRE_SALE);
        } else if (matchesSortType("2")) {
            onSaleListRequest.setSales_type("promotion");
        } else if (matchesSortType("3")) {
            onSaleListRequest.setSales_type("choicest");
        }

        onSaleListRequest.setVersion_number(0);
        ServiceSender.sendWithContext(activity, onSaleListRequest, new IwjwRespListener<OnSaleListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(OnSaleListResponse response) {
                // A null response is routed through onFailInfo with an empty message, so it shows
                // the error view just like a failed request. Otherwise onLoadEmpty runs after the
                // list has been handed over.
                if (response != null) {
                    activity.showContentView();
                    activity.onSaleListLoaded(response);
                    activity.onLoadEmpty();
                } else {
                    onFailInfo("");
                }

            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                activity.showErrorView(error);
            }
        });
    }
}
