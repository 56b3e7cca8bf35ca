/*
 * Screen for writing a post with text, up to nine uploaded pictures and an area, then sending it.
 * Pictures come back through onActivityResult, where each one is compressed and uploaded. Each
 * returned URL goes into imageUrls, which feeds the grid adapter. The publish button validates the
 * input and may run the text through YFMinGanKeywordHelper before submitPublish sends the request
 * from buildRequest. The activity is registered with EventBus in onCreate and unregistered in
 * onDestroy. After a successful send it posts events and finishes.
 */
package com.selvano.android.zfriendsycircle.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.android.baselib.helper.SpHelper
import com.android.baselib.util.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.databinding.CircleActivityPublishBinding
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.http.UploadPresenter
import com.selvano.android.mytreewarehouse.adapter.McPicChooseNormalAdapter
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent
import com.selvano.android.personal.callback.PicSelectDialogInterface
import com.selvano.android.treeManager.YFMinGanKeywordHelper
import com.selvano.android.treeManager.entity.YFMinGanResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.DialogManager
import com.selvano.android.util.UploadFileUtil
import com.selvano.android.widget.photo.PhotoHelper
import com.selvano.android.widget.photo.util.PhotoUtil
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zfriendsycircle.CityListActivity
import com.selvano.android.zfriendsycircle.mvp.request.PublishRequest
import com.selvano.miaolib.http.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements UploadPresenter.UploadInterface, so picture uploads report back through
 * onUploadSuccess and uploadFailed.
 */
class PublishCircleActivity : BaseKtActivity(), UploadPresenter.UploadInterface {

    /**
     * Recomputed from the whole text on every change and shown in the counter under the edit box.
     */
    private var charCount: Int = 0
    /**
     * Starts from CommLocHelper's city, and is replaced by the cityId extra from the city picker
     * result.
     */
    private var areaId: String? = null
    private var areaName: String? = null
    /**
     * Filled from the check response only when the helper reports false.
     */
    private var keywordList: List<*>? = null

    private lateinit var mHeaderView: View
    private lateinit var mTvPicDec: TextView
    private lateinit var binding: CircleActivityPublishBinding

    private val maxLength = 300//最大字数
    /**
     * Gets one URL per successful upload, in the order the uploads finish.
     */
    private val imageUrls = ArrayList<String>()
    private val maxLines = 7
    /**
     * Reused buffer that buildRequest clears before each build.
     */
    private val sb = StringBuffer()
    /**
     * Lazy, so the adapter exists before initView attaches it and adds the footer.
     */
    private val mAdapter: McPicChooseNormalAdapter by lazy {
        McPicChooseNormalAdapter(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = CircleActivityPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        val manager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Inflated against the RecyclerView without attaching, so the adapter can add it as the
        // footer tile that opens the picture dialog.
        mHeaderView = layoutInflater.inflate(R.layout.header_take_photo, binding.recyclerView, false)
        mTvPicDec = mHeaderView.findViewById(R.id.tv_pic_dec)
        mAdapter.addFooterView(mHeaderView)
        mTvPicDec.visibility = View.GONE

        areaId = CommLocHelper.getInstance().city
        areaName = CommLocHelper.getInstance().province
        binding.firstTextView.text = areaName
    }

    private fun initViewListener() {
        binding.topTitleView.setCancelText("取消") { finish() }
        binding.topTitleView.setCancelTextColor(R.color.c1E1D1B)
        binding.topTitleView.setTitleText("发布苗友圈")
        binding.topTitleView.setRightTextColor(R.color.c1E1D1B)
        binding.topTitleView.setRightText("发表") { view ->
            if (TextUtils.isEmpty(binding.editText.text) && imageUrls.size < 1) {
                ToastUtil.show(mContext, "请输入内容")
                return@setRightText
            }
            if (!TextUtils.isEmpty(binding.editText.text)) {
                // With text present, submission is left to the helper callback and happens only
                // when it reports true.
                YFMinGanKeywordHelper.checkSensitiveWords(this, binding.editText,
                        object : YFMinGanKeywordHelper.YFMinGanKeywordInterface {
                            override fun onSensitiveCheck(containsKeyword: Boolean, bean: YFMinGanResponse?) {
                                if (containsKeyword) {
                                    submitPublish(view)
                                } else {
                                    if (bean != null) {
                                        keywordList = bean.list
                                    }
                                }
                            }
                        })
            } else {
                submitPublish(view)
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCountFromText(s)
                if (charCount >= maxLength) {

                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Keeps the box at least seven lines tall and lets it grow beyond that. For
                // example, 5 lines sets 7 lines, and 10 lines sets 10.
                val count = binding.editText.lineCount


                if (count <= maxLines) {
                    binding.editText.setLines(maxLines)
                } else {
                    binding.editText.setLines(count)
                }

            }
        })
        mHeaderView.setOnClickListener {
            DialogManager.showPicSelectDialog(this,
                    9 - mAdapter.data.size, object : PicSelectDialogInterface {
                override fun onTakePhoto() {
                    // Records in SpHelper that the camera explanation was shown, then shows the
                    // permission tip.
                    SpHelper.put("permissions_camera_avater_first_isshow", true)
                    AnyLayerDia.getInstance().showPermissionTip("相机权限使用说明：", "相机权限用于拍照上传图片")
                }

                override fun onPickFromAlbum() {
                    SpHelper.put("permissions_write_avater_first_isshow", true)
                    AnyLayerDia.getInstance().showPermissionTip("存储权限使用说明：", "存储权限用于获取相册上传图片")
                }
            })
        }
        // Removes the tapped picture from the adapter data. The footer shows again once fewer than
        // nine remain.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data
            data.removeAt(position)
            mAdapter.notifyDataSetChanged()
            mHeaderView.visibility = if (mAdapter.data.size >= 9) View.GONE else View.VISIBLE
        }
        binding.linearLayout.setOnClickListener {
            CityListActivity.start(this)
        }
    }

    /**
     * Adds one per character, so the count equals the text length: "abc" gives 3. The result is
     * written into the counter through the format resource.
     */
    private fun updateCountFromText(str: CharSequence): Int {
        charCount = 0
        for (i in str.indices) {
            charCount += 1
        }
        binding.secondTextView.text = String.format(getString(R.string.suggesst_tips_no_300), charCount)
        return charCount
    }


    private fun submitPublish(view: View) {
        // Ignores repeated taps that CommonUtil flags as rapid, so one press cannot send the post
        // twice.
        if (CommonUtil.isRapidClick()) {
            return
        }
        ServiceSender.sendWithContext(this, buildRequest(), object : IwjwRespListener<Response>() {
            override fun onStart() {
                super.onStart()
                // The loading view covers the screen until the request fails, when showContentView
                // restores it, or succeeds, when the activity finishes.
                showLoadTranstView()
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                ToastUtil.show(this@PublishCircleActivity, errorInfo)
                showContentView()
            }

            override fun onJsonSuccess(response: Response) {
                ToastUtil.show(applicationContext, "发表成功")
                // "PublishCircle" is posted 100 ms later through the title view. "change_tab" is
                // posted at once, and then the activity finishes.
                binding.topTitleView.postDelayed({ EventBus.getDefault().post(Events("PublishCircle", "")) }, 100)
                EventBus.getDefault().post(Events("change_tab"))
                finish()
            }
        })
    }

    fun buildRequest(): PublishRequest {
        // Joins the adapter items with commas and drops the trailing one. For example, ["a","b"]
        // builds "a,b," and sends "a,b".
        sb.setLength(0)
        val num = mAdapter.data.size
        for (i in 0..num - 1) {
            sb.append(mAdapter.data[i].toString() + ",")
        }
        val req = PublishRequest()
        // Without this guard an empty list would call substring with an end of -1, so image_list
        // stays unset when there are no pictures.
        if (mAdapter.data.size != 0) {
            val imageList = sb.substring(0, sb.toString().length - 1)
            req.image_list = imageList
        }
        req.content = binding.editText.text.toString()
        req.area_id = areaId
        req.area = areaName
        return req
    }

    override fun getPermissionFailDo(pers: Array<String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
    }

    override fun getPermissionSuccessDo(pers: Array<String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
        for (i in pers.indices) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.code) {
            // The camera path gives one photo at PhotoHelper's path, which is compressed and then
            // uploaded.
            UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl);
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.code) {
            val result = PictureSelector.obtainMultipleResult(data)
            for (media in result) {
                // Each album pick is uploaded on its own, so onUploadSuccess runs once per
                // picture.
                UploadPresenter.upload(this, this, UploadFileUtil.compressWithLuban(this, media.path), UploadPresenter.syncUploadUrl);
            }
        } else if (requestCode == 99) {
            // Request code 99 expects a non-null intent carrying cityId and cityName. A null
            // intent throws here.
            areaId = data!!.getStringExtra("cityId")
            areaName = data.getStringExtra("cityName")
            binding.firstTextView.text = areaName

        }

    }

    /**
     * Stores the URL and hands the whole list to the adapter, so the grid shows every upload so
     * far.
     */
    override fun onUploadSuccess(imageUrl: String) {
        imageUrls.add(imageUrl)
        mHeaderView.visibility = if (mAdapter.data.size >= 9) View.GONE else View.VISIBLE
        mAdapter.setNewData(imageUrls)

    }

    override fun uploadFailed() {
        // Shows a toast only; nothing is added to imageUrls or the grid.
        ToastUtil.showMessage(this, "图片上传失败")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeleteImageEvent) {
        event.getImagePath()
    }

    companion object {
        /**
         * Starts this screen from any Context with a plain explicit intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PublishCircleActivity::class.java))
        }
    }

}
