/*
 * A compound view that inflates layout_create_company_input into itself and works through its view
 * binding. The setters fill the label and hint, and the icon forwards clicks. getValue reads both
 * text fields as a pair, with editInput first and editCompanyName second.
 */
package com.selvano.android.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvano.android.R
import com.selvano.android.databinding.LayoutCreateCompanyInputBinding

class ContactConstraintLayout : ConstraintLayout {
    private lateinit var binding: LayoutCreateCompanyInputBinding

    constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the views to this layout, which must happen before
        // bind(this) can find them; each constructor repeats both steps.
        View.inflate(context, R.layout.layout_create_company_input, this)
        binding = LayoutCreateCompanyInputBinding.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_create_company_input, this)
        binding = LayoutCreateCompanyInputBinding.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.layout_create_company_input, this)
        binding = LayoutCreateCompanyInputBinding.bind(this)
    }

    fun setTv_contact(contactString: String) {
        binding.textLabel.text = contactString
    }

    fun setTv_contact_phone(phoneNumberString: String) {
        binding.textHint.text = phoneNumberString
    }

    fun setDelClickListener(click: OnClickListener) {
        binding.imageIcon.setOnClickListener {
            // The listener receives this layout, not the icon.
            click.onClick(this)
        }
    }

    fun setTextWatcher(w: TextWatcher) {
        // The same watcher is added to both fields, and each call adds another watcher rather than
        // replacing the earlier one.
        binding.editInput.addTextChangedListener(w)
        binding.editCompanyName.addTextChangedListener(w)
    }

    fun getValue(): Pair<String, String> {
        val contactName = binding.editInput.text.toString()
        val contactPhone = binding.editCompanyName.text.toString()
        return Pair(contactName, contactPhone)
    }
}
