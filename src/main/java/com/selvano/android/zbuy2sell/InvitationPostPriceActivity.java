/*
 * Shows two tabbed lists built from the same invitation response, one per recipient group, inside
 * a sliding tab layout over a ViewPager. startWithInvitations packs the response and purchase
 * number into the intent. init reads them back and hands them to both fragments, which differ only
 * in their type string.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zbuy2sell.bean.InvitationForQuotationResponse;

import java.util.ArrayList;

public class InvitationPostPriceActivity extends BaseBindActivity {


  @BindView(R.id.top_title_view_invitation)
  SelvaNoTopTitleView topTitleViewInvitation;
  @BindView(R.id.tab_layout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.vp_invitation_post_price)
  ViewPager viewPager;

  @Override
  public int getLayout() {
    return R.layout.act_invitation_post_price;
  }


  @Override
  public void init(Bundle savedInstanceState) {
    // Both extras come from the keys used in startWithInvitations. If the activity is started
    // another way they may be null, and each fragment then gets a null response.
    String purchase_number = getIntent().getStringExtra("purchase_number");
    InvitationForQuotationResponse invitations = (InvitationForQuotationResponse) getIntent().getSerializableExtra("invitations");

    ArrayList<Fragment> fragments = new ArrayList<>();
    // Each fragment gets the same response object. The type string decides which of its lists that
    // fragment shows.
    fragments.add(InvitationPostPriceFg.newInstance("supplier", invitations, purchase_number));
    fragments.add(InvitationPostPriceFg.newInstance("friend", invitations, purchase_number));
    // Titles pair with fragments by position: index 0 is the "supplier" fragment and index 1 the
    // "friend" one.
    tabLayout.setViewPager(viewPager, new String[]{"供应商", "苗友"}, this, fragments);
    tabLayout.setCurrentTab(0);

  }

  /**
   * Entry point. The extra keys here must match the ones init reads.
   */
  public static void startWithInvitations(Context context, InvitationForQuotationResponse invitations, String purchaseNumber) {
    Intent intent = new Intent(context, InvitationPostPriceActivity.class);
    intent.putExtra("purchase_number", purchaseNumber);
    intent.putExtra("invitations", invitations);
    context.startActivity(intent);
  }

}
