/*
 * Shows one page of membership benefits: a description plus two grids, one for benefits the member
 * can use and one for those they cannot. newInstance packs the description, benefit list, page
 * index and level into the arguments; onCreate unpacks them into fields; onCreateView binds the
 * views; init then builds both adapters and click handlers before filling them through
 * splitEquities. The level string picks a background for the content area. Tapping a cell logs a
 * tracking event and opens the cell's action scheme with the current event path appended.
 */
package com.selvano.android.personal;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jc.mycommonbase.R;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.personal.adapter.VipGridViewAdapter;
import com.selvano.android.personal.bean.EquityCellsBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.viewpager.MyViewPager;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipPowersViewPagerFragment extends BaseBindFragment {

    /**
     * Argument keys shared by newInstance and onCreate; changing one side alone makes onCreate
     * read null.
     */
    private static String decKey = "dec";
    private static String listKey = "list";
    private static String vipLevelKey = "vip_level";
    private int position;
    @BindView(R.id.tv_vip_powers_dec)
    TextView mTvVipPowersDec;
    @BindView(R.id.gv_vip_powers)
    TeamInfoGridView mGvVipPowers;
    Unbinder unbinder;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    String description;
    @BindView(R.id.gv_vip_powers_2)
    TeamInfoGridView mGvVipPowers2;
    List equities;
    @BindView(R.id.tv_more_vip_status)
    TextView tvMoreVipStatus;
    String vipLevel;

    /**
     * Row maps for the first grid, rebuilt by splitEquities; each holds the keys "onClick",
     * "ivPicture" and "tvTitle".
     */
    ArrayList usableItems = new ArrayList();
    /**
     * Row maps for the second grid, in the same format as usableItems.
     */
    ArrayList unusableItems = new ArrayList();
    private VipGridViewAdapter powersAdapter;
    private VipGridViewAdapter powersAdapter2;

    /**
     * The list must be Serializable, such as an ArrayList, or the cast below throws
     * ClassCastException; the page index is stored under the literal key "position", which
     * onCreate reads back.
     */
    public static VipPowersViewPagerFragment newInstance(String description, List equities, int position, String vipLevel) {
        VipPowersViewPagerFragment vipPowersViewPagerFragment = new VipPowersViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(decKey, description);
        bundle.putSerializable(listKey, (Serializable) equities);
        bundle.putInt("position", position);
        bundle.putString(vipLevelKey, vipLevel);
        vipPowersViewPagerFragment.setArguments(bundle);
        return vipPowersViewPagerFragment;
    }

    /**
     * 权益点拆分list
     */
    private void splitEquities(List equities) {
        // Both lists are cleared first so a repeated call rebuilds the rows instead of appending
        // duplicates.
        usableItems.clear();
        unusableItems.clear();
        // Each element must be an EquityCellsBean or the loop throws ClassCastException;
        // isHasUsable sends the bean's row to the first or the second grid.
        for (EquityCellsBean bean : (List<EquityCellsBean>) equities) {
            if (bean.isHasUsable()) {
                usableItems.add(new HashMap<String, Object>() {
                    {
                        put("onClick", bean.getClickAction());
                        put("ivPicture", bean.getIcon());
                        put("tvTitle", bean.getName());
                    }
                });
            } else {
                unusableItems.add(new HashMap<String, Object>() {
                    {
                        put("onClick", bean.getClickAction());
                        put("ivPicture", bean.getIcon());
                        put("tvTitle", bean.getName());
                    }
                });
            }
        }
        // Both adapters must already exist, so this method may only run after initData has built
        // them; otherwise these calls throw NullPointerException.
        powersAdapter.notifyDataSetChanged();
        powersAdapter2.notifyDataSetChanged();

        // The "more" hint is hidden when every benefit is usable; this method never makes it
        // visible again.
        if (unusableItems.size() == 0) {
            tvMoreVipStatus.setVisibility(View.GONE);
        }
    }


    private void initData() {
        ((MyViewPager) getActivity().findViewById(R.id.view_pager)).setViewForPosition(rootView, position);
        mTvVipPowersDec.setText(Html.fromHtml(description));
        // The key array and the view id array are passed in parallel, and the keys must match
        // those splitEquities puts into each row map.
        powersAdapter = new VipGridViewAdapter(getContext(), usableItems, R.layout.equity_cell_item
                , new String[]{"onClick", "ivPicture", "tvTitle"},
                new int[]{R.id.btnLoginByWx, R.id.ivPicture, R.id.tvTitle});
        powersAdapter2 = new VipGridViewAdapter(getContext(), unusableItems, R.layout.equity_cell_item
                , new String[]{"onClick", "ivPicture", "tvTitle"},
                new int[]{R.id.btnLoginByWx, R.id.ivPicture, R.id.tvTitle});

        // Usable cells get the darker text colour and unusable cells the lighter one.
        powersAdapter.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        powersAdapter2.setTextColor(ContextCompat.getColor(mContext, R.color.color_BEBEBE));
        mGvVipPowers.setAdapter(powersAdapter);
        mGvVipPowers2.setAdapter(powersAdapter2);

        mGvVipPowers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The position here is the tapped cell, which hides the page-index field; the
                // title is read from that cell's row map.
                map.put("title", ((HashMap) powersAdapter.getItems().get(position)).get("tvTitle").toString());
                TrackUtil.onEvent(getContext(), "mc_vip_qutiy", "会员-特权点击", map);
                // The row's scheme gets "&&", the event-path key, "=" and the host activity's
                // eventPath appended; for a scheme s and path p the result is s&&KEY=p. The host
                // must be a BaseActivity or the cast throws.
                SchemeUtils.getInstance().goToAcByScheme(((HashMap) powersAdapter.getItems().get(position)).get("onClick").toString() + "&&" + CommonUtil.PRE_EVENT_PATH + "=" + ((BaseActivity) getActivity()).eventPath);
            }
        });
        mGvVipPowers2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                map.put("title", ((HashMap) powersAdapter2.getItems().get(position)).get("tvTitle").toString());
                TrackUtil.onEvent(getContext(), "mc_vip_qutiy", "会员-特权点击", map);
                SchemeUtils.getInstance().goToAcByScheme(((HashMap) powersAdapter2.getItems().get(position)).get("onClick").toString() + "&&" + CommonUtil.PRE_EVENT_PATH + "=" + ((BaseActivity) getActivity()).eventPath);
            }
        });
        // Runs after both adapters and listeners exist, because splitEquities notifies both
        // adapters.
        splitEquities(equities);
        // Levels "1" to "4" each have their own background, while "9" and "10" share the fifth;
        // any other level keeps whatever background the layout already gave the view.
        switch (vipLevel) {
            case "1":
                contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.vip_bg_1));
                break;
            case "2":
                contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.vip_bg_2));
                break;
            case "3":
                contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.vip_bg_3));
                break;
            case "4":
                contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.vip_bg_4));
                break;
            case "9":
            case "10":
                contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.vip_bg_5));
                break;
            default:
                break;
        }
        // The alpha is applied to any background present, including one from the layout; 200 out
        // of 255 leaves it partly see-through.
        if (contentView.getBackground() != null) {
            contentView.getBackground().setAlpha(200);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initData();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vip_powers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The page index defaults to 0; if there are no arguments at all, every field stays at
            // its default and initData receives nulls.
            position = bundle.getInt("position", 0);
            equities = (List) bundle.getSerializable(listKey);
            description = bundle.getString(decKey);
            vipLevel = bundle.getString(vipLevelKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The view from the base class is bound here, so the annotated view fields are only set
        // between this call and onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binder throws.
        unbinder.unbind();
    }
}
