/*
 * Full-screen image viewer: a ViewPager backed by ImageFragmentAdapter pages through image paths
 * passed in the intent, starting at a given index. It shows either dot indicators or an "n/total"
 * counter, plus an optional caption for each page. startWithTitles opens it with captions and a
 * counter choice; startDeletable opens it with a delete button. The index and both lists are
 * restored from saved state after recreation. The page listener keeps position current, so the
 * saved index matches the visible page. Deleting posts a DeleteImageEvent so subscribers can drop
 * the image on their side.
 */
package com.selvano.android.find.treedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.find.treedetail.adapter.ImageFragement;
import com.selvano.android.find.treedetail.adapter.ImageFragmentAdapter;
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketCoverActivity extends BaseBindActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.iv_delete)
    TextView ivDelete;
    @BindView(R.id.image_cover_view_page)
    ViewPager imageCoverViewPage;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    @BindView(R.id.tv_infos)
    TextView tvInfos;
    @BindView(R.id.indicator_num)
    TextView indicatorNum;

    private int position;
    private boolean deletable;

    private ArrayList<String> imageList = new ArrayList<>();
    private ArrayList<String> titleList;

    ImageFragmentAdapter imageAdapter;

    /**
     * imgs and titles are copied into new ArrayLists, so neither may be null. "iShowNum" ends up
     * equal to showIndicatorText; the second put only overwrites the default false.
     */
    public static void startWithTitles(Context context, List<String> imgs,
                            int index, List<String> titles ,boolean showIndicatorText) {
        Intent intent = new Intent(context, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<String>(imgs));
        intent.putExtra("position", index);
        intent.putExtra("iShowNum", false);
        intent.putExtra("dataInfoTitle", new ArrayList<String>(titles));
        if (showIndicatorText) {
            intent.putExtra("iShowNum", showIndicatorText);
        }
        context.startActivity(intent);
    }

    /**
     * No captions or "iShowNum" are passed, so titleList stays null and the dot indicator is shown
     * instead of the counter.
     */
    public static void startDeletable(Context context, List<String> imgs,
                             int index, boolean isDelte) {
        Intent intent = new Intent(context, TicketCoverActivity.class);
        intent.putExtra("data", new ArrayList<String>(imgs));
        intent.putExtra("position", index);
        intent.putExtra("isDelete", isDelte);
        context.startActivity(intent);
    }

    /**
     * Both branches read the same keys. imageList is appended to rather than replaced, and a
     * missing "data" entry leaves it empty.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            ArrayList<String> data = (ArrayList<String>) intent
                    .getSerializableExtra("data");
            if (data != null) {
                imageList.addAll(data);
            }
            titleList = (ArrayList<String>) intent.getSerializableExtra("dataInfoTitle");
            position = intent.getIntExtra("position",0);
            deletable = intent.getBooleanExtra("isDelete",false);
        } else {
            ArrayList<String> data = (ArrayList<String>) savedInstanceState
                    .getSerializable("data");
            if (data != null) {
                imageList.addAll(data);
            }
            titleList = (ArrayList<String>) savedInstanceState.getSerializable("dataInfoTitle");
            position = savedInstanceState.getInt("position");
            deletable = savedInstanceState.getBoolean("isDelete",false);
        }
    }

    private void initView() {

        if (deletable) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // Read from the intent rather than saved state; getIntent returns the same intent after
        // recreation, so the choice stays the same.
        boolean iShowNum = getIntent().getBooleanExtra("iShowNum", false);

        if(iShowNum){
            indicatorNum.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
        }else {
            indicatorNum.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getDataFromIntentOrSavedInstance(savedInstanceState);
        initView();

        imageAdapter = new ImageFragmentAdapter(getSupportFragmentManager(), imageList);

        imageCoverViewPage.setAdapter(imageAdapter);
        indicator.setViewPager(imageCoverViewPage);

        final float density = getResources().getDisplayMetrics().density;
        indicator.setBackgroundColor(0x00000000);
        // Pager and indicator both start at the restored index. For example, position 2 with 5
        // images shows the third page and the counter "3/5".
        imageCoverViewPage.setCurrentItem(position);
        indicator.setCurrentItem(position);
        // Keeps up to ten pages on each side of the current one alive, so swiping through small
        // sets does not recreate fragments.
        imageCoverViewPage.setOffscreenPageLimit(10);
        
        indicatorNum.setText(String.format("%d/%d",position+1,imageList.size()));

        // A caption is applied only when the list is long enough for the index; otherwise the text
        // is left as it was.
        if (titleList != null && titleList.size() > position) {
            tvInfos.setText(titleList.get(position));
        }
        // Registered on the indicator, which forwards the pager's page events to this listener.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updating the field lets onSaveInstanceState store the page that is currently
                // visible.
                position = i;
                indicatorNum.setText(String.format("%d/%d",i+1,imageList.size()));

                if(titleList != null){
                    if (titleList.size() > i) {
                        tvInfos.setText(titleList.get(i));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick(R.id.iv_delete)
    void onDelete() {
        // The event carries the path and index of the visible page. With a single page left, the
        // screen finishes without animation, and the entry is still removed before the adapter is
        // told the data changed.
        int pageIndex = imageCoverViewPage.getCurrentItem();
        final ImageFragement item = (ImageFragement) imageAdapter.getItem(pageIndex);
        String imgPath = item.getImagePath();
        DeleteImageEvent event = new DeleteImageEvent();
        event.setImageUrl(imgPath);
        event.setPosition(pageIndex);
        EventBus.getDefault().post(event);
        if (imageAdapter.getCount() == 1) {
            finish();
            overridePendingTransition(0, 0);
        }
        imageList.remove(imageCoverViewPage.getCurrentItem());
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivBack)
    void onFinish() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Writes the same keys that the intent uses, so getDataFromIntentOrSavedInstance reads either
     * source with one set of keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        outState.putSerializable("data", imageList);
        outState.putSerializable("dataInfoTitle", titleList);
        outState.putBoolean("isDelete",deletable);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tree_detail_cover_photoview;
    }
}
