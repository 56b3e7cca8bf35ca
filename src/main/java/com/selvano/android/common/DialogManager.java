/*
 * Lazily created singleton that builds and shows dialogs on whichever activity AppManager reports
 * as current. pickWarehouse and showMiaopuCheck both read the cached "WareHouseList" through
 * SpHelper and wrap each entry in a Bean with only the first one preselected. With two or more
 * entries they open a chooser; with exactly one they report it straight to the caller without any
 * dialog. The other methods show GPS, permission, confirm and generic dialogs, wiring IAskDo
 * buttons to system settings intents, caller callbacks or dismissal. Dialogs kept in fields are
 * replaced on every call.
 */
package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.baselib.helper.SpHelper;
import com.android.baselib.util.LogUtil;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.impl.DialogImpl;
import com.selvano.android.common.impl.ListMyMiaoPuImpl;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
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

public class DialogManager {
    private static DialogManager instance;
    private McDialog mcDialog;
    public static int defaultCount = 4;
    /**
     * Kept in a field so the IAskDo callbacks, created before the constructor returns, can reach
     * the dialog to dismiss it; each showGpsDialog call overwrites it, as the two fields below are
     * overwritten by their own methods.
     */
    private MyGpsDialog gpsDialog;
    private MyOpenPermission openPermissionDialog;
    private MyTreeHouseMiaopuCheckDialog miaopuCheckDialog;

    private DialogManager() {
    }


    /**
     * Synchronized so concurrent first calls still create a single instance; every later call
     * returns that same object.
     */
    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void pickWarehouse(DialogImpl impl) {
        // An empty list ends the method with no dialog and no callback, so impl hears nothing when
        // no warehouses are cached.
        List<MyTreeWareHouseItemBean> itemBeans = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
        ArrayList<Bean> mList = new ArrayList<>();
        if (!itemBeans.isEmpty()) {
            for (int i = 0; i < itemBeans.size(); i++) {
                // Only index 0 is marked true, so the chooser opens with the first warehouse
                // selected; three warehouses give [true, false, false].
                if (i == 0) {
                    mList.add(new Bean(true, itemBeans.get(i).getName(), itemBeans.get(i).getNumber(), itemBeans.get(i)));
                } else {
                    mList.add(new Bean(false, itemBeans.get(i).getName(), itemBeans.get(i).getNumber(), itemBeans.get(i)));
                }
            }
            // Two or more warehouses: the user picks one in a dialog on the current activity, and
            // the lambda forwards that choice to impl through callBackWarehouse.
            if (mList.size() > 1) {
                MyTreeHouseMiaopuSingleCheckDialog dialog = new MyTreeHouseMiaopuSingleCheckDialog(AppManager.getAppManager().currentActivity(), mList, (WarehouseName, WarehouseNumber, myTreeWareHouseItemBean) -> callBackWarehouse(impl, WarehouseName, WarehouseNumber, myTreeWareHouseItemBean));
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else if (mList.size() == 1) {
                impl.onWarehouseSelected(mList.get(0).getWarehouseName(), mList.get(0).getWarehouseNumber(), mList.get(0).getBean());
            }
        }
    }

    /**
     * Passes the chosen name, number and item unchanged to the caller's listener.
     */
    private static void callBackWarehouse(DialogImpl impl, String WarehouseName, String WarehouseNumber, MyTreeWareHouseItemBean myTreeWareHouseItemBean) {
        impl.onWarehouseSelected(WarehouseName, WarehouseNumber, myTreeWareHouseItemBean);
    }


    public void showGpsDialog(Context context) {
        // The dialog is attached to AppManager's current activity, while the settings screen is
        // started from the context passed in.
        gpsDialog = new MyGpsDialog(AppManager.getAppManager().currentActivity(), new IAskDo() {
            @Override
            public void doCancThing() {
                gpsDialog.dismiss();
            }

            @Override
            public void doPosiThing() {
                Intent intent = new Intent();
                // Positive opens the system location settings screen and then closes the dialog;
                // cancel only dismisses.
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent);
                gpsDialog.dismiss();
            }
        });
        if (!gpsDialog.isShowing()) {
            gpsDialog.show();
        }
    }

    public void showPermissionDialog(Context context) {
        openPermissionDialog = new MyOpenPermission(AppManager.getAppManager().currentActivity(), new IAskDo() {
            @Override
            public void doCancThing() {
                openPermissionDialog.dismiss();
            }

            @Override
            public void doPosiThing() {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:" URI points the app details screen at this app, where the user can
                // grant permissions by hand.
                intent.setData(Uri.parse("package:" + DeviceUtil.getPackageName(context)));
                context.startActivity(intent);
                openPermissionDialog.dismiss();
            }

        });
        if (!openPermissionDialog.isShowing()) {
            openPermissionDialog.show();
        }
    }

    /**
     * Same list reading and preselection as pickWarehouse, but the dialog also receives position
     * and reports a list of selections; with exactly one warehouse only its number goes to
     * onMiaoPuSelected.
     */
    public void showMiaopuCheck(final int position, final ListMyMiaoPuImpl listener) {
        List<MyTreeWareHouseItemBean> itemBeans = SpHelper.getList("WareHouseList", MyTreeWareHouseItemBean.class);
        ArrayList<Bean> mList = new ArrayList<>();
        if (!itemBeans.isEmpty()) {
            for (int i = 0; i < itemBeans.size(); i++) {
                if (i == 0) {
                    mList.add(new Bean(true, itemBeans.get(i).getName(), itemBeans.get(i).getNumber(), itemBeans.get(i)));
                } else {
                    mList.add(new Bean(false, itemBeans.get(i).getName(), itemBeans.get(i).getNumber(), itemBeans.get(i)));
                }
            }
            if (mList.size() > 1) {
                miaopuCheckDialog = new MyTreeHouseMiaopuCheckDialog(AppManager.getAppManager().currentActivity(), mList, position, new ListImpl() {
                    @Override
                    public void setItems(List list) {
                        LogUtil.debug("St>>>list的大小", String.valueOf(list.size()));
                        // An empty selection is only logged, so the listener is not called when
                        // nothing was picked.
                        if (list.size() > 0) {
                            listener.onMiaoPuListSelected(list);
                        }
                    }
                });
                if (!miaopuCheckDialog.isShowing()) {
                    miaopuCheckDialog.show();
                }
            } else if (mList.size() == 1) {
                listener.onMiaoPuSelected(mList.get(0).getWarehouseNumber());
            }
        }
    }

    public void showSureOrCancel(String title, String content) {
        // A one-element array lets the anonymous callback refer to the dialog being constructed,
        // since a local variable cannot be referenced inside its own initializer.
        final SureOrCancelDialog[] dialog = new SureOrCancelDialog[1];
        // Both buttons only dismiss, so the caller never learns which one was pressed.
        dialog[0] = new SureOrCancelDialog(AppManager.getAppManager().currentActivity(), title, content, "", new IAskDo() {
            @Override
            public void doCancThing() {
                dialog[0].dismiss();
            }

            @Override
            public void doPosiThing() {
                dialog[0].dismiss();
            }
        });
        if (!dialog[0].isShowing()) {
            dialog[0].show();
        }
    }
    /**
     * For either button the caller's callback runs first and the dialog is dismissed afterwards;
     * callback is called unconditionally, so it must be non-null.
     */
    public void showSureOrCancelWithCallback(String title, String content,String cancelText,final IAskDo callback) {
        final SureOrCancelDialog[] dialog = new SureOrCancelDialog[1];
        dialog[0] = new SureOrCancelDialog(AppManager.getAppManager().currentActivity(), title, content, cancelText, new IAskDo() {
            @Override
            public void doCancThing() {
                callback.doCancThing();
                dialog[0].dismiss();
            }

            @Override
            public void doPosiThing() {
                callback.doPosiThing();
                dialog[0].dismiss();
            }
        });
        if (!dialog[0].isShowing()) {
            dialog[0].show();
        }
    }

    /**
     * The cancel handler calls no dismiss here: with action "close" it finishes the activity,
     * otherwise it does nothing; action must be non-null because equals is called on it.
     */
    public void showMcDialog(BaseBindActivity activity, String title, String content, String cancel, String sure, final String action) {
        mcDialog = new McDialog(activity, title, content, cancel, sure, new IAskDo() {
            @Override
            public void doCancThing() {
                if (action.equals("close")) {
                    activity.finish();
                }
            }

            @Override
            public void doPosiThing() {
                mcDialog.dismiss();
            }
        });
        if (!mcDialog.isShowing()) {
            mcDialog.show();
        }
    }

}
