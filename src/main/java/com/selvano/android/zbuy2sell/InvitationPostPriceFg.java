/*
 * Lists either the friend or the supplier entries of an invitation response and lets the user tick
 * rows, then sends the ticked company uids with the purchase number as one invitation request.
 * newInstance puts type, response and purchase number in the arguments, and init reads them back
 * after the base init has bound the views. The same list instance backs both the adapter and the
 * click handlers, so ticking a row and collecting ticked rows see the same beans. A VIP status of
 * "P" is checked once for the button label and again at each click.
 */
package com.selvano.android.zbuy2sell;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.common.Route;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.recentcontacts.AddFridFromContactListActivity;
import com.selvano.android.zbuy2sell.adapter.InvitationForQuotationAdapter;
import com.selvano.android.zbuy2sell.bean.InvitationCompanyActionRequest;
import com.selvano.android.zbuy2sell.bean.InvitationForQuotationBean;
import com.selvano.android.zbuy2sell.bean.InvitationForQuotationResponse;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class InvitationPostPriceFg extends BaseBindFragment {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_invitation_post_price)
  TextView tvInvitationPostPrice;
  private String type;
  /**
   * Raw list of InvitationForQuotationBean. The adapter is given this exact instance, so positions
   * from its click callback index it directly.
   */
  List invitationList = new ArrayList();
  private InvitationForQuotationAdapter adapter;
  private String purchaseNumber;

  @Override
  public int getLayout() {
    return R.layout.fg_invitation_post_price;
  }

  public static InvitationPostPriceFg newInstance(String type, InvitationForQuotationResponse invitations, String purchaseNumber) {
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    bundle.putString("purchase_number", purchaseNumber);
    bundle.putSerializable("invitations", invitations);
    InvitationPostPriceFg fg = new InvitationPostPriceFg();
    fg.setArguments(bundle);
    return fg;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // Arguments are set only by newInstance. A fragment built another way has none, and
    // getArguments() then returns null.
    type = getArguments().getString("type");
    purchaseNumber = getArguments().getString("purchase_number");
    InvitationForQuotationResponse invitations = (InvitationForQuotationResponse) getArguments().getSerializable("invitations");

    adapter = new InvitationForQuotationAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    // Only the exact string "friend" selects the friend list and the empty-state view. Any other
    // type, null included, takes the supplier branch, which shows no empty view.
    if ("friend".equals(type)) {
      if (invitations != null) {
        invitationList.addAll(invitations.getFriend());
      }
      if (invitationList.size() == 0) {
        tvInvitationPostPrice.setVisibility(View.GONE);
        showEmptyView();
      } else {
        tvInvitationPostPrice.setVisibility(View.VISIBLE);
      }
    } else {
      if (invitations != null) {
        invitationList.addAll(invitations.getSupplier());
      }
      if (invitationList.size() == 0) {
        tvInvitationPostPrice.setVisibility(View.GONE);
      } else {
        tvInvitationPostPrice.setVisibility(View.VISIBLE);
      }
    }
    // The list is filled before it is handed to the adapter, so the first draw already has all
    // rows.
    adapter.setNewData(invitationList);
    adapter.setOnItemClickListener((adapter, view, position) -> toggleCheck(adapter, view, position));
    if ("P".equalsIgnoreCase(UserBiz.getVip_status())) {
      tvInvitationPostPrice.setText("邀请TA们给我报价");
    } else {
      tvInvitationPostPrice.setText("开通VIP会员，可邀请报价");
    }
    tvInvitationPostPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The VIP status is read again at click time, so the action follows the status at that
        // moment, not the label set above.
        if ("P".equalsIgnoreCase(UserBiz.getVip_status())) {
          String companyUids = "";
          // Joins the uids of the ticked beans in list order with commas. For example, with beans
          // a, b and c where a and c are ticked, the result is "a,c".
          for (InvitationForQuotationBean bean : (List<InvitationForQuotationBean>) invitationList) {
            if (bean.isCheck()) {
              if (TextUtils.isEmpty(companyUids)) {
                companyUids = bean.getCompanyUid();
              } else {
                companyUids = companyUids + "," + bean.getCompanyUid();
              }
            }
          }

          // When nothing is ticked, a toast is shown and no request is sent.
          if (TextUtils.isEmpty(companyUids)) {
            ToastUtil.show(mContext, "请选择供应商");
            return;
          }

          postInvitation(companyUids);

        } else {
          //跳转VIP页面
          Route.Companion.getInstance().goToVipIntroduce(mContext);
        }
      }
    });
  }

  private void showEmptyView() {
    // Inflated with no parent, and the adapter attaches it. Tapping its button opens the
    // add-friend screen.
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_invitation_friend_empty, null);
    TextView tvInvitationAddFriend = emptyView.findViewById(R.id.tv_invitation_add_friend);
    tvInvitationAddFriend.setOnClickListener(view -> {
      //跳转至添加好友页面
      AddFridFromContactListActivity.start(mContext);
    });
    adapter.setEmptyView(emptyView);
  }

  /**
   * On success the hosting activity is closed, so both tabs go away together. On failure the
   * server message is shown and the screen stays open.
   */
  private void postInvitation(String companyUids) {
    ServiceSender.sendWithFragment(this, new InvitationCompanyActionRequest(companyUids, purchaseNumber), new IwjwRespListener<Response>() {
      @Override
      public void onFailInfo(String msg) {
        super.onFailInfo(msg);
        ToastUtil.show(mContext, msg);
      }

      @Override
      public void onJsonSuccess(Response result) {
        // The application instance serves as the toast context because the activity is finished
        // right after.
        ToastUtil.show(MyApplication.instance, "已发送报价邀请，请耐心等待");
        requireActivity().finish();
      }
    });
  }


  /**
   * Flips the tick only for rows whose isService_usable() is false. Taps on other rows change
   * nothing. Only the changed row is redrawn.
   */
  private void toggleCheck(BaseQuickAdapter adapter, View view, int position) {
    if (!((InvitationForQuotationBean) invitationList.get(position)).isService_usable()) {
      if (((InvitationForQuotationBean) invitationList.get(position)).isCheck()) {
        ((InvitationForQuotationBean) invitationList.get(position)).setCheck(false);
      } else {
        ((InvitationForQuotationBean) invitationList.get(position)).setCheck(true);
      }
      this.adapter.notifyItemChanged(position);
    }
  }

}
