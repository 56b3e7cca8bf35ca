/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.download.DownloadRequest (the NoHttp HTTP client is
 * not served).
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Downloads url into the folder fileFolder, under the name the server gives (Content-Disposition)
 * or the last part of the URL. With isRange a partly downloaded file is continued; with
 * isDeleteOld an existing file of that name is downloaded again, otherwise it is kept and
 * reported as finished.
 */
public class DownloadRequest extends BasicRequest<DownloadRequest> {

    private final String mFileFolder;
    private final boolean isRange;
    private final boolean isDeleteOld;

    public DownloadRequest(String url, RequestMethod requestMethod, String fileFolder, boolean isRange, boolean isDeleteOld) {
        super(url, requestMethod);
        this.mFileFolder = fileFolder;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    String getFileFolder() {
        return mFileFolder;
    }

    boolean isRange() {
        return isRange;
    }

    boolean isDeleteOld() {
        return isDeleteOld;
    }
}
