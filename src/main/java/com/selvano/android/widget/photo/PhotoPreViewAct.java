/*
 * Shows a list of PhotoItem images full screen in a swipeable pager and, depending on the mode
 * passed in the launching Intent, lets the user view, delete or tick them. getIntentData must run
 * before initView and initData, because the mode and the list it reads decide which title buttons
 * and bars appear and what the adapter shows. Selection state lives in PhotoActivity's static
 * selected list, which the check icon, the tick toggle and the count on the done button all read
 * and change. Results go back through setResult: the selected list from the done button, or the
 * remaining photos when leaving in delete mode.
 */
package com.selvano.android.widget.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.widget.HackyViewPager;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.widget.photo.util.ViewUtil;

import java.util.ArrayList;

/**
 * 图片浏览界面
 */
public class PhotoPreViewAct extends BaseActivity implements View.OnClickListener {



    /**
     * Raw list of PhotoItem objects. Every index used by the pager, title, check icon and delete
     * refers to this list after the camera entry is removed.
     */
    public ArrayList photos;
    private HackyViewPager viewPager;
    /**
     * Index of the page on screen, kept in step by onPageSelected. The tick toggle and delete act
     * on this entry.
     */
    private int currentIndex;
    private ImageView checkIcon;
    private RelativeLayout checkArea;
    private RelativeLayout bottomBar;
    private SelvaNoTopTitleView titleView;
    /**
     * Mode read from the intent: LOOK, DELETE, or any other value, which shows the bottom bar with
     * the tick area.
     */
    private int type;
    private int imgType;
    private PhotoPagerAdapter pagerAdapter;
    private FrameLayout container;
    private int startPosition;
    private void getIntentData() {
        currentIndex = getIntent().getIntExtra("position", 0);
        startPosition = currentIndex;
        // Photos passed as a serializable extra come first. Without them the list comes from
        // PhotoActivity's previous selection.
        if (getIntent().getSerializableExtra("imgs") != null) {
            photos = (ArrayList) getIntent().getSerializableExtra("imgs");
        } else {
            photos = PhotoActivity.getPreviousSelected();
        }
        //因为传过来的列表里多出了“拍照”，所以进入预览界面，就把“拍照”去除
        PhotoItem photoItem = (PhotoItem) photos.get(0);
        // When the first entry is the camera placeholder it is dropped and both indexes shift down
        // by one, so a start position of 3 still points at the same photo, now at index 2.
        if ("camera".equals(photoItem.getImgPath())) {
            photos.remove(0);
            startPosition--;
            currentIndex--;
        }
        // Missing extras fall back to LOOK mode and network images.
        type = getIntent().getIntExtra("type", PhotoUtil.PhotoType.LOOK.getIntVlue());
        imgType = getIntent().getIntExtra("imgType", PhotoUtil.PhotoImgType.NETWORK.getIntVlue());

    }

    private void initData() {
        pagerAdapter = new PhotoPagerAdapter(photos, this,imgType,startPosition);
        pagerAdapter.setClickPhotoListener(new PhotoPagerAdapter.ClickPhotoListener() {
            @Override
            public void onPhotoClick() {
                // Tapping a photo closes the screen only in LOOK mode. In other modes the tap does
                // nothing here.
                if (type==PhotoUtil.PhotoType.LOOK.getIntVlue()){
                    PhotoPreViewAct.this.finish();
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The tick icon is refreshed for the new page, then a 1-based counter is shown;
                // for example, page index 1 of 5 photos reads 2/5.
                updateCheckIcon(position);
                currentIndex = position;
                //设置标题文字
                titleView.setTitleText((currentIndex+1) + "/" + photos.size());
            }
        });
        // Selecting page 0 while the pager already sits at 0 fires no onPageSelected, so the
        // counter and tick icon for the first page are set by hand.
        if(startPosition==0){
            //设置标题文字
            titleView.setTitleText("1/" + photos.size());
            //设置选项图片
            updateCheckIcon(0);
        }
        viewPager.setCurrentItem(startPosition, true);
        // 设置viewpager删除条目动画
        viewPager.setLayoutTransition(ViewUtil.createLayoutTransition());
    }


    private void initView() {
        titleView = (SelvaNoTopTitleView) findViewById(R.id.top);
        container = (FrameLayout) findViewById(R.id.pager_container);
        checkIcon = (ImageView) findViewById(R.id.checkIcon);
        checkArea = (RelativeLayout) findViewById(R.id.checkArea);
        bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
        // The pager is built in code and placed into the container from the layout rather than
        // inflated.
        viewPager = new HackyViewPager(this);
        container.addView(viewPager);

        checkArea.setOnClickListener(this);
        viewPager.setOffscreenPageLimit(3);
        // LOOK and DELETE both hide the bottom bar with the tick area. LOOK gets a done button and
        // DELETE gets a trash button, while any other mode keeps the bar.
        if (type==PhotoUtil.PhotoType.LOOK.getIntVlue()){
            bottomBar.setVisibility(View.GONE);
            titleView.setRightTextButton("完成",doneListener);
            updateSelectedCount();
        } else if(type==PhotoUtil.PhotoType.DELETE.getIntVlue()){
            bottomBar.setVisibility(View.GONE);
            titleView.setRightImageButton(R.mipmap.ic_delete,deleteListener);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    public View.OnClickListener doneListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //把Activity返回数据
            Intent data=new Intent();
            // Returns PhotoActivity's shared selection, not this screen's list, under the same
            // imgs key used for input.
            data.putExtra("imgs",PhotoActivity.getSelectedItems());
            setResult(RESULT_OK,data);
            PhotoPreViewAct.this.finish();
        }
    };

    public View.OnClickListener deleteListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The entry is removed from the list and from the adapter so the pager drops the page,
            // using the layout transition set in initData.
            photos.remove(currentIndex);
            pagerAdapter.removeItem(currentIndex);
            // Deleting the last photo leaves through onBackPressed, which hands the now empty list
            // back in DELETE mode.
            if (photos.size()==0){
                titleView.setTitleText(currentIndex + "/" + photos.size());
                onBackPressed();
            }
            titleView.setTitleText(currentIndex + 1 + "/" + photos.size());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pre_view);
        getIntentData();
        initView();
        initData();
    }

    /**
     * 更新已选择数量
     */
    private void updateSelectedCount() {
        // With at least one selection, the done text shows the selected count against maxCount
        // through the complete format string. With none, the button is disabled.
        if (PhotoActivity.getSelectedItems().size()!=0){
            //显示完成按钮
            titleView.setRightText(String.format(getString(R.string.complete),PhotoActivity.getSelectedItems().size(),PhotoActivity.maxCount));
            titleView.getRightText().setEnabled(true);
        } else {
            //禁用完成按钮
            titleView.getRightText().setEnabled(false);
        }
    }

    private void updateCheckIcon(int index) {
        //先判断之前有没有被选中
        PhotoItem item = (PhotoItem) photos.get(index);
        String imgPath = item.getImgPath();
        boolean isSelected = false;
        // Paths are compared ignoring case, so the photo counts as selected if any selected item
        // has the same path.
        for (Object selected : PhotoActivity.getSelectedItems()) {
            //有一个相同，就标志为true
            if (imgPath.equalsIgnoreCase(((PhotoItem) selected).getImgPath())) {
                isSelected = true;
                break;
            }
        }
        //如果之前被选中了，就显示选中着色图标
        if (isSelected) {
            checkIcon.setImageResource(PhotoActivity.colorSelected);
        } else {
            checkIcon.setImageResource(PhotoActivity.colorNormal);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkArea:
                //判断当前值有没有被选中
                //找当前这张图片的路径
                String imgPath = ((PhotoItem)photos.get(currentIndex)).getImgPath();
                //是否有相同的
                int index = -1;
                // Looks up the current photo in the shared selection by path, ignoring case. A hit
                // means this tap unticks it.
                for (int i = 0; i < PhotoActivity.getSelectedItems().size(); i++) {
                    if (imgPath.equalsIgnoreCase(((PhotoItem) PhotoActivity.getSelectedItems().get(i)).getImgPath())) {
                        //如果找到相同的就把下表储存起来
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    //集合中找到了，就删除掉，
                    PhotoActivity.getSelectedItems().remove(index);
                    //修改图标状态
                    checkIcon.setImageResource(PhotoActivity.colorNormal);
                } else {
                    // A new tick is added only while the selection is below maxCount; with
                    // maxCount 9 and 9 already chosen, a toast is shown instead.
                    if (PhotoActivity.getSelectedItems().size()<PhotoActivity.maxCount){
                        PhotoActivity.getSelectedItems().add((PhotoItem)photos.get(currentIndex));
                        //修改图标状态
                        checkIcon.setImageResource(PhotoActivity.colorSelected);
                    } else {
                        ToastUtil.show(PhotoPreViewAct.this,"最多选择"+PhotoActivity.maxCount+"张图片");
                    }
                }
                // The done button text and its enabled state follow every toggle.
                updateSelectedCount();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        //把Activity返回结果
        if (type==PhotoUtil.PhotoType.DELETE.getIntVlue()){
            Intent data=new Intent();
            data.putExtra("imgs",photos);
            setResult(RESULT_OK,data);
        }
        PhotoPreViewAct.this.finish();
    }
}
