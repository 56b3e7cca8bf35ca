/*
 * Drives the repayment screen: the view model loads the payee bank details, and the activity binds
 * them, lets the user copy them, takes an amount and a reference, and attaches a receipt image. A
 * receipt comes from the camera (compressed, then sent through UploadPresenter, which calls back
 * onUploadSuccess or uploadFailed) or from the album (each pick sent through ImageUpload). Both
 * paths store the returned URL in receipt and preview it in firstIcon. Submitting copies the
 * inputs into request and, if checkInput passes, hands it to the view model, whose answer arrives
 * in data and opens ShowWaitResult.
 */
package com.selvano.android.personal.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.bumptech.glide.Glide
import com.jc.mycommonbase.utils.ClipeBoardUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvano.android.Api
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.ImageUpload
import com.selvano.android.common.KeyboardHelper
import com.selvano.android.common.LiteNetResponseListener
import com.selvano.android.databinding.ActivityPayBackMoneyBinding
import com.selvano.android.http.UploadPresenter
import com.selvano.android.personal.wallet.bean.PaybackMixEntity
import com.selvano.android.personal.wallet.bean.PaybackRequest
import com.selvano.android.util.DialogManager
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import com.selvano.android.util.UploadFileUtil
import com.selvano.android.widget.SelvaNoTopTitleView
import com.selvano.android.widget.dialog.popwind.ClipeBoardCustomPopup
import com.selvano.android.widget.dialog.popwind.TipPopup
import com.selvano.android.widget.photo.PhotoHelper
import com.selvano.android.widget.photo.bean.PhotoItem
import com.selvano.android.widget.photo.util.PhotoUtil
import com.selvano.miaolib.http.Response

import java.io.IOException

import okhttp3.Call

class PayBackMoney : BaseKtProViewModelActivity<PaybackMixEntity, PayBackMoneyViewModel>(), UploadPresenter.UploadInterface {

	private lateinit var binding: ActivityPayBackMoneyBinding
	private var clipePopup: ClipeBoardCustomPopup? = null
	/**
	 * One request object is reused across submit attempts, and onSubmitClicked overwrites fee,
	 * receipt and repay_sn each time.
	 */
	private var request = PaybackRequest()

	/**
	 * URL of the last uploaded receipt image, or null until an upload succeeds; it is copied into
	 * request on submit.
	 */
	private var receipt: String? = null


	private fun onTipClick(view: View) {
		showTipPopup(this)
	}

	private fun onClipeClick(view: View) {
		showClipePopup(this)
	}


	private fun showPhotoDialog(view: View) {
		DialogManager.showSelectPhotoDialog(this, 1)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_back_money);

		// initView must run before initViewListener, because initViewListener dereferences
		// clipePopup, which initView creates.
		initView()
		initViewListener()
	}

	private fun initView() {
		val titleView = binding.titleView
		titleView.setBackBtnBg(R.drawable.icon_title_back)
		titleView.setRightText("还款记录", View.OnClickListener { view: View? ->
			openRepayRecords(titleView, view)
		})
		val backGroundDrawable = DrawableHelper.getDrawableWithStroke(6F, "#00ae66", "#00ae66")
		binding.submitButton.setBackgroundDrawable(backGroundDrawable)
		binding.submitButton.setOnClickListener { view -> onSubmitClicked(binding, view) }
		KeyboardHelper.bindKeyboard(binding.amountInput)
		clipePopup = ClipeBoardCustomPopup(this)
	}

	private fun initViewListener() {
		binding.noticeText.setOnClickListener {
			onTipClick(it)
		}
		binding.confirmText.setOnClickListener {
			onClipeClick(it)
		}

		binding.secondIcon.setOnClickListener {
			showPhotoDialog(it)
		}

		// The popup reports which copy option was tapped as an index, and copyBankInfo handles it.
		clipePopup!!.setOnDataCallBack {
			copyBankInfo(it)
		}
	}

	/**
	 * Copies one field of the bound bank details to the clipboard: 0 is the bank name, 1 the
	 * account number and 2 the company name, while 3 joins all three with no separator. Any other
	 * index copies nothing, and nothing happens before data has bound an entity.
	 */
	private fun copyBankInfo(it: Int) {
		var entity = binding.entity
		entity?.apply {
			when(it) {
				0 -> ClipeBoardUtil.setClipeBoardContent(this@PayBackMoney, bank_name)
				1 -> ClipeBoardUtil.setClipeBoardContent(this@PayBackMoney, account_number)
				2 -> ClipeBoardUtil.setClipeBoardContent(this@PayBackMoney, company_name)
				3 -> ClipeBoardUtil.setClipeBoardContent(this@PayBackMoney, bank_name+account_number+company_name)
			}

		}

	}

	/**
	 * Shows TipPopup variant 2 without animation; it stays open on outside touches and does not
	 * raise the keyboard.
	 */
	fun showTipPopup(context: Context) {
		val popupView = TipPopup(context, 2)

		(XPopup.Builder(context).autoOpenSoftInput(false).dismissOnTouchOutside(false).
			setPopupCallback(object : SimpleCallback() {

				override fun onDismiss() {

				}
				override fun onShow() {

				}
			}))
			.popupAnimation(PopupAnimation.NoAnimation)
			.asCustom(popupView).show()

	}


	/**
	 * Reuses the clipePopup instance created in initView, so the copy callback set in
	 * initViewListener stays attached each time it opens.
	 */
	fun showClipePopup(context: Context) {
		var popupView = clipePopup

		(XPopup.Builder(context).autoOpenSoftInput(false).dismissOnTouchOutside(false).
		setPopupCallback(object : SimpleCallback() {

			override fun onDismiss() {

			}
			override fun onShow() {

			}
		}))
			.popupAnimation(PopupAnimation.NoAnimation)
			.asCustom(popupView).show()

	}


	override fun getPermissionFailDo(ableshPers: Array<out String>?) {
		super.getPermissionFailDo(ableshPers)
		ToastUtil.show(this, "没有权限");
	}

	override fun getPermissionSuccessDo(pers: Array<out String>) {
		pers.apply {
			var size = size


		}

	}



	/**
	 * Rejects the submission with a toast when the amount field is blank or the reference is
	 * empty. The amount is checked first, so only one message shows at a time.
	 */
	private fun checkInput(): Boolean {
		if (request.fee == null || binding.amountInput.text.isNullOrBlank()) {
			Toast.makeText(this, "输入还款的价钱", Toast.LENGTH_SHORT).show()
			return false
		} else if (request.repay_sn.isNullOrEmpty()) {
			Toast.makeText(this, "填写还款成功信息", Toast.LENGTH_SHORT).show()
			return false
		} else {
			return true
		}
	}

	private fun onSubmitClicked(binding: ActivityPayBackMoneyBinding, view: View) {
		// The typed amount is multiplied by 100 before sending, e.g. "12.5" becomes 1250.0.
		request.fee = StringHelper.parseDoubleSafe(binding.amountInput.text.toString()) * 100
		request.receipt = receipt
		request.repay_sn = binding.accountInput.text.toString()
		// Fields are written to request before validation, so a rejected attempt still leaves them
		// updated.
		if (checkInput())
			mModel.submitRepay(request)
	}

	private fun openRepayRecords(titleView: SelvaNoTopTitleView, view: View?) {
		CommonWebViewActivity.startWithUrl(titleView.context, "还款记录", Api.webBaseUrl  + "creditRepayRecordList?unuse_app_title=1&alone=Y")
	}

	/**
	 * Each emission from the view model carries either the bank details to bind or a submission
	 * result. A result is forwarded to ShowWaitResult under the "result" extra, and this screen
	 * finishes, so Back does not return to the filled form.
	 */
	override fun data(it: PaybackMixEntity) {
		it.payBackInEntity?.let {
			binding.entity = it
		}
		it.resultEntity?.let {
			val intent = Intent(this, ShowWaitResult::class.java)
			intent.putExtra("result", it)
			startActivity(intent)
			finish()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Camera result: the photo in PhotoHelper's camera file is compressed and then uploaded,
		// and the outcome comes back through onUploadSuccess or uploadFailed.
		if (requestCode == PhotoUtil.PhotoCode.CAMERA.code && resultCode == RESULT_OK) {
			val compressFile = UploadFileUtil.compressWithLuban(this, PhotoHelper.getCameraFile())
			//需要上传的文件
			UploadPresenter.upload(this, this, compressFile, UploadPresenter.uploadUrl)
		} else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.code && data != null) {
			//图片选择返回: PhotoActivity returns its picks under "imgs". Each success overwrites
			// receipt, so with several picks the last response to arrive wins.
			val selectList = data.getParcelableArrayListExtra<PhotoItem>("imgs") ?: arrayListOf()
			for (media in selectList) {
				uploadImage(media.imgPath)
			}
		}
	}

	/**
	 * Uploads one album image. On success the returned URL becomes the receipt and is loaded into
	 * firstIcon; on a network error a toast reports the failure and receipt is left unchanged.
	 */
	private fun uploadImage(path: String) {
		ImageUpload.upload("/api/img_upload.htm", path, object : LiteNetResponseListener<Response>() {
			override fun onError(call: Call, e: IOException) {
				super.onError(call, e)
				Toast.makeText(this@PayBackMoney, "上传失败", Toast.LENGTH_SHORT).show()
			}
			override fun onResult(json: Response?) {
				LogUtil.log("ST图片链接", json?.data)
				receipt = json?.data
				Glide.with(this@PayBackMoney).load(json?.data).into(binding.firstIcon);
			}

		})
	}

	/**
	 * Camera upload callback; like uploadImage, it replaces receipt and previews the image in
	 * firstIcon.
	 */
	override fun onUploadSuccess(url: String?) {
		 receipt = url

		Glide.with(this@PayBackMoney).load(url).into(binding.firstIcon);
	}

	override fun uploadFailed() {
		ToastUtil.show(this, "图片上传失败");
	}

}
