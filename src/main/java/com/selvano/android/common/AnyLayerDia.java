package com.selvano.android.common;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.MyAcManager;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.common.impl.CallBackData;
import com.selvano.android.common.impl.CallBackListener;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.ShowVipSeatResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.yunxin.sessionmiao.SessionHelper;
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment;
import com.selvano.android.zbuy2sell.bean.DateBuyResponse;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import per.goweii.anylayer.Layer;

/**
 * Binds views and clicks for the layer-based dialogs. The constructor is private, so only this
 * class creates instances, and the volatile instance field makes a write to it visible to other
 * threads. Click handlers report the user's choice to callers as fixed string keys, so callers
 * must match these exact strings.
 */
public class AnyLayerDia {

    private static volatile AnyLayerDia instance;
    private String dialogTag;
    String type = "2";
    int selectedCount = 0;
    int dialogStyle = 0;
    private Layer currentLayer;
    public static boolean enabled = true;
    boolean checked = false;
    boolean hasPendingSelection = false;
    boolean dialogShown = false;

    private AnyLayerDia() {

    }

    /**
     * The cancel button calls i() on the layer and skips the callback. Empty content only shows a
     * toast, and nothing is sent. Ids other than these two are ignored.
     */
    private void onContentSubmitClick(String targetId, DialogCallback callback, Layer layer, View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            if (id == 2131296698) {
                String content = ((EditText) layer.p(2131297079)).getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    // onPositiveClick runs only once the submit request answers, after i() on the
                    // layer. If no answer comes, the callback never fires.
                    NetRequestHelper.getInstance().submitContent(targetId, content, new CallBackData() {
                        @Override
                        public void onCallBackData(Object data) {
                            layer.i();
                            callback.onPositiveClick();
                        }
                    });
                } else {
                    ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        } else {
            layer.i();
        }
    }

    /**
     * Only the "wareTreeDel" key changes the title to 18sp and sets the ok text. Other keys keep
     * the layout values.
     */
    private static void showTitleSpannable(String confirmKey, SpannableString message, Layer layer) {
        TextView title = (TextView) layer.p(2131301491);
        TextView btnCancel = (TextView) layer.p(2131301488);
        TextView btnOk = (TextView) layer.p(2131301497);

        if ("wareTreeDel".equals(confirmKey)) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            btnOk.setText("\u786e\u5b9a");
        }
        title.setText(message);
    }

    /**
     * One id reports "close" and the other "init". Any other click is ignored.
     */
    private static void onCloseClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131297710) {
            if (id == 2131301431) {
                layer.i();
                anylayerCallBack.setAnylayerCallBack("init");
            }
        } else {
            layer.i();
            anylayerCallBack.setAnylayerCallBack("close");
        }
    }

    /**
     * Opens a P2P session using dialogTag from bindRecentContact. Before any bind it is null.
     */
    private void onChatClick(Layer layer, CallBackListener callBackListener, View v) {
        layer.i();
        SessionHelper.startP2PSession(MyAcManager.getInstance().getCurrentActivity(), dialogTag);
        callBackListener.onCallBack();
    }

    private static void bindTitle(String title, String content, Layer layer) {
        TextView textTitle = (TextView) layer.p(R.id.tv_title);
        TextView textContent = (TextView) layer.p(2131300535);

        textTitle.setText(title);
        textContent.setText(content);
    }

    /**
     * The cancel id calls i() on the layer with no callback. Only the other id reports "sure".
     */
    private static void onSureClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131301488) {
            if (id == 2131301497) {
                layer.i();
                anylayerCallBack.setAnylayerCallBack("sure");
            }
        } else {
            layer.i();
        }
    }

    private static void bindButtons(String negativeText, String positiveText, String msg, Layer layer) {
        TextView content = (TextView) layer.p(2131300139);
        TextView btnPositive = (Button) layer.p(2131296692);

        ((Button) layer.p(2131296674)).setText(negativeText);
        btnPositive.setText(positiveText);
        content.setText(msg);
    }

    /**
     * Precondition: the list needs at least one entry, because get(0) on an empty list throws
     * IndexOutOfBoundsException. Only the first contact is shown. If it is null, the texts keep
     * their layout values, but the click listeners are still attached.
     */
    private void bindRecentContact(List<RecentContact> recentContactList, CallBackListener callBackListener, Layer layer) {

        TextView textChatTop = (TextView) layer.p(2131298784);
        TextView textChatTime = (TextView) layer.p(2131301089);
        View textWare = (TextView) layer.p(2131300565);
        View ll = (LinearLayout) layer.p(com.mobile.auth.R.id.top);
        HeadImageView headImg = (HeadImageView) layer.p(2131296811);

        if (recentContactList.get(0) != null) {
            textChatTime.setText(recentContactList.get(0).getFromNick());
            // Order attachments show a fixed line instead of the message content.
            if (recentContactList.get(0).getAttachment() instanceof SellerAndBuyerAttachment) {
                textChatTop.setText("您有一张新的订单");
            } else {
                textChatTop.setText(recentContactList.get(0).getContent());
            }

            LogUtil.debug("ST--->顶部内容", recentContactList.get(0).getContent());

            // This is the only place dialogTag is set. onChatClick opens the chat with it, so the
            // chat row uses the last contact bound here.
            dialogTag = recentContactList.get(0).getContactId();
            headImg.loadBuddyAvatar(recentContactList.get(0).getContactId());
        }

        // A null callBackListener is skipped on this row. onChatClick calls it without a check, so
        // tapping the chat row needs a non-null listener.
        textWare.setOnClickListener(v -> {
            layer.i();
            if (callBackListener != null) {
                callBackListener.onCallBack();
            }
        });
        ll.setOnClickListener(v -> onChatClick(layer, callBackListener, v));
    }

    /**
     * Both ids call i() on the layer, but only the first requests VIP seat data.
     */
    private void onVipSeatEntryClick(Context context, String title, String endTime, Layer layer, View v) {
        switch (v.getId()) {
            case 2131296638:
                layer.i();
                requestVipSeat(context, title, endTime);
                break;
            case 2131296639:
                layer.i();
                break;
            default:
                break;
        }
    }

    /** Styles the membership expiry prompt by the member's VIP level. */
    private static void bindVipExpirePrompt(AddUserVersionResp.PromptAdvBean bean, Context context, Layer layer) {
        View background = (LinearLayout) layer.p(2131298282);
        TextView textLevel = (TextView) layer.p(2131300972);
        TextView textState = (TextView) layer.p(2131301535);
        TextView textContent = (TextView) layer.p(2131300779);
        TextView textGo = (TextView) layer.p(2131300463);
        TextView textCancel = (TextView) layer.p(2131300590);
        // Switching on a null String throws NullPointerException, so vip_level must be non-null.
        // Levels "1" to "4", and "9" or "10", pick the background, the button drawable and the
        // label. Any other value keeps the layout's defaults, but the state and content below are
        // still set.
        String vipLevel = bean.getVip_level();
        switch (vipLevel) {
            case "1":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, 2131231216));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, 2131231379));
                }
                if (textLevel != null) {
                    textLevel.setText("\u767d\u94f6\u4f1a\u5458");
                }
                break;
            case "2":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, 2131231218));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, 2131231381));
                }
                if (textLevel != null) {
                    textLevel.setText("\u9ec4\u91d1\u4f1a\u5458");
                }
                break;
            case "3":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, 2131231220));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, 2131231383));
                }
                if (textLevel != null) {
                    textLevel.setText("\u94bb\u77f3\u4f1a\u5458");
                }
                break;
            case "4":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, 2131231219));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, 2131231382));
                }
                if (textLevel != null) {
                    textLevel.setText("\u7687\u51a0\u4f1a\u5458");
                }
                break;
            case "9":
            case "10":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, 2131231217));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, 2131231380));
                }
                if (textLevel != null) {
                    textLevel.setText("\u91c7\u8d2d\u4f1a\u5458");
                }
                break;
            default:
                break;
        }
        if (textState != null) {
            // Only "N" and "Y" change the state and button texts. Other values leave them as laid
            // out. Every view is null-checked, so layouts without some of these views still bind.
            if ("N".equals(bean.getVip_is_expire())) {
                textState.setText("\u4f1a\u5458\u5373\u5c06\u5230\u671f");
                if (textGo != null) {
                    textGo.setText("\u7acb\u5373\u7eed\u8d39");
                }
            } else if ("Y".equals(bean.getVip_is_expire())) {
                textState.setText("\u4f1a\u5458\u5df2\u8fc7\u671f");
                if (textGo != null) {
                    textGo.setText("\u91cd\u65b0\u5f00\u901a");
                }
            }
        }
        if (textContent != null) {
            textContent.setText(bean.getContent());
        }
    }

    /**
     * Three ids are handled. The negative and positive ids each call their own callback after i(),
     * and the third only calls i().
     */
    private static void onButtonsDialogClick(DialogCallback callback, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131296674) {
            if (id != 2131296692) {
                if (id == 2131297705) {
                    layer.i();
                }
            } else {
                layer.i();
                callback.onPositiveClick();
            }
        } else {
            layer.i();
            callback.onNegativeClick();
        }
    }

    /**
     * The listener is called only when w() on the layer returns true. In that case i() is called
     * first.
     */
    private static void dismissIfShowing(Layer layer, CallBackListener callBackListener) {
        if (layer.w()) {
            layer.i();
            callBackListener.onCallBack();
        }
    }

    private static void emptyBind(Layer layer) {
    }

    /**
     * Only the first id reports "yes". The second calls i() with no callback.
     */
    private static void onYesClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131300463) {
            if (id == 2131300590) {
                layer.i();
            }
        } else {
            layer.i();
            anylayerCallBack.setAnylayerCallBack("yes");
        }
    }

    private static void loadImage(String imageUrl, Layer layer) {
        ImageView imgAvatar = (ImageView) layer.p(2131297738);
        GlideClient.loadImage(imgAvatar, imageUrl, 2131231562);
    }

    /**
     * A null or empty headTitle hides the title and shows the close icon. Otherwise the close icon
     * keeps its layout visibility.
     */
    private static void bindPromptInfo(String headTitle, String content, String noText, String yesText, Layer layer) {
        TextView textPromptTitle = (TextView) layer.p(2131301531);
        TextView textContent = (TextView) layer.p(2131300721);
        TextView textNo = (TextView) layer.p(2131300589);
        TextView textYes = (TextView) layer.p(2131301436);
        ImageView ivClose = (ImageView) layer.p(2131297706);

        if (TextUtils.isEmpty(headTitle)) {
            textPromptTitle.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        } else {
            textPromptTitle.setText(headTitle);
        }
        textContent.setText(content);
        textNo.setText(noText);
        textYes.setText(yesText);
    }

    /**
     * Here the key is reported before i() on the layer, unlike most handlers in this class.
     */
    private static void onChoiceClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131299374) {
            if (id == 2131299416) {
                anylayerCallBack.setAnylayerCallBack("miaomu");
                layer.i();
            }
        } else {
            anylayerCallBack.setAnylayerCallBack("qiugou");
            layer.i();
        }
    }

    /**
     * A null body opens no dialog and reports nothing to the user.
     */
    private void onVipSeatResult(Context c, String title, String endTime, Result<ShowVipSeatResponse> response) {
        if (response.get() != null) {
            showDoubleListBottomDialog(c, title, endTime, response.get().getCell_list(), response.get().getTask_list());
        }
    }

    /**
     * Reports an empty string as the key.
     */
    private static void onEmptyClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        if (v.getId() == 2131296592) {
            layer.i();
            anylayerCallBack.setAnylayerCallBack("");
        }
    }

    /**
     * The close icon gives no callback, "no" and "yes" report their keys, and other ids are
     * ignored.
     */
    private static void onYesNoClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131297706) {
            if (id != 2131300589) {
                if (id == 2131301436) {
                    anylayerCallBack.setAnylayerCallBack("yes");
                    layer.i();
                }
            } else {
                anylayerCallBack.setAnylayerCallBack("no");
                layer.i();
            }
        } else {
            layer.i();
        }
    }

    /**
     * response.get() is passed on without a null check.
     */
    private void onBuyResult(Context c, boolean isShow, String vip_level, AnylayerCallBack anylayerCallBack, Result<DateBuyResponse> response) {
        requestAndShow(c, response.get(), isShow, vip_level, anylayerCallBack);
    }

    private static void onDismissClick(Layer layer, View v) {
        if (v.getId() == 2131297437) {
            layer.i();
        }
    }

    /**
     * Submit is enabled when a tag is selected or the text is non-empty. With no tag and "" it is
     * disabled. TextUtils.isEmpty checks only length, so a single space enables it.
     */
    private static void refreshSubmitEnabled(View submitBtn, EditText inputField, Set<Integer> selected) {
        boolean on = selected.size() > 0 || !TextUtils.isEmpty(inputField.getText());
        CommonUtil.setViewEnabled(submitBtn, on);
    }

    private static void bindTexts(String count, String msg, String email, Layer layer) {
        TextView textEmail = (TextView) layer.p(2131301217);
        TextView textMsg = (TextView) layer.p(2131299030);

        ((TextView) layer.p(2131296735)).setText(count);
        textMsg.setText(msg);
        textEmail.setText(email);
    }

    private static void refreshCancelSubmitEnabled(View submitBtn, EditText inputField, Set<Integer> selected) {
        boolean on = selected.size() > 0 || !TextUtils.isEmpty(inputField.getText());
        CommonUtil.setViewEnabled(submitBtn, on);
    }

    private static void bindMessage(String message, Layer layer) {
        ((TextView) layer.p(2131300652)).setText(message);
    }

    /** Computes the needed bottom margin to keep the sheet above the keyboard. */
    private static void adjustForKeyboard(View rootView, Layer layer) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int keyboardHeight = rootView.getRootView().getHeight() - rect.bottom;
        int marginNeeded = 0;
        if (keyboardHeight > 200) {
            marginNeeded = keyboardHeight - UiUtil.dp2px(100);
        }
        ((LinearLayout.LayoutParams) layer.p(2131298284).getLayoutParams()).bottomMargin = marginNeeded;
        layer.p(2131298284).requestLayout();
    }

    /**
     * The first id reports positive and the second negative, each after i() on the layer.
     */
    private static void onSelectDialogClick(DialogCallback callback, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131298298) {
            if (id == 2131298301) {
                layer.i();
                callback.onNegativeClick();
            }
        } else {
            layer.i();
            callback.onPositiveClick();
        }
    }

    /** Lifts the reason sheet above the soft keyboard. */
    private static void shiftForKeyboard(View rootView, Layer layer) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int keyboardHeight = rootView.getRootView().getHeight() - rect.bottom;
        int marginNeeded = 0;
        if (keyboardHeight > 200) {
            marginNeeded = keyboardHeight - UiUtil.dp2px(100);
        }
        ((LinearLayout.LayoutParams) layer.p(2131298284).getLayoutParams()).bottomMargin = marginNeeded;
        layer.p(2131298284).requestLayout();
    }

    private static void onCertificationClick(Context context, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131297694) {
            if (id == 2131300877) {
                layer.i();
                StringBuilder builder;
                String url;
                // test servers are recognised by "t2" in the configured address
                if (MiaoLibApplication.getInstance().getServerUrl().contains("t2")) {
                    builder = new StringBuilder();
                    url = "http://test-site.example/CertificationSite?login_phone=";
                } else {
                    builder = new StringBuilder();
                    url = "https://site.example/CertificationSite?login_phone=";
                }
                // The login phone is appended as it is, with no URL encoding.
                CommonWebViewActivity.start(context, "\u5173\u4e8e\u5b9e\u5730\u8ba4\u8bc1",
                        builder.append(url).append(UserBiz.getMobile()).toString());
            }
        } else {
            layer.i();
        }
    }

    /**
     * Only one tag may be chosen, which onReasonSubmit relies on. When isReject is false, the
     * button, title and hint keep their layout texts.
     */
    private void showRejectReasons(boolean isReject, BaseActivity c, Layer layer) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.p(2131297456);
            View viewRectBtn = layer.p(2131296698);
            final TextView janChara = (TextView) layer.p(2131301031);
            final EditText et_back_reason = (EditText) layer.p(2131301025);
            ArrayList<String> mVals1 = new ArrayList<>();
            mVals1.add("时间冲突");
            mVals1.add("已预约其他客户看苗");
            mVals1.add("货源不足");
            mVals1.add("已经卖光了");
            mVals1.add("行情变动，暂时不卖了");
            mVals1.add("苗木规格信息填错了");

            TagAdapter<String> mAdapter = new TagAdapter<String>(mVals1) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = new TextView(tagFlowLayout.getContext());
                    tv.setText(s);
                    return tv;
                }

            };
            tagFlowLayout.setAdapter(mAdapter);
            tagFlowLayout.setOnSelectListener(selectedSet ->
                    refreshSubmitEnabled(viewRectBtn, et_back_reason, selectedSet));
            tagFlowLayout.setMaxSelectCount(1);

            TextView tvConfirm = (Button) layer.p(2131296698);
            TextView tvTitle = (TextView) layer.p(R.id.tv_title);
            if (isReject) {
                tvConfirm.setText("拒绝");
                tvTitle.setText("请选择拒绝的理由");
                et_back_reason.setHint("请说明您的拒绝理由");
            }
            et_back_reason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the current length over 100. For example, 37 characters show as
                    // "37/100". No limit is applied here.
                    janChara.setText(String.valueOf(s.length()) + "/100");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-checks with the current tag selection, so either a tag or typed text can
                    // enable submit.
                    refreshSubmitEnabled(viewRectBtn, et_back_reason, tagFlowLayout.getSelectedList());
                }
            });

        // adjustForKeyboard runs on every global layout of the activity's decor view, so the
        // sheet's margin follows the keyboard as it opens and closes.
        final View decorView = c.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustForKeyboard(decorView, layer));


    }

    /**
     * Title and content are parsed as HTML. A null btnOk falls back to the default text, while an
     * empty string is set as given.
     */
    private static void bindHtmlContent(String title, String content, String btnOk, Layer layer) {
        TextView textTitle = (TextView) layer.p(2131300784);
        TextView textContent = (TextView) layer.p(2131300139);
        TextView mBtnCancel = (Button) layer.p(2131296698);

        textTitle.setText(Html.fromHtml(title));
        textContent.setText(Html.fromHtml(content));
        if (btnOk != null) {
            mBtnCancel.setText(btnOk);
        } else {
            mBtnCancel.setText("确定");
        }
    }

    /**
     * Same setup as showRejectReasons with the cancel reason list. One tag at most, a length
     * counter over 100, and the margin follows the keyboard through shiftForKeyboard.
     */
    private void showChangeReasons(final BaseActivity c, Layer layer) {

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.p(2131297456);
            View viewRectBtn = layer.p(2131296698);
            final TextView janChara = (TextView) layer.p(2131301031);
            final EditText et_back_reason = (EditText) layer.p(2131301025);
            ArrayList<String> mVals = new ArrayList<>();
            mVals.add("时间冲突，行程有变");
            mVals.add("我已预约看其他苗木");
            mVals.add("现场图片与预期不符");
            mVals.add("我已经找到供应商");
            mVals.add("着急看苗，对方一直不回");
            mVals.add("预约单信息填错了");

            TagAdapter<String> mAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = new TextView(tagFlowLayout.getContext());
                    tv.setText(s);
                    return tv;
                }

            };
            tagFlowLayout.setAdapter(mAdapter);
            tagFlowLayout.setOnSelectListener(selectedSet ->
                    refreshCancelSubmitEnabled(viewRectBtn, et_back_reason, selectedSet));
            tagFlowLayout.setMaxSelectCount(1);

            et_back_reason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    janChara.setText(String.valueOf(s.length()) + "/100");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    refreshCancelSubmitEnabled(viewRectBtn, et_back_reason, tagFlowLayout.getSelectedList());
                }
            });

        final View decorView = c.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> shiftForKeyboard(decorView, layer));


    }

    /**
     * i() on the layer comes before the chosen item is passed back.
     */
    private static void onSortFieldSelected(Layer layer, CallBackData callBackData, AddUserVersionResp.SortFieldsBean item) {
        layer.i();
        callBackData.onCallBackData(item);
    }

    /**
     * Either the typed text or the chosen tag must be non-empty. Otherwise a toast is shown and
     * the method returns before i() on the layer. Both strings are passed on, and the one not
     * supplied is empty.
     */
    private static void onReasonSubmit(BaseActivity c, AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        if (v.getId() == 2131296698) {

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.p(2131297456);
            final EditText et_back_reason = (EditText) layer.p(2131301025);

            String edString = et_back_reason.getText().toString();
            String hotString = "";

            // The tag layout allows at most one selection, so the first index in the set is the
            // only choice.
            if (tagFlowLayout.getSelectedList().size() != 0) {
                Integer index = tagFlowLayout.getSelectedList().iterator().next();
                hotString = (String) tagFlowLayout.getAdapter().getItem(index);
            }

            if (TextUtils.isEmpty(edString) && TextUtils.isEmpty(hotString)) {
                ToastUtil.showShort(c, "选择原因");
                return;
            }
            layer.i();
            anylayerCallBack.setAnylayerCallBack(edString, hotString);
        }
    }

    private static void onPromptClick(DialogCallback callback, Layer layer, View v) {
        int id = v.getId();
        if (id != R.id.btn_cancel) {
            if (id == 2131296698) {
                layer.i();
                callback.onPositiveClick();
            }
        } else {
            layer.i();
            callback.onNegativeClick();
        }
    }

    /**
     * A reason is required: typed text, a chosen tag, or both. Without one, a toast is shown and
     * i() on the layer is not called. With a fee of 0 the callback runs at once. Any other fee
     * first asks for confirmation, and only the positive button calls i() and the callback. The
     * negative button does nothing, so the reason layer stays as it was.
     */
    private void onCancelAppointmentClick(BaseActivity c, int serviceFeePercentage, AnylayerCallBack anylayerCallBack, Layer layer, View v){
        if (v.getId() == 2131296698) {

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.p(2131297456);
            final EditText et_back_reason = (EditText) layer.p(2131301025);

            String edString = et_back_reason.getText().toString();
            String hotString = "";

            if (tagFlowLayout.getSelectedList().size() != 0) {
                Integer index = tagFlowLayout.getSelectedList().iterator().next();
                hotString = (String) tagFlowLayout.getAdapter().getItem(index.intValue());
            }

            if (TextUtils.isEmpty(edString) && TextUtils.isEmpty(hotString)) {
                ToastUtil.showShort(c, "选择原因");
                return;
            }

            if (serviceFeePercentage == 0) {
                layer.i();
                anylayerCallBack.setAnylayerCallBack(edString, hotString);

            } else {

                // Final copies let the anonymous DialogCallback capture the chosen reason.
                final String edStringTemp = edString;
                final String hotStringTemp = hotString;
                // "%d%%" prints the number followed by a literal percent sign, so a fee of 20
                // shows as "20%".
                DialogManager.showConfirmDialog(c, "确定取消预约吗？", String.format("取消预约将收取诚意金的%d%%，你确定需要取消预约吗？", serviceFeePercentage), "取消预约", "关闭", new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        layer.i();
                        anylayerCallBack.setAnylayerCallBack(edStringTemp, hotStringTemp);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }


        }
    }

}
