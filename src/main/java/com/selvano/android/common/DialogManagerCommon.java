/*
 * Keeps one shared instance that builds and shows app-wide dialogs on the activity that AppManager
 * reports as current: GPS and permission prompts, confirm dialogs, an McDialog and two warehouse
 * pickers. The warehouse pickers start from the list cached in SpHelper under "WareHouseList".
 * showWarehouseSelector falls back to a request through UserCompanyUtil when that list is empty;
 * showMiaopuCheckDialog does not. Both turn the list into Beans with the first one preselected,
 * then show a dialog for several entries or report the single entry straight away. The dialog
 * fields keep the last dialog built so that its own callbacks can dismiss it.
 */
package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.impl.DialogImpl;
import com.selvano.android.common.impl.ListMyMiaoPuImpl;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.widget.dialog.McDialog;
import com.selvano.android.widget.dialog.MyGpsDialog;
import com.selvano.android.widget.dialog.MyOpenPermission;
import com.selvano.android.widget.dialog.MyTreeHouseMiaopuCheckDialog;
import com.selvano.android.widget.dialog.SureOrCancelDialog;
import com.selvano.android.widget.dialog.impl.ListImpl;
import com.selvano.android.widget.dialog.singlecheckDia.Bean;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.widget.dialog.singlecheckDia.MyTreeHouseMiaopuSingleCheckDialog;
import com.selvano.android.widget.photo.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局弹窗管理
 */

public class DialogManagerCommon {
    /**
     * Static, unlike the other dialog fields. Both sure dialogs store here; their callbacks
     * dismiss the dialog they belong to.
     */
    private static   SureOrCancelDialog       sureOrCancelDialog;
    /**
     * Replaced on each showMcDialog call; the cancel callback dismisses whatever this field holds
     * at that moment.
     */
    private          McDialog                mcDialog;
    private          MyTreeHouseMiaopuCheckDialog miaopuCheckDialog;
    private  MyGpsDialog gpsDialog;
    private MyOpenPermission openPermissionDialog;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DialogManagerCommon() {
    }

    private static DialogManagerCommon instance;

    /**
     * Synchronized so that threads calling this for the first time at once still share one
     * instance.
     */
    public static synchronized DialogManagerCommon getInstance() {
        if (instance == null) {
            instance = new DialogManagerCommon();
        }
        return instance;
    }

    /**
     * This only drops the references; a dialog already on screen is not dismissed by this method.
     */
    public void clearDialogs() {
        sureOrCancelDialog = null;
        mcDialog = null;
        miaopuCheckDialog = null;
        gpsDialog = null;
        openPermissionDialog=null;
    }


    /**
     * The dialog attaches to the current activity, but the settings screen is started from the
     * given context.
     */
    public void showGpsDialog(final Context context) {
        gpsDialog = new MyGpsDialog(AppManager.getAppManager().currentActivity(), new IAskDo() {
            @Override
            public void doCancThing() {
                // The cancel callback opens the system location settings and then closes the
                // dialog; the positive callback only closes it.
                Intent intent = new Intent();
                intent .setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                gpsDialog.dismiss();
            }

            @Override
            public void doPosiThing() {
                gpsDialog.dismiss();
            }
        });
        if (!gpsDialog.isShowing()) {
            gpsDialog.show();
        }
    }

    /**
     * The company name, warehouse number and bean picked in the warehouse selector.
     */
    public interface OnChangeWareHouse extends DialogImpl {
        void onSelected(String company, String warehouse, MyTreeWareHouseItemBean bean);

        /**
         * Routes the DialogImpl callback to onSelected, so an implementer only has to write
         * onSelected.
         */
        @Override
        default void onWarehouseSelected(String company, String warehouse, MyTreeWareHouseItemBean bean) {
            onSelected(company, warehouse, bean);
        }
    }

    /** Same as showWarehouseSelector. */
    public void showWarehouseSelectDialog(OnChangeWareHouse onChangeWareHouse) {
        showWarehouseSelector(onChangeWareHouse);
    }

    /** Same as showWarehouseSelector(DialogImpl), for a lambda taking the three values. */
    public void showWarehouseSelector(OnChangeWareHouse onChangeWareHouse) {
        // The cast picks the DialogImpl overload; without it this call would resolve to this same
        // method and recurse.
        showWarehouseSelector((DialogImpl) onChangeWareHouse);
    }

    public void showWarehouseSelector(DialogImpl impl) {
        // A non-empty cached list is shown at once; otherwise the list is requested and shown when
        // the result arrives.
        List<MyTreeWareHouseItemBean> list = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
        if (!list.isEmpty()) {
            showWarehouseList(list, impl);
        } else {
            UserCompanyUtil.getInstance().requestWarehouseList(result -> handleWarehouseResult(impl, result));
        }
    }

    private void handleWarehouseResult(DialogImpl impl, Result result) {
        // result.get() must hold a MyTreeWareHouseListResponse, or this cast throws
        // ClassCastException.
        MyTreeWareHouseListResponse response = (MyTreeWareHouseListResponse) result.get();
        showWarehouseList(response.getWarehouse_ist(), impl);
    }

    /**
     * Only the first Bean gets true, so it is the preselected entry. For example, three warehouses
     * give [true, false, false] and open the picker. One warehouse calls the callback directly
     * with its name and number. A null or empty list does nothing, so the callback is never
     * called.
     */
    private void showWarehouseList(List<MyTreeWareHouseItemBean> warehouse_ist, DialogImpl dialogImpl) {
        ArrayList<Bean> datalist = new ArrayList<>();
        if (warehouse_ist != null && warehouse_ist.size() > 0) {
            for (int i = 0; i < warehouse_ist.size(); i++) {
                if (i == 0) {
                    datalist.add(new Bean(true,
                            warehouse_ist.get(i).getName(),
                            warehouse_ist.get(i).getNumber(),
                            warehouse_ist.get(i)));
                } else {
                    datalist.add(new Bean(false,
                            warehouse_ist.get(i).getName(),
                            warehouse_ist.get(i).getNumber(),
                            warehouse_ist.get(i)));
                }

            }
        }

        if (datalist.size() > 1) {
            // The picker's choice is passed on through notifyWarehouseChosen to the caller's
            // DialogImpl.
            MyTreeHouseMiaopuSingleCheckDialog dialog = new MyTreeHouseMiaopuSingleCheckDialog(
                    AppManager.getAppManager().currentActivity(),
                    datalist, (warehouseName, warehouseNumber, myTreeWareHouseItemBean) -> notifyWarehouseChosen(dialogImpl, warehouseName, warehouseNumber, myTreeWareHouseItemBean));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            if (datalist.size() == 1) {
                dialogImpl.onWarehouseSelected(datalist.get(0).getWarehouseName(), datalist.get(0).getWarehouseNumber(),
                        datalist.get(0).getBean());
            }
        }
    }

    private static void notifyWarehouseChosen(DialogImpl impl, String warehouseName, String warehouseNumber, MyTreeWareHouseItemBean bean) {
        impl.onWarehouseSelected(warehouseName, warehouseNumber, bean);
    }


    /**
     * Same as showMiaopuCheckDialog.
     */
    public void showMiaoPuListDialog(int checkType, ListMyMiaoPuImpl listMyMiaoPuImpl) {
        showMiaopuCheckDialog(checkType, listMyMiaoPuImpl);
    }

    /**
     * Runs a piece of work that shows something (a dialog, a page): its showDialog.
     */
    public void addDialog(DialogImpl dialogImpl) {
        // Calls showDialog on the caller's object right away, without queuing or keeping it.
        dialogImpl.showDialog();
    }

    /**
     * Reads only the cached list and makes no request, so an empty cache shows nothing and calls
     * neither callback.
     */
    public void showMiaopuCheckDialog(final int checkType, final ListMyMiaoPuImpl listMyMiaoPuImpl) {
        List<MyTreeWareHouseItemBean> list = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
        if (!list.isEmpty()) {
            ArrayList<Bean> datalist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    datalist.add(new Bean(true, list.get(i).getName(),
                            list.get(i).getNumber(), list.get(i)));
                } else {
                    datalist.add(new Bean(false, list.get(i).getName(),
                            list.get(i).getNumber(), list.get(i)));
                }

            }

            if (datalist.size() > 1) {
                // Opened only for two or more warehouses; checkType is passed through to the
                // dialog unchanged.
                miaopuCheckDialog = new MyTreeHouseMiaopuCheckDialog(AppManager.getAppManager().currentActivity(),
                        datalist, checkType, new ListImpl() {
                    @Override
                    public void setItems(List list) {
                        LogUtil.log("St>>>list的大小",
                                String.valueOf(list.size()));
                        // An empty list from the dialog is logged and then dropped, so
                        // onListLoaded only ever receives a non-empty list.
                        if (list.size() > 0) {
                            listMyMiaoPuImpl.onListLoaded(list);
                        }
                    }
                });
                if (!miaopuCheckDialog.isShowing()) {
                    miaopuCheckDialog.show();
                }
            } else {
                if (datalist.size() == 1) {
                    // With exactly one warehouse no dialog opens, and onListFailed gets that
                    // warehouse's number.
                    listMyMiaoPuImpl.onListFailed(datalist.get(0).getWarehouseNumber());
                }
            }

        }
    }

    public void showOpenPermissionDialog(final Context context) {
        openPermissionDialog = new MyOpenPermission(AppManager.getAppManager().currentActivity(), new IAskDo() {
            @Override
            public void doCancThing() {
                Intent localIntent = new Intent();
                localIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI makes the settings screen open this app's details page, where
                // the user can grant permissions.
                localIntent.setData(Uri.parse("package:" + DeviceUtil.getPackageName(context)));
                context.startActivity(localIntent);
                openPermissionDialog.dismiss();
            }

            @Override
            public void doPosiThing() {
                openPermissionDialog.dismiss();
            }
        });
        if (!openPermissionDialog.isShowing()) {
            openPermissionDialog.show();
        }
    }

    public void showSureDialog(String t, String c) {
        // A one-element array lets the anonymous callbacks reach a dialog that does not exist yet
        // while its constructor runs. Each callback dismisses its own dialog even if a later call
        // replaces the static field.
        final SureOrCancelDialog[] shown = new SureOrCancelDialog[1];
        sureOrCancelDialog = new SureOrCancelDialog(AppManager.getAppManager().currentActivity(), t, c,
                "", new IAskDo() {
            @Override
            public void doPosiThing() {
                shown[0].dismiss();
            }

            @Override
            public void doCancThing() {
                shown[0].dismiss();
            }
        });
        // Filled right after construction, before show(), so the array is set before either button
        // can be pressed.
        shown[0] = sureOrCancelDialog;
        if (!sureOrCancelDialog.isShowing()) {
            sureOrCancelDialog.show();
        }
    }

    /**
     * Each button first runs the caller's IAskDo, then dismisses the dialog.
     */
    public void showSureOrCancelDialog(String t, String c, String confirmText, final IAskDo IAskDo) {
        final SureOrCancelDialog[] shown = new SureOrCancelDialog[1];
        sureOrCancelDialog = new SureOrCancelDialog(AppManager.getAppManager().currentActivity(), t, c,
                confirmText, new IAskDo() {
            @Override
            public void doPosiThing() {
                IAskDo.doPosiThing();
                shown[0].dismiss();
            }

            @Override
            public void doCancThing() {
                IAskDo.doCancThing();
                shown[0].dismiss();
            }
        });
        shown[0] = sureOrCancelDialog;
        if (!sureOrCancelDialog.isShowing()) {
            sureOrCancelDialog.show();
        }
    }

    public void showMcDialog(BaseBindActivity activity, String t, String c, String confirm, String cancel, final String action) {
        mcDialog = new McDialog(activity, t, c, confirm, cancel, new IAskDo() {
            @Override
            public void doPosiThing() {
                // action must not be null. "close" finishes the activity; any other value leaves
                // this callback doing nothing, and the dialog stays open.
                if (action.equals("close")) {
                    activity.finish();
                }
            }

            @Override
            public void doCancThing() {
                mcDialog.dismiss();
            }
        });
        if (!mcDialog.isShowing()) {
            mcDialog.show();
        }
    }
}
