/*
 * Shows collected seedlings, followed companies or browse history, chosen by the "page" intent
 * extra. start() records a tracking event and launches the activity with that extra. init() reads
 * the extra, sets the title and, for page 0 only, a search icon, then attaches MyPagerAdapter to
 * the ViewPager and tab strip. The adapter builds its fragment from the activity's page field
 * rather than from the pager position, so page must be set before the pager asks for items.
 */
package com.selvano.android.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.search.SearchInWarehouse;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.Map;

public class CollectFragmentCopy extends BaseBindActivity {

	private int page;


	public class MyPagerAdapter extends FragmentPagerAdapter {
		//标签
		private final String[] titles = { "苗木", "企业", "浏览" };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		//显示标签
		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		//ViewPager的个数  
		@Override
		public int getCount() {
			// Three titles minus two gives a count of one, so the pager holds a single page.
			return titles.length-2;
		}

		//返回当前Item的Fragment对象  
		@Override
		public Fragment getItem(int position) {

			// Picks the fragment from the outer page value, not from position: 0 gives seedling
			// collections, 1 gives company follows, and any other value gives browse history.
			if (page == 0) {
				return new MiaomuCollectListFragment();
			} else if (page == 1) {
				return new EnterpriceCollectListFragment();
			} else {
				return new MiaomuBrowseListFragment();
			}
		}
	}


	@BindView(R.id.pager_sliding_tab_strip)
	PagerSlidingTabStrip tabStrip;

	@BindView(R.id.viewpage_sale_list)
	ViewPager viewpageSaleList;

	@BindView(R.id.image_view_search)
	ImageView ivSearch;

	@BindView(R.id.mc_title_view)
	SelvaNoTopTitleView mv;

	private void onSearchIconClick(View view) {
		search();
	}

	public static void start(Context context, int page){

		// The tracking event always carries the browse-history title, whatever page is passed.
		Map<String, String> track = new HashMap<>();
		track.put("title", "浏览记录");
		TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", track);


		Intent intent=new Intent();
		intent.putExtra("page",page);
		intent.setClass(context,CollectFragmentCopy.class);
		context.startActivity(intent);
	}
	@Override
	public  void init(Bundle savedInstanceState) {

		// Defaults to 0, the seedling collection, when the extra is missing.
		page=getIntent().getIntExtra("page",0);


		if (page == 0) {
			mv.setRightImage(R.drawable.search_gray, this::onSearchIconClick);
			mv.setTitleText("苗木收藏");
		} else if (page == 1) {
			mv.setTitleText("关注企业");
		} else {
			mv.setTitleText("浏览记录");
		}

		//ViewPager的适配器  
		MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		
		viewpageSaleList.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewpageSaleList);
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int i) {
				// Hides the search icon only on tab index 1 and shows it on any other selected
				// tab.
				if (i == 1) {
					ivSearch.setVisibility(View.GONE);
				} else {
					ivSearch.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	@OnClick(R.id.image_view_search)
	void search() {
		SearchInWarehouse.launch(CollectFragmentCopy.this, SearchInWarehouse.collectMode);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_sale_list;
	}
}
