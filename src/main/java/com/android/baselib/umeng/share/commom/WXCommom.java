/*
 * Shares content to WeChat in two ways. Web links to a chat or the moments timeline go through the
 * Umeng ShareAction with one shared listener. Mini-program cards are built as a WXMediaMessage and
 * sent directly through the WeChat OpenSDK. Each web share stores its ShareParams in a field, so
 * the listener can post them on the EventBus when the share succeeds. Mini-program thumbnails come
 * from a remote URL loaded with Glide, a caller bitmap flattened onto white, or a bundled
 * drawable, and each is scaled to 200x200 and compressed before sending.
 */
package com.android.baselib.umeng.share.commom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.R;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.umeng.share.util.ShareImageLoaderUtil;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信分享
 */
public class WXCommom {

    /**
     * Used for toasts, UMImage thumbnails, ShareAction and the OpenSDK API object; release sets it
     * to null.
     */
    private Activity activity;
    /**
     * Holds the params of the latest web share. The listener posts this field on success, so a
     * newer share replaces what an earlier pending callback would post.
     */
    private ShareParams shareParams;

    public WXCommom(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared by every web share. Only onResult posts to the EventBus; errors and cancels only show
     * a toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity.getApplicationContext(), "分享成功", Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(shareParams);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity.getApplicationContext(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Drops the Activity reference that every share path and the listener's toasts read.
     */
    public void release() {
        activity = null;
    }

    /**
     * 分享到微信好友
     */
    public void shareToWeixin(ShareParams shareParams) {
        shareWeb(shareParams, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareToTimeline(ShareParams shareParams) {
        shareWeb(shareParams, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 分享到小程序
     */
    public void shareMiniProgram(ShareParams shareParams) {
        // Both mini-program entry points end in buildMiniProgramMessage, and neither checks
        // whether WeChat is installed, unlike the web path.
        shareMiniProgramDirect(shareParams);
    }

    /**
     * 分享到小程序
     */
    public void shareMiniProgramDirect(ShareParams shareParams) {
        buildMiniProgramMessage(shareParams);
    }

    /**
     * 分享网页
     */
    private void shareWeb(ShareParams shareParams, SHARE_MEDIA shareMedia) {
        // When WeChat is missing, isWeixinInstalled shows a toast, and nothing is shared or
        // stored.
        if (isWeixinInstalled()) {//检测是否安装微信
            // Stored before sharing so shareListener.onResult can post these params; the
            // setShareType calls below change the caller's object.
            this.shareParams = shareParams;
            String content;
            if (TextUtils.isEmpty(shareParams.getContent())) {
                // A single space stands in for empty content, so the description and the timeline
                // title never get an empty content part.
                content = " ";
            } else {
                content = shareParams.getContent();
            }
            UMWeb umWeb = new UMWeb(shareParams.getShareUrl());
            // The image URL takes priority over the bitmap; with neither, the link is shared
            // without a thumbnail.
            if (!TextUtils.isEmpty(shareParams.getImageUrl())) {
                umWeb.setThumb(new UMImage(activity, shareParams.getImageUrl()));
            } else if (shareParams.getBitmap() != null) {
                umWeb.setThumb(new UMImage(activity, shareParams.getBitmap()));
            }
            if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                //朋友圈
                this.shareParams.setShareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                // For the timeline, title and content are joined by two spaces, e.g. title "Sale"
                // and content "50% off" give "Sale  50% off".
                umWeb.setTitle(String.format("%1$s  %2$s", shareParams.getTitle(), content));
            } else {
                this.shareParams.setShareType(SHARE_MEDIA.WEIXIN);
                umWeb.setTitle(shareParams.getTitle());
            }
            umWeb.setDescription(content);
            new ShareAction(activity)
                    .setPlatform(shareMedia)
                    .withMedia(umWeb)
                    .setCallback(shareListener)
                    .share();
        }
    }

    private boolean isWeixinInstalled() {
        boolean istrue = ApplicationUtil.isWeixinInstalled();
        if (!istrue) {
            Toast.makeText(activity, "请先安装或升级您的微信客户端", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void buildMiniProgramMessage(ShareParams shareParams) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        // 2: 体验版, 0: 正式版
        if (MiaoLibApplication.getInstance().getEnvironment().contains("t2")) {
            miniProgram.miniprogramType = 2;
        } else {
            miniProgram.miniprogramType = 0;
        }
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgram.path = shareParams.getPath();
        final WXMediaMessage message = new WXMediaMessage(miniProgram);
        // Only a null title falls back to the default; an empty title is kept.
        if (shareParams.getTitle() != null) {
            message.title = shareParams.getTitle();
        } else {
            message.title = "示例小程序";
        }
        message.description = "";
        // Each of the three thumbnail branches ends in sendToWeixin, so a message is sent
        // whichever source is used.
        if (shareParams.getImageUrl() != null) {
            // The URL branch is asynchronous: the send happens inside the Glide callback, so this
            // method returns before the message goes out.
            Glide.with(MiaoLibApplication.getContext())
                    .asBitmap()
                    .load(shareParams.getImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // If the image fails to load, the launcher icon becomes the thumbnail,
                            // so the share is still sent.
                            Bitmap bmp = BitmapFactory.decodeResource(MiaoLibApplication.getContext().getResources(), R.mipmap.ic_launcher);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                            message.thumbData = compressThumbnail(thumbBmp, 128);
                            sendToWeixin(message);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            resource = ShareImageLoaderUtil.convertBitmap(resource);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                            message.thumbData = compressThumbnail(thumbBmp, 128);
                            sendToWeixin(message);
                        }
                    });
        } else if (shareParams.getBitmap() != null) {
            // A caller-supplied bitmap is flattened onto white, scaled to 200x200 and compressed
            // to 128 KB.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(flattenOnWhite(shareParams.getBitmap()), 200, 200, true);
            message.thumbData = compressThumbnail(thumbBmp, 128);
            sendToWeixin(message);
        } else {
            // The bundled drawable is used when there is neither an image URL nor a bitmap.
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.index_main_copy);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            bmp.recycle();
            message.thumbData = compressThumbnail(thumbBmp, 128);
            sendToWeixin(message);
        }
    }

    /**
     * 转发消息
     */
    private void sendToWeixin(WXMediaMessage msg) {
        // A new API object is created for each send, with the app id and signature checking turned
        // off (false).
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // Mini-program messages always go to a chat session, never to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * 转化缩放为字节数组
     */
    public static byte[] compressThumbnail(Bitmap bt, int sizeKB) {
        ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
        int options = 100;
        // Tries a lossless PNG first; if that fits within sizeKB * 1024 bytes, it is returned as
        // is.
        bt.compress(Bitmap.CompressFormat.PNG, 100, bmpStream);
        LogUtil.debug("byte[1]", String.valueOf(bmpStream.toByteArray().length));
        // Otherwise it re-encodes as JPEG at quality 100, 99 and so on until the size fits.
        // Because options is decremented after each encode and the loop stops at 10, the lowest
        // quality tried is 11, and that result is returned even if it is still over the limit. For
        // sizeKB 128 the limit is 131072 bytes.
        while (bmpStream.toByteArray().length > sizeKB * 1024 && options != 10) {
            bmpStream.reset();
            bt.compress(Bitmap.CompressFormat.JPEG, options, bmpStream);
            options--;
        }
        LogUtil.debug("byte[2]", String.valueOf(bmpStream.toByteArray().length));
        return bmpStream.toByteArray();
    }

    /**
     * Returns null for null input. Otherwise it builds a new opaque ARGB_8888 bitmap of the same
     * size, filling a flat array row by row so that index at equals y * w + x.
     */
    public static Bitmap flattenOnWhite(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        int at = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                src[at] = bitmap.getPixel(x, y);
                // 去透明
                dst[at] = blendPixel(src[at]);
                at++;
            }
        }
        return Bitmap.createBitmap(dst, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Drops the alpha channel by blending each colour channel over white; the returned colour is
     * fully opaque.
     */
    private static int blendPixel(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.rgb(blendChannel(red, alpha), blendChannel(green, alpha), blendChannel(blue, alpha));
    }

    private static int blendChannel(int srcChannel, int alpha) {
        int ret;
        // 按透明度与白色背景混合
        ret = srcChannel * alpha / 255 + 255 - alpha;
        // Since c * a / 255 never exceeds a for channels up to 255, ret stays within 0..255, and
        // the cap only guards that range.
        return ret <= 255 ? ret : 255;
    }


}
