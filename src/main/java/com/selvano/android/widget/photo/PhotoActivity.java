/*
 * Photo picker screen: a background task loads the device's photo buckets, the first bucket fills
 * the grid, and a popup lets the user switch buckets. Chosen photos live in the static
 * selectedItems list, which other classes of this package reach through the protected static
 * accessors, and the title-bar done button returns that list under the "imgs" extra. With maxCount
 * 1 a tap returns the photo at once; otherwise a tap opens the preview. A successful preview or
 * camera result is passed back as this screen's own result before it finishes.
 */
package com.selvano.android.widget.photo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.mycommonbase.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.bean.PhotoBucket;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.DeviceUtil;
import com.selvano.android.widget.photo.util.PhotoUtil;
import com.selvano.android.widget.photo.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    public static int colorSelected = 2131232842;
    public static int colorNormal = 2131232851;
    /**
     * Upper limit of selected photos; onCreate replaces the default 3 with the "maxpic" extra, and
     * both the grid adapter and the count labels read it.
     */
    protected static int maxCount = 3;
    /**
     * These are static, so the bucket map and the selection outlive this activity instance and can
     * be reached from other classes of this package.
     */
    protected static TreeMap bucketMap;
    protected static ArrayList selectedImages;
    protected static ArrayList selectedItems;
    private GridView gridView;
    private PhotoGridAdapter adapter;
    private ImageView arrowView;
    private TextView bucketNameText;
    private RelativeLayout anchorLayout;
    private TextView previewButton;
    private LinearLayout folderButton;
    private PhotoPopupWindow popupWindow;
    private PhotoBucket currentBucket;
    private PhotoAlbum album;
    private List buckets;
    private SelvaNoTopTitleView titleView;
    /**
     * Lets onResume skip the refresh right after onCreate, when the grid is still empty.
     */
    private boolean firstResume = true;
    ArrayList tempItems = new ArrayList();
    ArrayList tempImages = new ArrayList();

    protected static ArrayList getPreviousSelected()
    {
        return selectedImages;
    }

    /**
     * Creates the shared list on first use, so callers never get null.
     */
    protected static ArrayList getSelectedItems()
    {
        if (selectedItems == null) {
            selectedItems = new ArrayList();
        }
        return selectedItems;
    }

    private void setupPopup() {
        // The popup height is 80% of the screen height truncated to an int, e.g. 1599 for a 1999
        // px screen. The popup is built from the loaded buckets, so it can only be created after
        // the album task finishes.
        this.popupWindow = new PhotoPopupWindow(-1, (int)(DeviceUtil.getScreenHeight(this) * 0.8D), this.buckets, LayoutInflater.from(this).inflate(R.layout.popwindow, null));

        // Dismissal undoes what the folder button did: the arrow flips back and the window alpha
        // returns from 0.3 to fully opaque.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            public void onDismiss()
            {
                PhotoActivity.this.arrowView.setBackgroundResource(R.drawable.arrow_top_open);
                WindowManager.LayoutParams params = PhotoActivity.this.getWindow().getAttributes();
                params.alpha = 1.0F;
                PhotoActivity.this.getWindow().setAttributes(params);
            }
        });
        // Choosing a bucket makes it current, reloads the grid with its items, shows its name and
        // closes the popup.
        this.popupWindow.setResultCallback(new ResultCallback<PhotoBucket>()
        {
            @Override
            public void onResult(PhotoBucket result)
            {
                super.onResult(result);
                PhotoActivity.this.currentBucket = result;
                PhotoActivity.this.adapter.replaceItems(result.getImageItems());
                result.getImageItems();
                PhotoActivity.this.updateBucketName();
                PhotoActivity.this.popupWindow.dismiss();
            }
        });
    }

    private void setupTitleBar() {
        this.titleView.setRightButton("完成", new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent data = new Intent();
                // The "imgs" extra carries the shared selected list.
                data.putExtra("imgs", PhotoActivity.getSelectedItems());
                PhotoActivity.this.setResult(RESULT_OK, data);
                PhotoActivity.this.finish();
            }
        });
    }

    private void bindListeners()
    {
        this.previewButton.setOnClickListener(this);
        this.folderButton.setOnClickListener(this);

        this.adapter.setSelectedCallback(new PhotoGridAdapter.SelectedCallback()
        {
            @Override
            public void onSelectedChanged()
            {
                PhotoActivity.this.updateSelectionState();
            }
        });
    }
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // A grid item whose path is "camera" is the camera tile, not a photo.
        if ("camera".equals(this.currentBucket.getImageItems().get(position).getImgPath())) {
            PhotoHelper.openCamera(this);
        } else {
            // Single-choice mode: the tapped photo is added to the shared selection and returned
            // immediately, without a preview.
            if (maxCount == 1) {
                PhotoItem item = this.currentBucket.getImageItems().get(position);
                getSelectedItems().add(item);
                Intent data = new Intent();
                data.putExtra("imgs", getSelectedItems());
                setResult(RESULT_OK, data);
                finish();
            } else {
                // The grid's current items are published through the static selectedImages, which
                // getPreviousSelected reads back. The preview is then opened at the tapped
                // position with a null list.
                this.selectedImages = ((ArrayList) this.adapter.getItems());

                PhotoHelper.openPreview(this, null, position, PhotoUtil.PhotoImgType.LOCAL);
            }
        }
    }
   
    /**
     * Keeps the done and preview controls in step with the shared selection. With nothing
     * selected, both are disabled and show their plain labels; otherwise the labels are formatted
     * with the selected count and maxCount, e.g. 2 and 3.
     */
    private void updateSelectionState() {
        if (getSelectedItems().size() == 0) {
            if (this.titleView.getRightText() != null) {
                this.titleView.getRightText().setEnabled(false);
                this.titleView.setRightText("完成");
            }
            this.previewButton.setText("预览");
            this.previewButton.setEnabled(false);
        } else {
            if (this.titleView.getRightText() != null) {
                this.titleView.getRightText().setEnabled(true);
                this.titleView.setRightText(String.format(getString(R.string.user_finish_photograph_hint), new Object[]{Integer.valueOf(getSelectedItems().size()), Integer.valueOf(maxCount)}));
            }
            this.previewButton.setEnabled(true);
            this.previewButton.setText(String.format(getString(R.string.user_preview_photograph_hint), new Object[]{Integer.valueOf(getSelectedItems().size()), Integer.valueOf(maxCount)}));
        }
    }
    private void updateBucketName() {
        this.bucketNameText.setText(this.currentBucket.getImageBucket());
    }
    private void initData() {
        // The adapter starts empty and receives the first bucket's items when the album task
        // finishes.
        this.adapter = new PhotoGridAdapter(new ArrayList(), this, maxCount);
        // A transparent selector hides the grid's default press highlight.
        this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.gridView.setAdapter(this.adapter);
        AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
            onItemClicked(parent, view, position, id);
        };
        this.gridView.setOnItemClickListener(itemClickListener);
    }
    
    private void initView() {
        this.gridView = ((GridView)findViewById(R.id.photo_gridView));
        this.arrowView = ((ImageView)findViewById(R.id.arrow_img));
        this.bucketNameText = ((TextView)findViewById(R.id.picFolderName_tv));
        this.anchorLayout = ((RelativeLayout)findViewById(R.id.widget_layout));
        this.previewButton = ((TextView)findViewById(R.id.previewBtn));
        this.folderButton = ((LinearLayout)findViewById(R.id.picFolder_layout));
        this.previewButton.setEnabled(false);
        this.gridView.setLayoutTransition(ViewUtil.createLayoutTransition());
        this.titleView = ((SelvaNoTopTitleView)findViewById(R.id.mctt));
    }
    /**
     * A preview result is forwarded unchanged. A camera result yields a one-item list built from
     * the returned Uri, with its path resolved from that Uri, and this list is returned instead of
     * the earlier selection.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled preview or camera leaves the picker open.
        if (resultCode == RESULT_OK)
            if (requestCode == PhotoUtil.PhotoCode.PREVIEW.getCode()) {
                setResult(RESULT_OK, data);
                finish();
            } else if (requestCode == PhotoUtil.PhotoCode.CAMERA.getCode()) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        PhotoItem item = this.album.getPhotoItem(uri);
                        item.setImgPath(PhotoAlbum.getPathFromUri(this, uri));
                        ArrayList result = new ArrayList();
                        result.add(item);
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("imgs", result);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                }
            }
    }
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.previewBtn) {
            PhotoHelper.openPreview(this, getSelectedItems(), 0, PhotoUtil.PhotoImgType.LOCAL);
        } else if (id == R.id.picFolder_layout) {
            // The popup exists only after the album task has finished, so until then the folder
            // button does nothing.
            if (this.popupWindow == null) {
                return;
            }
            this.arrowView.setBackgroundResource(R.drawable.arrow_down_open);
            // A failure to set the animation style is printed and ignored, and the popup is still
            // shown.
            try {
                this.popupWindow.setAnimationStyle(R.style.alertAnimation);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.popupWindow.showAsDropDown(this.anchorLayout, 0, 0);

            // The window is dimmed to 0.3 alpha while the popup is open, and onDismiss restores
            // it.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.3F;
            getWindow().setAttributes(params);
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity_layout);
        // Shared state left from an earlier session is replaced with empty instances; when it is
        // still null it stays null until first use.
        if (bucketMap != null) {
            bucketMap.clear();
            bucketMap = new TreeMap();
        }
        if (selectedItems != null) {
            selectedItems.clear();
            selectedItems = new ArrayList();
        }
        maxCount = getIntent().getIntExtra("maxpic", 3);
        // The order matters: views must be found before initData uses gridView, and the adapter
        // must exist before bindListeners registers its callback.
        initView();
        initData();
        bindListeners();
        setupTitleBar();
        new GetPhotoAlbumTask().execute(new String[0]);
    }

    protected void onResume()
    {
        super.onResume();
        // Later resumes, after another screen was in front, redraw the grid and the counts so that
        // changes made to the shared selection meanwhile are shown.
        if (this.firstResume) {
            this.firstResume = false;
        } else if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            updateSelectionState();
        }
    }

    /**
     * doInBackground runs off the main thread and queries the album. onPostExecute runs on the
     * main thread, makes the first bucket current, fills the grid and only then builds the popup.
     */
    class GetPhotoAlbumTask extends AsyncTask<String, Integer, List<PhotoBucket>> {
        GetPhotoAlbumTask() {}
        protected List doInBackground(String... params) { PhotoActivity.this.album = PhotoAlbum.getInstance();
            return PhotoActivity.this.album.getPhotoBuckets(PhotoActivity.this.getApplicationContext());
        }

        protected void onPostExecute(List result) {
            PhotoActivity.this.currentBucket = ((PhotoBucket) result.get(0));
            PhotoActivity.this.buckets = result;
            PhotoActivity.this.updateBucketName();

            PhotoActivity.this.adapter.replaceItems(PhotoActivity.this.currentBucket.getImageItems());

            PhotoActivity.this.setupPopup();
        }
    }
}
