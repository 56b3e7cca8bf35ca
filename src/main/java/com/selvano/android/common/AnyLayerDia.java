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
import android.view.ViewTreeObserver;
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
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselib.umeng.share.ShareContorller;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.adapter.SingleReasonCheckAdapter;
import com.selvano.android.common.bean.RefuseReasonGetEntity;
import com.selvano.android.find.treedetail.bean.ScfBoxEntity;
import com.selvano.android.find.treedetail.bean.TreeDetailResponse;
import com.selvano.android.http.ServiceSender;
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
import java.util.HashMap;
import java.util.Timer;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.android.baselib.umeng.share.core.ShareParams;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.MainActivity;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCity;
import com.selvano.android.citylist.citypicker.SearchTreeSelectCityCopy;
import com.selvano.android.common.adapter.SingleContactsCheckAdapter;
import com.selvano.android.common.bean.ContactsCheckBean;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.globaldata.IndexSliderDetailBean;
import com.selvano.android.mytreewarehouse.adapter.VipQuotaAdapter;
import com.selvano.android.mytreewarehouse.bean.BoothBean;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.search.SearchActivity;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.treeshopping.ShoppingCartAc;
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.welcome.GuidePagerAdapter;
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment;
import com.selvano.android.yunxin.yxactivity.Events;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.common.adapter.BaseSingleCheckAdapter;
import com.selvano.android.common.adapter.DisplayRulesVipAdapter;
import com.selvano.android.common.adapter.MiaopuListAuthAdapter;
import com.selvano.android.common.adapter.SingleDispatchingCheckAdapter;
import com.selvano.android.common.bean.BaseSelectEntity;
import com.selvano.android.common.bean.ContactsListResponse;
import com.selvano.android.common.bean.DispatchingEntity;
import com.selvano.android.common.guide.GuideContentViewImage;
import com.selvano.android.common.impl.SelectDialogCallBack;
import com.selvano.android.company.CompanyWareHouseListResponse;
import com.selvano.android.company.adapter.ComFieldAuthPhotosAdapter;
import com.selvano.android.company.bean.ComFieldAuthResponse;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.mytreewarehouse.bean.BoothVipItemBean;
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse;
import com.selvano.android.personal.bean.RoleListBean;
import com.selvano.android.search.adapter.DisplayRulesAdapter;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.util.StringHelper;
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo;
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc;
import per.goweii.anylayer.AnyLayer;
import android.os.Build;
import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.selvano.android.company.CompanyInfoActivity;
import com.selvano.android.personal.bean.MainBusinessListResponse;
import com.selvano.android.treeManager.Tip396VM;
import com.selvano.android.util.TimeUtils;
import com.selvano.android.zbuy2sell.adapter.TextSingleAdapter;
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH;
import com.selvano.android.zfriendsycircle.widgets.ExpandComAuthTextView;
import java.text.SimpleDateFormat;
import android.animation.Animator;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import com.selvano.android.common.adapter.VipPayReconfirmAdapter;
import com.selvano.android.common.bean.DateBuyBean;
import com.selvano.android.common.bean.MiaobiOpenBean;
import com.selvano.android.find.treedetail.adapter.ContactsDialogAdapter;
import com.selvano.android.mytreewarehouse.bean.AdvPromotionBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.personal.bean.VipEquityAllBean;
import per.goweii.anylayer.utils.AnimatorHelper;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import cc.solrevel.zcountdownviewlib.CountDownView;
import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.common.adapter.PlantRecognitionAdapter;
import com.selvano.android.main.bean.PlantRecognitionBean;
import com.selvano.android.common.adapter.SingleDateCheckAdapter;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.util.AppUtils;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;
import java.text.DateFormat;
import java.util.Date;
import android.widget.CompoundButton;
import com.android.baselib.helper.SpHelper;
import com.selvano.android.base.PaySuccessItemClickEven;
import com.selvano.android.common.adapter.QuickPhrasesAdapter;
import com.selvano.android.yunxin.bean.QuickPhrasesBean;
import com.selvano.android.common.adapter.VipPaySuccessAdapter;
import com.selvano.android.mytreewarehouse.adapter.SelectMiaoPuAdapter;
import com.selvano.android.mytreewarehouse.adapter.TotalBatchTreeAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.personal.bean.PayResultQueryResponse;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.selvano.android.zfriendsycircle.utils.DensityUtil;
import com.xw.repo.XEditText;
import java.util.Objects;
import com.selvano.android.find.treedetail.adapter.SpecDialogAdapter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import com.selvano.android.MyApplication;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.personal.bean.HotCitysSettingRequest;
import com.selvano.android.personal.bean.HotCitysSettingResponse;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.widget.textview.ShowTimeTextView;
import per.goweii.anylayer.dialog.DialogLayer;
import com.selvano.android.common.impl.ITreeTopPopCallBack;
import java.text.DecimalFormat;
import com.jc.mycommonbase.nohttp.EntityRequest;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;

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
            if (id == R.id.btn_sure) {
                String content = ((EditText) layer.getView(2131297079)).getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    // onPositiveClick runs only once the submit request answers, after i() on the
                    // layer. If no answer comes, the callback never fires.
                    NetRequestHelper.getInstance().submitContent(targetId, content, new CallBackData() {
                        @Override
                        public void onCallBackData(Object data) {
                            layer.dismiss();
                            callback.onPositiveClick();
                        }
                    });
                } else {
                    ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        } else {
            layer.dismiss();
        }
    }

    /**
     * Only the "wareTreeDel" key changes the title to 18sp and sets the ok text. Other keys keep
     * the layout values.
     */
    private static void showTitleSpannable(String confirmKey, SpannableString message, Layer layer) {
        TextView title = (TextView) layer.getView(R.id.title_1473);
        TextView btnCancel = (TextView) layer.getView(R.id.btn_cancel_1470);
        TextView btnOk = (TextView) layer.getView(R.id.btn_ok);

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
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("init");
            }
        } else {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack("close");
        }
    }

    /**
     * Opens a P2P session using dialogTag from bindRecentContact. Before any bind it is null.
     */
    private void onChatClick(Layer layer, CallBackListener callBackListener, View v) {
        layer.dismiss();
        SessionHelper.startP2PSession(MyAcManager.getInstance().getCurrentActivity(), dialogTag);
        callBackListener.onCallBack();
    }

    private static void bindTitle(String title, String content, Layer layer) {
        TextView textTitle = (TextView) layer.getView(R.id.tv_title);
        TextView textContent = (TextView) layer.getView(R.id.text_content);

        textTitle.setText(title);
        textContent.setText(content);
    }

    /**
     * The cancel id calls i() on the layer with no callback. Only the other id reports "sure".
     */
    private static void onSureClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != R.id.btn_cancel_1470) {
            if (id == R.id.btn_ok) {
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("sure");
            }
        } else {
            layer.dismiss();
        }
    }

    private static void bindButtons(String negativeText, String positiveText, String msg, Layer layer) {
        TextView content = (TextView) layer.getView(R.id.first_label_0f2b);
        TextView btnPositive = (Button) layer.getView(R.id.btn_right_dialog);

        ((Button) layer.getView(R.id.btn_left_dialog)).setText(negativeText);
        btnPositive.setText(positiveText);
        content.setText(msg);
    }

    /**
     * Precondition: the list needs at least one entry, because get(0) on an empty list throws
     * IndexOutOfBoundsException. Only the first contact is shown. If it is null, the texts keep
     * their layout values, but the click listeners are still attached.
     */
    private void bindRecentContact(List<RecentContact> recentContactList, CallBackListener callBackListener, Layer layer) {

        TextView textChatTop = (TextView) layer.getView(R.id.text_chat_top);
        TextView textChatTime = (TextView) layer.getView(R.id.tv_name);
        View textWare = (TextView) layer.getView(R.id.text_ware);
        View ll = (LinearLayout) layer.getView(com.mobile.auth.R.id.top);
        HeadImageView headImg = (HeadImageView) layer.getView(R.id.chat_item_header);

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
            layer.dismiss();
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
            case R.id.btn_add_booth:
                layer.dismiss();
                requestVipSeatCard(context, title, endTime);
                break;
            case R.id.btn_add_booth_cancel:
                layer.dismiss();
                break;
            default:
                break;
        }
    }

    /** Styles the membership expiry prompt by the member's VIP level. */
    private static void bindVipExpirePrompt(AddUserVersionResp.PromptAdvBean bean, Context context, Layer layer) {
        View background = (LinearLayout) layer.getView(R.id.background_07ea);
        TextView textLevel = (TextView) layer.getView(R.id.text_level);
        TextView textState = (TextView) layer.getView(R.id.tv_title_vip_dg);
        TextView textContent = (TextView) layer.getView(R.id.text_content_11ab);
        TextView textGo = (TextView) layer.getView(R.id.text_go);
        TextView textCancel = (TextView) layer.getView(R.id.text_cancel);
        // Switching on a null String throws NullPointerException, so vip_level must be non-null.
        // Levels "1" to "4", and "9" or "10", pick the background, the button drawable and the
        // label. Any other value keeps the layout's defaults, but the state and content below are
        // still set.
        String vipLevel = bean.getVip_level();
        switch (vipLevel) {
            case "1":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_vip_expire_baiyin));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_vip_expire_baiyin));
                }
                if (textLevel != null) {
                    textLevel.setText("\u767d\u94f6\u4f1a\u5458");
                }
                break;
            case "2":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_vip_expire_huangjin));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_vip_expire_huangjin));
                }
                if (textLevel != null) {
                    textLevel.setText("\u9ec4\u91d1\u4f1a\u5458");
                }
                break;
            case "3":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_vip_expire_zuanshi));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_vip_expire_zuanshi));
                }
                if (textLevel != null) {
                    textLevel.setText("\u94bb\u77f3\u4f1a\u5458");
                }
                break;
            case "4":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_vip_expire_wangzhe));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_vip_expire_wangzhe));
                }
                if (textLevel != null) {
                    textLevel.setText("\u7687\u51a0\u4f1a\u5458");
                }
                break;
            case "9":
            case "10":
                if (background != null) {
                    background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_vip_expire_caigou));
                }
                if (textGo != null) {
                    textGo.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_vip_expire_caigou));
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
        if (id != R.id.btn_left_dialog) {
            if (id != R.id.btn_right_dialog) {
                if (id == 2131297705) {
                    layer.dismiss();
                }
            } else {
                layer.dismiss();
                callback.onPositiveClick();
            }
        } else {
            layer.dismiss();
            callback.onNegativeClick();
        }
    }

    /**
     * The listener is called only when isShow() on the layer returns true. In that case dismiss() is called
     * first.
     */
    private static void dismissIfShowing(Layer layer, CallBackListener callBackListener) {
        if (layer.isShow()) {
            layer.dismiss();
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
        if (id != R.id.text_go) {
            if (id == R.id.text_cancel) {
                layer.dismiss();
            }
        } else {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack("yes");
        }
    }

    private static void loadImage(String imageUrl, Layer layer) {
        ImageView imgAvatar = (ImageView) layer.getView(R.id.img_avatar);
        GlideClient.loadImage(imgAvatar, imageUrl, R.drawable.default_list_pic);
    }

    /**
     * A null or empty headTitle hides the title and shows the close icon. Otherwise the close icon
     * keeps its layout visibility.
     */
    private static void bindPromptInfo(String headTitle, String content, String noText, String yesText, Layer layer) {
        TextView textPromptTitle = (TextView) layer.getView(R.id.tv_title_two_btn_tip_green);
        TextView textContent = (TextView) layer.getView(R.id.text_content_1171);
        TextView textNo = (TextView) layer.getView(R.id.text_no);
        TextView textYes = (TextView) layer.getView(R.id.text_yes);
        ImageView ivClose = (ImageView) layer.getView(R.id.iv_close);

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
                layer.dismiss();
            }
        } else {
            anylayerCallBack.setAnylayerCallBack("qiugou");
            layer.dismiss();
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
        if (v.getId() == R.id.bt_refresh_new) {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack("");
        }
    }

    /**
     * The close icon gives no callback, "no" and "yes" report their keys, and other ids are
     * ignored.
     */
    private static void onYesNoClick(AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        int id = v.getId();
        if (id != R.id.iv_close) {
            if (id != R.id.text_no) {
                if (id == R.id.text_yes) {
                    anylayerCallBack.setAnylayerCallBack("yes");
                    layer.dismiss();
                }
            } else {
                anylayerCallBack.setAnylayerCallBack("no");
                layer.dismiss();
            }
        } else {
            layer.dismiss();
        }
    }

    /**
     * response.get() is passed on without a null check.
     */
    private void onBuyResult(Context c, boolean isShow, String vip_level, AnylayerCallBack anylayerCallBack, Result<DateBuyResponse> response) {
        requestRechargeForDateBuy(c, response.get(), isShow, vip_level, anylayerCallBack);
    }

    private static void onDismissClick(Layer layer, View v) {
        if (v.getId() == 2131297437) {
            layer.dismiss();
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
        TextView textEmail = (TextView) layer.getView(R.id.tv_title_1361);
        TextView textMsg = (TextView) layer.getView(R.id.tv_title_0ad6);

        ((TextView) layer.getView(2131296735)).setText(count);
        textMsg.setText(msg);
        textEmail.setText(email);
    }

    private static void refreshCancelSubmitEnabled(View submitBtn, EditText inputField, Set<Integer> selected) {
        boolean on = selected.size() > 0 || !TextUtils.isEmpty(inputField.getText());
        CommonUtil.setViewEnabled(submitBtn, on);
    }

    private static void bindMessage(String message, Layer layer) {
        ((TextView) layer.getView(R.id.tv_com_name)).setText(message);
    }

    /** Adds the listener to the decor view's global layouts and removes it when the layer is dismissed. */
    private static void listenWhileShown(View decorView, Layer layer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        layer.onDismissListener(new Layer.OnDismissListener() {
            @Override
            public void onDismissing(Layer dismissingLayer) {
            }

            @Override
            public void onDismissed(Layer dismissedLayer) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        });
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
        // a new layout only when the margin changes: this runs after every layout of the screen
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layer.getView(2131298284).getLayoutParams();
        if (params.bottomMargin != marginNeeded) {
            params.bottomMargin = marginNeeded;
            layer.getView(2131298284).requestLayout();
        }
    }

    /**
     * The first id reports positive and the second negative, each after i() on the layer.
     */
    private static void onSelectDialogClick(DialogCallback callback, Layer layer, View v) {
        int id = v.getId();
        if (id != 2131298298) {
            if (id == 2131298301) {
                layer.dismiss();
                callback.onNegativeClick();
            }
        } else {
            layer.dismiss();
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
        // a new layout only when the margin changes: this runs after every layout of the screen
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layer.getView(2131298284).getLayoutParams();
        if (params.bottomMargin != marginNeeded) {
            params.bottomMargin = marginNeeded;
            layer.getView(2131298284).requestLayout();
        }
    }

    private static void onCertificationClick(Context context, Layer layer, View v) {
        int id = v.getId();
        if (id != R.id.cancel_view) {
            if (id == R.id.tv_subtle) {
                layer.dismiss();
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
            layer.dismiss();
        }
    }

    /**
     * Only one tag may be chosen, which onReasonSubmit relies on. When isReject is false, the
     * button, title and hint keep their layout texts.
     */
    private void showRejectReasons(boolean isReject, BaseActivity c, Layer layer) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.getView(R.id.id_flowlayout);
            View viewRectBtn = layer.getView(R.id.btn_sure);
            final TextView janChara = (TextView) layer.getView(R.id.jan_chara);
            final EditText et_back_reason = (EditText) layer.getView(R.id.tv_message);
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

            TextView tvConfirm = (TextView) layer.getView(R.id.btn_sure);
            TextView tvTitle = (TextView) layer.getView(R.id.tv_title);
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
        listenWhileShown(decorView, layer, () -> adjustForKeyboard(decorView, layer));


    }

    /**
     * Title and content are parsed as HTML. A null btnOk falls back to the default text, while an
     * empty string is set as given.
     */
    private static void bindHtmlContent(String title, String content, String btnOk, Layer layer) {
        TextView textTitle = (TextView) layer.getView(R.id.tv_title);
        TextView textContent = (TextView) layer.getView(R.id.first_label_0f2b);
        TextView mBtnCancel = (Button) layer.getView(R.id.btn_sure);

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

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.getView(R.id.id_flowlayout);
            View viewRectBtn = layer.getView(R.id.btn_sure);
            final TextView janChara = (TextView) layer.getView(R.id.jan_chara);
            final EditText et_back_reason = (EditText) layer.getView(R.id.tv_message);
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
        listenWhileShown(decorView, layer, () -> shiftForKeyboard(decorView, layer));


    }

    /**
     * i() on the layer comes before the chosen item is passed back.
     */
    private static void onSortFieldSelected(Layer layer, CallBackData callBackData, AddUserVersionResp.SortFieldsBean item) {
        layer.dismiss();
        callBackData.onCallBackData(item);
    }

    /**
     * Either the typed text or the chosen tag must be non-empty. Otherwise a toast is shown and
     * the method returns before i() on the layer. Both strings are passed on, and the one not
     * supplied is empty.
     */
    private static void onReasonSubmit(BaseActivity c, AnylayerCallBack anylayerCallBack, Layer layer, View v) {
        if (v.getId() == R.id.btn_sure) {

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.getView(R.id.id_flowlayout);
            final EditText et_back_reason = (EditText) layer.getView(R.id.tv_message);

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
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack(edString, hotString);
        }
    }

    private static void onPromptClick(DialogCallback callback, Layer layer, View v) {
        int id = v.getId();
        if (id != R.id.btn_cancel) {
            if (id == R.id.btn_sure) {
                layer.dismiss();
                callback.onPositiveClick();
            }
        } else {
            layer.dismiss();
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
        if (v.getId() == R.id.btn_sure) {

            TagFlowLayout tagFlowLayout = (TagFlowLayout) layer.getView(R.id.id_flowlayout);
            final EditText et_back_reason = (EditText) layer.getView(R.id.tv_message);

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
                layer.dismiss();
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
                        layer.dismiss();
                        anylayerCallBack.setAnylayerCallBack(edStringTemp, hotStringTemp);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }


        }
    }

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
        RecyclerView recyclerView = layer.getView(R.id.recycler_view_03f1);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FilterSelectAdapter adapter = new FilterSelectAdapter(list);
        // without a given selection the first entry is preselected
        if (resetSelection) {
            adapter.clearSelection();
        } else if (bean == null) {
            // Here the list must hold at least one entry; an empty list throws
            // IndexOutOfBoundsException.
            adapter.selectBean(list.get(0));
        } else {
            adapter.selectBean(bean);
        }
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(selected -> onSortFieldSelected(layer, data, selected));
    }

    private void bindPromotionSeedling(TreePromotionBean.SeedlingListBean bean, String hint, Layer layer) {
        TextView choicestTab = layer.getView(R.id.choicest_tab);
        SimpleDraweeView iv_image = layer.getView(R.id.iv_tree);
        iv_image.setImageURI(bean.getMain_image());
        TextView tv_name = layer.getView(R.id.tv_tree_name_103c);
        tv_name.setText(bean.getBase_name());
        TextView tv_type = layer.getView(R.id.tv_type_103e);
        tv_type.setText(bean.getType_name2());
        TextView tv_details = layer.getView(R.id.tv_appearence_desc);
        TextView tv_vip_tip = layer.getView(R.id.tv_validity_period);
        tv_details.setText(formatDetails(bean.getDetails()));
        TextView tv_price = layer.getView(R.id.tv_price);
        TextView tv_hint = layer.getView(R.id.tv_hint_13b9);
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
        TextView promotionTab = layer.getView(R.id.promotion_tab);
        TextView choicestTab = layer.getView(R.id.choicest_tab);
        // The two tabs are kept mutually exclusive: each tab click selects one tab, deselects the
        // other, and swaps their text colours to match.
        switch (view.getId()) {
            case R.id.choicest_tab:
                choicestTab.setSelected(true);
                choicestTab.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                promotionTab.setSelected(false);
                promotionTab.setTextColor(ContextCompat.getColor(context, R.color._ff66666f));
                break;
            case R.id.tv_cancel:
                layer.dismiss();
                break;
            case R.id.promotion_tab:
                promotionTab.setSelected(true);
                promotionTab.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                choicestTab.setSelected(false);
                choicestTab.setTextColor(ContextCompat.getColor(context, R.color._ff66666f));
                break;
            case 2131301427:
                // i() is called before the callback is told the choice.
                layer.dismiss();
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
            if (viewId == R.id.btn_sure) {
                layer.dismiss();
                callback.onPositiveClick();
            }
        } else {
            layer.dismiss();
            callback.onNegativeClick();
        }
    }

    private static void setTextTitle(String title, Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title_1361);
        tv_title.setText(title);
    }

    private static void setHtmlTextAndButton(String title, String content, String btnText, String defaultBtnText, Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title);
        TextView tv_hint = layer.getView(R.id.first_label_0f2b);

        Button btn_right = layer.getView(R.id.btn_sure);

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
        TextView tv_title = layer.getView(R.id.tv_title_0ad6);

        TextView tv_hint = layer.getView(R.id.tv_title_1361);

        tv_title.setText(title);
        tv_hint.setText(info);
    }

    private static void setTitleAndContent(String title, String info, Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title_0ad7);

        TextView tv_hint = layer.getView(R.id.tv_hint);

        tv_title.setText(title);
        tv_hint.setText(info);
    }

    private static void setOptionalSubtitle(String title, String subtitle, Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title_0f98);
        TextView tv_subtle = layer.getView(R.id.tv_subtle);

        tv_title.setText(title);
        // A null or empty subtitle leaves the subtitle view's current text unchanged.
        if (!TextUtils.isEmpty(subtitle)) {
            tv_subtle.setText(subtitle);
        }
    }

    private void showMiaoBiBalance(final Context context, final DateBuyResponse dateBuyResponse, boolean z, String str, final AnylayerCallBack anylayerCallBack, MiaoBiRechargeResponse miaoBiRechargeResponse) {
        // The balance is passed on in its decimal string form, for example 25 becomes "25".
        String miaoBi = String.valueOf(miaoBiRechargeResponse.getCurrent_miao_bi());

        showDateBuyDialog(context, dateBuyResponse, z, str, miaoBi, anylayerCallBack);
    }

    /**
     * balance and cost must be plain decimal integer strings. Null, empty, fractional or
     * out-of-int-range values make Integer.parseInt throw NumberFormatException.
     */
    private static void bindMiaoBiDeduction(String title, String balance, String cost, Layer layer) {
        TextView tv_title = layer.getView(R.id.tv_title_143a);
        TextView tv_balance = layer.getView(R.id.tv_balance);
        TextView tv_deduct_hint = layer.getView(R.id.tv_deduct_hint);
        TextView tv_deduct_amount = layer.getView(R.id.tv_deduct_amount);
        LinearLayout ll_recharge = layer.getView(R.id.ll_recharge);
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
            if (viewId != R.id.btn_sure) {
                // Opening the recharge screen does not call i() or the callback, so the layer is
                // left as it is.
                if (viewId == R.id.ll_recharge) {
                    context.startActivity(new Intent(context, MiaoBiRecharge.class));
                }
            } else {
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("sure");
            }
        } else {
            anylayerCallBack.setAnylayerCallBack("cancel");
            layer.dismiss();
        }
    }

    private static void dismissOnClick(Layer layer, View view) {

        if (view.getId() == 2131299347) {
            layer.dismiss();
        }
    }

    private static void onCloseClick(Layer layer, View view) {

        int viewId = view.getId();
        if (viewId != 2131298298) {
            if (viewId == 2131298301) {
                layer.dismiss();
            }
        } else {
            layer.dismiss();
        }
    }

    private static void noOpLayer(Layer layer) {
    }

    private static void noOpDismiss(Layer layer) {
    }

    private static void onTagConfirmClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {

        if (view.getId() == R.id.btn_sure) {
            TagFlowLayout tagFlowLayout = layer.getView(R.id.id_flowlayout);
            StringBuffer sb = new StringBuffer("");
            // Joins the selected tag texts with " | ". For example, tags "A" and "C" give "A | C |
            // ", which is trimmed to "A | C". With no selection the callback gets "".
            for (Integer intValue : tagFlowLayout.getSelectedList()) {
                sb.append(tagFlowLayout.getAdapter().getItem(intValue.intValue()));
                sb.append(" | ");
            }
            layer.dismiss();
            // drop the trailing " | " separator
            anylayerCallBack.setAnylayerCallBack(sb.length() > 0 ? sb.toString().substring(0, sb.length() - 3) : "");
        }
    }

    private void initTagLayout(List<String> list, Layer layer) {
        TagFlowLayout mFlowLayout = layer.getView(R.id.id_flowlayout);
        mFlowLayout.setAdapter(new AnyLayerDiaTagAdapter(this, list, mFlowLayout));
        // With this cap the joined result holds at most four tags.
        mFlowLayout.setMaxSelectCount(4);
    }

    private static void initReasonList(Context context, List<RefuseReasonGetEntity.ListBean> reasonList, int title, Layer layer) {
        TextView text_title = layer.getView(R.id.tv_title);

        ListView reason_list = layer.getView(R.id.reason_list);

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
            if (viewId == R.id.btn_sure) {
                // i() runs even when nothing is checked; in that case no callback is made. Because
                // the click handler allows one checked entry, at most one key is reported.
                layer.dismiss();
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
            layer.dismiss();
        }
    }

    private void initChoiceList(String type, List<String> list, Context context, AnylayerCallBack anylayerCallBack, Layer layer) {
        ListView choiceList = layer.getView(R.id.choice_list);
        TextView title = layer.getView(R.id.title_068c);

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
        choiceList.setAdapter(new SimpleAdapter(context, listItem, R.layout.item_textview_empt_3, new String[]{"tv_info"}, new int[]{R.id.tv_info}));
        choiceList.setOnItemClickListener((parent, view, position, id) -> {

            onListItemClick(layer, anylayerCallBack, list, parent, view, position, id);
        });
    }

    private static void onListItemClick(Layer layer, AnylayerCallBack anylayerCallBack, List<String> list, AdapterView<?> adapterView, View view, int i, long j) {

        layer.dismiss();
        // The callback gets the position as a decimal string plus the item text. For example, the
        // third item gives "2" and its text.
        anylayerCallBack.setAnylayerCallBack("" + i, list.get(i));
    }

    private static void onYesClick2(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        int viewId = view.getId();
        if (viewId == 2131298448) {
            layer.dismiss();
            // This is the only handler here that tolerates a null callback.
            if (anylayerCallBack != null) {
                anylayerCallBack.setAnylayerCallBack("yes");
            }
        }
    }

    private static void setActionVisibility(boolean z, Layer layer) {

        LinearLayout linearLayout = layer.getView(R.id.linear_layout_090d);
        Button consultationButton = layer.getView(R.id.btn_service_one_artificial);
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
            case R.id.btn_buy_vip_artificial:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("kaitong");
                break;
            // Both ids report the same "zixun" value.
            case R.id.btn_service_artificial:
            case R.id.btn_service_one_artificial:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("zixun");
                break;
            case 2131297700:
                layer.dismiss();
                break;
            default:
                break;
        }
    }

    private static void onCancelClick(Layer layer, View view) {

        if (view.getId() == R.id.tv_cancel) {
            layer.dismiss();
        }
    }

    private static void onConfirmClick(AnylayerCallBack anylayerCallBack, String type, String ids, Layer layer, View view) {
        int viewId = view.getId();
        // Only the first id reports type and ids. The other one calls i() without a callback.
        if (viewId != 2131298298) {
            if (viewId == 2131298301) {
                layer.dismiss();
            }
        } else {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack(type, ids);
        }
    }

    private void bindPublishResult(int type, TreeDetailResponse publishResp, NetTreeActionResponse netResponse, Layer layer) {
        SelvaNoTopTitleView topTitleView = layer.getView(R.id.top_title_view_0e6e);
        topTitleView.setBackClickListenr(v -> {
            layer.dismiss();
        });

        LinearLayout successLayout = layer.getView(R.id.success_layout);
        LinearLayout updateLayout = layer.getView(R.id.update_layout);
        TextView certification = layer.getView(R.id.certification);
        ImageView img_icon = layer.getView(R.id.img_icon);
        TextView publishState = layer.getView(R.id.tv_title_tree_action);
        TextView promote = layer.getView(R.id.promote);
        TextView warehouse_num = layer.getView(R.id.warehouse_num);
        TextView mywarehouse = layer.getView(R.id.skip_text);
        TextView againPublish = layer.getView(R.id.time_text);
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
                    ShareContorller.shareToMoments(activity, buildNetTreeShareParams(CacheHelper.INSTANCE.getTreeResponse().get(0)));
                } else {//发布
                ShareContorller.shareToMoments(activity, buildTreeShareParams(publishResp));
                }
                break;

            case 2131299646:
                // The WeChat share always uses publishResp, whatever the type.
                ShareContorller.shareToWechat(activity, buildTreeShareParams(publishResp));
                break;

            case R.id.certification:
                //认证
                Intent intent = new Intent(activity, CompanyAuthActivity.class);
                intent.putExtra("companyNumber", UserBiz.getCompany_number());
                activity.startActivity(intent);
                break;

            case R.id.skip_text:
                //我的苗仓
                layer.dismiss();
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

            case R.id.time_text:
                //再次发布
                layer.dismiss();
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
            if (viewId == R.id.text_4 && !isRequesting) {
                isRequesting = true;
                VipEquityQuotaRequest request = new VipEquityQuotaRequest();
                request.setType("upload_video");
                ServiceSender.send(context, request, new AnyLayerDiaVideoQuotaCallback(this, context, layer));
            }
        } else {
            layer.dismiss();
        }
    }

    private static void bindScfBadges(ScfBoxEntity entity, Layer layer) {
        TextView tv_msg_dot = layer.getView(R.id.tv_msg_dot);
        TextView tv_order_dot = layer.getView(R.id.tv_order_dot);
        TextView tv_cart_dot = layer.getView(R.id.tv_cart_dot);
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
        TextView text_1 = layer.getView(R.id.tv_title);
        TextView text_2 = layer.getView(R.id.text_2);
        TextView text_3 = layer.getView(R.id.tv_top_dec_13b1);
        TextView text_4 = layer.getView(R.id.text_4);

        View choice_service_ll = layer.getView(R.id.tv1);
        View xuniserver_ll = layer.getView(R.id.xuniserver_ll);
        View cartype_ll = layer.getView(R.id.tv3);
        View youhui_ll = layer.getView(R.id.youhui_ll);

        View div = layer.getView(com.netease.nim.uikit.R.id.divider);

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
        EditText et_min = layer.getView(R.id.et_min);
        EditText et_max = layer.getView(R.id.et_max);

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
        EditText et_min = layer.getView(R.id.et_min);
        EditText et_max = layer.getView(R.id.et_max);
        int viewId = view.getId();
        if (viewId != R.id.tv_cancel) {
            if (viewId == 2131301427 && et_max != null && et_min != null) {
                // With both fields empty a toast is shown and i() is not called.
                if ("".equals(et_min.getText().toString()) && "".equals(et_max.getText().toString())) {
                    ToastUtil.show(context, "请输入价格");
                } else if (!"".equals(et_min.getText().toString()) && !"".equals(et_max.getText().toString()) && Float.parseFloat(et_min.getText().toString()) > Float.parseFloat(et_max.getText().toString())) {
                    ToastUtil.show(context, "价格最小值不能大于最大值");
                } else {
                    layer.dismiss();
                    // an empty bound takes the value of the other one
                    CharSequence charSequence = "".equals(et_min.getText().toString()) ? et_max.getText() : et_min.getText();
                    // For example, min "" with max "50" reports ("50", "50").
                    anylayerCallBack.setAnylayerCallBack(charSequence.toString(), ("".equals(et_max.getText().toString()) ? et_min.getText() : et_max.getText()).toString());
                }
            }
        } else {
            layer.dismiss();
        }
    }

    private static void onPublishMenuClick(Context context,
                                           AnylayerCallBack anylayerCallBack, Layer layer, View view) {

        // i() runs first for every id, including ids that match no case.
        layer.dismiss();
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

    private static void onVipQuotaItemClick(VipQuotaAdapter vipQuotaAdapter, Context context, BaseQuickAdapter basequickadapter, View view, int i) {
        // The result is "shengji" only when the item is not usable and its describe is not "4";
        // otherwise it is "kaitong". For example, an unusable item with describe "3" gives
        // "shengji", and describe "4" always gives "kaitong". i must be a valid index into the
        // adapter data.
        String level = (!vipQuotaAdapter.getData().get(i).isHasUsable() && !"4".equals(vipQuotaAdapter.getData().get(i).getDescribe())) ? "shengji" : "kaitong";

        Route.companion.getInstance().goToVipIntroduceWithLevel(context, level, vipQuotaAdapter.getData().get(i).getDescribe());
    }

    private static void selectContact(List<ContactsCheckBean> contactsCheckBeanList, SingleContactsCheckAdapter singleContactsCheckAdapter, AdapterView parent, View view, int position, long id) {
        LogUtil.log("ST>>>", "点击生效");
        // All items are cleared before the tapped one is checked, so exactly one stays checked.
        // Clearing afterwards would also uncheck the new selection.
        for (ContactsCheckBean contactsCheckBean : contactsCheckBeanList) {
            contactsCheckBean.setChecked(false);
        }
        contactsCheckBeanList.get(position).setChecked(true);
        // The adapter was built on this same list, so a refresh is enough to redraw the new state.
        singleContactsCheckAdapter.notifyDataSetChanged();
    }

    private static void fillPostPriceAttachment(int marginTop, PostPriceAttachment value, Layer layer) {
        LinearLayout attachmentBodyLayout = layer.getView(R.id.postpriceattachment_modify_body);
        // This cast needs the body's parent to be a FrameLayout, or it throws ClassCastException.
        // marginTop is already in pixels, while the side margins are 16dp converted.
        FrameLayout.LayoutParams attachmentBodyLayoutParams = (FrameLayout.LayoutParams) attachmentBodyLayout.getLayoutParams();
        attachmentBodyLayoutParams.setMargins(UiUtil.dp2px(16), marginTop, UiUtil.dp2px(16), 0);
        attachmentBodyLayout.setLayoutParams(attachmentBodyLayoutParams);
        TextView                              titleTextView   = layer.getView(R.id.tv_dialog_title);
        TextView                              mainTextView    = layer.getView(R.id.tv_dialog_main);
        TextView                              saveTextView    = layer.getView(R.id.tv_dialog_save);
        TextView                              dateTextView    = layer.getView(R.id.tv_dialog_date);
        TextView                              priceTextView   = layer.getView(R.id.tv_dialog_price);
        titleTextView.setText(value.getBase_name());
        mainTextView.setText(value.getDetails_str());
        dateTextView.setText(value.getDate());
        // Time limit maps "1"→一天, "7"→一周, "30"→一月. Any other value, null included, shows an empty
        // string, because the literal is on the left of equals.
        priceTextView.setText("1".equals(value.getTimeLimit()) ? "一天" : ("7".equals(value.getTimeLimit()) ? "一周" : ("30".equals(value.getTimeLimit()) ? "一月" : "")));

    }

    private static void onTreeDetailQuickClick(TreeDetailResponse commonBean, Activity activity, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ll_qk_search: {
                layer.dismiss();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_search", "苗木详情快捷-搜苗",
                        properties);
                Intent intent3 = new Intent(activity, SearchHistoryAndSuggestActivity.class);
                activity.startActivity(intent3);
                break;
            }
            case R.id.ll_qk_car: {
                layer.dismiss();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_car", "苗木详情快捷-购物车",
                        properties);
                Intent intent = new Intent(activity, ShoppingCartAc.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.ll_qk_msg: {
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_msg", "苗木详情快捷-消息",
                        properties);
                Intent intent2 = new Intent(activity, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
                // new one. The event then asks it to switch to page "3". Unlike the other three
                // cases, this branch does not call layer.dismiss().
                intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
                EventBus.getDefault().post(new Events("main_pager_position", "3"));
                break;
            }
            case R.id.ll_qk_order: {
                layer.dismiss();
                Map<String, String> properties = new HashMap<>();
                properties.put("sku", commonBean.getSku_number());
                properties.put("name", commonBean.getBase_name());
                TrackUtil.onEvent(activity, "mc_tree_detail_qk_order", "苗木详情快捷-订单",
                        properties);
                Intent intent = new Intent(activity, TreeShoppingManageAc.class);
                intent.putExtra("status", 1);
                activity.startActivity(intent);
                break;
            }
        }
    }

    private static void onAuthLayerClick(View.OnClickListener listener, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_subtle:
                layer.dismiss();
                // With no listener supplied, the personal auth screen opens with an empty
                // argument.
                if (listener != null) {
                    listener.onClick(view);
                } else {
                    PersonalAuthActivity.start(context, "");
                }
                break;

            case R.id.cancel_view:
                layer.dismiss();
                break;
        }
    }

    /**
     * The callback fires once per checked item. With selectContact's single selection that means
     * at most once. A null list delivers nothing. anylayerCallBack must be non-null whenever an
     * item is checked.
     */
    private static void onContactConfirmClick(List<ContactsCheckBean> list, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        int id = view.getId();
        if (id == com.jc.mycommonbase.R.id.btn_cancel) {
            layer.dismiss();
        } else if (id == R.id.btn_sure) {
            layer.dismiss();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        anylayerCallBack.setAnylayerCallBack(list.get(i).getValue(), list.get(i).getName());
                    }
                }
            }
        }
    }

    private static void onRightCloseClick(Layer layer, View view) {
        if (view.getId() == R.id.right_close) {
            layer.dismiss();
        }
    }

    private static void onBoothItemClick(List<BoothBean> boothBeans, Layer layer, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.btn_go_finished) {
            // A null list or an out-of-range index skips navigation, but layer.dismiss() still runs.
            if (null != boothBeans && i < boothBeans.size()) {
                SchemeUtils.getInstance().goToAcByScheme(boothBeans.get(i).getClick_event());
            }
            layer.dismiss();
        }
    }

    /**
     * Both buttons report "0" to the callback. A view has one id, so at most one of the two checks
     * fires.
     */
    private static void onCancelClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        if (view.getId() == com.jc.mycommonbase.R.id.tv_cancel) {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack("0");

        }

        if (view.getId() == R.id.tv_duiqi_sure) {
            layer.dismiss();
            anylayerCallBack.setAnylayerCallBack("0");

        }
    }

    private static void showContactsLayer(Context context, List<ContactsCheckBean> list, Layer layer) {
        final LinearLayout button  = layer.getView(R.id.ll_singleCheckDia);
        final ListView     listView   = (ListView) layer.getView(R.id.lv_singleCheck);
        TextView  textView = (TextView) layer.getView(R.id.tv_title);
        // 弹框标题
        textView.setText("选择联系人");
        final SingleContactsCheckAdapter singleContactsCheckAdapter = new SingleContactsCheckAdapter(context, list);
        listView.setAdapter(singleContactsCheckAdapter);
        // 设置ListView点击监听
        listView.setOnItemClickListener((parent, view, position, id) -> selectContact(list, singleContactsCheckAdapter, parent, view, position, id));

        button.setVisibility(View.GONE);
    }

    private static void showVipQuotaLayer(Context context, List<EquityCellsBean> list, Layer layer) {
        RecyclerView recyclerView = layer.getView(R.id.rv_vip);

        ImageView           vipLogo = (ImageView) layer.getView(R.id.iv_vip_logo);
        // An empty or "0" level shows the business icon and "4" shows the crown. Any other
        // non-empty level, such as "2", shows the diamond.
        if(!TextUtils.isEmpty(UserBiz.getVip_levle())&&!"0".equals(UserBiz.getVip_levle())){
            if("4".equals(UserBiz.getVip_levle())){
                vipLogo.setImageResource(R.mipmap.vip_huangguan);
            }else{
                vipLogo.setImageResource(R.mipmap.vip_zuanshi);
            }
        } else {
            vipLogo.setImageResource(R.mipmap.vip_bussiness);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final VipQuotaAdapter adapter = new VipQuotaAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onVipQuotaItemClick(adapter, context, adapter1, view, position));
    }

    private static void onVipUpgradeClick(Context context, Layer layer, View view) {
        switch (view.getId())
        {
            //升级会员、续费会员
            case R.id.tv_car_gxjb:
                if(!TextUtils.isEmpty(UserBiz.getVip_levle()))
                {
                    // Each paid level routes to the next one up: "1"→"2", "2"→"3", "3"→"4". Level
                    // "4" renews at "4", and "9"/"10" go to "1". Any other value does nothing.
                    switch (UserBiz.getVip_levle())
                    {
                        //白银
                        case "1":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "2");
                            break;
                        //黄金
                        case "2":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "3");
                            break;
                        //钻石
                        case "3":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "4");
                            break;
                        //皇冠
                        case "4":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "xufei", "4");
                            break;
                        case "9":
                        case "10":
                            Route.companion.getInstance().goToVipIntroduceWithLevel(context, "shengji", "1");
                            break;
                    }
                }
                break;
            //续费会员
            case R.id.tv_car_msg:
                // The current level is passed unchecked, so it may be empty or null here.
                Route.companion.getInstance().goToVipIntroduceWithLevel(context, "xufei", UserBiz.getVip_levle());
                break;
            case R.id.tv_single_msg:
                //咨询客服
                if ("咨询客服".equals(((TextView)layer.getView(R.id.tv_single_msg)).getText().toString())) {
                    HashMap<String, String> properties = new HashMap<>();
                    McTrackUtil.trackEvent(McTrackUtil.openKefuFromVipHome, properties);
                    QiYuUtil.openCustomerService(context);
                } else {
                    Route.companion.getInstance().goToVipIntroduceWithLevel(context, "kaitong", "3");
                }
                break;
        }
    }

    private static void onNoOpClick(Layer layer, View view) {

    }

    private static void onCitySelected(Layer layer, SearchTreeSelectCity.OnCityClickListener listener, RelativeLayout layout, String city, String qx, boolean type) {
        layer.dismiss();
        // An empty city skips the listener but still hides the keyboard. The listener must be
        // non-null whenever a city is given.
        if (!TextUtils.isEmpty(city)) listener.onCityClick(city, qx, type);
        SystemUtil.hideKeyboard(layout);
    }

    /**
     * A null commonBean leaves every view in the layer untouched.
     */
    private static void bindVipInfoLayer(TreeDetailResponse commonBean, Context context, Layer layer) {
        if (null != commonBean) {
            TextView textView1 = layer.getView(R.id.tv_car_dqgl);
            TextView textView2 = layer.getView(R.id.tv_single_msg);
            LinearLayout layout = layer.getView(R.id.ll_upgrade);

            TextView upgradeTv    = layer.getView(R.id.tv_car_gxjb);
            TextView carMsgTv     = layer.getView(R.id.tv_car_msg);
            TextView shareCountTv = layer.getView(R.id.tv_share_account);
            ImageView vipImg      = layer.getView(R.id.vip_dialog_content_image);
            Glide.with(context).load(commonBean.getVip_equity_img()).into(vipImg);
            shareCountTv.setText("可享" + commonBean.getVip_equity_count());

            // An unrecognised level leaves the label's existing text in place.
            if ("1".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：白银会员");
            } else if ("2".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：黄金会员");
            } else if ("9".equals(commonBean.getVip_level()) || "10".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：采购会员");
            } else if ("3".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：钻石会员");
            }else if ("4".equals(commonBean.getVip_level())) {
                textView1.setText("当前企业等级：皇冠会员");
            }

            // getVip_status() must be non-null here, since toLowerCase() is called on it. The
            // match ignores case, so "P" and "p" both count.
            if ("p".equals(UserBiz.getVip_status().toLowerCase())) {
                layout.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(UserBiz.getVip_levle())) {
                    switch (UserBiz.getVip_levle()) {
                        //白银
                        case "1":
                            carMsgTv.setText("您已开通白银会员");
                            upgradeTv.setText("升级会员");
                            break;
                        //黄金
                        case "2":
                            carMsgTv.setText("您已开通黄金会员");
                            upgradeTv.setText("升级会员");
                            break;
                        //钻石
                        case "3":

                            // When crown VIP is disabled, levels 3 and 4 swap the upgrade row for
                            // the single button labelled "咨询客服". onVipUpgradeClick tests for that
                            // exact text, so both strings must stay identical.
                            if (UserBiz.isEnableCrownVip()) {
                                carMsgTv.setText("您已开通钻石会员");
                                upgradeTv.setText("升级会员");
                            } else {
                                layout.setVisibility(View.GONE);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("咨询客服");
                            }

                            break;
                        //皇冠
                        case "4":

                            if (UserBiz.isEnableCrownVip()) {
                                carMsgTv.setText("您已开通皇冠会员");
                                upgradeTv.setText("续费会员");
                            } else {
                                layout.setVisibility(View.GONE);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("咨询客服");
                            }


                            break;
                        case "9":
                        case "10":
                            carMsgTv.setText("您已开通采购会员");
                            upgradeTv.setText("升级会员");
                            break;
                    }
                }
            } else {
                // Outside "p" status, textView2 keeps whatever text it already has. That text
                // decides what a click on it does.
                layout.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            }
        }
    }

    private static void bindNetTreeContent(NetTreeActionResponse actionResponse, Layer layer) {
        TextView msgTv  = (TextView) layer.getView(R.id.tv_msg);
        ImageView ivCar = (ImageView) layer.getView(R.id.iv_car);
        TextView tvCar  = (TextView) layer.getView(R.id.tv_car);

        // Only the exact string "0%" hides the car views and shows the update prompt. A null
        // response shows the car views but leaves tvCar's text unchanged.
        if (null != actionResponse && "0%".equals(actionResponse.getContent().getLab2())) {
            ivCar.setVisibility(View.GONE);
            tvCar.setVisibility(View.GONE);
            msgTv.setText("持续更新库存，规格，图片，可以提升\n排名哦");
        } else {
            ivCar.setVisibility(View.VISIBLE);
            tvCar.setVisibility(View.VISIBLE);
            if (null != actionResponse) {
                // Lab2 is rendered as HTML, so markup inside it is interpreted rather than shown
                // literally.
                tvCar.setText(Html.fromHtml(actionResponse.getContent().getLab2()));
            }
        }
    }

    /**
     * The width is 320/375 of the screen width, multiplied before dividing so integer division
     * keeps precision. At 1080 px this gives 1080 * 320 / 375 = 921. Dividing first would give
     * 1080 / 375 * 320 = 640.
     */
    private void showCityPickerLayer(Activity from, List labelList, SearchTreeSelectCity.OnCityClickListener listener, Layer layer) {
        RelativeLayout layout = layer.getView(com.qiyukf.unicorn.R.id.msl_empty_view);
        layout.getLayoutParams().width = UiUtil.getScreenWidth(from) * 320 / 375;
        SearchTreeSelectCityCopy pickerCopy = new SearchTreeSelectCityCopy(from, labelList, layout);
        pickerCopy.setOnCityClickListener((city, qx, type) -> onCitySelected(layer, listener, layout, city, qx, type));
        // Only a back key release is handled. In SELECT_TYPE, returning true consumes it so the
        // picker steps back inside itself. Any other state, or the press itself, returns false and
        // is left to the layer.
        layer.onKeyListener(new Layer.OnKeyListener(){

            @Override
            public boolean onKey(Layer layer, KeyEvent keyEvent) {
                if(keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP){
                    if(pickerCopy.getTreePickType() == SearchTreeSelectCityCopy.SELECT_TYPE){
                        pickerCopy.onBackPressed();
                        return true;
                    }else {
                        return false;
                    }
                }
                return false;
            }
        });

    }

    private void showGuideBanner(AnylayerCallBack anylayerCallBack, Context context, Layer layer) {
        // Three fixed slides are shown in this order. The adapter reports positions against this
        // list.
        List<IndexSliderDetailBean> listSlider = new ArrayList<>();
        IndexSliderDetailBean indexSliderDetailBean = new IndexSliderDetailBean();
        indexSliderDetailBean.setWebTitle("买苗卖苗");
        indexSliderDetailBean.setSliderName("一站式苗木管理、采购及销售服务平台");
        indexSliderDetailBean.setPicId(R.mipmap.indicatr_1);
        listSlider.add(indexSliderDetailBean);

        IndexSliderDetailBean indexSliderDetailBean1 = new IndexSliderDetailBean();
        indexSliderDetailBean1.setWebTitle("求购报价");
        indexSliderDetailBean1.setSliderName("实时掌握苗木供应、求购信息");
        indexSliderDetailBean1.setPicId(R.mipmap.indicatr_2);
        listSlider.add(indexSliderDetailBean1);

        IndexSliderDetailBean indexSliderDetailBean2 = new IndexSliderDetailBean();
        indexSliderDetailBean2.setWebTitle("苗木生意");
        indexSliderDetailBean2.setSliderName("成千上万采购商、供应商已入驻");
        indexSliderDetailBean2.setPicId(R.mipmap.indicatr_3);
        listSlider.add(indexSliderDetailBean2);

        GuidePagerAdapter bannerAdapter = new GuidePagerAdapter(listSlider);
        bannerAdapter.setOnBtnClickListener(new GuidePagerAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClick(String position) {
                layer.dismiss();
                // The callback receives the clicked position as a string, for example "2".
                anylayerCallBack.setAnylayerCallBack(position.toString());
            }
        });
        Banner banner = layer.getView(cn.jpush.client.android.R.id.banner);
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 20));
        banner.setAdapter(bannerAdapter);

    }

    private ShareParams buildTreeShareParams(TreeDetailResponse commonBean) {
        StringBuilder tips1DesBuilder = new StringBuilder();
        // commonBean must be non-null. At most the first two attributes are appended, with no
        // separator between them.
        List<TreeApperenceAttrBean> apperenceList = commonBean.getDetails();
        if (null != apperenceList && !apperenceList.isEmpty()) {
            for (int i = 0; i < apperenceList.size(); i++) {
                if (i >= 2) {
                    break;
                }
                TreeApperenceAttrBean item = apperenceList.get(i);
                tips1DesBuilder.append(CommonUtil.formatAttrText(item.getName(), item.getValue_begin(), item.getValue_end(), item.getUnit()));
            }

        }
        // With two attributes the content reads "<attr1><attr2>\n库存:<inventory> 价格:<price>". A
        // null or empty attribute list leaves only the second part, starting with the newline.
        tips1DesBuilder.append("\n库存:" + commonBean.getInventory() + " 价格:" + commonBean.getPriceDesc());
        LogUtil.log("ST>>>分享苗木的", ShareMinAppUrl.getInstance().appendOpenParam("pages/tree/tree?sku=" + commonBean.getSku_number()));
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(commonBean.getBase_name());
        shareParams.setShareUrl(commonBean.getShare_url());
        shareParams.setImageUrl(commonBean.getMain_image());
        // This is the same path string that is logged above, built the same way.
        shareParams.setPath(ShareMinAppUrl.getInstance().appendOpenParam("pages/tree/tree?sku=" + commonBean.getSku_number()));
        shareParams.setContent(tips1DesBuilder.toString());
        return shareParams;
    }

    private ShareParams buildNetTreeShareParams(NetTreeActionResponse actionResponse) {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(actionResponse.getTitle());
        shareParams.setShareUrl(actionResponse.getShare_url());
        shareParams.setImageUrl(actionResponse.getImage_url());
        // The path uses the signed-in user's company number, not a value from actionResponse.
        shareParams.setPath("pages/company/company?company_number=" + UserBiz.getCompany_number() + "&open=true");
        shareParams.setContent("");
        return shareParams;
    }

    /**
     * The share parameters are rebuilt from commonBean on every click. Any other view id does
     * nothing.
     */
    private void onTreeShareClick(BaseActivity activity, TreeDetailResponse commonBean, Layer layer, View view) {
        switch (view.getId()) {
            case 2131299646:
                ShareContorller.shareToMoments(activity, buildTreeShareParams(commonBean));
                break;
            case 2131299647:
                ShareContorller.shareToFriend(activity, buildTreeShareParams(commonBean));
                break;
        }
    }

    // 先请求苗币充值信息，再显示弹框
    private void requestRechargeForDateBuy(Context context, DateBuyResponse response, boolean flag, String text, AnylayerCallBack anylayerCallBack) {
        NetRequestHelper.getInstance().requestMiaoBiRecharge(rechargeResponse -> showMiaoBiBalance(context, response, flag, text, anylayerCallBack, rechargeResponse));
    }

    private String mACTag;

    private volatile static AnyLayerDia INSTANCE = null;

    private static void bindTreeDetail(TreeDetailResponse treeDetailResponse, String distance, Layer layer) {
        ImageView imgIcon = layer.getView(R.id.iv_photo);
        TextView tvName = layer.getView(R.id.tv_name);
        TextView tvAddress = layer.getView(R.id.tv_address);
        TextView tvPrice = layer.getView(R.id.tv_price);
        TextView tvGuige = layer.getView(R.id.tv_guige);
        TextView tvVipLevel = layer.getView(R.id.tv_vip_level);
        TextView tvCompanyName = layer.getView(R.id.tv_company_name);
        TextView tvModelLevelNum = layer.getView(R.id.tv_model_city_level);

        GlideClient.loadRoundedWithPlaceholder(imgIcon, treeDetailResponse.getMain_image(), R.drawable.default_list_pic, 4);

        tvName.setText(treeDetailResponse.getBase_name());

        // The response's own distance is appended as, for example, "Location | 3.2km", and is left
        // out when empty. The distance parameter goes to a different view below.
        tvAddress.setText(treeDetailResponse.getWarehouse_address().getLocation() + (TextUtils.isEmpty(treeDetailResponse.getDistance()) ? "" : " | " + treeDetailResponse.getDistance() + "km"));

        // Only the exact text "面议" is shown as is. Any other value is formatted as a yen price.
        if ("面议".equals(treeDetailResponse.getPriceDesc())) {
            tvPrice.setText("面议");
        } else {
            tvPrice.setText(StringHelper.instance.formatYenPrice(treeDetailResponse.getPrice()));
        }

        // A "起" suffix marks a price range, added when price_end differs from price.
        // getPrice_end() must not be null here.
        tvGuige.setText((TextUtils.isEmpty(treeDetailResponse.getUnit_desc()) ? "" : treeDetailResponse.getUnit_desc()) + (treeDetailResponse.getPrice_end().equals(treeDetailResponse.getPrice()) ? "" : "起"));


        // Unknown or empty level codes hide the label. This method never makes it visible again.
        if (!TextUtils.isEmpty(treeDetailResponse.getVip_level())) {
            switch (treeDetailResponse.getVip_level()) {
                case "1":
                    tvVipLevel.setText("白银会员");
                    break;
                case "2":
                    tvVipLevel.setText("黄金会员");
                    break;
                case "3":
                    tvVipLevel.setText("钻石会员");
                    break;
                case "4":
                    tvVipLevel.setText("皇冠会员");
                    break;
                case "9":
                    tvVipLevel.setText("采购会员");
                    break;
                case "10":
                    tvVipLevel.setText("黄金采购");
                    break;
                default:
                    tvVipLevel.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvVipLevel.setVisibility(View.GONE);
        }
        tvCompanyName.setText(treeDetailResponse.getCompany_name());
        tvModelLevelNum.setText(distance);
    }
    
    private static void bindTitle(String title, Layer layer) {
        TextView tvTitle = layer.getView(R.id.tv_title_128a);
        tvTitle.setText(title);
    }

    /**
     * 会员展位
     */
    private void showVipBooth(Context context, List<BoothVipItemBean> list, String vipLevel, String type, List list2, Layer layer) {
        RecyclerView rvBoothPosition = layer.getView(R.id.rv_booth_position);
        TextView tvTitle = layer.getView(R.id.tv_title_11bc);
        TextView tvSubTitle = layer.getView(R.id.tv_sub_title);

        View vipView = LayoutInflater.from(context).inflate(R.layout.dialog_display_rules_headview_new, null);
        Button btnBuy = vipView.findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layer.dismiss();
            }
        });
        RecyclerView rvVip = vipView.findViewById(R.id.rv_vip);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvVip.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<BoothVipItemBean, BaseViewHolder> vipQuickAdapter = new DisplayRulesVipAdapter(list);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(UiUtil.dipToPixels(90),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView2 = new TextView(context);
        textView2.setLayoutParams(new ViewGroup.LayoutParams(UiUtil.dipToPixels(90),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Spacers 90dp wide at both ends let the first and last tiers scroll in from the edges.
        vipQuickAdapter.addHeaderView(textView, 0, 0);
        vipQuickAdapter.addFooterView(textView2, list.size(), 0);
        rvVip.setAdapter(vipQuickAdapter);


        rvVip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停下后，按居中的会员档位决定购买按钮是否可点
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !TextUtils.isEmpty(vipLevel) && !"9".equals(vipLevel)) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Adapter position 0 is the header spacer, so the middle visible position
                    // minus one is a list index. For example, first 2 and last 4 give (2 + 4) / 2
                    // - 1 = 2. The bounds check drops the header and footer spacers.
                    int index = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2 - 1;
                    if (index >= 0 && index < list.size()) {
                        // Both levels must be numeric strings, or parseInt throws. Buy is enabled
                        // only when the centred tier is at or above the user's current level.
                        btnBuy.setEnabled(Integer.parseInt(list.get(index).getVipLevel()) >= Integer.parseInt(vipLevel));
                    }
                }
            }
        });


        if ("mp".equals(type)) {
            tvTitle.setText("增加苗圃");
            tvSubTitle.setText("增加苗圃数量 获得更多商机");
        } else {
            tvTitle.setText("增加展位");
            tvSubTitle.setText("增加展位 获得更多商机");
        }

        // Adapter position of the tier to centre. It is one more than the list index because of
        // the header, and it defaults to the first tier.
        int vipPosition = 1;

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(vipLevel)) {
                // Level "9" centres on the first hot tier. If no tier is hot, the numeric checks
                // below still compare each tier against 9.
                if ("9".equals(vipLevel) && list.get(i).isHot()) {
                    vipPosition = i + 1;
                    break;
                }
                // When a tier is exactly one level above the user, the position past it (i + 2) is
                // used. With levels 1, 2, 3, 4 and vipLevel "2", index 2 matches and gives
                // position 4.
                if (Integer.parseInt(list.get(i).getVipLevel()) - Integer.parseInt(vipLevel) == 1) {
                    vipPosition = i + 2;
                    break;
                } else if (i == list.size() - 1 && Integer.parseInt(list.get(i).getVipLevel()) == Integer.parseInt(vipLevel)) {
                    vipPosition = i + 1;
                    break;
                }
            } else {//未开通vip
                if (list.get(i).isHot()) {
                    vipPosition = i + 1;
                    break;
                }
            }

        }


        // The chosen tier is placed 90dp from the leading edge, the same width as the spacer.
        linearLayoutManager.scrollToPositionWithOffset(vipPosition, UiUtil.dp2px(90));


        TextView tvBoothCount = vipView.findViewById(R.id.tv_booth_count);

        rvBoothPosition.setLayoutManager(new LinearLayoutManager(context));

        // 展位条目适配器
        BaseQuickAdapter adapter = new DisplayRulesAdapter(R.layout.item_dialog_display_rules, list2 != null ? list2 : new ArrayList());
        adapter.addHeaderView(vipView);
        rvBoothPosition.setAdapter(adapter);


        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onBoothItemClick(list2, layer, quickAdapter, view, position));
    }

    private static void onCancelSureClick(AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            layer.dismiss();
        } else if (id == R.id.btn_sure) {
            layer.dismiss();
            callBack.setAnylayerCallBack();
        }
    }

    private void showDialog(Context context, String title, String content, String button, AnylayerCallBack callBack) {
        Layer dialog = AnyLayer.dialog()
                .contentView(R.layout.dialog_miaobi)

                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)

                .bindData(layer -> bindMiaoBiDeduction(title, content, button, layer))
                .onClick((layer, v) -> onMiaoBiDeductionClick(callBack, context, layer, v), R.id.btn_cancel,

                        R.id.btn_sure
                        ,
                        R.id.ll_recharge


                );
        if (!dialog.isShow()) {
            dialog.show();
        }
    }


    /**
     * 选择公司 to_company  da_tong no_call no_care
     */
    private static void onChoiceCompanyClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                layer.dismiss();
                break;
            case R.id.tvToCom:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("to_company");
                break;
            case R.id.tvDaTong:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("da_tong");
                break;
            case R.id.tvNoCall:

                layer.dismiss();

                anylayerCallBack.setAnylayerCallBack("no_call");
                break;
            case R.id.tvNoCare:

                layer.dismiss();

                anylayerCallBack.setAnylayerCallBack("no_care");
                break;
            default:
                break;
        }
    }

    private static void onLoginTipClick(AnylayerCallBack callBack, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                layer.dismiss();
                break;
            case R.id.tv_title_128a:
                layer.dismiss();
                callBack.setAnylayerCallBack("0");
                break;
            case 2131301003:
                layer.dismiss();
                UserBiz.login(context);
                break;
            default:
                break;
        }
    }

    private static void onCloseIconClick(Layer layer, View view) {
        if (view.getId() == 2131297755) {
            layer.dismiss();
        }
    }

    private static void handleRoleClick(Layer layer, AnylayerCallBack callBack, RoleListBean roleListBean, View view) {
        layer.dismiss();
        // Here the callback is optional. The role's name and code are passed in that order.
        if (callBack != null) {
            callBack.setAnylayerCallBack(roleListBean.getName(), roleListBean.getCode());
        }
    }


    /**
     * 联系人
     */
    private void showContactsDialog(Context context, List<ContactsListResponse.ContactListBean> list, AnylayerCallBack callBack) {
        // Each contact is wrapped in a new ContactsCheckBean that starts unchecked. The list must
        // not be null; an empty list shows no rows.
        List<ContactsCheckBean> list2 = new ArrayList<>();
        for (ContactsListResponse.ContactListBean bean : list) {
            list2.add(new ContactsCheckBean(false, bean.getName(), bean.getValue()));
        }
        Layer anyLayer = AnyLayer.dialog()
                .contentView(R.layout.dialog_buy_date)

                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> showContactsLayer(context, list2, layer))
                .onClick((layer, view) -> onContactConfirmClick(list2, callBack, layer, view), R.id.btn_cancel,
                        R.id.btn_sure);
        if (!anyLayer.isShow()) {
            anyLayer.show();
        }
    }

    private static void toggleCertification(LinearLayout layout, TextView textView, View view) {
        // The list's visibility is the only state. The label and arrow icon are switched to match
        // it.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            textView.setText("收起认证");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_00ae66, 0);

        } else {
            layout.setVisibility(View.GONE);
            textView.setText("展开认证");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_00ae66, 0);
        }
    }

    private static void bindCustomerData(CutomerDataResponse cutomerDataResponse, Layer layer) {
        TextView tvCustomerName = layer.getView(R.id.tv_cutomer_name);
        TextView tvCustomerTelePhone = layer.getView(R.id.tv_cutomer_telephone);

        TextView tvTitleCutomer = layer.getView(R.id.tv_title_customer);
        ImageView ivCutomer = layer.getView(R.id.iv_cutomer);
        // A non-empty top title switches to the title-only form. The icon and name are hidden, but
        // the mobile is still shown.
        if (!TextUtils.isEmpty(cutomerDataResponse.getTopTitle())) {
            tvTitleCutomer.setText(cutomerDataResponse.getTopTitle());
            ivCutomer.setVisibility(View.GONE);
            tvCustomerName.setVisibility(View.GONE);

            tvCustomerTelePhone.setText(cutomerDataResponse.getMobile());


        } else {
            tvCustomerName.setText(cutomerDataResponse.getSalerName());
            tvCustomerTelePhone.setText(cutomerDataResponse.getMobile());
        }
    }

    private static void noOp(Layer layer) {
    }

    /**
     * 角色选择
     */
    private static void bindRoles(List<RoleListBean> roles, Context context, AnylayerCallBack callBack, Layer layer) {
        LinearLayout llRole = layer.getView(R.id.ll_role);
        for (RoleListBean roleListBean : roles) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color._999999));
            textView.setText(roleListBean.getName());
            textView.setTextSize(12);
            // addView must come first. It gives the TextView LinearLayout.LayoutParams, and the
            // cast below relies on that; before it, getLayoutParams has nothing to return.
            llRole.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams(); //取控件textView当前的布局参数
            layoutParams.width = UiUtil.dipToPixels(60);// 控件的宽强制设成60
            layoutParams.height = UiUtil.dipToPixels(30);// 控件的高强制设成30
            textView.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件textView上
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(v -> handleRoleClick(layer, callBack, roleListBean, v));
        }
    }

    /**
     * 通用单选列表展示
     *
     * @param title     选择标题
     * @param list      显示内容
     */
    private static void showSelectList(String title, Context context, List list, Layer
            layer) {
        TextView tvTitle = layer.getView(R.id.tv_title);
        ListView listView = layer.getView(R.id.list_view);
        // The title is parsed as HTML, so markup in it is rendered.
        tvTitle.setText(Html.fromHtml(title));
        BaseSingleCheckAdapter adapter = new BaseSingleCheckAdapter<>(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSingleItemClick(list, adapter, parent, view, position, id));
    }

    private static void callContactPhone(Context context, CompanyWareHouseListResponse
            listResponse, String title, View view) {
        PhoneUtil.showWarehouseContact(context, listResponse.getContacts_phone(), title);
    }

    private static void dialSalesPhone(CutomerDataResponse
                                               cutomerDataResponse, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case 2131298005:
                layer.dismiss();
                if (TextUtils.isEmpty(cutomerDataResponse.getMobile())) {
                    ToastUtil.show(context, "目前暂无绑定的销售电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in. An empty mobile
                    // gets a toast instead.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cutomerDataResponse.getMobile()));
                    context.startActivity(intent);
                }
                break;
            default:

                break;
        }
    }

    private static void handleGoToClick(AnylayerCallBack callBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                layer.dismiss();
                callBack.setAnylayerCallBack("goTo");
                break;
            case R.id.iv_close:
                layer.dismiss();
                callBack.setAnylayerCallBack("close");
                break;

            default:
                break;
        }
    }

    private static void handleSelectConfirm(List selectedList, SelectDialogCallBack
            dialogCallBack, Layer layer, View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                layer.dismiss();
                break;
            case R.id.btn_sure:
                layer.dismiss();
                // Every checked entry is reported by its own onSelected call, in list order. If
                // nothing is checked or the list is null, there is no callback.
                if (selectedList != null)
                    for (int i = 0; i < selectedList.size(); i++) {
                        // Entries must be BaseSelectEntity, or the cast throws.
                        if (((BaseSelectEntity) selectedList.get(i)).isIs_checked()) {
                            dialogCallBack.onSelected(selectedList.get(i));
                        }
                    }
                break;
        }
    }

    private static void onWarehouseChildClick(MiaopuListAuthAdapter miaopuListAuthAdapter,
                                              Context context, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_see_online://查看在线协议
                if (miaopuListAuthAdapter.getData().get(position) == null) {
                    return;
                }

                // The contract link works only for items whose inspection status is "P",
                // case-insensitive. Other items, and null items, ignore the tap.
                if (!"P".equalsIgnoreCase(miaopuListAuthAdapter.getData().get(position).getInspectionStatus())) {
                    return;
                }

                if ("N".equals(miaopuListAuthAdapter.getData().get(position).getInspection_public())) {
                    ToastUtil.show(context.getApplicationContext(), "该企业选择不公开合同文件");
                } else {

                    // Only users whose auth status is "P" can open the contracts. Everyone else is
                    // shown the verification prompt. An empty contract list does nothing.
                    if ("P".equalsIgnoreCase(UserBiz.getAuth_status())) {
                        if (miaopuListAuthAdapter.getData().get(position).getLand_contract().size() > 0) {
                            // getLand_contract() must not be null. Its entries are passed in a new
                            // list, opened at index 0 with no titles.
                            TicketCoverActivity.startWithTitles(context, new ArrayList<>(miaopuListAuthAdapter.getData().get(position).getLand_contract()), 0, new ArrayList<>(), true);
                        }
                    } else {
                        AnyLayerDia.getInstance().showClickDialog(context, "根据监管要求，请您先实名认证，方可查看实地认证的土地合同文件", "去认证", null);
                    }


                }
                break;
            case R.id.tv_goto_map://去定位
                if (miaopuListAuthAdapter.getData().get(position) == null) {
                    return;
                }

                // A flag of 199 or an empty address gets the toast instead of the map.
                if (miaopuListAuthAdapter.getData().get(position).getIsDuplicateLocation() == 199 || TextUtils.isEmpty(miaopuListAuthAdapter.getData().get(position).getAddressDetails())) {
                    ToastUtil.show(context.getApplicationContext(), "当前苗圃暂无定位~");
                } else {
                    // parseDouble throws on null or non-numeric coordinates. They must be valid
                    // whenever the address is set and the flag is not 199.
                    double _BaiduGPS_longitude = Double.parseDouble(miaopuListAuthAdapter.getData().get(position).getLongitude());
                    double _BaiduGPS_latitude = Double.parseDouble(miaopuListAuthAdapter.getData().get(position).getLatitude());
                    Intent intent = new Intent(context, TreeDetailMapAct.class);
                    intent.putExtra("latitude", _BaiduGPS_latitude);
                    intent.putExtra("longitude", _BaiduGPS_longitude);
                    intent.putExtra("address", miaopuListAuthAdapter.getData().get(position).getAddressDetails());
                    intent.putExtra("isCanGps", true);
                    intent.putExtra("houseName", miaopuListAuthAdapter.getData().get(position).getName());
                    context.startActivity(intent);
                }
                break;
        }
    }

    private static void bindTexts(String title, String message, String
            positive, String nega, Layer layer) {
        TextView tvTitle = layer.getView(R.id.tvTitle);
        TextView tvMessage = layer.getView(R.id.tvMessage);
        TextView tvPositive = layer.getView(R.id.tvPositive);
        TextView tvNegative = layer.getView(R.id.tvNegative);
        // Only null hides the title. An empty string still leaves the view visible.
        tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositive.setText(positive);
        tvNegative.setText(nega);
    }

    private static void setGuideTarget(View view, int
            topMargin, int barrierRadius, int antiAliasing, float translucent, boolean layer, boolean gravityTopLeft, Layer layer2) {
        GuideContentViewImage guideContentViewImage = layer2.getView(R.id.guide_target_view);
        // The guide target is set only when the layout has that view.
        if (guideContentViewImage != null) {
            guideContentViewImage.setTarget(view, topMargin, barrierRadius, antiAliasing, translucent, layer, gravityTopLeft);
        }
    }

    private static void onSingleItemClick(List list, BaseSingleCheckAdapter adapter, AdapterView
            parent, View view, int position, long id) {
        // Single choice: everything is cleared first, so only the tapped row stays checked.
        for (Object obj : list) {
            ((BaseSelectEntity) obj).setIs_checked(false);
        }
        ((BaseSelectEntity) list.get(position)).setIs_checked(true);
        adapter.notifyDataSetChanged();
    }

    private static void playVideo(Context context, ArrayList arrayList, View view) {
        Intent intent = new Intent(context, VideoPlayerAc.class);
        // Only the first image of the first entry is played. Both lists must be non-empty.
        intent.putExtra("curvideo", ((ComFieldAuthResponse.WarehouseItemMapDTO) arrayList.get(0)).getImageList().get(0));
        context.startActivity(intent);
    }

    private static void handleAskClick(IAskDo iAskDo, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tvNegative:
                layer.dismiss();
                iAskDo.doCancThing();
                break;
            case R.id.tvPositive:
                layer.dismiss();
                iAskDo.doPosiThing();
                break;
        }
    }

    private static void handleNextClick(AnylayerCallBack callBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.guide_target_view:
                if (callBack != null) {
                    callBack.setAnylayerCallBack("NEXT");
                }
                layer.dismiss();
                break;
            case R.id.tv_i_know:
                if (callBack != null) {
                    callBack.setAnylayerCallBack("FINISH");
                }
                layer.dismiss();
                break;
        }
    }

    private static void onDispatchItemClick(List list, SingleDispatchingCheckAdapter adapter, AdapterView
            parent, View view, int position, long id) {
        // Same single-choice rule for DispatchingEntity rows.
        for (Object obj : list) {
            ((DispatchingEntity) obj).setChecked(false);
        }
        ((DispatchingEntity) list.get(position)).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    private static void showPhotos(ComFieldAuthPhotosAdapter comFieldAuthPhotosAdapter, Context context,
                                   BaseQuickAdapter adapter, View view, int position) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // URLs and remarks are filled in the same loop, so each title sits at the same index as
        // its image.
        for (ComFieldAuthResponse.ImageListDTO imageListDTO : comFieldAuthPhotosAdapter.getData().get(position).getSysImageList()) {
            arrayList.add(imageListDTO.getUrl());
            arrayList2.add(imageListDTO.getRemark());
        }
        TicketCoverActivity.startWithTitles(context, arrayList, 0, arrayList2, true);
    }

    /**
     * The title and description go through Html.fromHtml, so they may carry markup. The button
     * label is set as plain text.
     */
    private static void bindMessageTip(String title, String desc, String commit, Layer layer) {
        TextView titleView = (TextView) layer.getView(R.id.title_view_0310);
        TextView descView = (TextView) layer.getView(R.id.desc_view);
        TextView commitView = (Button) layer.getView(R.id.commit_view);
        titleView.setText(Html.fromHtml(title));
        descView.setText(Html.fromHtml(desc));
        commitView.setText(commit);
    }

    /**
     * The position indexes the same list that bindTextList passed to the adapter. Positions match
     * only while the adapter keeps that list.
     */
    private static void onTextItemClick(AnylayerCallBack callBack, List dataList, Layer layer, BaseQuickAdapter adapter,
            View view, int position) {
        callBack.setAnylayerCallBack((String) dataList.get(position));
        layer.dismiss();
    }

    /**
     * The same list instance goes to the adapter and to the click handler, so both see the same
     * entries.
     */
    private static void bindSingleCheckList(Context context, List dataList, Layer layer) {
        ListView listView = (ListView) layer.getView(R.id.reason_list);
        SingleDispatchingCheckAdapter checkAdapter = new SingleDispatchingCheckAdapter(context, dataList);
        listView.setAdapter(checkAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onDispatchItemClick(dataList, checkAdapter,
                parent, view, position, id));
    }

    /**
     * Builds two parallel lists: entry i of picNames is the remark for the image at entry i of
     * picLists. The viewer opens at the first image.
     */
    private static void showCompanyItemPhotos(ComFieldAuthPhotosAdapter adapter, Context context,
            BaseQuickAdapter itemAdapter, View view, int position) {
        ArrayList picLists = new ArrayList<>();
        ArrayList picNames = new ArrayList<>();
        for (ComFieldAuthResponse.ImageListDTO dto : adapter.getData()
                .get(position).getSysImageList()) {
            picLists.add(dto.getUrl());
            picNames.add(dto.getRemark());
        }
        TicketCoverActivity.startWithTitles(context, picLists, 0, picNames, true);
    }

    /**
     * Only the view with this id reacts. The layer call runs before the callback.
     */
    private static void onPositiveActionClick(DialogCallback callback, Layer layer, View view) {
        if (view.getId() == R.id.commit_view) {
            layer.dismiss();
            callback.onPositiveClick();
        }
    }

    private static void bindTextList(List dataList, AnylayerCallBack callBack, Layer layer) {
        RecyclerView recyclerView = (RecyclerView) layer.getView(R.id.recycler_view_0cba);
        recyclerView.setLayoutManager(new LinearLayoutManager(layer.getChild().getContext()));
        BaseQuickAdapter adapter = new TextSingleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onTextItemClick(callBack, dataList, layer,
                itemAdapter, view, position));
    }

    /**
     * The callback fires once for every checked entry. If none is checked or the list is null, it
     * never fires. Either button runs the layer call first.
     */
    private static void onSingleCheckClick(List dataList, AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            if (id == R.id.btn_sure) {
                layer.dismiss();
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (((DispatchingEntity) dataList.get(i)).isChecked()) {
                            callBack.setAnylayerCallBack(((DispatchingEntity) dataList.get(i)).getName());
                        }
                    }
                }
            }
        } else {
            layer.dismiss();
        }
    }

    /**
     * Fills the company dialog. When authResponse is null, the warehouse and company image
     * sections are hidden and the video views are left as they are.
     */
    private static void bindCompanyInfo(CompanyWareHouseListResponse response, Context context, String companyNumber,
            ComFieldAuthResponse authResponse, Layer layer) {
        View realAuthRl = (RelativeLayout) layer.getView(R.id.real_auth_rl);
        TextView realAuthTitleTv = (TextView) layer.getView(R.id.real_auth_title_tv);
        LinearLayout realAuthInformationLi = (LinearLayout) layer.getView(R.id.real_auth_information_li);
        TextView topCompanyNameTv = (TextView) layer.getView(R.id.top_company_name_tv);
        TextView companyNameTv = (TextView) layer.getView(R.id.company_name_tv);
        TextView companyAddressTv = (TextView) layer.getView(R.id.company_address_tv);
        TextView authTagTv = (TextView) layer.getView(R.id.auth_tag_tv);
        TextView contactTv = (TextView) layer.getView(R.id.contact_tv);
        TextView tvTel = (TextView) layer.getView(R.id.tv_tel);
        LinearLayout extraInfoLayout = (LinearLayout) layer.getView(R.id.extra_info_layout);
        TextView extraInfoTv = (TextView) layer.getView(R.id.extra_info_tv);
        LinearLayout detailLayout = (LinearLayout) layer.getView(R.id.detail_layout);
        TextView detailTv = (TextView) layer.getView(R.id.detail_tv);
        ExpandComAuthTextView companyIntroduceTv = (ExpandComAuthTextView) layer.getView(R.id.company_introduce_tv);
        LinearLayout moreLayout = (LinearLayout) layer.getView(R.id.more_layout);
        TextView moreTv = (TextView) layer.getView(R.id.more_tv);
        View warehouseTitleRl = (RelativeLayout) layer.getView(R.id.warehouse_title_rl);
        TextView warehouseTitleTv = (TextView) layer.getView(R.id.warehouse_title_tv);
        RecyclerView warehouseRv = (RecyclerView) layer.getView(R.id.warehouse_rv);
        View warehouseImageTitle = (TextView) layer.getView(R.id.warehouse_image_title);
        RecyclerView warehouseImageRv = (RecyclerView) layer.getView(R.id.warehouse_image_rv);
        View companyImageTitle = (TextView) layer.getView(R.id.company_image_title);
        RecyclerView companyImageRv = (RecyclerView) layer.getView(R.id.company_image_rv);
        View videoTitle = (TextView) layer.getView(R.id.video_title);
        View videoLayout = (RelativeLayout) layer.getView(R.id.video_layout);
        ImageView videoCoverIv = (ImageView) layer.getView(R.id.video_cover_iv);
        // on-site inspection info is only shown for status "P"
        boolean equalsIgnoreCase = "P".equalsIgnoreCase(response.getInspection_auth_status());
        // The company image title stays hidden unless at least one company item with images is
        // found.
        int companyImageVisibility = View.GONE;
        // A null or other status hides both the header and its details. "p" also matches because
        // the comparison ignores case.
        if (!equalsIgnoreCase) {
            realAuthRl.setVisibility(View.GONE);
            realAuthInformationLi.setVisibility(View.GONE);
        } else {
            realAuthTitleTv.setOnClickListener(v -> toggleCertification(realAuthInformationLi, realAuthTitleTv, v));
        }
        topCompanyNameTv.setText(response.getCompany_name());
        companyNameTv.setText(response.getCompany_name());
        // Province and city joined by one space, e.g. "A B".
        companyAddressTv.setText(String.format("%s %s", response.getProvince_name(), response.getCity_name()));
        if (response.isHas_auth()) {
            authTagTv.setText("\u5df2\u8ba4\u8bc1");
            authTagTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_00ae66, 0);
            authTagTv.setTextColor(context.getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
        } else {
            authTagTv.setText("\u672a\u8ba4\u8bc1");
            authTagTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_black, 0);
            authTagTv.setTextColor(context.getResources().getColor(R.color._333333));
        }
        contactTv.setText(response.getContacts());
        // Only a masked number is shown. The click handler gets the whole response.
        tvTel.setText(PhoneUtil.maskPhoneNumber(response.getContacts_phone()));
        tvTel.setOnClickListener(v -> callContactPhone(context, response, companyNumber, v));
        // A gray label with tab padding always comes first. An empty or null introduction gets a
        // fixed placeholder instead of the text.
        if (!TextUtils.isEmpty(response.getIntroduce())) {
            companyIntroduceTv.setTextLineSpace(0.0F, 1.0F);
            companyIntroduceTv.setExpand(false);
            companyIntroduceTv.setText(Html.fromHtml("<font color='#999999'>\u4f01\u4e1a\u4ecb\u7ecd\t\t\t\t\t</font>"
                    + response.getIntroduce()));
        } else {
            companyIntroduceTv.setText(
                    Html.fromHtml("<font color='#999999'>\u4f01\u4e1a\u4ecb\u7ecd\t\t\t\t\t</font>\u6682\u65e0~"));
        }
        if (authResponse != null) {
            if (authResponse.getWarehouseList() != null && authResponse.getWarehouseList().size() > 0) {
                // The title ends with the warehouse count in brackets, e.g. 3 warehouses give
                // "(3)".
                warehouseTitleTv.setText("\u82d7\u5703\u5206\u5e03(" + authResponse.getWarehouseList().size() + ")");
                MiaopuListAuthAdapter adapter = new MiaopuListAuthAdapter();
                warehouseRv.setLayoutManager(new LinearLayoutManager(context));
                warehouseRv.setAdapter(adapter);
                warehouseRv.setNestedScrollingEnabled(false);
                adapter.setNewData(authResponse.getWarehouseList());
                adapter.setOnItemChildClickListener((itemAdapter, v, position) -> onWarehouseChildClick(adapter,
                        context, itemAdapter, v, position));
            } else {
                warehouseTitleRl.setVisibility(View.GONE);
                warehouseRv.setVisibility(View.GONE);
            }
            // Only entries with at least one image count. Each entry's image list must be
            // non-null, or the size check throws.
            ArrayList videoList = new ArrayList<>();
            if (authResponse.getCompanyVideoMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getCompanyVideoMap()) {
                    if (dto.getImageList().size() > 0) {
                        videoList.add(dto);
                    }
                }
            }
            // The first image of the first such entry is the cover. The click handler receives the
            // whole filtered list.
            if (videoList.size() > 0) {
                videoTitle.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);
                GlideClient.loadWithoutCache(videoCoverIv,
                        ((ComFieldAuthResponse.WarehouseItemMapDTO) videoList.get(0)).getImageList().get(0),
                        R.drawable.defaul_banner);
                videoLayout.setOnClickListener(v -> playVideo(context, videoList, v));
            }
            // Same filter as the videos: entries without images are dropped, so the image title is
            // shown only when something can be listed.
            ArrayList<ComFieldAuthResponse.WarehouseItemMapDTO> warehouseItemList = new ArrayList<>();
            if (authResponse.getWarehouseItemMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getWarehouseItemMap()) {
                    if (dto.getImageList().size() > 0) {
                        warehouseItemList.add(dto);
                    }
                }
            }
            int warehouseImageVisibility;
            if (warehouseItemList.size() != 0) {
                warehouseImageVisibility = View.VISIBLE;
            } else {
                warehouseImageVisibility = View.GONE;
            }
            warehouseImageTitle.setVisibility(warehouseImageVisibility);
            if (warehouseItemList.size() > 0) {
                ComFieldAuthPhotosAdapter adapter = new ComFieldAuthPhotosAdapter(0);
                // The images scroll sideways with 12dp gaps.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                adapter.setNewData(warehouseItemList);
                warehouseImageRv.setLayoutManager(manager);
                warehouseImageRv.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
                warehouseImageRv.setAdapter(adapter);
                adapter.setOnItemClickListener((itemAdapter, v, position) -> showPhotos(adapter, context, itemAdapter, v,
                        position));
            }
            // Same image filter, applied to the company items.
            ArrayList<ComFieldAuthResponse.WarehouseItemMapDTO> companyItemList = new ArrayList<>();
            if (authResponse.getCompanyItemMap() != null) {
                for (ComFieldAuthResponse.WarehouseItemMapDTO dto : authResponse.getCompanyItemMap()) {
                    if (dto.getImageList().size() > 0) {
                        companyItemList.add(dto);
                    }
                }
            }
            if (companyItemList.size() > 0) {
                ComFieldAuthPhotosAdapter adapter = new ComFieldAuthPhotosAdapter(0);
                adapter.setNewData(companyItemList);
                companyImageRv.setLayoutManager(new LinearLayoutManager(context, 0, false));
                companyImageRv.addItemDecoration(new DivItemDecorationH(UiUtil.dipToPixels(12), false));
                companyImageRv.setAdapter(adapter);
                adapter.setOnItemClickListener((itemAdapter, v, position) -> showCompanyItemPhotos(adapter, context,
                        itemAdapter, v, position));
            }
            if (companyItemList.size() != 0) {
                companyImageVisibility = View.VISIBLE;
            }
            companyImageTitle.setVisibility(companyImageVisibility);
        } else {
            warehouseTitleRl.setVisibility(View.GONE);
            warehouseRv.setVisibility(View.GONE);
            warehouseImageTitle.setVisibility(View.GONE);
            companyImageTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Both counts get the same suffix appended.
     */
    private static void bindTip396Info(Tip396VM vm, Layer layer) {
        ((TextView) layer.getView(2131301168)).setText(vm.getNotice());
        ((TextView) layer.getView(2131301166)).setText(vm.getDot() + "\u4e2a");
        ((TextView) layer.getView(2131301167)).setText(vm.getUnread_count() + "\u4e2a");
    }

    /**
     * type "1": set as main business, "2": quota not enough, "3": cancel main business
     */
    private static void bindMainBusinessInfo(String type, int quota, Context context,
            MainBusinessListResponse response, Layer layer) {
        // Only types "1", "2" and "3" change the views. Any other type leaves the layout as
        // inflated.
        View backgroundRl = (RelativeLayout) layer.getView(R.id.background_rl);
        TextView titleTv = (TextView) layer.getView(R.id.title_tv);
        TextView descTv = (TextView) layer.getView(R.id.desc_tv);
        TextView remainTv = (TextView) layer.getView(R.id.remain_tv);
        TextView lackAvailableTv = (TextView) layer.getView(R.id.lack_available_tv);
        TextView usedTv = (TextView) layer.getView(R.id.tv_used_num_main_business_dialog);
        TextView lackUsedTv = (TextView) layer.getView(R.id.tv_used_num_big_dialog);
        TextView actionTv = (TextView) layer.getView(R.id.btn_sure_main_business_tree_set);
        View lackQuotaLi = (LinearLayout) layer.getView(R.id.lack_quota_li);
        View normalQuotaLi = (LinearLayout) layer.getView(R.id.normal_quota_li);
        if ("1".equals(type)) {
            backgroundRl.setBackgroundResource(R.drawable.bg_main_business_green);
            titleTv.setText("\u786e\u8ba4\u8bbe\u4e3a\u4e3b\u8425\u82d7\u6728\uff1f");
            descTv.setText("\u9700\u6d88\u8017\uff1a" + quota + "\u4e2a\u4e3b\u8425\u914d\u989d");
            titleTv.setTextColor(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
            remainTv.setTextColor(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
            // Remaining quota is total minus used, e.g. 10 total and 4 used show 6. The result
            // goes negative when used exceeds total.
            remainTv.setText("\u5269\u4f59\u914d\u989d:" + (response.getTotal() - response.getUsed()));
            usedTv.setText("\u5df2\u4f7f\u7528:" + response.getUsed());
        } else if ("2".equals(type)) {
            // The title is hidden here even though its text and color are still set below.
            titleTv.setVisibility(View.GONE);
            // INVISIBLE keeps the normal block's space while the shortage block is shown over the
            // same area.
            normalQuotaLi.setVisibility(View.INVISIBLE);
            lackQuotaLi.setVisibility(View.VISIBLE);
            backgroundRl.setBackgroundResource(R.drawable.bg_main_business_yellow);
            titleTv.setText("\u5f53\u524d\u53ef\u7528\u914d\u989d\u4e0d\u8db3");
            titleTv.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
            remainTv.setTextColor(ContextCompat.getColor(context, R.color._ff6666));
            // VIP level "4" gets a different description and button text from every other level.
            if ("4".equals(UserBiz.getVip_levle())) {
                descTv.setText("\u5efa\u8bae\u8c03\u6574\u4e3b\u8425\u54c1\u7c7b\u6570\u91cf");
                actionTv.setText("\u9a6c\u4e0a\u8c03\u6574");
            } else {
                descTv.setText("\u5347\u7ea7\u4f1a\u5458\u5957\u9910\uff0c\u83b7\u5f97\u66f4\u591a\u914d\u989d");
                actionTv.setText("\u9a6c\u4e0a\u5347\u7ea7");
            }
            lackAvailableTv.setText("\u53ef\u7528\u914d\u989d:" + (response.getTotal() - response.getUsed()));
            lackUsedTv.setText("\u5df2\u4f7f\u7528:" + response.getUsed());
        } else if ("3".equals(type)) {
            backgroundRl.setBackgroundResource(R.drawable.bg_main_business_red);
            titleTv.setText("\u786e\u8ba4\u53d6\u6d88\u4e3b\u8425\u82d7\u6728\uff1f");
            descTv.setText("\u53d6\u6d88\u5c06\u5f71\u54cd\u82d7\u6728\u6d41\u91cf");
            titleTv.setTextColor(ContextCompat.getColor(context, R.color._ff6666));
            remainTv.setVisibility(View.GONE);
            usedTv.setVisibility(View.GONE);
        }
    }

    /**
     * Two wheels are used, day and half-day slot. The wheel with the third id is hidden.
     */
    private void initDateTimePicker(Context context, AnylayerCallBack callBack, Layer layer) {
        WheelView dayView = (WheelView) layer.getView(R.id.year);
        WheelView hourView = (WheelView) layer.getView(R.id.hour_view);
        ((WheelView) layer.getView(2131296978)).setVisibility(View.GONE);
        PickerConfig config = new PickerConfig();
        config.mWheelTVNormalColor = ContextCompat.getColor(context, R.color.timetimepicker_default_text_color);
        config.mWheelTVSelectorColor = ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66);
        config.mThemeColor = ContextCompat.getColor(context, R.color._999999);
        config.mWheelTVSize = 16;
        dayView.setConfig(config);
        hourView.setConfig(config);
        String currentTime = TimeUtils.getCurrentDateTime();
        // Takes the text between the first space and the first colon, so getCurrentDateTime must
        // return "date HH:..." for the hour to parse.
        int currentHour = Integer.parseInt(currentTime.substring(currentTime.indexOf(" ") + 1, currentTime.indexOf(":")));
        // from noon on, the selectable days start tomorrow; the range covers 30 days
        List dates = TimeUtils.getDatesBetween(new SimpleDateFormat("yyyy-MM-dd")
                .format(Long.valueOf(System.currentTimeMillis() + (currentHour >= 12 ? 86400000L : 0L))),
                new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(System.currentTimeMillis() + 2592000000L)));
        // Each element of dates is one yyyy-MM-dd day, shown as it is.
        dayView.setViewAdapter(new AbstractWheelTextAdapter(context) {
            {
                setConfig(config);
            }

            @Override
            public CharSequence getItemText(int index) {
                return String.valueOf(dates.get(index));
            }

            @Override
            public int getItemsCount() {
                return dates.size();
            }
        });
        // Switching days can shrink the slot count from 2 to 1, so the slot wheel goes back to
        // index 0 to stay in range.
        dayView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourView.setCurrentItem(0);
            }
        });
        List<String> timeSlots = new ArrayList<>();
        timeSlots.add("\u4e0a\u5348");
        timeSlots.add("\u4e0b\u5348");
        hourView.setViewAdapter(new AbstractWheelTextAdapter(context) {
            {
                setConfig(config);
            }

            @Override
            public CharSequence getItemText(int index) {
                return timeSlots.get(index);
            }

            @Override
            public int getItemsCount() {
                // today before noon only offers the first slot
                return dayView.getCurrentItem() == 0 && currentHour < 12 ? 1 : timeSlots.size();
            }
        });
        // The result is the date, one space, then the slot text. The layer call runs after the
        // callback.
        layer.getView(R.id.btn_recharge).setOnClickListener(v -> {
            callBack.setAnylayerCallBack(dates.get(dayView.getCurrentItem()) + " " + timeSlots.get(hourView.getCurrentItem()));
            layer.dismiss();
        });
        // The config is applied again after both adapters are set.
        dayView.setConfig(config);
        hourView.setConfig(config);
    }

    private static void onCompanyInfoClick(Context context, CompanyWareHouseListResponse response,
            String companyNumber, Layer layer, View view) {
        switch (view.getId()) {
            // This id only runs the layer call. The other ids open something without it.
            case 2131297726:
                layer.dismiss();
                break;
            case R.id.tv_tel:
                // Uses the business contact mobile, not the contacts phone shown in the list.
                PhoneUtil.showWarehouseContact(context, response.getBusiness_contact_mobile(), companyNumber);
                break;
            case R.id.auth_tag_tv:
                {
                    Intent intent = new Intent(context, CompanyInfoActivity.class);
                    intent.putExtra("companyNumber", companyNumber);
                    // Index 1 is passed to the company info screen along with the company number.
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                    break;
                }
            case 2131300967:
                {
                    StringBuilder builder;
                    String urlPrefix;
                    // A base URL that contains "t2" selects the test host; every other base URL
                    // uses the https host. The user's mobile is appended as is, without encoding.
                    if (MiaoLibApplication.getInstance().getBaseUrl().contains("t2")) {
                        builder = new StringBuilder();
                        urlPrefix = "http://tmobi.nursery.example/CertificationSite?login_phone=";
                    } else {
                        builder = new StringBuilder();
                        urlPrefix = "https://mobi.nursery.example/CertificationSite?login_phone=";
                    }
                    CommonWebViewActivity.startWithUrl(context, "\u5173\u4e8e\u5b9e\u5730\u8ba4\u8bc1",
                            builder.append(urlPrefix).append(UserBiz.getMobile()).toString());
                    break;
                }
            default:
                break;
        }
    }

    private void onVipTipClick(Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_num_limit_add_booth:
                layer.dismiss();
                // Below API 23 the button only runs the layer call and sends no request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestVipSeatCard(context, "mm", UserBiz.getVip_levle());
                }
                break;
            case R.id.btn_num_limit_close:
                layer.dismiss();
                break;
            default:
                break;
        }
    }

    private static void onMainBusinessActionClick(AnylayerCallBack callBack, Layer layer, View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel_main_business_tree_set) {
            if (id == R.id.btn_sure_main_business_tree_set) {
                // An empty string is the signal that the action button was pressed. The callback
                // runs before the layer call here.
                callBack.setAnylayerCallBack("");
                layer.dismiss();
            }
        } else {
            layer.dismiss();
        }
    }

    private void submitEditContent(Layer layer, String id) {
        String content = ((EditText) layer.getView(2131297079)).getText().toString();
        // The check is on length only, so whitespace-only text is still submitted. Empty text
        // shows a toast and leaves the dialog as it is.
        if (!TextUtils.isEmpty(content)) {
            NetRequestHelper.getInstance().submitContent(id, content);
            layer.dismiss();
        } else {
            ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }

    
    
    

    private void showDateBuyDialog(final Context context, final DateBuyResponse response, final boolean isShowDateTag, final String productName, final String dateTag, final AnylayerCallBack anylayerCallBack) {
        final ArrayList<DateBuyBean> dateBuyBeans = new ArrayList<>();
        for (int i = 0; i < response.getList().size(); i++) {
            if (productName != null) {//如果productName不为空
                // A non-null productName is parsed as a row index, so it must be numeric or
                // parseInt throws. An index outside the list leaves every row unselected.
                if (i == Integer.parseInt(productName)) {
                    dateBuyBeans.add(new DateBuyBean(true, response.getList().get(i).getProductName(), String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
                } else {
                    dateBuyBeans.add(new DateBuyBean(false, response.getList().get(i).getProductName(), String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
                }
            } else {
                // With no productName, any row whose product name is "一周" starts selected. That
                // can be none or several rows.
                dateBuyBeans.add(new DateBuyBean("一周".equals(response.getList().get(i).getProductName()), response.getList().get(i).getProductName(),
                        String.valueOf(response.getList().get(i).getMiaoBiCost()), response.getList().get(i).getProductCode(),String.valueOf(response.getList().get(i).getMiaoBiCost()), response.isShowMiaoBi()));
            }
        }
        Layer memberDialog = AnyLayer.dialog()
                .contentView(R.layout.dialog_buy_date)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> {
                    bindDateList(context, dateBuyBeans, isShowDateTag, response, dateTag, layer);

                })
                .onClick((layer, view) -> {
                    handleDateBuyClick(context, dateBuyBeans, anylayerCallBack, layer, view);
                }, 2131298365,R.id.btn_cancel, R.id.btn_sure,2131298416);
        if (memberDialog.isShow())//判断弹窗是否存在  存在就不弹窗
            return;
        memberDialog.show();
    }



    /**
     * The current balance is passed on as a string, with an empty final argument.
     */
    private void showMiaobiPayDialogWithBalance(BaseActivity activity, MiaobiOpenBean miaobiOpenBean, OnSaleListItemBean xianYouListItemBean, AnylayerCallBack anylayerCallBack, MiaoBiRechargeResponse response) {
        showMiaobiPayDialog(activity, miaobiOpenBean, xianYouListItemBean, String.valueOf(response.getCurrent_miao_bi()),anylayerCallBack,"");
    }

    private static void bindAdvPromotion(MiaobiOpenBean miaobiOpenBean, TextView tv_cost, TextView tv_cost_tips, ImageView iv_discount,int current_miao_bi, Button btn_recharge, FrameLayout fl_recharge,Layer layer,AdvPromotionBean advPromotionBean){
        // Only the first entry of the charge list is used, so the list must be non-empty or get(0)
        // throws.
        int miaobi = advPromotionBean.getList().get(0).getMiaoBiCost();
        miaobiOpenBean.setProductCode(advPromotionBean.getList().get(0).getProductCode());
        tv_cost.setText(miaobi+"");
        String originalCost=advPromotionBean.getList().get(0).getOriginalMiaoBiCost()+"";//折前原价
        // The struck-through original price appears when the VIP status is "P" or the
        // one-time-price flag is 1 or 2. The final else below is reached only for status "P" with
        // any other flag value.
        if("P".equalsIgnoreCase(UserBiz.getVip_status()) || advPromotionBean.getList().get(0).getIsOneTimePrice() == 1|| advPromotionBean.getList().get(0).getIsOneTimePrice() == 2){
            SpannableString ss = new SpannableString("需消耗："+originalCost);
            // Strikes through only the original-cost digits, not the prefix. For example, with
            // originalCost "120" the text "需消耗：120" has length 7, so the span runs from 4 to 7.
            ss.setSpan(new StrikethroughSpan(), ss.length() - originalCost.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_cost_tips.setText(ss);
            if(advPromotionBean.getList().get(0).getIsOneTimePrice() == 1){
                iv_discount.setImageResource(2131230863);
            } else if (advPromotionBean.getList().get(0).getIsOneTimePrice() == 2){
                iv_discount.setImageResource(R.drawable.icon_adv_company_auto_tips);
            } else {
                iv_discount.setImageResource(2131230866);
            }
        }else {
            iv_discount.setVisibility(View.GONE);
            tv_cost_tips.setText("需消耗：");
        }
        // A balance exactly equal to the cost counts as enough.
        if(current_miao_bi>=miaobi) {
            btn_recharge.setVisibility(View.VISIBLE);
            fl_recharge.setVisibility(View.GONE);
        }else{
            layer.getView(2131301038).setVisibility(View.VISIBLE);
            btn_recharge.setVisibility(View.GONE);
            fl_recharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback receives the position and contentId before the recharge list is requested.
     */
    private static void handleSelectedPosi(Layer layer, AnylayerCallBack anylayerCallBack, MiaobiOpenBean posibean, String contentId) {
        layer.dismiss();
        anylayerCallBack.setAnylayerCallBack(posibean.getPosi(),contentId);
        NetRequestHelper.getInstance().loadRechargeList();
    }

    private void showAbandonPurchaseDialog(Context context, VipEquityAllBean vipEquityAllBean, AnylayerCallBack anylayerCallBack) {
        // The exposure event is sent before the layer is built and shown.
        TrackUtil.onEvent(context, "paymentquitdialog_expose","放弃购买二次确认弹窗曝光");
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_vip_pay_reconfirm)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }

                })
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .bindData(layer -> {
                    bindVipEquityCard(vipEquityAllBean, context, layer);
                })
                .onClick((layer, view) -> {
                    handleAbandonDialogClick(context, anylayerCallBack, layer, view);
                }, 2131300591,2131301437)
                .show();

    }

    private static void bindVipEquityCard(VipEquityAllBean vipEquityAllBean, Context context, Layer layer) {
        ImageView imageView=layer.getView(R.id.image_view_05fb);
        TextView vipRightsIntroduction=layer.getView(R.id.vip_rights_introduction);
        LinearLayout vip_rights_bg=layer.getView(R.id.vip_rights_bg);
        RecyclerView equity_rv=layer.getView(R.id.equity_rv);
        String  vipLevel = vipEquityAllBean.getVipLevel();
        int textColor = R.color.white;
        int backRgb = R.color.white;
        int alpha = 38;
        // Switching on a null vipLevel throws NullPointerException. Levels not listed keep white
        // for both colours with alpha 38, and levels "9" and "10" share one palette.
        switch (vipLevel) {
            case "1":
                backRgb = R.color._ABB6C9;
                alpha = 38;
                textColor = R.color._3C4A68;
                break;
            case "2":
                backRgb = R.color._FFEFD7;
                alpha = 51;
                textColor = R.color._A35C36;
                break;
            case "3":
                backRgb = R.color._7045A4;
                alpha = 20;
                textColor = R.color._7045A4;
                break;
            case "4":
                backRgb = R.color._FBCDB2;
                alpha = 80;
                textColor = R.color._F6554F;
                break;
            case "9":
            case "10":
                backRgb = R.color._F9DFCF;
                alpha = 38;
                textColor = R.color._6E4636;
                break;
        }
        
        vip_rights_bg.setBackgroundColor(ContextCompat.getColor(context, backRgb));
        // Alpha runs from 0 to 255, so 38 is about 15%, 51 is 20%, 20 is about 8% and 80 is about
        // 31%. It must follow setBackgroundColor, which may install a new background drawable.
        vip_rights_bg.getBackground().setAlpha(alpha);
        BaseQuickAdapter<EquityCellsBean, BaseViewHolder> adapter;
        adapter = new VipPayReconfirmAdapter(textColor);
        adapter.setNewData(vipEquityAllBean.getCloseCells());
        equity_rv.setLayoutManager(new LinearLayoutManager(context));
        equity_rv.setAdapter(adapter);
        GlideClient.loadImage(imageView,vipEquityAllBean.getCloseCardUrl(),0);
        vipRightsIntroduction.setText(Html.fromHtml(vipEquityAllBean.getCloseNote()));

    }

    private static void bindPermissionTexts(String title, String content, Layer layer) {
        TextView titleTv=layer.getView(com.netease.nim.uikit.R.id.tv_title_per);
        TextView contentTv=layer.getView(com.netease.nim.uikit.R.id.tv_content_per);
        titleTv.setText(title);
        contentTv.setText(content);
    }

    /**
     * Only the 2131300591 button reports to the callback, with an empty string. The other button
     * records its own tracking event and does not call back.
     */
    private static void handleAbandonDialogClick(Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case 2131301437:
                layer.dismiss();
                TrackUtil.onEvent(context, "paymentquitdialog_payclick","放弃购买二次确认弹窗继续支持按钮点击");
                break;
            case 2131300591:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("");
                TrackUtil.onEvent(context, "paymentquitdialog_cancel","放弃购买二次确认弹窗取消按钮点击");
                break;
        }
    }


    private static void setDialogTexts(String firstContent, String secondContent, Layer layer) {
        TextView firstTv=layer.getView(R.id.tv_title_0f98);
        TextView secondTv=layer.getView(R.id.tv_subtle);
        // A null or empty text leaves whatever the layout already shows.
        if(!TextUtils.isEmpty(firstContent)){
            firstTv.setText(firstContent);
        }
        if(!TextUtils.isEmpty(secondContent)){
            secondTv.setText(secondContent);
        }
    }



    private void bindPromotionDialog(OnSaleListItemBean listItemBean, BaseActivity activity, String current_miao_bi, MiaobiOpenBean miaobiOpenBean, Layer layer) {
        TextView tv_current_miao_bi=layer.getView(R.id.tv_balance);
        TextView tv_miaobi_cost_tips =layer.getView(R.id.tv_deduct_hint);
        TextView tv_miaobi_cost=layer.getView(R.id.tv_deduct_amount);
        TextView vipCheckTV =layer.getView(R.id.tv_tree_name_103c);
        TextView descTV =layer.getView(R.id.tv_appearence_desc);
        Button btn_recharge=layer.getView(R.id.btn_recharge);
        FrameLayout fl_recharge=layer.getView(R.id.fl_recharge);
        TextView tvPriceDesc=layer.getView(R.id.tv_price);

        ImageView ivIcon=layer.getView(R.id.iv_tree);
        ImageView iv_sale_tag=layer.getView(R.id.right_icon_0657);

        vipCheckTV.setText(listItemBean.getBase_name());
        descTV.setText(CommonUtil.buildOnSaleAttrText(listItemBean.getDetails(),true,-1));
        tvPriceDesc.setText(listItemBean.getPriceDesc());
        Glide.with(activity).load(listItemBean.getMain_image()).into(ivIcon);
        CommonUtil.setPromotionIcon(iv_sale_tag,listItemBean.getSales_type(),listItemBean.getOff_status(),"");
        
        ImageView iv_discount =layer.getView(R.id.iv_discount);
        TextView tv_desc =layer.getView(R.id.tv_infos);
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString("推广说明：\n \n1.\t开启热门推广苗木可以在同名苗木优先展示、精准推送给潜在采购；了解详情 > \n2.\t会员享受推广5折的优惠价，黄金会员和钻石会员可以展示企业品宣广告图；购买会员 > \n3.\t确认开启热门推广后，广告不能撤销，苗币不可退还。");
        // Shrinks the blank line between the heading and item 1 to 8dp. The span covers the three
        // characters of "\n \n": with the five-character heading "推广说明：" that is indices 5 to 8.
        ss.setSpan(new AbsoluteSizeSpan(UiUtil.dp2px(8)),ss.toString().indexOf("\n \n"),ss.toString().indexOf("\n \n")+3,0);
        // The end offset of +6 is the length of "了解详情 >" (four characters, a space and ">"). If
        // that label is edited, this offset must change with it.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                layer.dismiss();
                Params params=new Params("pageType","开启推广页面").append("position","推广说明").append("url", UrlPathConstant.RECHARGES_VIP_POP_URL);
                CommonUtil.intentToRechargeVipPop(activity,0,false,params);
            }
        },ss.toString().indexOf("了解详情 >"),ss.toString().indexOf("了解详情 >")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The +6 again matches the six characters of "购买会员 >". These spans respond to taps only
        // because tv_desc was given LinkMovementMethod above.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                layer.dismiss();
                CommonUtil.intentToBuyVipPage(activity,6,false, new Params("pageType","开启推广页面").append("position","推广说明"));
            }
        },ss.toString().indexOf("购买会员 >"),ss.toString().indexOf("购买会员 >")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_desc.setText(ss);
        tv_current_miao_bi.setText("当前可用苗币:"+current_miao_bi);
        // current_miao_bi must be an integer string, or this throws NumberFormatException. It is
        // parsed once here, so the later callback compares against the balance from bind time.
        int miaoBi = Integer.parseInt(current_miao_bi);
        // Cost, tips and recharge views are filled only when the charges arrive. Until then they
        // show whatever the layout holds.
        NetRequestHelper.getInstance().getSeedlingPromotionCharges(miaobiOpenBean.getSkuNumber(), advPromotionBean -> {
            bindAdvPromotion(miaobiOpenBean, tv_miaobi_cost, tv_miaobi_cost_tips, iv_discount,miaoBi, btn_recharge, fl_recharge,layer,advPromotionBean);
        });

    }

    /**
     * position indexes the same list that was handed to ContactsDialogAdapter, so the two stay
     * aligned. The callback receives the value first, then the name.
     */
    private static void onContactItemClick(Layer layer, AnylayerCallBack anylayerCallBack, List<ContactsListResponse.ContactListBean> contacts, BaseQuickAdapter adapter, View view, int position) {
        layer.dismiss();
        anylayerCallBack.setAnylayerCallBack(contacts.get(position).getValue(), contacts.get(position).getName());
    }


    private static void showContactsDialog(String contactName, List<ContactsListResponse.ContactListBean> contacts, Context context, AnylayerCallBack anylayerCallBack, Layer layer) {

        LinearLayout contact_layout=layer.getView(R.id.contact_layout);

        TextView no_contact_tv=layer.getView(R.id.no_contact_tv);

        // An empty contact name shows the no-contact text instead of the name row. The contact
        // list is bound in both cases.
        if(TextUtils.isEmpty(contactName)){
            contact_layout.setVisibility(View.GONE);
            no_contact_tv.setVisibility(View.VISIBLE);

        }else{
            contact_layout.setVisibility(View.VISIBLE);
            no_contact_tv.setVisibility(View.GONE);
            TextView person_name_tv = layer.getView(R.id.tv_warehouse_dialog_contacts);
            person_name_tv.setText(contactName);
        }
        RecyclerView recyclerView=layer.getView(R.id.recycler_view_0caa);

        BaseQuickAdapter adapter;

        adapter = new ContactsDialogAdapter(contacts);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Only clicks on child views of a row are handled, not clicks on the whole row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onContactItemClick(layer, anylayerCallBack, contacts, adapter1, view, position));
    }

    /**
     * The callback may be null here and is checked. "update" is reported before the layer call.
     */
    private static void handleUpdateDialogClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_nursery_setup:
                layer.dismiss();
                break;

            case 2131296705:
                if (anylayerCallBack != null) {
                    anylayerCallBack.setAnylayerCallBack("update");
                }
                layer.dismiss();
                break;

        }
    }

    private static void onBottomListClick(Layer layer, View view) {
        if (view.getId() == 2131297703) {
            layer.dismiss();
        }
    }

    /**
     * The first button reports buyerCode at once. The second reports the same code only after the
     * right button of a confirmation dialog is pressed. The left and title handlers do nothing, so
     * cancelling leaves this layer as it was.
     */
    private void handlePurchaseConfirmClick(AnylayerCallBack anylayerCallBack, String buyerCode, BaseActivity activity, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_over:
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack(buyerCode);
                break;
            case R.id.btn_buyer_not:
                DialogManager.showTextButtonDialog(activity, "提示", "确认采购商没有来吗？\n若是，将扣取其看苗诚意金",
                        "确定", "取消", new DialogManager.TextButtonClickLinsence() {
                            @Override
                            public void clickTitle(int index) {

                            }

                            @Override
                            public void clickRight(String username) {
                                layer.dismiss();
                                anylayerCallBack.setAnylayerCallBack(buyerCode);
                            }

                            @Override
                            public void clickLeft() {

                            }
                        });

                break;
        }
    }

    private static void onLayerEmpty(Layer layer){
    }


    public static void onTimeOptionClick(Map map, LinearLayout item_time,Context mContext, LinearLayout week_layout, TextView estimated_time_tv, TextView tv_today, TextView tv_tomorrow, TextView tv_other, TextView time_choose_tv, View line_time_under) {
        handleTimeOptionClick(map, item_time,mContext, week_layout, estimated_time_tv, tv_today, tv_tomorrow, tv_other, time_choose_tv, line_time_under);
    }

    @SuppressLint("SetTextI18n")
    private void bindPayView(OrderPostResponse orderPostResponse, BaseActivity activity, String miaoBi, Layer layer) {
        TextView tv_selvano2 = layer.getView(R.id.tv_selvano2);
        // The layout's own text is parsed again as HTML so that markup in the string resource
        // renders.
        tv_selvano2.setText(Html.fromHtml(tv_selvano2.getText().toString()));

        CountDownView cdv_pay_time_out = layer.getView(R.id.cdv_pay_time_out);
        cdv_pay_time_out.setCountTime(orderPostResponse.getPayTimeOut())
                .setHourTvBackgroundRes(R.mipmap.ic_time_count)
                .setHourTvTextColorHex("#666666")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourTvTextSize(12).setHourTvPadding(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0).setHourColonTvSize(UiUtil.dp2px(10), 0)
                .setHourColonTvTextColorHex("#666666")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourColonTvTextSize(12)
                .setMinuteTvBackgroundRes(R.mipmap.ic_time_count).setMinuteTvTextColorHex("#666666").setMinuteTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setMinuteTvTextSize(12)
                .setMinuteTvPadding(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0).setMinuteColonTvSize(UiUtil.dp2px(10), 0).setMinuteColonTvTextColorHex("#666666").setMinuteColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setMinuteColonTvTextSize(12)
                .setSecondTvBackgroundRes(R.mipmap.ic_time_count).setSecondTvTextColorHex("#666666").setSecondTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setSecondTvTextSize(12)
                .setSecondTvPadding(UiUtil.dp2px(1), 0, UiUtil.dp2px(1), 0)
                .startCountDown();

        TextView tv_pay_commission = layer.getView(R.id.tv_pay_commission);
        TextView tv_mb = layer.getView(R.id.tv_mb);
        View tv_selvano = layer.getView(R.id.tv_selvano);

        // The absolute value is shown, so the sign of getTotalIntegral never reaches the UI or the
        // balance check.
        tv_pay_commission.setText(Math.abs(orderPostResponse.getTotalIntegral()) + "");
        Button btn_pay = layer.getView(R.id.btn_pay);
        FrameLayout fl_miaobi = layer.getView(R.id.fl_miaobi);
        TextView tv_cms_agree_book_rule = layer.getView(R.id.tv_cms_agree_book_rule);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans below.
        tv_cms_agree_book_rule.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("《青禾平台看苗保障服务详细规则》\n" +
                "《青禾看苗保障服务须知-采购商》\n" +
                "《青禾看苗保障服务协议-供应商》");

        // Each span runs from one before the title to one past its 14 characters, so it also
        // covers the enclosing 《 and 》. The first title starts at index 1, giving the range 0 to
        // 16. All three titles are exactly 14 characters long, so changing any title's wording
        // means changing the 14. If a title is missing from the string, indexOf returns -1 and
        // setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾平台看苗保障服务详细规则", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾平台看苗保障服务详细规则") - 1, spannableString.toString().indexOf("青禾平台看苗保障服务详细规则") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾看苗保障服务须知-采购商", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾看苗保障服务须知-采购商") - 1, spannableString.toString().indexOf("青禾看苗保障服务须知-采购商") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CmsManager.initCmsDetail(activity, "青禾看苗保障服务协议-供应商", "pay_msg");
            }
        }, spannableString.toString().indexOf("青禾看苗保障服务协议-供应商") - 1, spannableString.toString().indexOf("青禾看苗保障服务协议-供应商") + 14 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_cms_agree_book_rule.setText(spannableString);
        tv_cms_agree_book_rule.setText(spannableString);
        tv_mb.setText(miaoBi);
        // parseInt throws NumberFormatException if miaoBi is null or not an integer. A balance
        // equal to the cost counts as enough and shows the pay button. Otherwise the recharge
        // entry is shown instead.
        if (Integer.parseInt(miaoBi) >= Math.abs(orderPostResponse.getTotalIntegral())) {
            btn_pay.setVisibility(View.VISIBLE);
            fl_miaobi.setVisibility(View.GONE);
            tv_selvano.setVisibility(View.GONE);
        } else {
            btn_pay.setVisibility(View.GONE);
            fl_miaobi.setVisibility(View.VISIBLE);
            tv_selvano.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 看苗支付 点击事件
     */
    private void onPayClick(BaseActivity baseActivity, OrderPostResponse orderPostResponse, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                // Only the detail panel is hidden. The layer itself stays as it is.
                layer.getView(R.id.layout_pay_dialogs).setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_order:
                DialogManager.showConfirmDialog(baseActivity,
                        "提示",
                        "是否放弃本次付款", "继续付款", "放弃",
                        new DialogManager.DialogInterface() {
                            @Override
                            public void onPositiveClick(Dialog dialog, View view) {
                                // The class is matched by simple name, so renaming WebActivity
                                // silently stops RESULT_OK from being set. finish() runs for every
                                // host.
                                if (baseActivity.getClass().getSimpleName().equals("WebActivity")) {
                                    baseActivity.setResult(Activity.RESULT_OK);
                                }
                                baseActivity.finish();
                                layer.dismiss();
                            }

                            @Override
                            public void onNegativeClick(Dialog dialog, View view) {

                            }
                        });
                break;
            case R.id.btn_pay:
                CheckBox cb_cms_agree_book_rule = layer.getView(R.id.cb_cms_agree_book_rule);
                if (!cb_cms_agree_book_rule.isChecked()) {
                    ToastUtil.show(baseActivity, "请勾选同意预约看苗保障协议");
                    return;
                }
                // A button that is GONE sends no request. This check comes after the agreement
                // check, so a missing tick still shows its toast first.
                if (view.getVisibility() == View.GONE) {
                    return;
                }
                McRequest request = new McRequest("/uapi/see_seedling/order/pay.htm", RequestMethod.POST, Response.class);
                request.set("orderNo", orderPostResponse.getOrderNo());
                CallServer.getInstance().requestJson(request, false, result -> {
                    onPayResult(baseActivity, anylayerCallBack, orderPostResponse, result);
                });
                // layer.dismiss() runs as soon as the request is queued and does not wait for the
                // result. onPayResult reports the outcome through baseActivity and the callback.
                layer.dismiss();
                break;
            case R.id.tv_look_up_pay_data:
            case R.id.tv_seller_look_up_pay_data:
                // The buyer and seller buttons both open the same detail panel.
                layer.getView(R.id.layout_pay_dialogs).setVisibility(View.VISIBLE);
                break;
            case R.id.fl_miaobi:
                layer.dismiss();
                baseActivity.startActivity(new Intent(baseActivity, MiaoBiRecharge.class));
                break;
        }
    }

    /**
     * 看苗支付 结果
     **/
    private static void onPayResult(BaseActivity baseActivity, AnylayerCallBack anylayerCallBack, OrderPostResponse orderPostResponse, Result result) {
        // Only logic code 200 counts as paid. The recharge list is then reloaded and the order
        // number is handed to the callback. Any other code only shows a toast.
        if (result.getLogicCode() == 200) {
            ToastUtil.showMessage(baseActivity, "支付成功");
            NetRequestHelper.getInstance().loadRechargeList();
            anylayerCallBack.setAnylayerCallBack(orderPostResponse.getOrderNo());
        } else {
            ToastUtil.showMessage(baseActivity, result.error());
        }
    }

    /**
     * 苗币余额返回后 显示弹窗
     **/
    private void onMiaoBiLoaded(Context context, String type, String path, AnylayerCallBack anylayerCallBack, Result result) {
        // If the result carries no body, no dialog appears and nothing is reported.
        if (result.get() != null) {
            showDialog(context, type, String.valueOf(((MiaoBiRechargeResponse) result.get()).getCurrent_miao_bi()), path, anylayerCallBack);
        }
    }

    private void gotoHome(AnylayerCallBack anylayerCallBack) {
        // The current layer is handled before the callback and the event run.
        dismissCurrentLayer();
        anylayerCallBack.setAnylayerCallBack("goto_home");
        EventBus.getDefault().post(new Events("go_home"));
    }


    private static void showStockDate(Context context, Layer layer) {
        // This is today's date in the default time zone and locale.
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        SpannableString spannableString1 = new SpannableString("确认库存数据准确吗？苗木发布时间更新为" + dataFormat.format(new Date()));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, com.baidu.idl.face.platform.ui.R.color._00ae66));
        // 19 is the length of the prefix before the date, so only the date gets the colour. A
        // "yyyy-MM-dd" date adds 10 characters, giving the span 19 to 29. Editing the prefix means
        // changing the 19.
        spannableString1.setSpan(foregroundColorSpan, 19, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_date = (TextView) layer.getView(R.id.tv_date);
        tv_date.setText(spannableString1);
    }

    /**
     * 显示剩余次数
     **/
    private static void showRemainingCount(int remainingTimes, int totalTimes, Layer layer) {
        RelativeLayout rl_show_1 = (RelativeLayout) layer.getView(R.id.rl_show_1);
        TextView tv_remaining_count_1 = (TextView) layer.getView(R.id.tv_remaining_count_1);
        tv_remaining_count_1.setText("目前剩余次数：" + remainingTimes + "次");
        RelativeLayout rl_show_2 = (RelativeLayout) layer.getView(R.id.rl_show_2);
        TextView tv_remaining_count = (TextView) layer.getView(R.id.tv_remaining_count);
        TextView tv_remaining_count_2 = (TextView) layer.getView(R.id.tv_remaining_count_2);
        tv_remaining_count_2.setText("目前剩余次数：" + remainingTimes + "次");
        // Both count labels are filled before this point, so changing which block is visible needs
        // no further text updates. Fewer than 5 total times selects rl_show_2.
        if (totalTimes < 5) {
            rl_show_2.setVisibility(View.VISIBLE);
            rl_show_1.setVisibility(View.GONE);
        } else {
            rl_show_2.setVisibility(View.GONE);
            rl_show_1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启推广 点击事件
     **/
    private void onPromoteClick(BaseActivity baseActivity, MiaobiOpenBean miaobiOpenBean, AnylayerCallBack anylayerCallBack, String preEventPath, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.fl_recharge: //余额不足---->充值
                layer.dismiss();
                Intent intent = new Intent(baseActivity, MiaoBiRecharge.class);
                if (!TextUtils.isEmpty(preEventPath)) {
                    // This only extends the local copy with ".czmb". Tracking and the intent extra
                    // are skipped when there is no path.
                    preEventPath += ".czmb";
                    intent.putExtra(CommonUtil.preEventPath, preEventPath);
                    CommonUtil.trackEvent(preEventPath, "");
                }
                baseActivity.startActivity(intent);
                break;
            case R.id.btn_recharge: //开启推广
                TextView tv_pay_hint = (TextView) layer.getView(R.id.tv_pay_hint);
                // The hint text serves as the state flag here. If it shows the
                // insufficient-balance text, or still contains "正在获取", the request is not
                // submitted. Both strings must match exactly what is written into tv_pay_hint.
                if ("余额不足以扣取".equals(tv_pay_hint.getText().toString()) || tv_pay_hint.getText().toString().contains("正在获取")) {
                    layer.dismiss();
                    ToastUtil.show(baseActivity, "获取推广数据失败!");
                    return;
                }

                Map<String, String> pro = new HashMap<>();
                pro.put("sku", miaobiOpenBean.getSkuNumber());
                pro.put("name", "");
                // The "from" value depends on the activity's simple class name, so renaming that
                // class changes the tracked value.
                if (baseActivity.getClass().getSimpleName().equals("MyWareHouseDetailActivity")) {
                    pro.put("from", "我的苗木");
                } else {
                    pro.put("from", "营销推广");
                }
                TrackUtil.onEvent(baseActivity, "mc_add_adv_tree", "开启推广", pro);
                // The fast-publish result is handled in onFastPublishSubmitted, not here.
                NetRequestHelper.getInstance().submitFastPublishEditForData(baseActivity, createPromotionEditRequest(miaobiOpenBean.getProductCode(), miaobiOpenBean.getWareHouseNum(), miaobiOpenBean.getSkuNumber()), 1, data -> handleSelectedPosi(layer, anylayerCallBack, miaobiOpenBean, data));
                break;
        }
    }

    private static void onCloseClick3(Layer layer, View view) {
        if (view.getId() == R.id.tv_promote_time_close) {
            layer.dismiss();
        }
    }

    private static void onCompanyClick(View.OnClickListener onClickListener, Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.cancel_view: //知道了
                layer.dismiss();
                break;
            case R.id.tv_subtle: // 进入我的公司
                layer.dismiss();
                // A caller-supplied listener replaces the default company page entirely. layer.dismiss()
                // runs before either one.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                } else {
                    CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), false, "", "");
                }
                break;
        }
    }

    private static void onOneKeyUpdateClick(Context context, Layer layer, View view) {
        if (view.getId() == R.id.tv_one_key_update) {
            EventBus.getDefault().post(new Events("one_key_update"));
            // The flag is cleared only when the update button is tapped. layer.dismiss() runs for every
            // click.
            FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false);
        }
        layer.dismiss();
    }

    private static void bindDateList(Context context, ArrayList dateList, boolean isVip, DateBuyResponse dateBuyResponse, String miaoBi, Layer layer) {
        LinearLayout ll_7 = layer.getView(R.id.ll_7);
        ListView lv_date = layer.getView(R.id.lv_date);
        TextView date_miaobi = layer.getView(R.id.tv_date_miao_bi);

        SingleDateCheckAdapter adapter = new SingleDateCheckAdapter(context, dateList, isVip);
        lv_date.setAdapter(adapter);

        lv_date.setOnItemClickListener((parent, view, position, id) -> onDateItemClick(dateList, adapter, parent, view, position, id));

        StringBuilder string = new StringBuilder();
        // The text follows isShowMiaoBi, while the ll_7 row below follows isVip. The two flags are
        // independent.
        if (!dateBuyResponse.isShowMiaoBi()) {
            string.append("非会员免费求购3次");
        } else {
            string.append("当前可用苗币:");
            string.append(miaoBi);
        }
        date_miaobi.setText(Html.fromHtml(string.toString()));
        ll_7.setVisibility(!isVip ? View.VISIBLE : View.GONE);
    }

    /**
     * 日期弹窗 列表点击
     **/
    private static void onDateItemClick(ArrayList dateList, SingleDateCheckAdapter adapter, AdapterView parent, View view, int position, long id) {
        // Single selection works by clearing every item and then checking the tapped one. Every
        // element must be a DateBuyBean, or the cast throws.
        for (Object o : dateList) {
            DateBuyBean dateBean = (DateBuyBean) o;
            dateBean.setChecked(false);
        }
        DateBuyBean dateTemp = (DateBuyBean) dateList.get(position);
        dateTemp.setChecked(true);
        adapter.notifyDataSetChanged();
    }

    private void bindPlantList(Context context, List list, Layer layer) {
        RecyclerView rv_plant_list = layer.getView(R.id.rv_plant_list);
        rv_plant_list.setLayoutManager(new LinearLayoutManager(context));
        PlantRecognitionAdapter adapter = new PlantRecognitionAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            PlantRecognitionBean bean = adapter.getItem(position);
            // A null item at the tapped position is ignored.
            if (bean != null) {
                SearchActivity.start(context, 10, bean.getName(), true);
            }
        });
        rv_plant_list.setAdapter(adapter);
    }

    private static void loadShareImage(FirstShareDialogBean bean, Layer layer) {
        ImageView iv_share = layer.getView(R.id.iv_share);
        GlideClient.loadWithTransition(iv_share, bean.getAdvUrl(), R.mipmap.bg_no_tree_list2);
    }

    private static void onShareClick(FirstShareDialogBean bean, Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_share_now:
                // Only the "share_seedling" action opens the tree list. Every other action goes
                // through WeChat sharing.
                if ("share_seedling".equals(bean.getClickAction())) {
                    Intent intent = new Intent(context, ShareTreeListAct.class);
                    intent.putExtra("shareType", 1);
                    context.startActivity(intent);
                    layer.dismiss();
                } else {
                    if (AppUtils.isWeChatInstalled(context)) {
                        UserCommomUtil.getInstance().shareCompanyMoments();
                        anylayerCallBack.setAnylayerCallBack("share_circle");
                        layer.dismiss();
                    } else {
                        // Without WeChat the layer is left as it is and the callback is not
                        // called.
                        ToastUtil.show(context, "您未安装微信或未开启应用读取权限");
                    }
                }
                break;
            case 2131297707:
                layer.dismiss();
                break;
        }
    }

    /**
     * volatile makes a fully built instance visible to every thread that reads this field.
     */
    private String content;

    private static void onNoAction(Layer rootView) {
    }

        /**
         * Each entry's click action picks the gate to check; the dialog is dismissed before the
         * callback and the event post, and a gate that fails only shows a toast and leaves the
         * dialog open.
         */
        private void handleEquityClick(Map<String, String> map, VipPaySuccessAdapter equityCellAdp, Context context, AnylayerCallBack anyLayerDia, BaseQuickAdapter adapter, View view, int position) {
            // The map is shared between calls, so it is cleared first to keep keys from an earlier
            // event out of this one.
            map.clear();
            map.put("privilege", equityCellAdp.getData().get(position).getName());
            TrackUtil.onEvent(context, "paymentokpage_privilege_click", "支付成功抽屉权益快捷入口点击", map);
            PaySuccessItemClickEven paySuccessItemClickEven = new PaySuccessItemClickEven();
            paySuccessItemClickEven.setEquityCell(equityCellAdp.getData().get(position));
            if ("selvano://gotocustomerserver".equals(equityCellAdp.getData().get(position).getClickAction())) {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else if ("selvano://settingwarehouse".equals(equityCellAdp.getData().get(position).getClickAction())) {
                // Passes only when a role is set and the user has a company number, has a company,
                // or is not flagged as a personal purchaser; the same test guards the data and
                // sub-account entries below.
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.getDefault().post(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能创建苗圃");
            } else if ("selvano://addtree".equals(equityCellAdp.getData().get(position).getClickAction())) {
                MyTreeWareHouseListResponse myTreeWareHouseListResponse = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
                // Rejects when the company test above fails, or when the cached warehouse list
                // says there is no warehouse; a null cached value skips only the warehouse part.
                if (TextUtils.isEmpty(UserBiz.getRole()) || (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company() && Objects.equals(UserBiz.getIs_personal_purchase(), true)) || (myTreeWareHouseListResponse != null && !myTreeWareHouseListResponse.isHas_warehouse())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建苗圃才能上架苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else if ("selvano://gotomybusinessdata".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.getDefault().post(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能查看行业资讯");
            } else if ("selvano://settingchildaccount".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (!TextUtils.isEmpty(UserBiz.getRole()) && (!TextUtils.isEmpty(UserBiz.getCompany_number()) || UserBiz.getHas_company() || !Objects.equals(UserBiz.getIs_personal_purchase(), true))) {
                    dismissCurrentLayer();
                    anyLayerDia.setAnylayerCallBack("goto_home");
                    EventBus.getDefault().post(paySuccessItemClickEven);
                    return;
                }
                ToastUtil.show(context.getApplicationContext(), "请先创建企业才能设置子账号");
            } else if ("selvano://addmutilpurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建供货商/采购商才能求购苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else if ("selvano://addpurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                if (TextUtils.isEmpty(UserBiz.getRole())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建供货商/采购商才能求购苗木");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else if ("selvano://settingadvtree".equals(equityCellAdp.getData().get(position).getClickAction())) {
                MyTreeWareHouseListResponse myTreeWareHouseListResponse = (MyTreeWareHouseListResponse) SpHelper.getObject("MyTreeWareHouseListResponse", new MyTreeWareHouseListResponse());
                if (TextUtils.isEmpty(UserBiz.getRole()) || (TextUtils.isEmpty(UserBiz.getCompany_number()) && !UserBiz.getHas_company() && Objects.equals(UserBiz.getIs_personal_purchase(), true)) || (myTreeWareHouseListResponse != null && !myTreeWareHouseListResponse.isHas_warehouse())) {
                    ToastUtil.show(context.getApplicationContext(), "请先创建苗圃才能设置精品清货");
                    return;
                }
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else if ("selvano://gototreepurchase".equals(equityCellAdp.getData().get(position).getClickAction())) {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            } else {
                dismissCurrentLayer();
                anyLayerDia.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(paySuccessItemClickEven);
            }
        }

        /**
         * The first two ids only close the layer; the last two also fire the no-argument callback
         * before closing.
         */
        private static void handleCloseClick2(AnylayerCallBack context, Layer layer, View view) {
            if (view.getId() == 2131301238) {
                layer.dismiss();
            } else if (view.getId() == 2131301239) {
                layer.dismiss();
            } else if (view.getId() == 2131301240) {
                context.setAnylayerCallBack();
                layer.dismiss();
            } else if (view.getId() == 2131301241) {
                context.setAnylayerCallBack();
                layer.dismiss();
            }
        }

        /**
         * The first id opens the VIP purchase screen and closes; the second opens it and leaves
         * this dialog open.
         */
        private static void handleDateBuyClick(Context context, ArrayList<DateBuyBean> list, AnylayerCallBack anyLayerDia, Layer layer, View view) {
            if (view.getId() == 2131298365) {
                Route.Companion.getInstance().goToVipIntroduce(context);
                layer.dismiss();
            } else if (view.getId() == 2131298416) {
                Route.Companion.getInstance().goToVipIntroduce(context);
            } else if (view.getId() == R.id.btn_cancel) {
                layer.dismiss();
            } else if (view.getId() == R.id.btn_sure) {
                // The layer is closed before the callback, so the callback runs with the dialog
                // already gone.
                layer.dismiss();
                if (list != null) {
                    // The callback fires once for every checked entry, not just the first, with
                    // the index as a string and the show-coin flag as "1" or "0".
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            anyLayerDia.setAnylayerCallBack(list.get(i).getDate(), list.get(i).getProductCode(), String.valueOf(i), list.get(i).getMiaoBiCost(), list.get(i).isShowMiaoBi() ? "1" : "0");
                        }
                    }
                }
            }
        }

        private static void handleInitClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == 2131297711) {
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("init");
            }
        }

        private void bindPaySuccessView(PayResultQueryResponse paySuccessBean, Context context, Map<String, String> map, AnylayerCallBack anylayerCallBack, Layer layer) {
            ImageView ivBg = layer.getView(R.id.iv_bg);
            TextView tvTitle = layer.getView(R.id.tv_title_vip_pay_success);
            TextView tvValidityPeriod = layer.getView(R.id.tv_validity_period_1226);
            TextView tvNote = layer.getView(R.id.tv_note);
            LinearLayout llBg = layer.getView(R.id.ll_bg);
            RecyclerView rvEquityCell = layer.getView(R.id.rv_equity_cell);
            String paySuccessCardUrl = paySuccessBean.getPaySuccessCardUrl();
            GlideClient.loadWithTransition(ivBg, paySuccessCardUrl, 0);
            tvTitle.setText(paySuccessBean.getTitle());
            // The title must not be null; a title containing "续费" switches the label to the
            // extension wording.
            if (paySuccessBean.getTitle().contains("续费")) {
                tvValidityPeriod.setText("有效期延长至：" + paySuccessBean.getExpire_date());
            } else {
                tvValidityPeriod.setText("有效期至：" + paySuccessBean.getExpire_date());
            }
            tvNote.setText(paySuccessBean.getNote());
            VipPaySuccessAdapter equityCellAdp = new VipPaySuccessAdapter(paySuccessBean.getEquityCellList());
            rvEquityCell.setLayoutManager(new LinearLayoutManager(context));
            rvEquityCell.setAdapter(equityCellAdp);
            //权益点击事件
            equityCellAdp.setOnItemClickListener((adapter, view, position) -> {
                handleEquityClick(map, equityCellAdp, context, anylayerCallBack, adapter, view, position);
            });
            // The product level must not be null, since a switch on a String throws on null;
            // levels not listed keep the layout's background, and "9" and "10" share one.
            switch (paySuccessBean.getProduct_level()) {
                case "1":
                    llBg.setBackgroundResource(R.drawable.bg_pay_success_by);
                    break;
                case "2":
                    llBg.setBackgroundResource(R.drawable.bg_pay_success_hj);
                    break;
                case "3":
                    llBg.setBackgroundResource(R.drawable.bg_pay_success_zs);
                    break;
                case "9":
                case "10":
                    llBg.setBackgroundResource(R.drawable.bg_pay_success_cg);
                    break;
            }
        }

        private static void handleAskToBuyClick(Context context, Layer layer, View view) {
            if (view.getId() == 2131301286) {
                MyAskToBuyManageActivity.start(context);
                layer.dismiss();
            } else if (view.getId() == 2131300927) {
                layer.dismiss();
            }
        }

        private static void handlePasswordClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == R.id.btn_cancel) {
                layer.dismiss();
            } else if (view.getId() == R.id.btn_sure) {
                XEditText et = layer.getView(R.id.et);
                // Only an exact match closes the layer and passes the typed text to the callback;
                // anything else leaves the dialog open.
                if ("YOUR_DEBUG_PASSWORD".equals(et.getText().toString())) {
                    layer.dismiss();
                    anylayerCallBack.setAnylayerCallBack(et.getText().toString());
                } else {
                    // The toast uses the current activity from MyAcManager rather than a Context
                    // passed in.
                    ToastUtil.show(MyAcManager.getInstance().getCurrentActivity(), "请输入正确的密码");
                }
            }
        }

        private void setupMiaoPuList(List list, Context context, Layer layer) {
            RecyclerView recyclerView = (RecyclerView) layer.getView(R.id.recycler_view_0cab);
            SelectMiaoPuAdapter adapter = new SelectMiaoPuAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // Single selection: every item is cleared before the tapped one is marked, and
                    // the whole list is redrawn because two rows can change.
                    for (int i = 0; i < list.size(); i++) {
                        ((MyTreeWareHouseItemBean) list.get(i)).setSelected(false);
                    }
                    ((MyTreeWareHouseItemBean) list.get(position)).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Each button dismisses the current layer before reporting, so callbacks never see it
         * still shown.
         */
        private void handleSuccessButtons(AnylayerCallBack anylayerCallBack, Context context, Layer view, View viewId) {
            if (viewId.getId() == 2131297714) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("finish_thist");
            } else if (viewId.getId() == 2131300918) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("goto_home");
                EventBus.getDefault().post(new Events("go_home"));
                TrackUtil.onEvent(context, "paymentokpage_backtohome_click", "支付成功抽屉回到首页按钮点击");
            } else if (viewId.getId() == 2131301349) {
                dismissCurrentLayer();
                anylayerCallBack.setAnylayerCallBack("goto_service");
                TrackUtil.onEvent(context, "paymentokpage_allprivilege_click", "支付成功抽屉回到查看全部权益按钮点击");
            }
        }

        private static void bindTitleTexts(String title, String content, String confirm, Layer layer) {
            TextView tvTitle = (TextView) layer.getView(R.id.tv_title_1491);
            TextView tvKeepCenter = layer.getView(R.id.tv_keep_center);
            TextView tvConfirm = layer.getView(R.id.tv_confirm);
            tvTitle.setText(title);
            tvKeepCenter.setText(content);
            tvConfirm.setText(confirm);
        }

        private static void setDialogText(String title, Layer layer) {
            TextView tvTitle = (TextView) layer.getView(R.id.tv_title_10b1);
            tvTitle.setText(title);
        }

        private static void handleDismissClick(Layer layer, View view) {
            if (view.getId() == R.id.tv_confirm) {
                layer.dismiss();
            }
        }

        private static void handleConfirmClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            // Only the first button reports "YES"; the second closes without a callback.
            if (view.getId() == R.id.btn_batch_del_booth) {
                layer.dismiss();
                anylayerCallBack.setAnylayerCallBack("YES");
            } else if (view.getId() == R.id.btn_batch_del_cancel) {
                layer.dismiss();
            }
        }

        /**
         * Used as a method reference by onCancelClick, so its parameter list has to fit the
         * callback that showCancelConfirm takes.
         */
        private void dismissDialog(String[] layer) {
            currentLayer.dismiss();
        }

        private void onCancelClick(Context context, VipEquityAllBean vipEquityAllBean) {
            // The close is tracked before the confirm dialog is shown, so it is counted even if
            // the user then stays.
            TrackUtil.onEvent(context, "paymentpage_cancelclick", "付费抽屉关闭或阴影区域按钮点击");
            showAbandonPurchaseDialog(context, vipEquityAllBean, this::dismissDialog);
        }

        private void setupQuickPhrases(Context context, List<QuickPhrasesBean> list, AnylayerCallBack anyLayerDia, Layer layer) {
            RecyclerView r = (RecyclerView) layer.getView(R.id.r);
            r.setLayoutManager(new LinearLayoutManager(context));
            QuickPhrasesAdapter adapter = new QuickPhrasesAdapter();
            r.setAdapter(adapter);
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // The phrase is handed back before the layer is closed.
                    anyLayerDia.setAnylayerCallBack(adapter.getData().get(position).getDescribe());
                    layer.dismiss();
                }
            });
        }

        private void onAllCheckChanged(List<OnSaleListItemBean> list, TextView count, TotalBatchTreeAdapter adapter, CompoundButton buttonView, boolean isChecked) {
            // a change made by an item click only clears the flag
            if (!hasPendingSelection) {
                if (isChecked) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck_sku_num(list.get(i).getSku_number());
                        list.get(i).setCheck_mult_num(1);
                    }
                    selectedCount = list.size();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck_sku_num("");
                        list.get(i).setCheck_mult_num(0);
                    }
                    selectedCount = 0;
                }
                count.setText("全选（" + selectedCount + ")");
                adapter.notifyDataSetChanged();
            } else {
                hasPendingSelection = false;
            }
        }

        private static void handleShareClick(Context context, AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == R.id.tv_delete) {
                layer.dismiss();
            } else if (view.getId() == 2131301361) {
                // Sharing needs WeChat; without it the layer stays open and only a toast is shown.
                if (AppUtils.isWeChatInstalled(context)) {
                    UserCommomUtil.getInstance().shareCompanyMoments();
                    anylayerCallBack.setAnylayerCallBack("share_circle");
                    layer.dismiss();
                } else {
                    ToastUtil.show(context, "您未安装微信或未开启应用读取权限");
                }
            }
        }

        /**
         * The half-year option's tag must hold a Map<String, String> with "option" and
         * "pay_price"; the event is tracked only when "option" is present.
         */
        private static void handleTimeOptionClick(Map<String, String> map, LinearLayout llHalfYearOption, Context context, LinearLayout llOneYearOption, TextView tvOneYear2, TextView tvOneYear1, TextView tvHalfYearPrice1, TextView tvHalfYearDiscount, TextView btnPay, View view) {
            map.clear();
            Map<String, String> stringStringMap = (Map<String, String>) llHalfYearOption.getTag();
            if (stringStringMap.get("option") != null) {
                map.put("option", stringStringMap.get("option"));
                TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击", map);
            }
            llOneYearOption.setSelected(false);
            tvOneYear2.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvOneYear1.setTextColor(ContextCompat.getColor(context, R.color.black));
            llHalfYearOption.setSelected(true);
            tvHalfYearPrice1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            tvHalfYearDiscount.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            // A missing "pay_price" would show as "null" after the yuan sign.
            btnPay.setText("确认协议并支付\u00a5" + ((Map<String, String>) llHalfYearOption.getTag()).get("pay_price"));
        }

        private static void handleCloseAction(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
            if (view.getId() == 2131300625) {
                layer.dismiss();
                // This path uses the two-argument callback, reporting "close" in both slots.
                anylayerCallBack.setAnylayerCallBack("close", "close");
            }
        }

        private void showBatchTreeList(List<OnSaleListItemBean> list, Context mContext, AnylayerCallBack anyLayerDia, int type, Layer layer) {
            RecyclerView rv = (RecyclerView) layer.getView(R.id.rv);
            // Lists of more than 4 rows get a fixed height of 336 dp converted to pixels, so the
            // rest scroll; up to 4 rows keep the layout's own height.
            if (list.size() > 4) {
                ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(mContext, 336.0F);
                rv.setLayoutParams(layoutParams);
            }
            TextView count = (TextView) layer.getView(R.id.count);
            CheckBox all_check = (CheckBox) layer.getView(R.id.all_check);
            count.setText("全选（" + selectedCount + ")");
            // With an empty list and a count of 0 this is also true, so the box starts checked.
            if (selectedCount == list.size()) {
                all_check.setChecked(true);
            }
            TotalBatchTreeAdapter adapter = new TotalBatchTreeAdapter();
            adapter.setSelectMode(true);
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    // An item counts as selected while check_sku_num is non-empty; selecting
                    // copies the full sku_number and a multiple of 1, deselecting clears both, and
                    // selectedCount moves by one to match.
                    OnSaleListItemBean item = list.get(position);
                    if (TextUtils.isEmpty(item.getCheck_sku_num())) {
                        item.setCheck_sku_num(item.getSku_number());
                        item.setCheck_mult_num(1);
                        selectedCount++;
                    } else {
                        item.setCheck_sku_num("");
                        item.setCheck_mult_num(0);
                        selectedCount--;
                    }
                    boolean allChecked = selectedCount == list.size();
                    // Set the flag only when the state really changes: a CheckBox calls its
                    // listener only on a change, so a flag set without one would stay up and
                    // swallow the next user tap on the box.
                    if (all_check.isChecked() != allChecked) {
                        hasPendingSelection = true;
                        all_check.setChecked(allChecked);
                    }
                    count.setText("全选（" + selectedCount + ")");
                    adapter.notifyItemChanged(position);
                }
            });
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            all_check.setOnCheckedChangeListener((buttonView, isChecked) -> onAllCheckChanged(list, count, adapter, buttonView, isChecked));
            // Every dismissal, whichever button or gesture closed the layer, reports "cancel" with
            // the row position (type) in the fifth place, where the caller reads it.
            layer.onDismissListener(new Layer.OnDismissListener() {
                @Override
                public void onDismissing(Layer dismissingLayer) {
                }

                @Override
                public void onDismissed(Layer dismissedLayer) {
                    anyLayerDia.setAnylayerCallBack("cancel", "", "", "", String.valueOf(type));
                }
            });
        }

        /**
         * The first id reports "dd"; the second marks only the item at position and closes without
         * a callback.
         */
        private static void handleTreeItemClick(List<MyTreeWareHouseItemBean> list, int position, AnylayerCallBack anyLayerDia, Layer layer, View view) {
            if (view.getId() == 2131301429) {
                layer.dismiss();
                anyLayerDia.setAnylayerCallBack("dd");
            } else if (view.getId() == 2131300585) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                // position must be within the list, or this throws.
                list.get(position).setSelected(true);
                layer.dismiss();
            }
        }




    /**
     * 规格列表
     *
     * @param dataList
     * @param context
     * @param layer
     */
    private static void showSpecList(List dataList, Context context, Layer layer) {
        // The layer must contain rv_spec_dialog.
        RecyclerView rvSpec = layer.getView(R.id.rv_spec_dialog);
        SpecDialogAdapter adapter = new SpecDialogAdapter(dataList);
        rvSpec.setLayoutManager(new LinearLayoutManager(context));
        rvSpec.setAdapter(adapter);
    }


    /**
     * 选择付费时长选项
     *
     * @param optionMap
     * @param view
     */
    private static void onPayOptionSelected(Map<String, String> optionMap,
            LinearLayout view,
            Context context,
            TextView tv2Year,
            TextView tvPrice,
            LinearLayout ll1Year,
            TextView tv1Year,
            TextView tvPrice1,
            TextView tvPayButton,
            View v) {
        optionMap.clear();
        // The tag must be a Map built during binding, or the cast throws. The shared map is
        // cleared first so an earlier option is not sent again, and the event only fires when an
        // option is present.
        if (((Map<?, ?>) view.getTag()).get("option") != null) {
            optionMap.put("option", (String) ((Map<?, ?>) view.getTag()).get("option"));
            TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击",
                    optionMap);
        }
        view.setSelected(true);
        tv2Year.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
        tvPrice.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
        ll1Year.setSelected(false);
        tv1Year.setTextColor(ContextCompat.getColor(context, R.color.black));
        tvPrice1.setTextColor(ContextCompat.getColor(context, R.color.black));
        // The button shows the pay_price stored on the tapped option, so it always matches that
        // option's discount.
        tvPayButton.setText("确认协议并支付¥"+((Map<?, ?>) view.getTag()).get("pay_price"));
    }

    /**
     * 供求抽屉的提示文案
     *
     * @param family_id
     * @param layer
     */
    private static void updateSupplyHint(String family_id, Layer layer) {
        TextView title = layer.getView(R.id.buy_sell_dialog_title);
        TextView tvStartBuy = layer.getView(R.id.tv_start_buy);
        // A null family_id also gets the buy-request text. For "supply", in any case, the layout's
        // own text is kept.
        if (!"supply".equalsIgnoreCase(family_id)) {
            title.setText("马上发布一条求购信息");
            tvStartBuy.setText("大量商家将为您报价！");
        }
    }

    /**
     * 选择苗木抽屉的确认/取消
     *
     * @param dataList
     * @param listener
     * @param skuNumbers
     * @param address
     * @param firstPrice
     * @param layer
     * @param view
     */
    private void onConfirmClick(List<?> dataList, AnylayerCallBack listener, String skuNumbers, String address, int firstPrice, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_batch_select_booth:
                checked = true;
                int y = 0;
                String sku_number = "";
                // Every item must be an OnSaleListItemBean, or the cast throws. Items count as
                // chosen when getCheck_sku_num is not empty. Their sku numbers are joined with
                // commas and no trailing comma, for example "A,B,C" with y = 3.
                for (int i = 0; i < dataList.size(); i++) {
                    if (!((OnSaleListItemBean) dataList.get(i)).getCheck_sku_num().isEmpty()) {

                        y = y + 1;
                        if (sku_number.isEmpty()) {
                            sku_number = ((OnSaleListItemBean) dataList.get(i)).getSku_number();
                        } else {
                            sku_number = sku_number + "," + ((OnSaleListItemBean) dataList.get(i)).getSku_number();
                        }
                    }
                }
                // The layer is dismissed before the callback runs. The last argument is the chosen
                // count minus dialogStyle.
                layer.dismiss();
                listener.setAnylayerCallBack(skuNumbers, sku_number, address, String.valueOf(y), String.valueOf(firstPrice), String.valueOf(y - dialogStyle));

                break;
            case R.id.btn_batch_select_cancel:
                layer.dismiss();
                break;
        }
    }

    private static void onSpecDialogClick(AnylayerCallBack listener, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_contact_seller:
                layer.dismiss();
                // The callback runs after the layer is dismissed.
                listener.setAnylayerCallBack("spec_call");
                break;
            case R.id.tv_get_coupon_one:
                layer.dismiss();
                break;
        }
    }

    /**
     * 选中第一个
     *
     * @param tabWx
     * @param tabZfb
     * @param view
     */
    private static void selectFirstTab(TextView tabWx, TextView tabZfb, View view) {
        // view is unused; the first tab is selected and the second cleared.
        tabWx.setSelected(true);
        tabZfb.setSelected(false);
    }

    /**
     * 点击关闭的抽屉
     *
     * @param listener
     * @param callBackType
     * @param layer
     * @param view
     */
    private static void onCloseClick(AnylayerCallBack listener, String callBackType, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_qgts_1:
                layer.dismiss();

                break;
            // Unlike the other handlers, this one calls back before dismissing the layer.
            case R.id.tv_qgts_2:
                listener.setAnylayerCallBack(callBackType);
                layer.dismiss();
                break;
        }
    }

    /**
     * 设置抽屉的提示文字
     *
     * @param text
     * @param layer
     */
    private static void setSpannableText(SpannableString text, Layer layer) {
        ((TextView) layer.getView(R.id.dialog_qgdh_message)).setText(text);
    }

    /**
     * 报价数达到上限-抽屉
     *
     * @param layer
     */
    private static void showQuotaLimitTip(Layer layer) {
        TextView tv = layer.getView(R.id.tv_taocang_dialog);
        String money = "10";

        // money is inserted as the highlighted figure in the limit message.
        String string = "<font color='#666666'>" + "目前求购报价人数超过" +
                "</font>" + "<font color='#ffb501'>" + money + "</font>人" + "<br />" + "只有苗仓VIP会员才能报价咯~";
        tv.setText(Html.fromHtml(string));
    }

    /**
     * 选中第二个
     *
     * @param tabWx
     * @param tabZfb
     * @param view
     */
    private static void selectSecondTab(TextView tabWx, TextView tabZfb, View view) {
        // view is unused; the second tab is selected and the first cleared.
        tabWx.setSelected(false);
        tabZfb.setSelected(true);
    }

    /**
     * 空操作
     *
     * @param layer
     */
    private static void emptyAction(Layer layer) {
    }

    /**
     * 抽屉的确认/取消
     *
     * @param listener
     * @param layer
     * @param view
     */
    private static void onDialogButtonClick(AnylayerCallBack listener, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_qgds_2:
                layer.dismiss();
                break;

            // Only tv_qgds_1 reports "YES". tv_qgds_2 just dismisses.
            case R.id.tv_qgds_1:
                layer.dismiss();
                listener.setAnylayerCallBack("YES");
                break;
        }
    }

    /**
     * 自定义抽屉的确定/取消
     *
     * @param context
     * @param layer
     * @param view
     */
    private static void onBottomButtonClick(Context context, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                layer.dismiss();
                break;
            case R.id.btn_sure:
                layer.dismiss();
                // 跳转vip页面
                McTrackUtil.trackEvent(McTrackUtil.openVipFromQiuGouDating, new HashMap<>());
                // When the activity has an event path, it is passed on with ".qgts" appended, for
                // example "home" becomes "home.qgts". The return skips the plain VIP route below.
                if (context instanceof BaseActivity) {
                    String eventPath = ((BaseActivity) context).eventPath;
                    if (!TextUtils.isEmpty(eventPath)) {
                        Route.Companion.getInstance().goToVipIntroduceWithRecommend(context, "", "", eventPath + ".qgts");
                        return;
                    }
                }
                Route.Companion.getInstance().goToVipIntroduce(context);
                break;
        }
    }


    /**
     * 支付抽屉
     *
     * @param vipEquityAllBean
     * @param from
     * @param context
     * @param check
     * @param layer
     */
    private static void bindVipPayDialog(VipEquityAllBean vipEquityAllBean, String from, Context context, int check, Layer layer) {
        ImageView iv_nick_imgh = layer.getView(R.id.iv_nick_imgh);
        ImageView iv_pro_con = layer.getView(R.id.iv_pro_con);
        TextView tv_nick_name = layer.getView(R.id.tv_nick_name);
        TextView tv_first_1 = layer.getView(R.id.tv_first_1);
        TextView tv_vip_name = layer.getView(R.id.tv_vip_name);
        TextView order_type = layer.getView(R.id.order_type);
        TextView tv_pay_type = layer.getView(R.id.tv_pay_type);
        TextView tv_validity_1 = layer.getView(R.id.tv_validity_1);
        TextView tv_remarks = layer.getView(R.id.tv_remarks);
        TextView tv_2year = layer.getView(R.id.tv_2year);
        TextView tv_pro_month1 = layer.getView(R.id.tv_pro_month1);
        TextView tv_pro_price1 = layer.getView(R.id.tv_pro_price1);
        TextView tv_pro_month2 = layer.getView(R.id.tv_pro_month2);
        TextView tv_pro_price2 = layer.getView(R.id.tv_pro_price2);
        TextView tv_pay_money = layer.getView(R.id.tv_pay_money);
        TextView tv_wechat_type = layer.getView(R.id.tv_wechat_type);
        TextView tv_zfb_type = layer.getView(R.id.tv_zfb_type);
        TextView tv_pay_end = layer.getView(R.id.tv_pay_end);
        TextView tv_recommend_1year = layer.getView(R.id.tv_recommend_1year);
        TextView tv_recommend = layer.getView(R.id.tv_recommend);
        TextView tv_benefits = layer.getView(R.id.tv_benefits);
        RelativeLayout rl_benefits = layer.getView(R.id.rl_benefits);
        RelativeLayout rl_opt_duration = layer.getView(R.id.rl_opt_duration);
        LinearLayout ll1Year = layer.getView(R.id.ll_1year);
        LinearLayout ll2Year = layer.getView(R.id.ll_2year);
        //头像、会员卡片图
        if (iv_nick_imgh != null) {
            GlideClient.loadCircle(iv_nick_imgh, UserBiz.getAvatar(), R.drawable.default_image);
        }
        if (iv_pro_con != null) {
            GlideClient.loadWithTransition(iv_pro_con, vipEquityAllBean.getPayFroCardUrl(), R.drawable.verification_img);
        }
        //昵称
        if (tv_nick_name != null) {
            tv_nick_name.setText(UserBiz.getNick_name());
        }

        //有效期
        if (!TextUtils.isEmpty(vipEquityAllBean.getExpireDate())) {
            tv_validity_1.setText("有效期至" + vipEquityAllBean.getExpireDate());
        } else {
            tv_validity_1.setVisibility(View.GONE);
        }

        HashMap<String, String> paymentParams = new HashMap<>();

        // Only "shengji" and "xufei" are recognised. Any other value, including null, is tracked
        // and shown as opening a membership.
        if ("shengji".equals(from)) {
            paymentParams.put("action", "upgrade");
            order_type.setText("升级会员");
            tv_pay_type.setText("升级后权益及有效期均自动生效");
        } else if ("xufei".equals(from)) {
            paymentParams.put("action", "renew");
            order_type.setText("续费会员");
            tv_pay_type.setText("完成续费将自动顺延");
        } else {
            paymentParams.put("action", "open");
            order_type.setText("开通会员");
            tv_pay_type.setText("开通当天立即享有会员权益");
        }
        TrackUtil.onEvent(context, "paymentpage_expose", "付费抽屉曝光", paymentParams);

        // A null level makes the String switch throw NullPointerException. Unrecognised levels
        // show the not-opened text.
        switch (UserBiz.getVip_levle()) {
            case "1":
                tv_vip_name.setText("白银会员");
                break;
            case "2":
                tv_vip_name.setText("黄金会员");
                break;
            case "3":
                tv_vip_name.setText("钻石会员");
                break;
            case "4":
                tv_vip_name.setText("皇冠会员");
                break;
            case "9":
                tv_vip_name.setText("采购会员");
                break;
            case "10":
                tv_vip_name.setText("黄金采购");
                break;
            default:
                tv_vip_name.setText("当前未开通会员");
                break;
        }
        // stringMap is shared with both option listeners, and onPayOptionSelected clears and
        // refills it on every tap.
        Map<String, String> stringMap = new HashMap<>();
        // Any size other than 1 takes the loop. An empty list therefore sets no tags, prices or
        // button text here, while a single package goes to the else branch, which reads index 0.
        if (vipEquityAllBean.getVipPackages().size() != 1) {
            //有多种套餐
            for (int i = 0; i < vipEquityAllBean.getVipPackages().size(); i++) {
                // The price is in hundredths, and the double product may not be exact, so it is
                // rounded HALF_UP to two places before display. For example, 29900 gives "299.00".
                BigDecimal bigDecimal = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getPrice() * 0.01);
                BigDecimal bigDecimal2 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                // Only a 12-month package fills the ll1Year option. Every other period fills
                // ll2Year, so with several non-12-month packages the last one in the list wins.
                if (vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12) {
                    Map<String, String> stringMap1 = new HashMap<>();
                    stringMap1.put("option", vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年");
                    stringMap1.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(i).getId()));
                    stringMap1.put("coupon_id", vipEquityAllBean.getVipPackages().get(i).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(i).getCoupon().getId()));
                    String quote1 = vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年";
                    tv_pro_month2.setText(quote1);
                    String quote11 = "¥" + bigDecimal2;
                    tv_pro_price2.setText(quote11);
                    String quote111;
                    // Prices and the coupon condition are in hundredths. Both sides are cut to
                    // whole units by dividing by 100, and the test is strict. For example, price
                    // 29900 against condition "29900" gives 299 > 299, which is false, so no
                    // discount applies. A non-numeric condition makes parseInt throw
                    // NumberFormatException.
                    if (vipEquityAllBean.getVipPackages().get(i).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(i).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(i).getCoupon().getCondition()) / 100)) {
                        BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getCoupon().getDiscount() * 0.01);
                        BigDecimal bigDecimal4 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                        // pay_price is the rounded price minus the rounded discount, for example
                        // 299.00 - 50.00 = "249.00". onPayOptionSelected reads it back for the
                        // button text, so it must match what tv_pay_end shows.
                        stringMap1.put("pay_price", bigDecimal2.subtract(bigDecimal4).toString());
                        quote111 = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal4).toString();
                    } else {
                        stringMap1.put("pay_price", bigDecimal2.toString());
                        quote111 = "确认协议并支付¥" + bigDecimal2.toString();
                    }
                    ll1Year.setTag(stringMap1);
                    if (vipEquityAllBean.getVipPackages().get(i).isRecommend()) {
                        tv_pay_end.setText(quote111);
                        stringMap.put("option", "一年");
                        tv_recommend_1year.setVisibility(View.VISIBLE);
                        tv_recommend_1year.setText("推荐");
                        tv_recommend_1year.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tv_recommend_1year.setBackground(ContextCompat.getDrawable(context, R.drawable.vip_circular_green_rectangle));
                        ll1Year.setSelected(true);
                        tv_pro_month2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        tv_pro_price2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                    } else {
                        tv_recommend_1year.setVisibility(View.GONE);
                    }
                } else {
                    Map<String, String> stringMap2 = new HashMap<>();
                    stringMap2.put("option", vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年");
                    stringMap2.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(i).getId()));
                    stringMap2.put("coupon_id", vipEquityAllBean.getVipPackages().get(i).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(i).getCoupon().getId()));
                    String quote2 = vipEquityAllBean.getVipPackages().get(i).getPeriod() == 12 ? "一年" : "两年";
                    tv_pro_month1.setText(quote2);
                    String quote22 = "¥" + bigDecimal2;
                    tv_pro_price1.setText(quote22);
                    String quote222;
                    if (vipEquityAllBean.getVipPackages().get(i).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(i).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(i).getCoupon().getCondition()) / 100)) {
                        BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(i).getCoupon().getDiscount() * 0.01);
                        BigDecimal bigDecimal4 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                        // The benefit row is shown only for a positive discount. It is never
                        // hidden here, so it keeps whatever visibility the layout gives it.
                        if (bigDecimal4.compareTo(new BigDecimal(0)) > 0) {
                            tv_benefits.setText(String.valueOf(bigDecimal4));
                            rl_benefits.setVisibility(View.VISIBLE);
                        }
                        quote222 = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal4).toString();
                        stringMap2.put("pay_price", bigDecimal2.subtract(bigDecimal4).toString());
                    } else {
                        quote222 = "确认协议并支付¥" + bigDecimal2.toString();
                        stringMap2.put("pay_price", bigDecimal2.toString());
                    }
                    ll2Year.setTag(stringMap2);

                    if (vipEquityAllBean.getVipPackages().get(i).isRecommend()) {
                        tv_pay_end.setText(quote222);
                        stringMap.put("option", "两年");
                        ll2Year.setSelected(true);
                        tv_pro_month1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        tv_pro_price1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                    } else {
                        tv_recommend.setVisibility(View.GONE);
                    }
                }

            }
            // stringMap carries the option of the recommended package. If none is recommended, the
            // event is sent with an empty map.
            TrackUtil.onEvent(context, "paymentpage_timeselect", "付费抽屉时长选项点击", stringMap);
            // check == 1 overrides the recommended choice after the loop and forces the 12-month
            // option to be selected.
            if (check == 1) {
                ll1Year.setSelected(true);
                tv_pro_month2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                tv_pro_price2.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                ll2Year.setSelected(false);
                tv_pro_month1.setTextColor(ContextCompat.getColor(context, R.color.black));
                tv_pro_price1.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } else {
            //只有一种套餐
            stringMap.put("option", vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年");
            //payNote
            if (!TextUtils.isEmpty(vipEquityAllBean.getVipPackages().get(0).getPayNote())) {
                tv_remarks.setText(Html.fromHtml(vipEquityAllBean.getVipPackages().get(0).getPayNote()));
                tv_remarks.setVisibility(View.VISIBLE);
            }
            tv_recommend_1year.setVisibility(View.VISIBLE);
            Map<String, String> stringMap1 = new HashMap<>();
            stringMap1.put("option", vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年");
            stringMap1.put("product_id", String.valueOf(vipEquityAllBean.getVipPackages().get(0).getId()));
            stringMap1.put("coupon_id", vipEquityAllBean.getVipPackages().get(0).getCoupon() == null ? "" : String.valueOf(vipEquityAllBean.getVipPackages().get(0).getCoupon().getId()));

            // No tag map is set on ll1Year in the single-package case, so it is disabled. A
            // disabled view does not run its click handler, which keeps onPayOptionSelected from
            // reading a missing tag.
            ll1Year.setEnabled(false);
            tv_pro_month2.setTextColor(ContextCompat.getColor(context, R.color.verification_text));
            tv_pro_price2.setTextColor(ContextCompat.getColor(context, R.color.verification_text));
            ll2Year.setSelected(true);
            ll2Year.setTag(0);
            tv_pro_month1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            tv_pro_price1.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
            BigDecimal bigDecimal = new BigDecimal(vipEquityAllBean.getVipPackages().get(0).getPrice() * 0.01);
            BigDecimal bigDecimal2 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            String container = vipEquityAllBean.getVipPackages().get(0).getPeriod() == 12 ? "一年" : "两年";
            tv_pro_month1.setText(container);
            String vipMoney = "¥" + bigDecimal2;
            tv_pro_price1.setText(vipMoney);
            if (vipEquityAllBean.getVipPackages().get(0).isRecommend()) {
                tv_recommend.setVisibility(View.VISIBLE);
            } else {
                tv_recommend.setVisibility(View.GONE);
            }
            //剩余有效期超过730天,隐藏时长选项
            if (Integer.parseInt(UserBiz.getVipExpireDay()) > 730) {
                tv_recommend.setVisibility(View.GONE);
                tv_2year.setVisibility(View.GONE);
                tv_pro_month1.setVisibility(View.GONE);
                rl_opt_duration.setVisibility(View.GONE);
            }
            if (vipEquityAllBean.getVipPackages().get(0).getCoupon() != null && (vipEquityAllBean.getVipPackages().get(0).getPrice() / 100) > (Integer.parseInt(vipEquityAllBean.getVipPackages().get(0).getCoupon().getCondition()) / 100)) {
                BigDecimal bigDecimal1 = new BigDecimal(vipEquityAllBean.getVipPackages().get(0).getCoupon().getDiscount() * 0.01);
                BigDecimal bigDecimal3 = bigDecimal1.setScale(2, RoundingMode.HALF_UP);
                if (bigDecimal3.compareTo(new BigDecimal(0)) > 0) {
                    tv_benefits.setText(String.valueOf(bigDecimal3));
                    rl_benefits.setVisibility(View.VISIBLE);
                }
                String showStr = "确认协议并支付¥" + bigDecimal2.subtract(bigDecimal3).toString();
                tv_pay_end.setText(showStr);
                stringMap1.put("pay_price", bigDecimal2.subtract(bigDecimal3).toString());
            } else {
                String showStr = ("确认协议并支付¥" + bigDecimal2.toString());
                tv_pay_end.setText(showStr);
                stringMap1.put("pay_price", bigDecimal2.toString());
            }
            ll2Year.setTag(stringMap1);
        }
        //支付渠道操作
        String stringFromSh = FastSharedPreference.getString(context, "vip_pay_type");
        // Only the exact stored value "zhifubao" preselects that channel. A missing or other value
        // falls back to tv_wechat_type.
        if ("zhifubao".equals(stringFromSh)) {
            tv_zfb_type.setSelected(true);
        } else {
            tv_wechat_type.setSelected(true);
        }

        // The widget names cross over: ll1Year holds the 12-month package and is shown through
        // tv_pro_month2/tv_pro_price2, while ll2Year uses tv_pro_month1/tv_pro_price1. The two
        // listeners pass them swapped so each option colours its own texts and resets the other's.
        ll1Year.setOnClickListener(view -> onPayOptionSelected(stringMap, ll1Year, context, tv_pro_month2, tv_pro_price2, ll2Year, tv_pro_month1, tv_pro_price1, tv_pay_end, view));

        ll2Year.setOnClickListener(view -> onPayOptionSelected(stringMap, ll2Year, context, tv_pro_month1, tv_pro_price1, ll1Year, tv_pro_month2, tv_pro_price2, tv_pay_end, view));

        tv_wechat_type.setOnClickListener(view -> selectFirstTab(tv_wechat_type, tv_zfb_type, view));


        tv_zfb_type.setOnClickListener(view -> selectSecondTab(tv_wechat_type, tv_zfb_type, view));


    }


    /**
     * Shared by every instance. It only gates the show in showTopPopup.
     */

    /**
     * Save reports "save" (only if a callback was given) and falls through to the shared dismiss.
     * The other two ids only dismiss.
     */
    private static void onSaveOrCloseClick(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.btn_save_spec_vary :
                if (anylayerCallBack != null) {
                    anylayerCallBack.setAnylayerCallBack("save");
                }
                // falls through: saving also dismisses the layer
            case R.id.btn_modify_spec_vary :
            case 2131297713 :
                layer.dismiss();
                break;
        }
    }

    /**
     * Cancel dismisses at once. The confirm button hands the text to submitEditContent without
     * dismissing here.
     */
    private void onTipClick(String text, Layer layer, View view) {
        if (view.getId() == R.id.btn_cancel) {
            layer.dismiss();
        } else if (view.getId() == R.id.btn_sure) {
            submitEditContent(layer, text);
        }
    }

    private void showCountdownTip(String text, Layer layer) {
        ShowTimeTextView textView = layer.getView(R.id.text_view_1110);
        TextView cd = layer.getView(R.id.cd);
        cd.setText(text);
        textView.setStopListener(new ShowTimeTextView.StopListener() {
            @Override
            public void onTimeout() {
                layer.dismiss();
            }
        });
        // The countdown starts at 3, and %1$d receives the remaining count, e.g. "关闭（3秒）". When it
        // stops, the layer is dismissed.
        textView.setTime(3);
        textView.setStrText("关闭（%1$d秒）");
        textView.start();
    }

    /**
     * Close, pay and protocol taps arrive here. Close does not dismiss directly: it opens the
     * equity dialog, and this layer is dismissed only when that dialog's callback fires.
     */
    private void onVipPayClick(Context context, VipEquityAllBean bean, String type, String traceUrl, Layer layer, View view) {
        switch (view.getId()) {
            case 2131297980:
                TrackUtil.onEvent(context, "paymentpage_cancelclick", "付费抽屉关闭或阴影区域按钮点击");

                showAbandonPurchaseDialog(context, bean, new AnylayerCallBack() {
                    @Override
                    public void setAnylayerCallBack(String... info) {
                        layer.dismiss();
                    }
                });

                break;
            case R.id.tv_vip_pay_sure_dailog:
                // 续费/升级/开通vip弹框支付点击
                Map<String, String> map = new HashMap<>();
                // Any type other than "shengji" or "xufei", including null, is tracked as "open".
                if ("shengji".equals(type)) {
                    map.put("action", "upgrade");
                } else if ("xufei".equals(type)) {
                    map.put("action", "renew");
                } else {
                    map.put("action", "open");
                }
                TrackUtil.onEvent(context, "paymentpage_payclick", "付费抽屉支付按钮点击", map);

                Map<String, String> packageBean = null;
                // Both package views are checked in turn, so if both are selected the second one's
                // tag wins. If neither is selected, packageBean stays null and no payment starts.
                if (layer.getView(R.id.ll_1year).isSelected()) {
                    packageBean = (Map<String, String>) layer.getView(R.id.ll_1year).getTag();
                }
                if (layer.getView(R.id.ll_2year).isSelected()) {
                    packageBean = (Map<String, String>) layer.getView(R.id.ll_2year).getTag();
                }
                if (packageBean != null) {
                    // The order tag is the trace path plus a fixed suffix, e.g. "a.b" becomes
                    // "a.b.ljzf.zfy". It is stored statically in PersonalPresenter so later steps
                    // of the payment can read it.
                    PersonalPresenter.cachedOrderNo = traceUrl + ".ljzf.zfy";
                    CommonUtil.trackEvent(PersonalPresenter.cachedOrderNo, "");

                    // The chosen method is written to preferences before the pay call. Any state
                    // other than this view being selected falls back to the second payment route.
                    // The context must be a BaseActivity or the cast throws.
                    if (layer.getView(R.id.tv_wechat_type).isSelected()) {
                        FastSharedPreference.putString(context, "vip_pay_type", "weixin");
                        PersonalPresenter.payWeiXin((BaseActivity) context, null, packageBean.get("product_id"), packageBean.get("coupon_id"));
                    } else {
                        FastSharedPreference.putString(context, "vip_pay_type", "zhifubao");
                        PersonalPresenter.payZhiHuBaoWithExtra((BaseActivity) context, null, packageBean.get("product_id"), packageBean.get("coupon_id"), "");
                    }
                }

                break;
            case 2131298596:
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", "https://mobi.nursery.example/style/h5/vip_protocol.html");
                intent.putExtra("title", "示例VIP会员服务协议");
                context.startActivity(intent);

                break;
        }
    }

    /**
     * A null or empty title hides the title view. Content and button labels are set as given, with
     * no visibility change.
     */
    private static void fillTextFields(String title, String content, String left, String right, Layer layer) {
        TextView tv_info = layer.getView(R.id.tv_title_two_btn);
        TextView tv_account_name = layer.getView(R.id.tv_account_name);
        TextView tv_cancel = layer.getView(R.id.tv_cancel);
        TextView tv_sure = layer.getView(R.id.tv_sure);
        if (TextUtils.isEmpty(title)) {
            tv_info.setVisibility(View.GONE);
        } else {
            tv_info.setText(title);
            tv_info.setVisibility(View.VISIBLE);
        }
        tv_account_name.setText(content);
        tv_cancel.setText(left);
        tv_sure.setText(right);
    }

    private static void hideFooter(Layer layer) {
        layer.getView(2131300736).setVisibility(View.GONE);
    }

    /**
     * The id checked here is the same countdown view bound in showCountdownTip, so tapping the
     * countdown closes the layer before time runs out.
     */
    private static void onCloseClick4(Layer layer, View view) {
        if (view.getId() == R.id.text_view_1110) {
            layer.dismiss();
        }
    }

    // Data binder that leaves the layout as it is
    private static void noOpBind(Layer layer) {}

    /**
     * The callback must be non-null. The answer is reported before the layer is dismissed.
     */
    private static void onYesNoClick2(AnylayerCallBack anylayerCallBack, Layer layer, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel :
                anylayerCallBack.setAnylayerCallBack("no");
                layer.dismiss();
                break;
            case R.id.tv_sure :
                anylayerCallBack.setAnylayerCallBack("yes");
                layer.dismiss();
                break;
        }
    }
    /**
     * 展示认证弹框
     */
    public void showFieldAuthDialog(Context context, CompanyWareHouseListResponse companyInfo, ComFieldAuthResponse fieldAuthInfo, String fieldName, final AnylayerCallBack back) {
        // When dismissal is reported, "dismiss_field_auth" is sent to back, so back must be
        // non-null.
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_company_field_auth)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .cancelableOnTouchOutside(true)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        back.setAnylayerCallBack("dismiss_field_auth");
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .bindData(layer -> bindCompanyInfo(companyInfo, context, fieldName, fieldAuthInfo, layer))
                .onClick((layer, view) -> onCompanyInfoClick(context, companyInfo, fieldName, layer, view),
                        2131297726,
                        R.id.tv_tel,
                        2131300967,
                        R.id.auth_tag_tv)
                .show();
    }

    public void showViewPopup(View targetView, int horizontalOffset, int verticalOffset, int gravity, float density, boolean isOval, boolean isFull, final AnylayerCallBack callBack) {
        AnyLayer.dialog()
                .contentView(R.layout.guide_main_view)
                .gravity(Gravity.CENTER)
                .cancelableOnClickKeyBack(false)
                .bindData(layer -> setGuideTarget(targetView, horizontalOffset, verticalOffset, gravity, density, isOval, isFull, layer))
                .onClick((layer, view) -> handleNextClick(callBack, layer, view),
                        R.id.guide_target_view,
                        R.id.tv_i_know)
                .show();
    }

    /**
     * 底部列表图层
     * @param context 上下文
     * @param back 回调
     */
    public void showBottomList(Context context,String key, List addresses ,   AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_contacts_tree_detail)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showContactsDialog(key, addresses, context, back, layer))
                .onClick((layer, view) -> onBottomListClick(layer, view),
                        2131297703)
                .show();
    }

    /**
     * 首次调用时请求热门城市设置，并记录已执行
     * @param context 上下文
     * @param clickListener 点击监听
     */
    public void showOnceNotice(Context context, View.OnClickListener clickListener) {
        // The "zccs" flag is written only inside the success handler. If the request fails, the
        // next call sends it again.
        if (FastSharedPreference.getBoolean(context, "zccs")) {
            return;
        }
        HotCitysSettingRequest request = new HotCitysSettingRequest();
        request.setKeyword("");
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<HotCitysSettingResponse>() {
            @Override
            public void onJsonSuccess(HotCitysSettingResponse data) {
                FastSharedPreference.putBoolean(context, "zccs", true);
                data.getCircled();
            }
        });
    }

    public void showConfirmDialog(Context context, String title, String content, View.OnClickListener listener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_field_auth_tips)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> setOptionalSubtitle(title, content, layer))
                .onClick((layer, view) -> onCompanyClick(listener, context, layer, view),
                        R.id.cancel_view,
                        R.id.tv_subtle)
                .show();
    }

    public void showListDialog( List addresses,  AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_list)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .bindData(layer -> bindTextList(addresses, back, layer))
                .show();
    }

    public void showFirstShare(Context context, FirstShareDialogBean bean, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_first_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> loadShareImage(bean, layer))
                .onClick((layer, view) -> onShareClick(bean, context, back, layer, view),
                        2131297707,
                        R.id.tv_share_now)
                .show();
    }

    public void showMainBusinessDialog(Context context, String toastTip, int paySuccess, MainBusinessListResponse mainBusinessListResponse, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_main_business_tree_set)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .bindData(layer -> bindMainBusinessInfo(toastTip, paySuccess, context, mainBusinessListResponse, layer))
                .onClick((layer, view) -> onMainBusinessActionClick(back, layer, view),
                        R.id.btn_cancel_main_business_tree_set,
                        R.id.btn_sure_main_business_tree_set)
                .show();
    }

    public void showOptionDialog(Context context, List addresses, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_plant_recognition_result)
                .backgroundColorRes(R.color.dialog_bg)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindPlantList(context, addresses, layer))
                .onClick((layer, view) -> handleInitClick(back, layer, view),
                        2131297711)
                .show();
    }

    /**
     * The layer is kept in currentLayer so dismissCurrentLayer can close it. A later call replaces
     * the reference, and the earlier layer can no longer be closed that way.
     */
    public void showPermissionTip(String title, String content) {
        // The layout comes from the NIM UI kit's resources, not from this module's R.
        currentLayer = AnyLayer.dialog()
                .contentView(com.netease.nim.uikit.R.layout.base_tip_permission_dialog)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.TOP)
                .bindData(layer -> bindPermissionTexts(title, content, layer));
        currentLayer.show();
    }

    public void showSelectableList(Context context, List addresses, int position, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_select_miaopu)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)


                .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void outsideTouched() {
                        // A touch outside restores the selection to the original position: every
                        // item is cleared, then only that one is marked. Every element must be a
                        // MyTreeWareHouseItemBean, and position must be a valid index or this
                        // throws.
                        for (int i = 0; i < addresses.size(); i++) {
                            ((MyTreeWareHouseItemBean) addresses.get(i)).setSelected(false);
                        }
                        ((MyTreeWareHouseItemBean) addresses.get(position)).setSelected(true);

                    }
                })

                .bindData(layer -> setupMiaoPuList(addresses, context, layer))
                .onClick((layer, view) -> handleTreeItemClick(addresses, position, back, layer, view),
                        2131300585,
                        2131301429)
                .show();
    }

    /**
     * Stored in currentLayer for the same reason as showPermissionTip, and it replaces any layer
     * already held there.
     */
    public void showContentDialog(String content) {
        currentLayer = AnyLayer.dialog()
                .contentView(R.layout.item_textview_empt_1)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.TOP)
                .cancelableOnTouchOutside(true)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        ((TextView) layer.getView(R.id.tv_content)).setText(content);
                    }
                });
        currentLayer.show();
    }

    public void showSimpleDialog(Context context, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_share_circle)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> onNoAction(layer))
                .onClick((layer, view) -> handleShareClick(context, back, layer, view),
                        2131301361,
                        R.id.tv_delete)
                .show();
    }

    /**
     * Html.fromHtml turns the markup into styled text, so tags are rendered rather than shown
     * literally.
     */
    public void showHtmlDialog(final String html) {
        AnyLayer.dialog()
                .contentView(R.layout.mc_pop_top)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        ((TextView) layer.getView(2131300138)).setText(Html.fromHtml(html));
                    }
                })
                .onClickToDismiss(2131298301)
                .show();
    }

    public void showItemListDialog(Context context, List addresses, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_spec_tree_detail)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showSpecList(addresses, context, layer))
                .onClick((layer, view) -> onSpecDialogClick(back, layer, view),
                        R.id.tv_get_coupon_one,
                        R.id.tv_contact_seller)
                .show();
    }

    public void showActionDialog(Context context, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_nursery_setup_update)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .bindData(layer -> emptyAction(layer))
                .onClick((layer, view) -> handleUpdateDialogClick(back, layer, view),
                        R.id.btn_cancel_nursery_setup,
                        2131296705)
                .show();
    }

    /**
     * Tracking fires only when the context is a BaseActivity with a non-empty eventPath, e.g. "x"
     * becomes "x.qgts". The dialog is shown either way.
     */
    public void showGuideDialog(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity  = (BaseActivity) context;
            if (!TextUtils.isEmpty(activity.eventPath)) {
                CommonUtil.trackEvent(activity.eventPath + ".qgts", "");
            }
        }

        AnyLayer.dialog()
                .contentView(R.layout.dialog_stop_tip)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> showQuotaLimitTip(layer))
                .onClick((layer,view) -> onBottomButtonClick(context,layer,view),
                        R.id.btn_cancel,
                        R.id.btn_sure)
                .show();
    }

    public void showUpdateTip() {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.pop_one_key_update_moth)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClick((layer1,view) -> onCloseClick3(layer1,view),
                        R.id.tv_promote_time_close);
        layer.show();
        // The layer is dismissed 3000 ms after being shown, even if the close button is never
        // tapped.
        layer.getChild().postDelayed(new Runnable() {
            @Override
            public void run() {
                layer.dismiss();
            }
        }, 3000);
    }

    /**
     * The layer closes either when the 3-second countdown ends or when the countdown text is
     * tapped.
     */
    public void showTimedDialog(Context context, String msg) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_thank_feedback)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showCountdownTip(msg, layer))
                .onClick((layer, view) -> onCloseClick4(layer, view),
                        R.id.text_view_1110)
                .show();
    }

    public void showInfoDialog(Context context) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_one_key_update)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showStockDate(context, layer))
                .onClick((layer, view) -> onOneKeyUpdateClick(context, layer, view),
                        2131301487,
                        R.id.tv_one_key_update)
                .show();
    }

    public void showVideoDeleteWarning(Context context, SpannableString spannableString, String point, AnylayerCallBack back) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_two_btn_content)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> showTitleSpannable(point, spannableString, layer))
                .onClick((layer, view) -> onSureClick(back, layer, view),
                        R.id.btn_ok,
                        R.id.btn_cancel_1470)
                .show();
    }

    public void showMultiChoiceDialog(int count, int maxis, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_post_price_adviser)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> showRemainingCount(maxis, count, layer))
                .onClick((layer, view) -> handleCloseClick2(back, layer, view),
                        2131301238,
                        2131301239,
                        2131301240,
                        2131301241)
                .show();
    }

    /**
     * When dismissal is reported, the ad closure is sent with the ad id parsed as an int. A null
     * or non-numeric id throws NumberFormatException there.
     */
    public void showPromoDialog(Context context, AddUserVersionResp.PromptAdvBean listBean, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_vip_expire)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        NetRequestHelper.getInstance().closeMonthlyReportAdv(context, Integer.parseInt(listBean.getAdv_id()), false);
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .bindData(layer -> bindVipExpirePrompt(listBean, context, layer))
                .onClick((layer, view) -> onYesClick(back, layer, view),
                        R.id.text_cancel,
                        R.id.text_go)
                .show();
    }

    public void showPostPriceUnreadDialog(Context context) {
        AnyLayer.dialog()
                .contentView(R.layout.pop_post_price_unread)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClick((layer, view) -> handleAskToBuyClick(context, layer, view),
                        2131301286,
                        2131300927)
                .show();
    }

    /**
     * Only "mp" selects the warehouse seat type. Any other value, including null, requests the
     * seedling seat.
     */
    public void requestVipSeatCard(Context context, String tips, String msg) {
        McRequest<ShowVipSeatResponse> request = new McRequest<>("/uapi/show_vip_seat_card.htm", RequestMethod.POST, ShowVipSeatResponse.class);
        if ("mp".equals(tips)) {
            request.set("type", "warehouseSeat");
        } else {
            request.set("type", "seedlingSeat");
        }
        CallServer.getInstance().request(request, false, result -> onVipSeatResult(context, tips, msg, result));
    }

    public void showTextChoiceDialog(String tag, String title, String phoneNum, AnylayerCallBack callBack) {
        currentLayer = AnyLayer.dialog()
                .contentView(R.layout.dailog_publish_guide_tip)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onDismissListener(new Layer.OnDismissListener() {
                    // An empty string is reported on every dismissal, however the layer was
                    // closed.
                    @Override
                    public void onDismissing(Layer layer) {
                        callBack.setAnylayerCallBack("");
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                    }
                })
                .bindData(layer -> bindTitleTexts(tag, title, phoneNum, layer))
                .onClick((layer, view) -> handleDismissClick(layer, view),
                        R.id.tv_confirm);
        currentLayer.show();
    }

    /**
     * The reference is cleared after dismissing, so a second call does nothing. Only layers stored
     * in currentLayer can be closed here.
     */
    public void dismissCurrentLayer() {
        if (currentLayer != null) {
            currentLayer.dismiss();
            currentLayer = null;
        }
    }

    /**
     * Unlike the other builders, this one returns the layer without calling U(), so the caller
     * decides when it appears.
     */
    public Layer createBottomLayer(Context context, List contents, AnylayerCallBack back) {
        Layer bottomLayer = AnyLayer.dialog()
                .contentView(R.layout.dialog_quick_phrases)
                .gravity(Gravity.BOTTOM)
                .outsideInterceptTouchEvent(false)
                .cancelableOnTouchOutside(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .interceptKeyEvent(false)
                .bindData(layer -> setupQuickPhrases(context, contents, back, layer))
                .onClick((layer, view) -> handleCloseAction(back, layer, view),
                        2131300625);
        return bottomLayer;
    }

    public void showCloseDialog(Context context) {
        AnyLayer.dialog(context)
                .contentView(R.layout.layout_expired)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClick((layer, view) -> onDismissClick(layer, view),
                        2131297437)
                .show();
    }

    public void showPromptDialog(String msg, AnylayerCallBack back) {

        AnyLayer.dialog()
                .contentView(R.layout.dialog_role_select_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .bindData(layer -> updateSupplyHint(msg, layer))
                .onClick((layer, view) -> onCloseClick(back, msg, layer, view),
                        R.id.tv_qgts_1,
                        R.id.tv_qgts_2)
                .show();
    }

    public void showServiceDialog(Context context, String msg) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_field_auth_show)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindMessage(msg, layer))
                .onClick((layer, view) -> onCertificationClick(context, layer, view),
                        R.id.cancel_view,
                        R.id.tv_subtle)
                .show();
    }

    public void showSaveDialog(Context context, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_spec_vary_tip)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> emptyAction(layer))
                .onClick((layer, view) -> onSaveOrCloseClick(back, layer, view),
                        R.id.btn_save_spec_vary,
                        R.id.btn_modify_spec_vary,
                        2131297713)
                .show();
    }

    public void showSortFieldsPopup(Context context, boolean isUser, AddUserVersionResp.SortFieldsBean config, View parent, List selected, CallBackData callBack) {
        // The layer is attached to parent rather than to an activity, so it is placed relative to
        // that view.
        Layer filterLayer = AnyLayer.popup(parent)
                .contentView(R.layout.dialog_filter_select)
                .backgroundColorRes(R.color.dialog_bg)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createUnfoldInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createFoldOutAnim(target);
                    }
                })
                .bindData(layer -> bindSortFieldList(context, selected, isUser, config, callBack, layer));

        if (!filterLayer.isShow()) {
            filterLayer.show();
        }
    }

    public void showNoSeedlingDialog() {
        Layer dialogLayer = AnyLayer.dialog()
                .contentView(R.layout.miaopu_pop_top)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClickToDismiss(2131298301);
        if (!dialogLayer.isShow()) {
            dialogLayer.show();
        }
    }

    public String joinListText(List sourceData) {
        return CommonUtil.buildPromotionAttrText(sourceData, true, -1);
    }

    public void showFourFieldDialog(String right, String fee, String cancel, String sure, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.tip_two_btn)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .bindData(layer -> fillTextFields(right, fee, cancel, sure, layer))
                .onClick((layer, view) -> onYesNoClick2(back, layer, view),
                        R.id.tv_cancel,
                        R.id.tv_sure)
                .show();
    }

    /**
     * Returns without building anything when no activity is current.
     */
    public void showTopPopup(List msgs, CallBackListener listener) {
        LogUtil.debug("ST>>>showTopPop", "成功进来1");
        if (MyAcManager.getInstance().getCurrentActivity() == null) {
            return;
        }
        Layer dialogLayer = AnyLayer.dialog()
                .contentView(R.layout.all_pop_top)
                .asStatusBar(R.id.v_status_bar)
                .gravity(Gravity.TOP)
                .swipeDismiss(2)
                .outsideInterceptTouchEvent(false)
                .cancelableOnTouchOutside(false)
                .onSwipeListener(new DialogLayer.OnSwipeListener() {
                    @Override
                    public void onSwiping(DialogLayer dialog, int direction, float fraction) {

                    }

                    @Override
                    public void onEnd(DialogLayer dialog, int direction) {
                        // Only swipe direction 2 notifies the listener. The other swipe hooks are
                        // left empty.
                        if (direction == 2) {
                            listener.onCallBack();
                        }
                    }

                    @Override
                    public void onStart(DialogLayer dialog) {

                    }
                })
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .bindData(layer -> bindRecentContact(msgs, listener, layer));

        if (!dialogLayer.isShow()) {
            // The static enabled flag suppresses only the show. The delayed dismiss-and-callback
            // below is still posted whether or not the layer appeared.
            if (enabled) {
                dialogLayer.show();
            }
            LogUtil.debug("ST>>>showTopPop", "成功进来");
        }
        // After 4000 ms the layer is passed to dismissAndCallback on the main handler, whatever
        // the user has done.
        MyApplication.mainHandler.postDelayed(() -> dismissIfShowing(dialogLayer, listener), 4000);
    }

    public void showTripleChoiceDialog(String msg, String yes, String no, String left, AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_two_btn_tip_green)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .bindData(layer -> bindPromptInfo(msg, yes, no, left, layer))
                .onClick((layer, view) -> onYesNoClick(back, layer, view),
                        R.id.text_no,
                        R.id.text_yes,
                        R.id.iv_close)
                .show();
    }

    public void showCallbackDialog(String resetTitle, String right, String hint, DialogCallback callback) {
        // The current activity from MyAcManager is used as the context, not a caller-supplied one.
        Layer callbackLayer = AnyLayer.dialog(MyAcManager.getInstance().getCurrentActivity())
                .contentView(R.layout.tip_contacts_phone)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindTexts(right, hint, resetTitle, layer))
                .onClick((layer, view) -> onSelectDialogClick(callback, layer, view),
                        2131298301, 2131298298);
        if (!callbackLayer.isShow()) {
            callbackLayer.show();
        }
    }




    /**
     * The single payment drawer this instance tracks. The payment methods dismiss it before
     * replacing it, so one stale drawer is not left open under a new one.
     */




    public void showScanPopup(final Context context, View v, final AnylayerCallBack anyLayerCallBack) {
        AnyLayer.popup(v)
                .contentView(R.layout.dialog_home_more_menu)
                .backgroundColorRes(R.color.transparent)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> this.noOpDismiss(layer))
                .onClick((layer, view) -> {
                    this.onPublishMenuClick(context, anyLayerCallBack, layer, view);
                }, 2131301271, 2131301331, 2131301363, 2131301246)
                .show();
    }


    public void showTextDialog(String title, String content, String btnYesTxt, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.tip_mc_pro)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindHtmlContent(title, content, btnYesTxt, layer))
                .onClick((layer, view) -> this.onPromptClick(dialogCallback, layer, view), R.id.btn_cancel, R.id.btn_sure);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showListBottomPopup(Context context, List listData, final String title, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_com_listview)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> initChoiceList(title, listData, context, anylayerCallBack, layer))
                .onClick((layer, view) -> this.onCancelClick(layer, view), R.id.tv_cancel)
                .show();
    }


    public void showFourFieldDialog(String title, String content, String btnLeftTxt, String btnRightTxt, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.tip_mc_pro)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> setHtmlTextAndButton(title, content, btnLeftTxt, btnRightTxt, layer))
                .onClick((layer, view) -> this.onDialogButtonClick(dialogCallback, layer, view), R.id.btn_cancel, R.id.btn_sure);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showTipDialog(String content, String title, final AnylayerCallBack back) {
        Layer l = AnyLayer.dialog(MyAcManager.getInstance().getCurrentActivity())
                .contentView(R.layout.tip_contacts_one_btn)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> setTitleAndContent(title, content, layer))
                .onClick((layer, view) -> onYesClick2(back, layer, view), 2131298448);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showConfirmDialog(String message, String title) {
        Layer l = AnyLayer.dialog(MyAcManager.getInstance().getCurrentActivity())
                .contentView(R.layout.tip_contacts_phone)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> setTitleAndMessage(title, message, layer))
                .onClick((layer, view) -> onCloseClick(layer, view), 2131298301, 2131298298);
        if (!l.isShow()) {
            l.show();
        }
    }

    /**
     * Reads the cached net tree actions before building the layer. When the cache holds a list,
     * that list must be non-empty, because only its first entry is used and get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    public void showUpdateComplete(BaseBindActivity baseBindActivity, final int way, final TreeDetailResponse submitResponse) {
        NetTreeActionResponse netTreeActionResponse;
        // No cached list means the layer is bound with a null response, so the binding code must
        // accept null.
        if (CacheHelper.instance.getTreeResponse()==null){
            netTreeActionResponse=null;
        }else {
            netTreeActionResponse = CacheHelper.instance.getTreeResponse().get(0);

        }
        AnyLayer.dialog(baseBindActivity)
                .contentView(R.layout.dialog_tree_action)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> this.bindPublishResult(way, submitResponse, netTreeActionResponse, layer))
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        // Only way 1 closes the hosting activity once the dialog goes away. Other
                        // values leave the activity open.
                        if (way == 1) {
                            baseBindActivity.finish();
                        }
                    }
                })
                .onClick((layer, view) -> this.onTreeActionClick(way, baseBindActivity, submitResponse, layer, view), 2131299647, 2131299646, R.id.skip_text, R.id.time_text, R.id.certification)
                .show();
    }

    public void showBackDialog(Context context, final AnylayerCallBack back, Layer.OnDismissListener onDismissListener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_loader)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> this.showGuideBanner(back, context, layer))
                .onClick((layer, view) -> this.onBackDialogClick(back, layer, view), 2131300795, R.id.tv_cancel)
                .onDismissListener(onDismissListener)
                .show();
    }

    public void showTreeTopPopup(Activity activity, TreeDetailResponse entryIntent, ScfBoxEntity cartBoxTagEntity, final ITreeTopPopCallBack topPopCallBack) {

        AnyLayer.dialog()
                .contentView(R.layout.tree_buy_pop_top)
                .asStatusBar(R.id.v_status_bar)
                .gravity(Gravity.TOP)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .bindData(layer -> bindScfBadges(cartBoxTagEntity, layer))
                .onClickToDismiss(R.id.cancel_view)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {

                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        // The caller learns about the dismissal only through this callback, so any
                        // cleanup it needs, such as restoring its own top bar, belongs in
                        // onDismiss.
                        topPopCallBack.onDismiss();
                    }
                })
                .onClick((layer, view) -> this.onTreeDetailQuickClick(entryIntent, activity, layer, view), R.id.ll_qk_car, R.id.ll_qk_search, R.id.ll_qk_msg, R.id.ll_qk_order)
                .show();

    }

    public void showSelectDialog(Context context, String content, List list, final SelectDialogCallBack dialogCallback) {
        AnyLayer.dialog(context)
                .contentView(R.layout.popup_dispatching_way)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> this.showSelectList(content, context, list, layer))
                .onClick((layer, view) -> this.handleSelectConfirm(list, dialogCallback, layer, view), R.id.btn_cancel, R.id.btn_sure)
                .show();
    }

    public void showBottomTextDialog(Context context, String tel, final AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_login_ways)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> this.bindTitle(tel, layer))
                .onClick((layer, view) -> this.onLoginTipClick(back, context, layer, view), R.id.tv_cancel, R.id.tv_title_128a, 2131301003)
                .show();
    }

    public void showTreeInfoPopup(Context context, TreeDetailResponse submitResponse) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_tree_detail_vip)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> bindVipInfoLayer(submitResponse, context, layer))
                .onClick((layer, view) -> this.onVipUpgradeClick(context, layer, view), R.id.tv_car_gxjb, R.id.tv_single_msg, R.id.tv_car_msg);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showDispatchingWayPopup(Context context, List list, final AnylayerCallBack back) {
        LogUtil.debug("ST--->DispatchingWayPopup", "进来");
        AnyLayer.dialog(context)
                .contentView(R.layout.popup_dispatching_way)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> this.bindSingleCheckList(context, list, layer))
                .onClick((layer, view) -> this.onSingleCheckClick(list, back, layer, view), R.id.btn_cancel, R.id.btn_sure)
                .show();
    }

    public void showCustomerDataPopup(Context context, CutomerDataResponse cutomerDataResponse) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_manager_tree_kefu_view)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> bindCustomerData(cutomerDataResponse, layer))
                .onClick((layer, view) -> dialSalesPhone(cutomerDataResponse, context, layer, view), 2131298005);
        if (!l.isShow()) {
            l.show();
        }
    }

    /**
     * The hosting activity is finished from both dismiss-listener callbacks, so closing this
     * dialog in any way also closes the screen behind it.
     */
    public void showSystemReviewResult(BaseActivity context, TreeDetailResponse treeDetailResponse) {
        NetTreeActionResponse netTreeActionResponse;
        if (CacheHelper.instance.getTreeResponse() == null) {
            netTreeActionResponse = null;
        } else {
            // Same precondition as the detail dialog: a cached list must have at least one entry,
            // and null is passed on when nothing is cached.
            netTreeActionResponse = CacheHelper.instance.getTreeResponse().get(0);

        }
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_tree_edit_s)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> bindNetTreeContent(netTreeActionResponse, layer))
                .onClick((layer, view) -> this.onTreeShareClick(context, treeDetailResponse, layer, view), 2131299647, 2131299646)
                .onClickToDismiss(2131299321)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        context.finish();
                    }

                    @Override
                    public void onDismissed(Layer layer) {
                        context.finish();
                    }
                })
                .show();
    }

    public void showActionPopup(Context context, final AnylayerCallBack back) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_time_select)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> this.initDateTimePicker(context, back, layer))
                .onClickToDismiss(2131298143);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showAskDialog(String title, String content, final String okStr, final String cancelStr, final IAskDo askDo) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.tip_mc)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindTexts(title, content, okStr, cancelStr, layer))
                .onClick((layer, view) -> this.handleAskClick(askDo, layer, view), R.id.tvNegative, R.id.tvPositive);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showCancelableDialog(final AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.unbind_company)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_bg)
                .cancelableOnTouchOutside(true)
                .onClick((layer, view) -> this.onCancelSureClick(back, layer, view), R.id.btn_cancel, R.id.btn_sure)
                .show();
    }

    public void showMiaobiOpenDialog(final BaseActivity context, final MiaobiOpenBean openBean, final OnSaleListItemBean onSaleListItemBean, final AnylayerCallBack back) {
        // nothing cached yet: load it and continue in the callback
        if (CacheHelper.instance.getMiaobiSumList() == null) {
            NetRequestHelper.getInstance().fetchRechargeList(response -> this.showMiaobiPayDialogWithBalance(context, openBean, onSaleListItemBean, back, response));
        } else {
            // With the list cached, the first point number is used directly and no request is
            // made. An empty sun_user is passed because this path has no sub-user.
            this.showMiaobiPayDialog(context, openBean, onSaleListItemBean, CacheHelper.instance.getMiaobiSumList().get(0), back, "");
        }
    }

    public void showInfoDialog(String title, String content, String confirmText, final DialogCallback dialogCallback) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_mcstyle_waring)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> bindMessageTip(title, content, confirmText, layer))
                .onClick((layer, view) -> this.onPositiveActionClick(dialogCallback, layer, view), R.id.commit_view);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showListOnView(Context context, List roles, View anchorView, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.popup(anchorView)
                .contentView(R.layout.dialog_witness)
                .backgroundColorRes(R.color.transparent)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> this.bindRoles(roles, context, anylayerCallBack, layer))
                .show();
    }

    public void showMiaobiPayDialog(final BaseActivity context, final MiaobiOpenBean openBean, final OnSaleListItemBean onSaleListItemBean, String pointNumber, final AnylayerCallBack back, final String sun_user) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_tree_open_service)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> this.bindPromotionDialog(onSaleListItemBean, context, pointNumber, openBean, layer))
                .onClick((layer, view) -> this.onPromoteClick(context, openBean, back, sun_user, layer, view), R.id.btn_recharge, R.id.fl_recharge)
                .onClickToDismiss(2131298143);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showFreeSeatExpire(Context context, Tip396VM vm) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_mn_num_limit_remind)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> bindTip396Info(vm, layer))
                .onClick((layer, view) -> this.onVipTipClick(context, layer, view), R.id.btn_num_limit_close, R.id.btn_num_limit_add_booth)
                .show();
    }

    /**
     * Posts to the recharge-list endpoint. The response is handled asynchronously in
     * onMiaoBiLoaded, so nothing after this call can rely on the list being loaded yet.
     */
    public void loadRechargeList(final Context context, final String uid, final String optype, final AnylayerCallBack anylayerCallBack) {
        McRequest mcRequest = new McRequest("/uapi/order/rechargelist.htm", RequestMethod.POST, MiaoBiRechargeResponse.class);
        CallServer.getInstance().request(mcRequest, false, result -> {
            this.onMiaoBiLoaded(context, uid, optype, anylayerCallBack, result);
        });
    }

    public void showConfirmPopup(final AnylayerCallBack back) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_root_passwd)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClick((layer, view) -> this.handlePasswordClick(back, layer, view), R.id.btn_cancel, R.id.btn_sure);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showActivityDialog(BaseActivity context, final String url, final AnylayerCallBack anylayerCallBack) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_over_kanmiao)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .onClick((layer, view) -> this.handlePurchaseConfirmClick(anylayerCallBack, url, context, layer, view), R.id.btn_over, R.id.btn_buyer_not)
                .onClickToDismiss(R.id.btn_cancel);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showStringBottomPopup(Context context, String content, final AnylayerCallBack callBack) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_batch_del_remind)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> setDialogText(content, layer))
                .onClick((layer, view) -> this.onStringDialogClick(callBack, layer, view), R.id.btn_batch_del_cancel, R.id.btn_batch_del_booth)
                .show();
    }

    public void showOrderPostDialog(BaseActivity context, OrderPostResponse orderPostResponse, String orderNumber, final AnylayerCallBack anylayerCallBack) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.dialog_pay_cyj)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .avoidStatusBar(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer -> this.bindPayView(orderPostResponse, context, orderNumber, layer))
                .onClick((layer, view) -> this.onPayClick(context, orderPostResponse, anylayerCallBack, layer, view), R.id.btn_pay, R.id.fl_miaobi, R.id.ll_cancel, R.id.tv_cancel_order, R.id.tv_look_up_pay_data, R.id.tv_seller_look_up_pay_data);
        if (!l.isShow()) {
            l.show();
        }
    }

    /**
     * listData must hold only OnSaleListItemBean elements; the unchecked cast in the loop throws
     * ClassCastException on anything else. The counting runs before the layer is built so the list
     * binding sees the current totals.
     */
    public void showSkuSelectPopup(Context context, final String tvDeliverSchedulePlanBottomCount, List listData, String countStr, int tag, final AnylayerCallBack anylayerCallBack) {
        // Reset first because this instance may have shown the popup before, and the counts would
        // otherwise keep growing across openings.
        this.selectedCount = 0;
        this.dialogStyle = 0;
        this.checked = false;

        hasPendingSelection = false;

        // count the items that already have a sku number filled in
        for (OnSaleListItemBean onSaleListItemBean : (List<OnSaleListItemBean>) listData) {
            // Anything other than an empty string counts as selected, null included, since
            // "".equals(null) is false. For sku numbers "2", "" and null, both counters end at 2.
            if (!"".equals(onSaleListItemBean.getCheck_sku_num())) {
                this.selectedCount++;
                this.dialogStyle++;
            }
        }
        AnyLayer.dialog()
                .contentView(R.layout.dialog_batch_select_miaomu)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> this.showBatchTreeList(listData, context, anylayerCallBack, tag, layer))
                .onClick((layer, view) -> this.onConfirmClick(listData, anylayerCallBack, tvDeliverSchedulePlanBottomCount, countStr, tag, layer, view), R.id.btn_batch_select_cancel, R.id.btn_batch_select_booth)
                .show();
    }

    /**
     * Shows the drawer for a successful payment. getEquityCellList() must not return null, or the
     * tracking loop throws before any layer is shown.
     */
    public void showPaymentSuccessPopup(Context context, final PayResultQueryResponse queryResponse, final AnylayerCallBack callBack) {
        // Runs before anything else so a pay drawer still open from the same instance does not
        // stay underneath the success drawer.
        dismissCurrentLayer();

        TrackUtil.onEvent(context, "paymentokpage_expose", "支付成功抽屉曝光");
        // One map is reused for every privilege event, and the same map is later handed to the
        // binding code. At that point it holds only the last cell's entry, or nothing if the list
        // was empty.
        Map<String, String> eventMap = new HashMap<>();
        for (EquityCellsBean equityCell : queryResponse.getEquityCellList()) {
            // Cleared on every pass so each event reports only its own privilege and not the ones
            // before it.
            eventMap.clear();
            eventMap.put("privilege", equityCell.getName());
            TrackUtil.onEvent(context, "paymentokpage_privilege_show", "支付成功抽屉权益快捷入口曝光", eventMap);
        }

        // Kept in currentLayer so a later pay drawer can dismiss this one before opening.
        currentLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_vip_pay_success)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .cancelableOnTouchOutside(false)
                .outsideTouched(() -> gotoHome(callBack))
                .bindData(layer -> bindPaySuccessView(queryResponse, context, eventMap, callBack, layer))
                .onClick((layer, view) -> this.handleSuccessButtons(callBack, context, layer, view), 2131297714, 2131300918, 2131301349)
                .cancelableOnClickKeyBack(false);

        // Shown only after the field is assigned, so callbacks that run while the drawer opens
        // already see it as the current layer.
        currentLayer.show();
    }

    public void showSpannableBottomDialog(Context context, SpannableString content, final AnylayerCallBack callBack) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_batch_not_open_remind)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> setSpannableText(content, layer))
                .onClick((layer, view) -> this.onSpannableDialogClick(callBack, layer, view), R.id.btn_batch_not_open_cancel, R.id.btn_batch_not_open_continue)
                .show();
    }

    /**
     * Opens the VIP payment drawer after the account check below and records how long it stays
     * open.
     */
    public void showVipEquityPayPopup(final Context context, final String sunUser, final VipEquityAllBean vipEquityAllBean, int payPrice, final String uid) {
        if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
            ToastUtil.show(context, "您的账号属于子账号，购买需使用主账号");
            return;
        }
        // Event key is the uid with a fixed suffix, e.g. uid "42" gives "42.ljzf".
        CommonUtil.trackEvent(uid + ".ljzf", "");
        // Taken before the layer is built, so the measured stay also covers the build and the open
        // animation.
        final long startTime = System.currentTimeMillis();
        // Any earlier drawer held by this instance is dismissed before the field is overwritten.
        // Without this the old drawer would stay on screen with nothing left to dismiss it.
        if (currentLayer != null) {
            dismissCurrentLayer();
        }
        currentLayer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_vip_pay)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .outsideTouched(() -> onCancelClick(context, vipEquityAllBean))
                .bindData(layer -> bindVipPayDialog(vipEquityAllBean, sunUser, context, payPrice, layer))
                .onClick((layer, view) -> this.onVipPayClick(context, vipEquityAllBean, sunUser, uid, layer, view), 2131297980, 2131298596, R.id.tv_vip_pay_sure_dailog)
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        // Dividing by 1000.0 keeps the fraction. 4,500 ms gives 4.5, and 999 ms
                        // gives 0.999.
                        double duration = (System.currentTimeMillis() - startTime) / 1000.0;
                        // The pattern keeps two decimals, e.g. 4.5 becomes "4.50".
                        String stayTime = new DecimalFormat("0.00").format(duration);
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("duration", stayTime);
                        TrackUtil.onEvent(context, "paymentpage_duration", "付费抽屉停留时长", eventMap);
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .cancelableOnClickKeyBack(false);
        currentLayer.show();
    }

    public void showSimpleDialog(String msgText) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.be_report_dialog_edit)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .onClick((layer, view) -> this.onTipClick(msgText, layer, view), R.id.btn_cancel, R.id.btn_sure);
        if (!l.isShow()) {
            l.show();
        }
    }

    public void showBackPopup(Context context, final AnylayerCallBack anylayerCallBack) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_plant_recognition_no_result)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> this.emptyBind(layer))
                .onClick((layer, view) -> this.onCloseClick(anylayerCallBack, layer, view), 2131301431, 2131297710)
                .show();
    }

    public void showStringCallbackDialog(String title, final DialogCallback callback) {
        Layer l = AnyLayer.dialog()
                .contentView(R.layout.be_report_dialog_edit)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> this.hideFooter(layer))
                .onClick((layer, view) -> this.onContentSubmitClick(title, callback, layer, view), R.id.btn_cancel, R.id.btn_sure);
        if (!l.isShow()) {
            l.show();
        }
    }

    boolean isActive = false;

    public void showConfirmDialog(String confirmText, String title, String message, DialogCallback callback) {
        // Attaches to whatever activity MyAcManager reports as current at call time, not to a
        // caller-supplied context.
        Layer layer = AnyLayer.dialog(MyAcManager.getInstance().getCurrentActivity())
                .contentView(R.layout.tip_mc_pro_close_btn)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer1 -> bindButtons(title, confirmText, message, layer1))
                .onClick((layer1, view) -> onButtonsDialogClick(callback, layer1, view),
                        R.id.btn_left_dialog,
                        R.id.btn_right_dialog,
                        2131297705);
        // 未显示时才弹出
        if (!layer.isShow()) {
            layer.show();
        }
    }

    /**
     * context is not used to build the layer; it only reaches the click handler, together with
     * value and extra.
     */
    public void showBottomDialog(Context context, String value, String title, String message, String extra) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_booth_exception)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> setTitleAndMessage(title, message, layer))
                .onClick((layer, view) -> onVipSeatEntryClick(context, value, extra, layer, view),
                        R.id.btn_add_booth_cancel,
                        R.id.btn_add_booth)
                .show();
    }

    /**
     * Only text is bound to the view; back is reached solely through a click on the single listed
     * id.
     */
    public void showOneKeyUpdate(AnylayerCallBack back, String text) {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_real_miaoy_refresh_tips_new)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer1 -> bindMessage(text, layer1))
                .onClick((layer1, view) -> onEmptyClick(back, layer1, view), R.id.bt_refresh_new)
                .onClickToDismiss(2131301519);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    public void showBottomBackDialog(AnylayerCallBack back) {
        Layer layer = AnyLayer.dialog(MyAcManager.getInstance().getCurrentActivity())
                .contentView(R.layout.dialog_two_btn_corner)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .bindData(layer1 -> noOp(layer1))
                .onClick((layer1, view) -> onChoiceClick(back, layer1, view),
                        2131299374,
                        2131299416);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    /**
     * Has no bind step and no click handler; only the layout, gravity and animators are set.
     */
    public void showRealMiaoyDialog() {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_real_miaoy_tips)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .onClickToDismiss(2131298143);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    /**
     * No parameters are added to the request here. enabled, text and back are captured at call
     * time and used only when the result reaches onPurchaseTimeLimitResult.
     */
    public void showBuyDateDialog(Context context, boolean enabled, String text, AnylayerCallBack back) {
        EntityRequest<DateBuyResponse> request = new EntityRequest<>("/uapi/purchase_time_limit.htm", RequestMethod.POST,
                DateBuyResponse.class);
        CallServer.getInstance().request(request, false,
                result -> onBuyResult(context, enabled, text, back, result));
    }

    /**
     * Uses the same layout and click id as showBottomTypeDialog, so changing that layout affects
     * both dialogs.
     */
    public void showBottomConfirmDialog(BaseActivity activity, String text, AnylayerCallBack back, boolean enabled) {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_cancel_subscribe)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer1 -> showRejectReasons(enabled, activity, layer1))
                .onClick((layer1, view) -> onReasonSubmit(activity, back, layer1, view), R.id.btn_sure)
                .onClickToDismiss(R.id.btn_cancel);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    /**
     * type is not bound to the view; it only reaches onBottomTypeClick.
     */
    public void showActivityItemDialog(BaseActivity activity, int type, AnylayerCallBack back) {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_cancel_subscribe)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer1 -> showChangeReasons(activity, layer1))
                .onClick((layer1, view) -> onCancelAppointmentClick(activity, type, back, layer1, view), R.id.btn_sure)
                .onClickToDismiss(R.id.btn_cancel);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    public void showSeedlingSelectDialog(Context context, String promotionType,
                                        TreePromotionBean.SeedlingListBean bean, AnylayerCallBack back) {
        // Same log tag as showClearancePriceDialog, so both can be filtered together.
        LogUtil.debug("TreeListAnyLayer", "选择精品/清货");
        AnyLayer.dialog(context)
                .contentView(R.layout.layout_seeding_type)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> bindPromotionSeedling(bean, promotionType, layer))
                .onClick((layer, view) -> onSalesTypeClick(back, context, layer, view),
                        R.id.promotion_tab,
                        R.id.choicest_tab,
                        R.id.tv_cancel,
                        2131301427)
                .show();
    }

    public void showSupplyWorkSpace(Context context) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_guild_one_key_update)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .bindData(layer -> noOpLayer(layer))
                .onClick((layer, view) -> dismissOnClick(layer, view),
                        2131299347,
                        2131297857)
                .show();
    }

    /**
     * list is raw-typed. The binder and onDispatchingWayClick get the same instance, so anything
     * the binder changes in it is visible to the click handler.
     */
    public void showDispatchingWayPopup(Context context, int position, List list, AnylayerCallBack back) {
        LogUtil.debug("ST--->DispatchingWayPopup", "进来");
        AnyLayer.dialog(context)
                .contentView(R.layout.popup_select_reason)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> initReasonList(context, list, position, layer))
                .onClick((layer, view) -> onReasonConfirmClick(list, back, layer, view),
                        R.id.btn_cancel,
                        R.id.btn_sure)
                .show();
    }

    /**
     * list goes only to the binder; the click handler receives the layer and view, not the list.
     */
    public void showListBottomDialog(List list, AnylayerCallBack back) {
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_com_server_choose)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(layer1 -> initTagLayout(list, layer1))
                .onClick((layer1, view) -> onTagConfirmClick(back, layer1, view), R.id.btn_sure)
                .onClickToDismiss(R.id.btn_cancel);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    public void showSetPriceDialog(Context context, AnylayerCallBack back) {
        LogUtil.debug("TreeListAnyLayer", "设置清货的价格");
        AnyLayer.dialog(context)
                .contentView(R.layout.layout_set_price)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> noOpDismiss(layer))
                .onClick((layer, view) -> onPriceRangeConfirm(context, back, layer, view),
                        R.id.tv_cancel,
                        2131301427)
                .show();
    }

    /**
     * response must not be null, because its contact list is read before any dialog is built.
     */
    public void showContactsDialog(Context context, ContactsListResponse response, AnylayerCallBack back) {
        showContactsDialog(context, response.getContact_list(), back);
    }

    // 只修改推广等级，价格置空
    public FastPublishEditSubmitRequest createPromotionEditRequest(String advServiceLevel, String warehouseNumber,
                                                                   String seedlingNumber) {
        FastPublishEditSubmitRequest request = new FastPublishEditSubmitRequest();
        // The "half" edit mode plus the two null prices is what restricts this edit to the
        // promotion level.
        request.setEdit_mode("half");
        request.setPrice(null);
        request.setPrice_end(null);
        // The three identifiers are copied in unchecked, so null or empty values reach the request
        // as given.
        request.setAdv_service_level(advServiceLevel);
        request.setWarehouse_number(warehouseNumber);
        request.setSeedling_number(seedlingNumber);
        return request;
    }

    /**
     * 拨打电话弹窗
     */
    public void showCallPhoneDialog(String title, String phone, AnylayerCallBack anylayerCallBack) {
        // phone is never bound to the view; only title is displayed, and both go to
        // onConfirmClick.
        LogUtil.debug("ST--->拨打电话弹窗", "开始");
        Layer layer = AnyLayer.dialog().contentView(R.layout.tip_contacts_phone)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer1 -> {
                    // 绑定数据
                    setTextTitle(title, layer1);
                })
                .onClick((layer1, view) -> onConfirmClick(anylayerCallBack, title, phone, layer1, view),
                        2131298301,
                        2131298298);
        if (!layer.isShow()) {
            layer.show();
        }
    }

    public void showOptionDialog(Context context, boolean isPhotoData, AnylayerCallBack anylayerCallBack) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_artificial_cost_tip)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> {
                    // isPhotoData is a primitive captured at call time, so the visible actions
                    // follow the value passed in, not any later change by the caller.
                    setActionVisibility(isPhotoData, layer);
                })
                .onClick((layer1, view) -> onVipServiceClick(anylayerCallBack, layer1, view), R.id.btn_service_artificial
                        , R.id.btn_buy_vip_artificial
                        , R.id.btn_service_one_artificial
                        , 2131297700)
                .show();
    }

    public void showDismissableDialog(Context context, String balance, String approveTaskNum, String video_times) {
        AnyLayer.dialog(context)
                .contentView(R.layout.list_one_button_dialog)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> {
                    // The three values arrive as strings and go straight to the binder, so
                    // formatting and empty values are the caller's concern.
                    bindMemberPromotion(balance, approveTaskNum, video_times, layer);
                })
                .onDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onDismissing(Layer layer) {
                        // Only the first listener callback resets the flag; the second does
                        // nothing.
                        isRequesting = false;
                    }

                    @Override
                    public void onDismissed(Layer layer) {

                    }
                })
                .onClick((layer1, view) -> onVideoQuotaClick(context, layer1, view),
                        2131297744,
                        R.id.text_4)
                .show();
    }

    /**
     * 报价提示弹窗，显示在顶部
     */
    public Layer createPostPriceLayer(PostPriceAttachment buffer, int stidArray) {
        // Builds the layer without showing it, so the caller decides when to display it. Unlike
        // the other dialogs here, it uses TOP gravity and makes no t0 call.
        Layer layer = AnyLayer.dialog()
                .contentView(R.layout.dialog_ask_to_buy_msg)
                .gravity(Gravity.TOP)
                .outsideInterceptTouchEvent(false)
                .cancelableOnTouchOutside(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .interceptKeyEvent(false)
                .bindData(layer1 -> {
                    // stidArray is a single int despite its name, and is passed through as given.
                    fillPostPriceAttachment(stidArray, buffer, layer1);
                });
        return layer;
    }

    public void showClickDialog(Context context, String title,
                                String buttonTitle, View.OnClickListener listener) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_auth_tips)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> setOptionalSubtitle(title, buttonTitle, layer))
                .onClick((layer, view) -> onAuthLayerClick(listener, context, layer, view)
                        , R.id.cancel_view
                        , R.id.tv_subtle)
                .show();
    }

    /**
     * 城市选择面板
     */
    public void showCitySelectPanel(Activity activity,
                                    List list,
                                    SearchTreeSelectCity.OnCityClickListener listener) {
        // RIGHT gravity is paired with the RIGHT animation style. No view ids are passed to z, so
        // onNoOpClick is registered for no view here.
        AnyLayer.dialog()
                .contentView(R.layout.ysf_layout_msl_default_empty)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.RIGHT)
                .cancelableOnTouchOutside(true).animStyle(DialogLayer.AnimStyle.RIGHT)
                .bindData(layer -> showCityPickerLayer(activity, list, listener, layer))
                .onClick((layer, view) -> onNoOpClick(layer, view))
                .show();
    }

    public void showCenterListDialog(Context context, List positionPickerData) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_buy_vip_get_choicest)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showVipQuotaLayer(context, positionPickerData, layer))
                .onClick((layer, view) -> onCloseClick2(layer, view),
                        2131297701)
                .show();
    }

    public void showDoubleListBottomDialog(Context context, String bottom_tv,
                                           String upper_title, List cy_share_car_display,
                                           List treeVariety) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_display_rules)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> showVipBooth(context, cy_share_car_display, upper_title, bottom_tv,
                        treeVariety, layer))
                .onClick((layer, view) -> onCloseIconClick(layer, view),
                        2131297755)
                .show();
    }

    public void showTreeDetailDialog(Context context, String price, TreeDetailResponse treeDetailResponse, AnylayerCallBack anylayerCallBack) {
        // price is passed separately and bound alongside treeDetailResponse, not read from it. All
        // five ids share handleCompanyChoice.
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_call_feedback)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .bindData(layer -> bindTreeDetail(treeDetailResponse, price, layer))
                .onClick((layer, view) -> onChoiceCompanyClick(anylayerCallBack, layer, view),
                        R.id.ivClose,
                        R.id.tvToCom,
                        R.id.tvDaTong,
                        R.id.tvNoCall,
                        R.id.tvNoCare)
                .show();
    }

    public void showUpdateDialog(AnylayerCallBack back) {
        AnyLayer.dialog()
                .contentView(R.layout.dialog_content_one_btn)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .bindData(layer -> noOpLayer(layer))
                .onClick((layer, view) -> onCenterTwoButtonClick(back, layer, view),
                        2131297704,
                        2131296700)
                .show();
    }

    /**
     * The two buttons of the batch delete reminder: the confirm button reports "YES", the cancel
     * button only closes.
     */
    private static void onStringDialogClick(AnylayerCallBack callBack, Layer layer, View view) {
        layer.dismiss();
        if (view.getId() == R.id.btn_batch_del_booth) {
            callBack.setAnylayerCallBack("YES");
        }
    }

    /**
     * The two buttons of the "not opened yet" reminder: continue reports "YES", cancel only
     * closes.
     */
    private static void onSpannableDialogClick(AnylayerCallBack callBack, Layer layer, View view) {
        layer.dismiss();
        if (view.getId() == R.id.btn_batch_not_open_continue) {
            callBack.setAnylayerCallBack("YES");
        }
    }

    /**
     * The action button of the loading sheet reports "YES"; cancel only closes.
     */
    private static void onBackDialogClick(AnylayerCallBack back, Layer layer, View view) {
        layer.dismiss();
        if (view.getId() != R.id.tv_cancel) {
            back.setAnylayerCallBack("YES");
        }
    }

    /**
     * The single button of the one-button dialog reports "YES"; the close icon only closes.
     */
    private static void onCenterTwoButtonClick(AnylayerCallBack back, Layer layer, View view) {
        layer.dismiss();
        if (view.getId() == 2131296700) {
            back.setAnylayerCallBack("YES");
        }
    }

    private static void onCloseClick2(Layer layer, View view) {
        if (view.getId() == 2131297701) {
            layer.dismiss();
        }
    }

    /**
     * The specifications of a promoted seedling on one line, each as CommonUtil.formatAttrText
     * writes it.
     */
    private static String formatDetails(List<TreePromotionBean.SeedlingListBean.DetailsBean> details) {
        StringBuilder builder = new StringBuilder();
        if (details == null) {
            return "";
        }
        for (TreePromotionBean.SeedlingListBean.DetailsBean detail : details) {
            builder.append(CommonUtil.formatAttrText(detail.getName(), detail.getValue_begin(), detail.getValue_end(), detail.getUnit()));
        }
        return builder.toString();
    }

    // The same dialogs under the other names callers use.

    public static AnyLayerDia get() {
        return getInstance();
    }

    /** Same as showViewPopup: a guide pointing at view. */
    public void showGuide(View targetView, int sideDrawable, int tipDrawable, int offsetY, float radius, boolean alignBottom, boolean alignRight, final AnylayerCallBack callBack) {
        showViewPopup(targetView, sideDrawable, tipDrawable, offsetY, radius, alignBottom, alignRight, callBack);
    }

    /** Same as showUpdateComplete. */
    public void show(BaseBindActivity baseBindActivity, int way, TreeDetailResponse submitResponse) {
        showUpdateComplete(baseBindActivity, way, submitResponse);
    }

    /** Same as showUpdateComplete. */
    public void showReviewResult(BaseBindActivity baseBindActivity, int way, TreeDetailResponse submitResponse) {
        showUpdateComplete(baseBindActivity, way, submitResponse);
    }

    /** Same as showRealMiaoyDialog. */
    public void showSimpleBottomDialog() {
        showRealMiaoyDialog();
    }

    /** Same as showUpdateDialog. */
    public void showGuaranteeAuthDialog(AnylayerCallBack back) {
        showUpdateDialog(back);
    }

    /** Same as showFreeSeatExpire. */
    public void showFreeSeatExpireDialog(Context context, Tip396VM vm) {
        showFreeSeatExpire(context, vm);
    }

    /** Same as showInfoDialog(Context): the one-key update offer. */
    public void showQuickUpdate(Context context) {
        showInfoDialog(context);
    }

    /** Same as showCustomerDataPopup: the sales contact of the account. */
    public void showSalesPhone(Context context, CutomerDataResponse cutomerDataResponse) {
        showCustomerDataPopup(context, cutomerDataResponse);
    }

    /** Same as showCustomerDataPopup. */
    public void showCustomerDialog(Context context, CutomerDataResponse cutomerDataResponse) {
        showCustomerDataPopup(context, cutomerDataResponse);
    }

    /** Same as showCustomerDataPopup. */
    public void showCustomerServiceDialog(Context context, CutomerDataResponse cutomerDataResponse) {
        showCustomerDataPopup(context, cutomerDataResponse);
    }

    /** Same as showCustomerDataPopup. */
    public void showCustomerSalerDialog(Context context, CutomerDataResponse cutomerDataResponse) {
        showCustomerDataPopup(context, cutomerDataResponse);
    }

    /** Same as showConfirmDialog(String, String). */
    public void showTip(String message, String title) {
        showConfirmDialog(message, title);
    }

    /** Same as showConfirmDialog(String, String). */
    public void showMessage(String message, String title) {
        showConfirmDialog(message, title);
    }

    /** Same as showVipEquityPayPopup: the VIP packages to buy or renew. */
    public void showVipPackages(Context context, String sunUser, VipEquityAllBean vipEquityAllBean, int payPrice, String uid) {
        showVipEquityPayPopup(context, sunUser, vipEquityAllBean, payPrice, uid);
    }

    /** Same as showPermissionTip. */
    public void showPermissionExplain(String title, String content) {
        showPermissionTip(title, content);
    }

    /** Same as showPermissionTip. */
    public void showPermissionTips(String title, String content) {
        showPermissionTip(title, content);
    }

    /** Same as dismissCurrentLayer. */
    public void dismiss() {
        dismissCurrentLayer();
    }

    /** Same as dismissCurrentLayer: closes the permission explanation. */
    public void dismissPermissionExplain() {
        dismissCurrentLayer();
    }

    /** Same as dismissCurrentLayer: closes the permission explanation. */
    public void dismissPermissionTip() {
        dismissCurrentLayer();
    }

    /** Same as showSelectableList. */
    public void showWarehousePicker(Context context, List addresses, int position, AnylayerCallBack back) {
        showSelectableList(context, addresses, position, back);
    }

    /** Same as showStringBottomPopup. */
    public void showPlainConfirm(Context context, String content, AnylayerCallBack callBack) {
        showStringBottomPopup(context, content, callBack);
    }

    /** Same as showCallbackDialog. */
    public void showCallbackDialog2(String resetTitle, String right, String hint, DialogCallback callback) {
        showCallbackDialog(resetTitle, right, hint, callback);
    }

    /** Same as showActivityDialog. */
    public void showActivityBottomDialog(BaseActivity context, String url, AnylayerCallBack anylayerCallBack) {
        showActivityDialog(context, url, anylayerCallBack);
    }

    /**
     * The supplier's reason list for refusing (true) or cancelling (false) a visit: the same sheet
     * as showBottomConfirmDialog, without a fee; it calls back with the typed and the picked reason.
     */
    public void showActivityBottomDialog(BaseActivity context, String url, AnylayerCallBack anylayerCallBack, boolean isRefuse) {
        showBottomConfirmDialog(context, url, anylayerCallBack, isRefuse);
    }

    /** Same as showSimpleDialog(String): the appeal against a report on a seedling. */
    public void showAppealDialog(String skuNumber) {
        showSimpleDialog(skuNumber);
    }

    /** Same as showOptionDialog(Context, boolean, AnylayerCallBack): the cost of the service. */
    public void showCostDialog(Context context, boolean isPhotoData, AnylayerCallBack anylayerCallBack) {
        showOptionDialog(context, isPhotoData, anylayerCallBack);
    }

    /** Same as showCloseDialog: membership needed or expired. */
    public void showVipDialog(Context context) {
        showCloseDialog(context);
    }

    /**
     * A feature that needs a membership: title and explanation, and the button leads to the
     * membership page.
     */
    public void showVipRequiredDialog(Context context, String title, String desc, String highlight) {
        showConfirmDialog(context, title, desc + highlight, v -> Route.Companion.getInstance().goToVipIntroduce(context));
    }

    /** Same as showTextChoiceDialog: a first-time tip with one button. */
    public void showNoviceDialog(String tag, String title, String buttonText, AnylayerCallBack callBack) {
        showTextChoiceDialog(tag, title, buttonText, callBack);
    }

    /**
     * Picks one entry of a list; the chosen entry reaches onseleted.
     */
    public interface OnWareHouseSelectListener extends AnylayerCallBack {
        void onseleted(String[] provinceNumberAndName);

        @Override
        default void setAnylayerCallBack(String... pos) {
            onseleted(pos);
        }
    }
}
