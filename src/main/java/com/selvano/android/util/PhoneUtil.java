/*
 * Runs the call-a-contact flow and holds phone-number helpers. A caller enters through
 * showWarehouseContact, callPhone or showCallContacts. The contact list is either built from a
 * given number or fetched from the server by warehouse number. It then passes a call-quota check,
 * a picker when there is more than one contact, and a confirm dialog before dialing. One parameter
 * map is built in callContact and reused by dialNumber, so each completed call reports two events
 * to NetRequestHelper with the same fields but a different type. Number checks strip non-digits
 * and then search for an 11-digit mobile pattern.
 */
package com.selvano.android.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.MyApplication;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.widget.dialog.DialogCallback;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PhoneUtil {

    /**
     * Matches 11 digits: a three-digit prefix from the listed groups, then 8 more digits.
     */
    private static final Pattern mobilePattern = Pattern
            .compile("((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])" +
                    "|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}");
    /**
     * Eight-digit number starting with 5, 6, 8 or 9.
     */
    private static final Pattern localNumberPattern = Pattern.compile("(5|6|8|9)\\d{7}");

    /**
     * Pattern to match string composed of one or more decimal digits (0-9).
     */
    private static final Pattern digitsOnlyPattern = Pattern.compile("[0-9]+");

    /**
     * str must not be null. Non-digits are removed first and find() searches anywhere in the
     * result, so spaces or dashes inside a number don't stop a match. A longer digit run that
     * contains a valid 11-digit run also matches.
     */
    public static boolean containsMobileNumber(String str) {
        String number = str.replaceAll("\\D", "");
        Matcher matcher = mobilePattern.matcher(number);
        return matcher.find() && matcher.groupCount() > 0;
    }

    public static  boolean isMobileNumber(String phone){
        return containsMobileNumber(phone);
    }

    /**
     * Both dialog callbacks passed to CallQuotaUtil go on to the contact picker on a positive
     * click and do nothing on a negative click. The flow continues only when CallQuotaUtil invokes
     * a positive click.
     */
    private static void checkCallQuota(Context context, ContactsListResponse contactsListResponse, String skuNumber, String beCalledUid, String fromCompany, boolean fromType, AnylayerCallBack myCallBack) {
        CallQuotaUtil.checkCallQuota(context, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                showContactPicker(context, contactsListResponse, skuNumber, beCalledUid, fromCompany, fromType, myCallBack);
            }

            @Override
            public void onNegativeClick() {
            }
        }, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                showContactPicker(context, contactsListResponse, skuNumber, beCalledUid, fromCompany, fromType, myCallBack);
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Within this file it is reached from the quota callbacks; it forwards its arguments unchanged
     * to showContactList.
     */
    static void showContactPicker(Context context, ContactsListResponse contactsListResponse, String skuNumber, String beCalledUid, String fromCompany, boolean fromType, AnylayerCallBack myCallBack) {
        showContactList(context, contactsListResponse, skuNumber, beCalledUid, fromCompany, fromType, myCallBack);
    }

    /**
     * The contact list must not be null. One contact is called directly with no picker, several
     * open a chooser dialog, and an empty list only shows a toast.
     */
    private static void showContactList(Context context, ContactsListResponse contactsListResponse, String skuNumber, String beCalledUid, String fromCompany, boolean fromType, AnylayerCallBack myCallBack) {
        if (contactsListResponse.getContact_list().size() == 1) {
            callContact(context, contactsListResponse.getContact_list().get(0).getValue(), contactsListResponse.getContact_list().get(0).getName(), skuNumber, beCalledUid, fromCompany, fromType, myCallBack);
        } else if (contactsListResponse.getContact_list().size() > 1) {
            // The dialog callback gets the chosen contact as s[0] (passed as the phone) and s[1]
            // (passed as the name), matching the single-contact branch.
            AnyLayerDia.getInstance().showContactsDialog(context, contactsListResponse,
                    s -> callContact(context, s[0], s[1], skuNumber, beCalledUid, fromCompany, fromType, myCallBack));
        } else {
            ToastUtil.showMessage(context, "该苗木所属的苗圃\n负责人没有填写联系电话");
        }
    }

    /**
     * Builds the event map, reports that the number was shown, and then asks the user to confirm
     * the call. The map object stays shared with dialNumber through the lambda.
     */
    private static void callContact(Context context, String phone, String name, String skuNum, String beCalledUid, String company_number, boolean fromType, AnylayerCallBack myCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("sku_number", skuNum);//苗木编号
        map.put("be_called_uid", beCalledUid);//被叫uid
        map.put("be_called_mobile", phone);//被叫手机号
        map.put("version", ApplicationUtil.getVersionName(context));//版本号
        // Seconds since the epoch, not milliseconds.
        map.put("call_time", System.currentTimeMillis() / 1000);//呼叫时间
        map.put("from_mobile", UserBiz.getMobile());//主叫手机号
        map.put("be_called_name", name);//被叫姓名
        map.put("company_number", company_number);//被叫公司编号
        map.put("type", "show_number");//查看号码

        NetRequestHelper.getInstance().sendCallMessage(map);

        // The same map is captured here and changed by dialNumber when the user confirms in the
        // call dialog.
        AnyLayerDia.getInstance().showCallPhoneDialog(phone, name,
                s -> dialNumber(map, fromType, context, myCallBack, s));

    }

    /**
     * Runs after the user confirms. It reports the click, consumes one call from the quota and
     * tells the optional callback, and only then tries to place the call.
     */
    private static void dialNumber(Map<String, Object> map, boolean fromType, Context context, AnylayerCallBack myCallBack, String[] s) {
        // Overwrites the type set in callContact; every other field keeps the value callContact
        // put there.
        map.put("type", "send_sns");//点击号码
        map.put("from_page", MyApplication.fromPage);
        if (fromType) {
            map.put("call_type", "from_company");
        }
        NetRequestHelper.getInstance().sendCallMessage(map);
        //消费电话呼叫
        JiFenPresenter.consumeCallQuota(context);

        if (myCallBack != null) {

            // s[0] and s[1] come from the call dialog; s[0] is also the number dialed below.
            myCallBack.setAnylayerCallBack(s[0], s[1]);
        }

        // Without network only a toast appears; the event report and the quota consumption above
        // have already run.
        if (NetworkUtil.isNetAvailable(context)) {

            AnalysisClient.onEvent(context,"treeDetail_phoneBtnClick","release");

            // ACTION_CALL needs the CALL_PHONE runtime permission. Without it, ACTION_DIAL opens
            // the dialer with the number filled in and the user must press call.
            String action = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ?
                    Intent.ACTION_DIAL : Intent.ACTION_CALL;
            Intent callIntent = new Intent(action);
            callIntent.setData(Uri.parse("tel:" + s[0]));
            context.startActivity(callIntent);
        } else {
            ToastUtil.showToast(context, "请保持网络畅通");
        }
    }

    /**
     * Keeps the first 3 and last 4 digits of an 11-character string: "13812345678" gives
     * "138****5678". Null or any other length gives "".
     */
    public static String maskPhoneNumber(String phoneNumber) {
        return (phoneNumber != null && phoneNumber.length() == 11) ? (phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11)) : "";
    }

    /**
     * An empty role sends the user to the create-company screen. Otherwise the call flow starts
     * with the given phone and company, no name, warehouse, sku or uid, not from a company page,
     * and no callback.
     */
    public static void showWarehouseContact(Context context, String contactPhone, String company_number) {
        if (TextUtils.isEmpty(UserBiz.getRole())) {
            CreateCompanyActivity.startSupplyCreateTransition(context,null);
        } else {
            showCallContacts(context, contactPhone, "", "", "", "", company_number, false, null);
        }
    }

    /**
     * 选择联系人弹窗
     *
     * @param context
     * @param warehouseNumber 苗圃编号
     */
    public static void showCallContacts(Context context, String mobile, String mobileName, String warehouseNumber, String skuNumber, String beCalledUid, String company_number, boolean fromCompany, AnylayerCallBack myCallBack) {
        if (UserBiz.isLogin()) {
            UserBiz.login(context);
        } else {
            // With no number given, the contacts are fetched by warehouse number; with a number, a
            // one-contact list is built locally.
            if (TextUtils.isEmpty(mobile)) {
                //查询苗木负责人联系方式
                EntityRequest<ContactsListResponse> request = new EntityRequest<>("/uapi/get_warehouse_contact_list.htm", RequestMethod.POST, ContactsListResponse.class);
                request.add("warehouseNumber", warehouseNumber);
                // The callback runs when the request completes; onContactsLoaded then drops an
                // empty or missing list without telling the user.
                CallServer.getInstance().request(request, false, result -> {
                    onContactsLoaded(context, skuNumber, beCalledUid, company_number, fromCompany, myCallBack, result);
                });
            } else {
                ContactsListResponse contactsListResponse = new ContactsListResponse();
                ContactsListResponse.ContactListBean contactListBean = new ContactsListResponse.ContactListBean();
                contactListBean.setValue(mobile);
                contactListBean.setName(mobileName);
                // Double-brace initialization, an anonymous ArrayList subclass that adds the
                // single contact. The list has size one, so showContactList calls without a
                // picker.
                contactsListResponse.setContact_list(new ArrayList<ContactsListResponse.ContactListBean>() {
                    {
                        add(contactListBean);
                    }
                });

                checkCallQuota(context, contactsListResponse, skuNumber, beCalledUid, company_number, fromCompany, myCallBack);

            }
        }

    }

    /**
     * Continues to the quota check only when the response has at least one contact; otherwise
     * nothing is shown.
     */
    private static void onContactsLoaded(Context context, String skuNumber, String beCalledUid, String company_number, boolean fromCompany, AnylayerCallBack myCallBack, Result<ContactsListResponse> result) {
        if (result.get().getContact_list() != null && result.get().getContact_list().size() > 0) {
            LogUtil.log("ST>>>contactsDialog()", result.get().getContact_list().get(0).getName());
            checkCallQuota(context, result.get(), skuNumber, beCalledUid, company_number, fromCompany, myCallBack);
        }
    }

    /**
     * Calls the number through the usual contact flow, with its quota check; same as
     * showWarehouseContact.
     */
    public static void callPhone(Context context, String phone, String company_number) {
        showWarehouseContact(context, phone, company_number);
    }

    /** Same as isMobileNumber. */
    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }
}
