/*
 * Sits between a TreeEditContract.View and a TreeEditModel that it creates in its constructor,
 * with itself as the model's callback target. Request methods hand work to the model, and the
 * model reports back through the public callback methods. Each callback passes its result to one
 * view method. Every view call is null-guarded, so once detachView runs, late results are dropped
 * without error.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.presenter;

import com.selvano.android.base.BaseActivity;
import com.selvano.android.mytreewarehouse.bean.FastPublish02DetailResponse;
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.contract.TreeEditContract;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.mvp.model.TreeEditModel;
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse;

public class TreeEditPresenter  {

    TreeEditContract.View view;
    /**
     * Created with this presenter, and loadPublishQuota, loadTreeForEdit and submitEdit are each
     * also passed this as the object to report back to.
     */
    TreeEditModel model;

    public TreeEditPresenter(TreeEditContract.View view){
        this.view = view;
        model = new TreeEditModel(TreeEditPresenter.this);
    }


    public void loadData() {
        if(view!=null){
            model.loadPublishQuota(this);
        }
    }

    public void fetchPublishData(String uuid,String method) {
        if(view!=null){
            view.onUploadStart();
        }
        // Unlike the other request methods, the model load here runs even after detachView; only
        // the onUploadStart notice is skipped.
        model.loadTreeForEdit(this,uuid,method);
    }

    public void submitEdit(FastPublishEditSubmitRequest fastPublishEditSubmitRequest,String oldPic){
        if(view!=null){
            model.submitEdit(this,fastPublishEditSubmitRequest,oldPic);
        }
    }

    public void pickImage(BaseActivity activity,String pic_uuid) {
        if(view!=null){
            model.deleteTree(activity,pic_uuid);
        }
    }

    /**
     * After this, every callback becomes a no-op, and loadData, submitEdit, pickImage and
     * checkDuplicate stop reaching the model; fetchPublishData still reaches it.
     */
    public void detachView() {
        view = null;
    }

    public void onRequestStart() {
        if(view!=null){
            view.onEditSuccess();
        }
    }

    public void onRequestFailed() {
        if(view!=null){
            view.onVideoUploadFailed();
        }
    }

    public void showQuota(SeedlingPublishQuotaResponse seedlingPublishQuotaResponse) {
        if(view!=null){
            view.onQuotaLoaded(seedlingPublishQuotaResponse);
        }
    }

    public void showDetail(FastPublish02DetailResponse fastPublish02DetailResponse) {
        if(view!=null){
            view.onDetailLoaded(fastPublish02DetailResponse);
        }
    }

    public void onDetailFailed() {
        if(view!=null){
            view.onVideoUploadStart();
        }
    }

    public void onSubmitSuccess() {
        if(view!=null){
            view.onVideoUploadSuccess();
        }
    }

    public void showMessage(String message) {
        if(view!=null){
            view.onVideoUploaded(message);
        }
    }

    /**
     * Only the path is handed to model.uploadVideo; unlike the other requests, the presenter
     * itself is not passed along.
     */
    public void checkDuplicate(String path) {
        if(view!=null){
            model.uploadVideo(path);
        }
    }
}
