/*
 * Shows one benefit's introduction image, chosen by a type code passed in at creation. newInstance
 * stores the code in the arguments and onCreate reads it back. onCreateView inflates the card
 * layout and finds its image view, then onActivityCreated asks PersonalPresenter for the grade
 * data with this fragment as receiver. When loadSuccessful fires, the response is cached and
 * initData loads the matching image URL into the card with Glide. Each fragment instance makes its
 * own request, and the host must be a BaseActivity.
 */
package com.selvano.android.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.personal.bean.GetVipGradeAndCountInfoResponse;
import com.selvano.android.personal.presenter.PersonalPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import notify.LoadFailNotifier;

/**
 * Des:1:精品 2：清货 3：VIP标识
 */
public class VipPowerCardFragment extends Fragment implements LoadData<GetVipGradeAndCountInfoResponse> {
    /**
     * Argument key used by both newInstance and onCreate, so the two must share this string.
     */
    private static String vipTypeKey ="vip_type";
    private ImageView cardImage;
    private String vipType;
  /**
   * Set by loadSuccessful just before initData, which dereferences it.
   */
  private GetVipGradeAndCountInfoResponse gradeResponse;

  /**
   * Arguments are restored when the system recreates the fragment, so vipType survives that
   * recreation, which a constructor parameter would not.
   */
  public static VipPowerCardFragment newInstance(String vipType){
        VipPowerCardFragment fragment =new VipPowerCardFragment();
        Bundle args = new Bundle();
        args.putString(vipTypeKey,vipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_vip_power_card,container ,false);
        // cardImage is ready before any load result can arrive, because the load only starts in
        // onActivityCreated, after onCreateView.
        cardImage=(ImageView) view.findViewById(R.id.iv_vip_power_card);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        PersonalPresenter.loadVipGradeAndCount((BaseActivity) getActivity(),VipPowerCardFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; otherwise getArguments() returns null here.
        vipType = getArguments().getString(vipTypeKey);
    }


    /**
     * Matches vipType as a string from "1" to "16", each picking one image URL from
     * getRightsIntroductionImage(); for example "4" loads getDuoMiaoMuQiuGou(). Any other code, or
     * null, loads nothing and leaves the card empty. Each branch skips Glide when getContext() is
     * null, that is, when the fragment is no longer attached.
     */
    private void initData(){
        if ("1".equals(vipType)){//精品
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getJingPin()).into(cardImage);
            }
        }else if ("2".equals(vipType)){//清货
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getQingHuo()).into(cardImage);
            }
        }else if ("3".equals(vipType)){//vip标识
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getVIPBiaoShi()).into(cardImage);
            }
        }else if ("4".equals(vipType)){//多苗木求购
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getDuoMiaoMuQiuGou()).into(cardImage);
            }
        }else if ("5".equals(vipType)){//在线苗木
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getZaiXianMiaoMu()).into(cardImage);
            }
        }else if ("6".equals(vipType)){//排名靠前
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getPaiMingKaoQian()).into(cardImage);
            }
        }else if ("7".equals(vipType)){//免额通话
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getMiaoETongHua()).into(cardImage);
            }
        }else if ("8".equals(vipType)){//专属客服
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getZhuanShuKeFu()).into(cardImage);
            }
        }else if ("9".equals(vipType)){//免额求购
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getMianEQiuGou()).into(cardImage);
            }
        }else if ("10".equals(vipType)){//VIP二维码
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getVIPErWeiMa()).into(cardImage);
            }
        }else if ("11".equals(vipType)){//黄金宣传
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getHuangJinXuanChuan()).into(cardImage);
            }
        }else if ("12".equals(vipType)){//多账号管理
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getDuoZhangHaoGuanLi()).into(cardImage);
            }
        }else if ("13".equals(vipType)){//行业资讯
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getHangYeZiXun()).into(cardImage);
            }
        }else if ("14".equals(vipType)){//VIP子账户
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getVIPZiZhangHao()).into(cardImage);
            }
        }else if ("15".equals(vipType)){//托管
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getTuoGuan()).into(cardImage);
            }
        }else if ("16".equals(vipType)){//专属域名
            if (getContext() != null) {
                Glide.with(this).load(gradeResponse.getRightsIntroductionImage().getZhuanShuYuMing()).into(cardImage);
            }
        }

    }



  @Override
  public void loadSuccessful(GetVipGradeAndCountInfoResponse response) {
    this.gradeResponse = response;
    // The response is stored before initData runs, because initData reads it.
    initData();

  }

  @Override
  public void loadFail(String msg) {
    // Failure is only reported; the card keeps its earlier image, or stays empty if none was
    // loaded.
    LoadFailNotifier.notifyLoadFail(this, msg);
  }



}
