package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.adapter.SingleReasonCheckAdapter;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.bean.RefuseReasonGetEntity;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.CallBackData;
import com.selvano.android.find.treedetail.bean.ScfBoxEntity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.personal.MiaoBiRecharge;
import com.selvano.android.personal.auth.CompanyAuthActivity;
import com.selvano.android.personal.bean.MiaoBiRechargeResponse;
import com.selvano.android.personal.bean.VipEquityQuotaRequest;
import com.selvano.android.search.adapter.FilterSelectAdapter;
import com.selvano.android.util.DrawableHelper;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import per.goweii.anylayer.Layer;

/**
 * Holds the dialog-building helpers. Most are static and work only on the Layer passed in. The
 * instance methods pass this to adapters, watchers and callbacks.
 */
public class AnyLayerDia {

    private static volatile AnyLayerDia instance = null;

    // guards against sending the video quota request twice
    boolean isRequesting = false;

    /**
     * Double-checked locking. The field is volatile so a thread that skips the lock never sees a
     * half-built instance, and the second null check inside the lock keeps two racing threads from
     * each creating one.
     */
    public static AnyLayerDia getInstance() {
        if (instance == null) {
            synchronized (AnyLayerDia.class) {
                if (instance == null) {
                    instance = new AnyLayerDia();
                }
            }
        }
        return instance;
    }

    private static void bindSortFieldList(Context context, List<AddUserVersionResp.SortFieldsBean> list, boolean resetSelection,
                                          AddUserVersionResp.SortFieldsBean bean, CallBackData data, Layer layer) {
        RecyclerView recyclerView = layer.p(2131297265);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FilterSelectAdapter adapter = new FilterSelectAdapter(list);
        // without a given selection the first entry is preselected
        if (resetSelection) {
            adapter.clearSelection();
        } else if (bean == null) {
            // Here the list must hold at least one entry; an empty list throws
            // IndexOutOfBoundsException.
            adapter.setSelectedItem(list.get(0));
        } else {
            adapter.setSelectedItem(bean);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(selected -> onSortFieldSelected(layer, data, selected));
    }

    private void bindPromotionSeedling(TreePromotionBean.SeedlingListBean bean, String hint, Layer layer) {
        TextView choicestTab = layer.p(2131300542);
        SimpleDraweeView iv_image = layer.p(2131297650);
        iv_image.setImageURI(bean.getMain_image());
        TextView tv_name = layer.p(2131300412);
        tv_name.setText(bean.getBase_name());
        TextView tv_type = layer.p(2131300414);
        tv_type.setText(bean.getType_name2());
        TextView tv_details = layer.p(2131300095);
        TextView tv_vip_tip = layer.p(2131301648);
        tv_details.setText(formatDetails(bean.getDetails()));
        TextView tv_price = layer.p(2131300284);
        TextView tv_hint = layer.p(2131301305);
        // The VIP tip is hidden only for status "P", in any letter case. For other statuses its
        // visibility is left as it was.
        if ("P".equalsIgnoreCase(UserBiz.getVip_status())) {
            tv_vip_tip.setVisibility(View.GONE);
        }
        // Null and empty hints both end up as empty text.
        if (!TextUtils.isEmpty(hint)) {
            tv_hint.setText(hint);
        } else {
            tv_hint.setText("");
        }
        tv_price.setText(bean.getPriceDesc());
        // Starting with this tab selected means a confirm without switching tabs reports
        // "choicest". onSalesTypeClick reports "promotion" only when the other tab is selected.
        choicestTab.setSelected(true);
    }

    private static void onSalesTypeClick(AnylayerCallBack anylayerCallBack, Context context, Layer layer, View view) {
        TextView promotionTab = layer.p(2131300618);
        TextView choicestTab = layer.p(2131300542);
        // The two tabs are kept mutually exclusive: each tab click selects one tab, deselects the
        // other, and swaps their text colours to match.
        switch (view.getId()) {
            case 2131300542:
                choicestTab.setSelected(true);
                choicestTab.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                promotionTab.setSelected(false);
                promotionTab.setTextColor(ContextCompat.getColor(context, 2131099822));
                break;
            case R.id.tv_cancel:
                layer.i();
                break;
            case 2131300618:
                promotionTab.setSelected(true);
                promotionTab.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                choicestTab.setSelected(false);
                choicestTab.setTextColor(ContextCompat.getColor(context, 2131099822));
                break;
            case 2131301427:
                // i() is called before the callback is told the choice.
                layer.i();
                if (promotionTab.isSelected()) {
                    anylayerCallBack.setAnylayerCallBack("promotion");
                    // The break keeps each confirm to exactly one callback value.
                    break;
                }
                anylayerCallBack.setAnylayerCallBack("choicest");
                break;
            default:
                break;
        }
    }

    /**
     * Ids other than the two handled here are ignored. In both branches i() runs before the
     * callback.
     */
    private static void onDialogButtonClick(DialogCallback callback, Layer layer, View view) {
        int viewId = view.getId();
        if (viewId != R.id.btn_cancel) {
            if (viewId == 2131296698) {
                layer.i();
                callback.onPositiveClick();
            }
        } else {
            layer.i();
            callback.onNegativeClick();
        }
    }

    private static void setTextTitle(String title, Layer layer) {
        TextView tv_title = layer.p(2131301217);
        tv_title.setText(title);
    }

    private static void setHtmlTextAndButton(String title, String content, String btnText, String defaultBtnText, Layer layer) {
        TextView tv_title = layer.p(2131300784);
        TextView tv_hint = layer.p(2131300139);

        Button btn_right = layer.p(2131296698);

        tv_title.setText(Html.fromHtml(title));
        tv_hint.setText(Html.fromHtml(content));

        // Only null falls back to the default text; an empty btnText is kept and shows an empty
        // button.
        if (btnText != null) {
            btn_right.setText(btnText);
        } else {
            btn_right.setText(defaultBtnText);
        }
    }

    private static void setTitleAndMessage(String title, String info, Layer layer) {
        TextView tv_title = layer.p(2131299030);

        TextView tv_hint = layer.p(2131301217);

        tv_title.setText(title);
        tv_hint.setText(info);
    }

    private static void setTitleAndContent(String title, String info, Layer layer) {
        TextView tv_title = layer.p(2131299031);

        TextView tv_hint = layer.p(2131300715);

        tv_title.setText(title);
        tv_hint.setText(info);
    }

    private static void setOptionalSubtitle(String title, String subtitle, Layer layer) {
        TextView tv_title = layer.p(2131300248);
        TextView tv_subtle = layer.p(2131300877);

        tv_title.setText(title);
        // A null or empty subtitle leaves the subtitle view's current text unchanged.
        if (!TextUtils.isEmpty(subtitle)) {
            tv_subtle.setText(subtitle);
        }
    }

    private void showMiaoBiBalance(final Context context, final DateBuyResponse dateBuyResponse, boolean z, String str, final AnylayerCallBack anylayerCallBack, MiaoBiRechargeResponse miaoBiRechargeResponse) {
        // The balance is passed on in its decimal string form, for example 25 becomes "25".
        String miaoBi = String.valueOf(miaoBiRechargeResponse.getCurrent_miao_bi());

        showMiaoBiPrivilegeDialog(context, dateBuyResponse, z, str, miaoBi, anylayerCallBack);
    }

    /**
     * balance and cost must be plain decimal integer strings. Null, empty, fractional or
     * out-of-int-range values make Integer.parseInt throw NumberFormatException.
     */
    private static void bindMiaoBiDeduction(String title, String balance, String cost, Layer layer) {
        TextView tv_title = layer.p(2131301434);
        TextView tv_balance = layer.p(2131301041);
        TextView tv_deduct_hint = layer.p(2131301039);
        TextView tv_deduct_amount = layer.p(2131301040);
        LinearLayout ll_recharge = layer.p(2131298459);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_balance.setText(String.valueOf(balance));
        int balanceValue = Integer.parseInt(balance);
        int costValue = Integer.parseInt(cost);
        // Equal counts as enough. With balance 10 and cost 10 the deduction hint shows and the
        // recharge row is hidden. With balance 9 the "insufficient" hint shows and the recharge
        // row is visible.
        if (balanceValue >= costValue) {
            tv_deduct_hint.setText("确认后,将扣取");
            tv_deduct_amount.setText(costValue + "苗币");
            ll_recharge.setVisibility(View.GONE);
        } else {
            tv_deduct_hint.setText("余额不足以扣取");
            tv_deduct_amount.setText(costValue + "苗币");
            ll_recharge.setVisibility(View.VISIBLE);
        }
    }

    private static void onMiaoBiDeductionClick(AnylayerCallBack anylayerCallBack, Context context, Layer layer, View view) {
        int viewId = view.getId();
        if (viewId != R.id.btn_cancel) {
            if (viewId != 2131296698) {
                // Opening the recharge screen does not call i() or the callback, so the layer is
                // left as it is.
                if (viewId == 2131298459) {
                    context.startActivity(new Intent(context, MiaoBiRecharge.class));
                }
            } else {
                layer.i();
                anylayerCallBack.setAnylayerCallBack("sure");
            }
        } else {
            anylayerCallBack.setAnylayerCallBack("cancel");
            layer.i();
        }
    }

    private static void dismissOnClick(Layer layer, View view) {

        if (view.getId() == 2131299347) {
            layer.i();
        }
    }

    private static void onCloseClick(Layer layer, View view) {

        int viewId = view.getId();
        if (viewId != 2131298298) {
            if (viewId == 2131298301) {
                layer.i();
            }
        } else {
            layer.i();
        }
    }

    private static void noOpLayer(Layer layer) {
    }

    private static void noOpDismiss(Layer layer) {
    }

    private static void onTagConfirmClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {

        if (view.getId() == 2131296698) {
            TagFlowLayout tagFlowLayout = layer.p(2131297456);
            StringBuffer sb = new StringBuffer("");
            // Joins the selected tag texts with " | ". For example, tags "A" and "C" give "A | C |
            // ", which is trimmed to "A | C". With no selection the callback gets "".
            for (Integer intValue : tagFlowLayout.getSelectedList()) {
                sb.append(tagFlowLayout.getAdapter().b(intValue.intValue()));
                sb.append(" | ");
            }
            layer.i();
            // drop the trailing " | " separator
            anylayerCallBack.setAnylayerCallBack(sb.length() > 0 ? sb.toString().substring(0, sb.length() - 3) : "");
        }
    }

    private void initTagLayout(List<String> list, Layer layer) {
        TagFlowLayout mFlowLayout = layer.p(2131297456);
        mFlowLayout.setAdapter(new AnyLayerDiaTagAdapter(this, list, mFlowLayout));
        // With this cap the joined result holds at most four tags.
        mFlowLayout.setMaxSelectCount(4);
    }

    private static void initReasonList(Context context, List<RefuseReasonGetEntity.ListBean> reasonList, int title, Layer layer) {
        TextView text_title = layer.p(2131300784);

        ListView reason_list = layer.p(2131298635);

        SingleReasonCheckAdapter adapter = new SingleReasonCheckAdapter(context, reasonList);
        reason_list.setAdapter(adapter);
        reason_list.setOnItemClickListener((parent, view, position, id) -> {

            onReasonItemClick(reasonList, adapter, parent, view, position, id);
        });
        // 0 selects the refuse wording; any other value selects the reject wording.
        if (title == 0) {
            text_title.setText("请选择拒绝原因");
        } else {
            text_title.setText("请选择驳回原因");
        }
    }

    private static void onReasonItemClick(List<RefuseReasonGetEntity.ListBean> reasonList
            , SingleReasonCheckAdapter adapter, AdapterView<?> adapterView
            , View view, int i, long j) {

        // Single choice: every entry is cleared before the clicked one is checked, so at most one
        // entry is ever checked. The position is used directly as an index into reasonList, so the
        // list must show no header rows.
        for (RefuseReasonGetEntity.ListBean listBean : reasonList) {
            listBean.setCheck(false);
        }
        reasonList.get(i).setCheck(true);
        adapter.notifyDataSetChanged();
    }

    private static void onReasonConfirmClick(List<RefuseReasonGetEntity.ListBean> reasonList, AnylayerCallBack anylayerCallBack, Layer layer, View view) {

        int viewId = view.getId();
        if (viewId != R.id.btn_cancel) {
            if (viewId == 2131296698) {
                // i() runs even when nothing is checked; in that case no callback is made. Because
                // the click handler allows one checked entry, at most one key is reported.
                layer.i();
                if (reasonList != null) {
                    int i = 0;
                    while (i < reasonList.size()) {
                        if (reasonList.get(i).isCheck()) {
                            anylayerCallBack.setAnylayerCallBack(reasonList.get(i).getKey());
                        }
                        i++;
                    }
                }
            }
        } else {
            layer.i();
        }
    }

    private void initChoiceList(String type, List<String> list, Context context, AnylayerCallBack anylayerCallBack, Layer layer) {
        ListView choiceList = layer.p(2131298640);
        TextView title = layer.p(2131297932);

        title.setText(type);
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<>();
        // Each string is stored under "tv_info", the same key the SimpleAdapter maps to its single
        // view id.
        for (String type1 : list) {
            HashMap<String, Object> map = new HashMap<String, Object>() {
                {
                    put("tv_info", type1);
                }
            };

            listItem.add(map);
        }
        choiceList.setAdapter(new SimpleAdapter(context, listItem, 2131493629, new String[]{"tv_info"}, new int[]{2131300935}));
        choiceList.setOnItemClickListener((parent, view, position, id) -> {

            onListItemClick(layer, anylayerCallBack, list, parent, view, position, id);
        });
    }

    private static void onListItemClick(Layer layer, AnylayerCallBack anylayerCallBack, List<String> list, AdapterView<?> adapterView, View view, int i, long j) {

        layer.i();
        // The callback gets the position as a decimal string plus the item text. For example, the
        // third item gives "2" and its text.
        anylayerCallBack.setAnylayerCallBack("" + i, list.get(i));
    }

    private static void onYesClick2(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        int viewId = view.getId();
        if (viewId == 2131298448) {
            layer.i();
            // This is the only handler here that tolerates a null callback.
            if (anylayerCallBack != null) {
                anylayerCallBack.setAnylayerCallBack("yes");
            }
        }
    }

    private static void setActionVisibility(boolean z, Layer layer) {

        LinearLayout linearLayout = layer.p(2131298573);
        Button consultationButton = layer.p(2131296696);
        // Exactly one of the two views is visible: the layout when z is true, the button
        // otherwise.
        if (z) {
            linearLayout.setVisibility(View.VISIBLE);
            consultationButton.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.GONE);
        consultationButton.setVisibility(View.VISIBLE);
    }

    private static void onVipServiceClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131296649:
                layer.i();
                anylayerCallBack.setAnylayerCallBack("kaitong");
                break;
            // Both ids report the same "zixun" value.
            case 2131296695:
            case 2131296696:
                layer.i();
                anylayerCallBack.setAnylayerCallBack("zixun");
                break;
            case 2131297700:
                layer.i();
                break;
            default:
                break;
        }
    }

    private static void onCancelClick(Layer layer, View view) {

        if (view.getId() == R.id.tv_cancel) {
            layer.i();
        }
    }

    private static void onConfirmClick(AnylayerCallBack anylayerCallBack, String type, String ids, Layer layer, View view) {
        int viewId = view.getId();
        // Only the first id reports type and ids. The other one calls i() without a callback.
        if (viewId != 2131298298) {
            if (viewId == 2131298301) {
                layer.i();
            }
        } else {
            layer.i();
            anylayerCallBack.setAnylayerCallBack(type, ids);
        }
    }

    private void bindPublishResult(int type, TreeDetailResponse publishResp, NetTreeActionResponse netResponse, Layer layer) {
        SelvaNoTopTitleView topTitleView = layer.p(2131299950);
        topTitleView.setBackClickListenr(v -> {
            layer.i();
        });

        LinearLayout successLayout = layer.p(2131298203);
        LinearLayout updateLayout = layer.p(2131298243);
        TextView certification = layer.p(2131300884);
        ImageView img_icon = layer.p(2131297941);
        TextView publishState = layer.p(2131301528);
        TextView promote = layer.p(2131301268);
        TextView warehouse_num = layer.p(2131300164);
        TextView mywarehouse = layer.p(2131300064);
        TextView againPublish = layer.p(2131300065);
        DrawableHelper helper = DrawableHelper.INSTANCE;
        mywarehouse.setBackgroundDrawable(helper.getDrawable(12.0F, "#e5e5e5", "#ffffff"));
        againPublish.setBackgroundDrawable(helper.getDrawable(12.0F, "#00ae66", "#ffffff"));
        // Type 1 is publish and type 2 is update. Any other value only sets the back listener and
        // the warehouse text.
        if (type == 1) {//发布
            if ("P".equalsIgnoreCase(UserBiz.getVip_status())) {
                promote.setVisibility(View.GONE);
            } else {
                // The promote view shows only for non-"P" users whose sales type is "promotion" or
                // "choicest".
                if ("promotion".equalsIgnoreCase(publishResp.getSales_type()) || "choicest".equalsIgnoreCase(publishResp.getSales_type())) {
                    promote.setVisibility(View.VISIBLE);
                } else {
                    promote.setVisibility(View.GONE);
                }
            }
            publishState.setText("发布成功");
            successLayout.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            // For any value other than 1 the certification view keeps its current visibility.
            if (publishResp.getShow_company_auth_button() == 1) {
                certification.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {//更新
            publishState.setText("更新成功");
            successLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.VISIBLE);
        }
        // When netResponse is present, getContent() must not be null.
        if (netResponse != null) {
            warehouse_num.setText(Html.fromHtml(netResponse.getContent().getLab1()));
        }
    }

    private void onTreeActionClick(int type, BaseBindActivity activity, TreeDetailResponse publishResp
            , Layer layer, View view) {

        switch (view.getId()) {
            case 2131299647:
                if (type == 2) {//更新
                    // For updates the share uses the first cached tree response. The cache must
                    // hold at least one entry, and that entry must be a NetTreeActionResponse or
                    // the cast throws ClassCastException.
                    ShareContorller.shareToMoments(activity, buildNetTreeShareParams((NetTreeActionResponse) CacheHelper.INSTANCE.getTreeResponse().get(0)));
                } else {//发布
                ShareContorller.shareToMoments(activity, buildTreeShareParams(publishResp));
                }
                break;

            case 2131299646:
                // The WeChat share always uses publishResp, whatever the type.
                ShareContorller.shareToWechat(activity, buildTreeShareParams(publishResp));
                break;

            case 2131300884:
                //认证
                Intent intent = new Intent(activity, CompanyAuthActivity.class);
                intent.putExtra("companyNumber", UserBiz.getCompany_number());
                activity.startActivity(intent);
                break;

            case 2131300064:
                //我的苗仓
                layer.i();
                Intent intent1 = new Intent(activity, MyWareHouseDetailActivity.class);
                // The warehouse screen is not started again when it is already the current
                // activity; the check compares class names. The "page" extra is added only for
                // publish.
                if (!activity.getClass().getName().equals(MyWareHouseDetailActivity.class.getName())) {
                    if (type == 1) {
                        intent1.putExtra("page", "2");
                    }
                    activity.startActivity(intent1);
                }
                break;

            case 2131300065:
                //再次发布
                layer.i();
                FastPublishActivity02.startPublish(activity, publishResp.getWarehouse_number(), null, null, null);
                // Finishing the edit screen after starting the new publish flow keeps it off the
                // back stack.
                if (activity instanceof TreePublishEditAc) {
                    activity.finish();
                }
                break;
        }
    }

    private void onVideoQuotaClick(Context context, Layer layer, View view) {
        int viewId = view.getId();
        if (viewId != 2131297744) {
            // The flag is set before sending, so repeated taps send only one request.
            if (viewId == 2131300293 && !isRequesting) {
                isRequesting = true;
                VipEquityQuotaRequest request = new VipEquityQuotaRequest();
                request.setType("upload_video");
                ServiceSender.send(context, request, new AnyLayerDiaVideoQuotaCallback(this, context, layer));
            }
        } else {
            layer.i();
        }
    }

    private static void bindScfBadges(ScfBoxEntity entity, Layer layer) {
        TextView tv_msg_dot = layer.p(2131300241);
        TextView tv_order_dot = layer.p(2131300242);
        TextView tv_cart_dot = layer.p(2131300243);
        if (entity != null) {
            // Each count must be an integer string, or parseInt throws. "3" shows the dot, while
            // "0" or a negative value hides it. A null entity hides all three dots.
            tv_msg_dot.setVisibility(Integer.parseInt(entity.getMsg_count()) > 0 ? View.VISIBLE : View.GONE);
            tv_order_dot.setVisibility(Integer.parseInt(entity.getOrder_count()) > 0 ? View.VISIBLE : View.GONE);
            tv_cart_dot.setVisibility(Integer.parseInt(entity.getCart_count()) > 0 ? View.VISIBLE : View.GONE);
        } else {
            tv_msg_dot.setVisibility(View.GONE);
            tv_order_dot.setVisibility(View.GONE);
            tv_cart_dot.setVisibility(View.GONE);
        }
    }

    private static void bindMemberPromotion(String text1, String text2, String text3, Layer layer) {
        TextView text_1 = layer.p(R.id.tv_title);
        TextView text_2 = layer.p(2131301300);
        TextView text_3 = layer.p(2131301297);
        TextView text_4 = layer.p(2131300293);

        View choice_service_ll = layer.p(2131300449);
        View xuniserver_ll = layer.p(2131300451);
        View cartype_ll = layer.p(2131300452);
        View youhui_ll = layer.p(2131301064);

        View div = layer.p(com.netease.nim.uikit.R.id.divider);

        // The four rows and the divider are always hidden, and the link text is fixed; only the
        // three texts vary.
        choice_service_ll.setVisibility(View.GONE);
        xuniserver_ll.setVisibility(View.GONE);
        cartype_ll.setVisibility(View.GONE);
        youhui_ll.setVisibility(View.GONE);

        div.setVisibility(View.GONE);
        text_4.setText("查看会员>");
        text_1.setText(text1);
        text_2.setText(text2);
        text_3.setText(text3);

    }

    private void focusInputAndShowKeyboard(Layer layer) {
        EditText et_min = layer.p(2131298765);
        EditText et_max = layer.p(2131298698);

        et_min.setFocusable(true);
        et_min.setFocusableInTouchMode(true);
        et_min.requestFocus();
        InputMethodManager imm = (InputMethodManager) et_min.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_min, 0);
        // Timer runs this task on its own background thread after 998 ms, not on the UI thread.
        new Timer().schedule(new AnyLayerDiaKeyboardTask(this, et_min), 998L);

        // Each field's watcher holds the other field, so an edit in one can act on the other.
        et_min.addTextChangedListener(new AnyLayerDiaMinPriceWatcher(this, et_max));
        et_max.addTextChangedListener(new AnyLayerDiaMaxPriceWatcher(this, et_min));
    }

    private static void onPriceRangeConfirm(Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        EditText et_min = layer.p(2131298765);
        EditText et_max = layer.p(2131298698);
        int viewId = view.getId();
        if (viewId != R.id.tv_cancel) {
            if (viewId == 2131301427 && et_max != null && et_min != null) {
                // With both fields empty a toast is shown and i() is not called.
                if ("".equals(et_min.getText().toString()) && "".equals(et_max.getText().toString())) {
                    ToastUtil.show(context, "请输入价格");
                } else if (!"".equals(et_min.getText().toString()) && !"".equals(et_max.getText().toString()) && Float.parseFloat(et_min.getText().toString()) > Float.parseFloat(et_max.getText().toString())) {
                    ToastUtil.show(context, "价格最小值不能大于最大值");
                } else {
                    layer.i();
                    // an empty bound takes the value of the other one
                    CharSequence charSequence = "".equals(et_min.getText().toString()) ? et_max.getText() : et_min.getText();
                    // For example, min "" with max "50" reports ("50", "50").
                    anylayerCallBack.setAnylayerCallBack(charSequence.toString(), ("".equals(et_max.getText().toString()) ? et_min.getText() : et_max.getText()).toString());
                }
            }
        } else {
            layer.i();
        }
    }

    private static void onPublishMenuClick(Context context,
                                           AnylayerCallBack anylayerCallBack, Layer layer, View view) {

        // i() runs first for every id, including ids that match no case.
        layer.i();
        switch (view.getId()) {
            case 2131301246:
                anylayerCallBack.setAnylayerCallBack("preview");
                break;

            case 2131301363:
                anylayerCallBack.setAnylayerCallBack("share");
                break;
            case 2131301331:
                anylayerCallBack.setAnylayerCallBack("scan");
                break;
            case 2131301271:
                // This entry goes through the schema handler instead of the callback.
                YFSchemaHelper.getInstance().handleSchema(context, "add_new_fabu");
                break;
            default:
                break;
        }
    }

}
