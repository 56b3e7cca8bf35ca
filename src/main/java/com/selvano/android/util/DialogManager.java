package com.selvano.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selvano.android.common.MediaHelper;
import com.selvano.android.personal.callback.PicSelectDialogInterface;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.DialogSystemMessageCallback;
import com.selvano.android.widget.photo.PhotoHelper;
import com.st.videorecord.CameraM;

import java.io.File;

/**
 * The app's small dialogs: confirmations, a dialog around a given view, the photo and video
 * pickers (camera or album) and the map chooser for navigation. The pickers' results come back to
 * the activity: photos under PhotoUtil.PhotoCode, a recorded video under 555 and a video from the
 * gallery under 188.
 */
public class DialogManager {

    /** Request code of a recorded video. */
    public static final int REQUEST_VIDEO_RECORD = 555;

    private static DialogManager instance;

    private DialogMapCallBack dialogMapCallBack;

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * The three buttons of a text button dialog.
     */
    public interface TextButtonClickLinsence {
        void clickTitle(int index);

        void clickRight(String username);

        void clickLeft();
    }

    /**
     * The buttons of a confirmation that hand on the dialog and the button.
     */
    public interface DialogInterface {
        void onPositiveClick(Dialog dialog, View view);

        void onNegativeClick(Dialog dialog, View view);
    }

    /**
     * The map apps navigation can open.
     */
    public interface DialogMapCallBack {
        void onBaiduMap();

        void onGaodeMap();

        void onTencentMap();
    }

    /**
     * A confirmation with a title only.
     */
    public static Dialog showConfirmDialog(Context context, String title, String positive, String negative,
                                           DialogCallback callback) {
        return showConfirmDialog(context, title, null, positive, negative, callback);
    }

    /**
     * A confirmation with a title, a message and two buttons; each button closes it first.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, String positive,
                                           String negative, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setPositiveButton(positive, (d, which) -> {
                    if (callback != null) {
                        callback.onPositiveClick();
                    }
                })
                .setNegativeButton(negative, (d, which) -> {
                    if (callback != null) {
                        callback.onNegativeClick();
                    }
                });
        if (content != null) {
            builder.setMessage(content);
        }
        return builder.show();
    }

    /**
     * A confirmation whose buttons are given the dialog and the button.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, String positive,
                                           String negative, DialogInterface callback) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(positive, null).setNegativeButton(negative, null).show();
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPositiveClick(dialog, v);
        });
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNegativeClick(dialog, v);
        });
        return dialog;
    }

    /** Same as showConfirmDialog. */
    public static Dialog showConfirm(Context context, String title, String content, String positive,
                                     String negative, DialogCallback callback) {
        return showConfirmDialog(context, title, content, positive, negative, callback);
    }

    /**
     * A confirmation whose right button confirms and left button cancels.
     */
    public static Dialog showTextButtonDialog(Context context, String title, String content, String right,
                                              String left, TextButtonClickLinsence listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(right, (d, which) -> listener.clickRight(null))
                .setNegativeButton(left, (d, which) -> listener.clickLeft())
                .show();
    }

    /**
     * A centered dialog around the view, which keeps the view's own look.
     */
    public static Dialog showCustomDialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
        return dialog;
    }

    /** Same as showCustomDialog. */
    public static Dialog showViewDialog(Context context, View view) {
        return showCustomDialog(context, view);
    }

    /**
     * Asks whether to save the picture; "保存" reports "0" to onMessageReceived.
     *
     * @param type the kind of thing to save; 0 is a picture
     */
    public static Dialog showSystemMessageDialog(Context context, int type, boolean cancelable,
                                                 DialogSystemMessageCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{"保存图片", "取消"}, (d, which) -> {
                    if (which == 0) {
                        callback.onMessageReceived(String.valueOf(type));
                    }
                })
                .create();
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * The menu of a picture: "保存图片" reports "0" to onMessageReceived, and "删除" (only when
     * canDelete) calls onMessageError.
     */
    public static Dialog showImageMenuDialog(Activity activity, Object imageSize, boolean canDelete,
                                             DialogSystemMessageCallback callback) {
        String[] items = canDelete ? new String[]{"保存图片", "删除", "取消"} : new String[]{"保存图片", "取消"};
        return new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            if (which == 0) {
                callback.onMessageReceived("0");
            } else if (canDelete && which == 1) {
                callback.onMessageError("");
            }
        }).show();
    }

    /**
     * The photo picker: "拍照" or "从相册选择" (up to maxCount). A given listener is told which was
     * chosen first (its callers show their permission tips there), then the camera or the album
     * opens.
     */
    public static Dialog showPicSelectDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择", "取消"}, (d, which) -> {
                    if (which == 0) {
                        if (listener != null) {
                            listener.onTakePhoto();
                        }
                        PhotoHelper.openCamera(activity);
                    } else if (which == 1) {
                        if (listener != null) {
                            listener.onPickFromAlbum();
                        }
                        PhotoHelper.openAlbum(activity, maxCount);
                    }
                })
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        dialog.show();
        return dialog;
    }

    /** Same as showPicSelectDialog without a listener. */
    public static Dialog showPicSelectDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoPicker(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoPicker(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoPickDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoPickDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPickPhotoDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showSelectPhotoDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showSelectPhotoDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoSelectDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPicChooseDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPicChooseDialog(Activity activity, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog(activity, maxCount, listener);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showChoosePhotoDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPicChooser(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoPickerDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog. */
    public static Dialog showPhotoAlbumDialog(Activity activity, int maxCount) {
        return showPicSelectDialog(activity, maxCount, null);
    }

    /** Same as showPicSelectDialog; the context has to be an activity. */
    public static Dialog showImagePicker(Context context, int maxCount, PicSelectDialogInterface listener) {
        return showPicSelectDialog((Activity) context, maxCount, listener);
    }

    /**
     * The video picker: "录像" records one (result under 555) and "从相册选择" picks one from the
     * gallery (result under 188).
     *
     * @param status how the recorder starts, handed on to it
     */
    public static Dialog showVideoPickDialog(Activity activity, int status) {
        return new AlertDialog.Builder(activity)
                .setItems(new String[]{"录像", "从相册选择", "取消"}, (d, which) -> {
                    if (which == 0) {
                        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                        if (dir == null) {
                            dir = activity.getFilesDir();
                        }
                        dir.mkdirs();
                        CameraM.Companion.start(status, dir.getAbsolutePath(), activity, REQUEST_VIDEO_RECORD);
                    } else if (which == 1) {
                        MediaHelper.getInstance().openVideoGallery(activity);
                    }
                })
                .show();
    }

    /** Same as showVideoPickDialog. */
    public static Dialog showVideoChooseDialog(Activity activity, int status) {
        return showVideoPickDialog(activity, status);
    }

    /** Same as showVideoPickDialog. */
    public static Dialog showVideoChooser(Activity activity, int status) {
        return showVideoPickDialog(activity, status);
    }

    /** Same as showVideoPickDialog. */
    public static Dialog showVideoRecorder(Activity activity, int status) {
        return showVideoPickDialog(activity, status);
    }

    /**
     * Who hears the map chooser's choice; null to stop hearing it.
     */
    public void setDialogMapCallBack(DialogMapCallBack dialogMapCallBack) {
        this.dialogMapCallBack = dialogMapCallBack;
    }

    /**
     * Lets the user pick the map app to navigate with.
     */
    public Dialog showMapChooseDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setItems(new String[]{"百度地图", "高德地图", "腾讯地图", "取消"}, (d, which) -> {
                    if (dialogMapCallBack == null) {
                        return;
                    }
                    if (which == 0) {
                        dialogMapCallBack.onBaiduMap();
                    } else if (which == 1) {
                        dialogMapCallBack.onGaodeMap();
                    } else if (which == 2) {
                        dialogMapCallBack.onTencentMap();
                    }
                })
                .show();
    }
}
