/*
 * Shows a non-dismissable progress popup for an APK download. The caller creates it and then
 * pushes progress values through setProgress, which forwards them to the MProgressBar in
 * dialog_download_float.
 */
package com.selvano.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.selvano.android.R;
import com.selvano.android.widget.progressbar.MProgressBar;

public class ApkDownLoadDialog extends Dialog {

    private MProgressBar progressBar;

    public ApkDownLoadDialog(Context context) {
        super(context, 2131951927);
        // initView runs in the constructor, so progressBar is set before any setProgress call.
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_download_float);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = (MProgressBar) findViewById(R.id.progress_bar);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * The value goes to MProgressBar unchanged; this method does no range checking.
     */
    public void setProgress(int i) {
        progressBar.setProgress(i);
    }
}
