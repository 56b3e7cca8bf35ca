/*
 * Lets the user edit a department name through a view model. Each resume asks the view model for
 * the company setting. Each time the setting arrives, the input field is filled and a fresh text
 * watcher starts copying edits into vm.parentDept. Saving hands the field's text to vm.submit and
 * closes the screen from its callback. A position picked on a screen that returns request code
 * 1000 is passed to vm.updateDeptInfo.
 */
package com.selvano.android.personal.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.baidu.idl.face.platform.ui.utils.StatusBarUtils
import com.selvano.android.base.BaseActivity
import com.selvano.android.databinding.ActivityModifyDeptInfoBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse
import com.selvano.android.viewmodel.personal.ModifyDeptInfoVM

class ModifyDepInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityModifyDeptInfoBinding
    private lateinit var vm: ModifyDeptInfoVM
    /**
     * Holds the watcher attached by the latest load so the next load can detach it; it is null
     * until the first load.
     */
    private var deptWatcher: TextWatcher? = null

    private fun init() {
        binding = ActivityModifyDeptInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)
        vm = ViewModelProviders.of(this).get(ModifyDeptInfoVM::class.java)
        vm.companySettingLive.observe(this, this::onCompanySettingLoaded)
    }

    private fun setListener() {
        binding.hintView.setOnClickListener(this::onSaveClicked)
    }

    private fun onCompanySettingLoaded(it: DownloadCompanySettingResponse) {
        // The nickname is the fallback, and a non-empty vm.parentDept overrides it: with nickname
        // Ann and parentDept Sales, the field shows Sales. Both setText calls run before the new
        // watcher is attached, so they never write back into the view model.
        binding.inputField.setText(UserBiz.getNick_name())
        if ("" != vm.parentDept) {
            binding.inputField.setText(vm.parentDept)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val name = editable.toString()
                // Empty text and text equal to the nickname are ignored, so clearing the field
                // keeps the last name. With nickname Ann, typing Sales sets parentDept to Sales,
                // and retyping Ann then leaves it at Sales.
                if ("" != name && UserBiz.getNick_name() != name) {
                    if (vm.parentDept != name) {
                        vm.parentDept = name
                    }
                }
            }

        }
        // Each load builds a new watcher, so the old one is removed first; otherwise every resume
        // would stack another watcher on the field.
        deptWatcher?.let { binding.inputField.removeTextChangedListener(it) }
        binding.inputField.addTextChangedListener(watcher)
        deptWatcher = watcher
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)

    }

    private fun onBackClicked(it: View) {
        finish()
    }

    private fun onSaveClicked(it: View) {
        // finish is passed as the callback, so the screen stays open until vm.submit invokes it.
        vm.submit(binding.inputField.text.toString()) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1000 is used, and its intent must be non-null for the two
        // extras to be read.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK){
            val name = data!!.getStringExtra("position_name")
            val number = data!!.getStringExtra("position_number")
            vm.updateDeptInfo(name, number)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the setting and runs
        // onCompanySettingLoaded again.
        vm.getCompany()
    }
}
