/*
 * Binds TreeApperenceAttrBean items to rows with a name, a unit and a pair of numeric min and max
 * boxes, and writes what the user types back into the item's value_begin and value_end as strings.
 * Each bind first detaches the watchers a recycled row kept in its view tags, then loads the
 * stored values, then installs the custom keyboard, digit filters, fresh watchers and focus
 * listeners. The watchers and focus listeners couple the two boxes: text typed in one becomes the
 * other's hint, and an empty box falls back to its hint as the stored value.
 */
package com.selvano.android.common.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chhd.customkeyboard.CustomKeyboard;
import com.chhd.customkeyboard.builder.InsertBuilder;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.util.DrawableHelper;

import java.util.regex.Pattern;

public class SpecificationAdapter extends BaseQuickAdapter<TreeApperenceAttrBean, BaseViewHolder> {

    public SpecificationAdapter() {
        super(R.layout.item_specification);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeApperenceAttrBean item) {


        // Both boxes get the same gray stroked background, rebuilt on each bind.
        View editBox = helper.getView(R.id.min_edit);
        editBox.setBackgroundDrawable(DrawableHelper.instance
                .getDrawableWithStroke(8, "#CCCCCC", null));
        helper.getView(R.id.max_edit).setBackgroundDrawable(DrawableHelper.instance
                .getDrawableWithStroke(8, "#CCCCCC", null));
        helper.setText(R.id.nameText, item.getName())
                .setText(R.id.et_unit, item.getUnit());
        final EditText min_edit = helper.getView(R.id.min_edit);
        final EditText max_edit = helper.getView(R.id.max_edit);
        // The watcher from the previous bind is kept in the view tag keyed by the box id. Removing
        // it before any setText below stops the old watcher from writing this row's values into
        // the previous item, and stops watchers piling up on a recycled view.
        Object oldMinWatcher = min_edit.getTag(R.id.min_edit);
        if (oldMinWatcher instanceof TextWatcher) {
            min_edit.removeTextChangedListener((TextWatcher) oldMinWatcher);
        }
        Object oldMaxWatcher = max_edit.getTag(R.id.max_edit);
        if (oldMaxWatcher instanceof TextWatcher) {
            max_edit.removeTextChangedListener((TextWatcher) oldMaxWatcher);
        }
        // value_begin must be empty or parse as a number; other non-numeric text throws here. A value above
        // zero becomes real text. Zero or below only becomes a hint, so the box stays empty. For
        // example, "0" shows the hint "0".
        if (!TextUtils.isEmpty(item.getValue_begin()) && Double.parseDouble(item.getValue_begin()) > 0) {
            helper.setText(R.id.min_edit, item.getValue_begin());
        } else {
            ((EditText) helper.getView(R.id.min_edit)).setHint(item.getValue_begin());
        }

        // Same rule as for value_begin: a value above zero becomes text, anything else is shown
        // only as a hint.
        if (!TextUtils.isEmpty(item.getValue_end()) && Double.parseDouble(item.getValue_end()) > 0) {
            helper.setText(R.id.max_edit, item.getValue_end());
        } else {
            ((EditText) helper.getView(R.id.max_edit)).setHint(item.getValue_end());
        }
        showKeyboard(min_edit);
        showKeyboard(max_edit);

        // Keeps only digits and dots from the inserted text, and rejects the whole insertion with
        // a toast if the box would then hold more than one dot. For example, with "1.5" in the
        // box, typing "." gives dotCount 1 + 1 = 2 and inserts nothing; typing "a" inserts an
        // empty string; pasting "2x3" inserts "23".
        max_edit.setFilters(new InputFilter[]{new InputFilter() {//过滤非法字符并限制只能有一个小数点
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                // This counts a dot in the current text outside the range being replaced.
                int dotCount = (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString()).indexOf(".") >= 0 ? 1 : 0;//初始小数点个数
                for (int i = 0; i < source.length(); i++) {
                    // The pattern is tested on one character at a time and matches a single dot or
                    // a single digit.
                    if (Pattern.compile("^\\.|\\d$").matcher(source.toString()
                            .substring(i, i + 1)).matches()) {
                        if (".".indexOf(source.charAt(i)) >= 0) {//遇到小数点就加1
                            dotCount++;
                            buffer.append(source.charAt(i));
                        } else {
                            buffer.append(source.charAt(i));
                        }

                    }
                }
                // Returning an empty string cancels the insertion; returning the buffer replaces
                // the source with only the kept characters.
                if (dotCount > 1) {
                    ToastUtil.show(mContext, "数字格式不正确");
                    return "";
                } else return buffer;

            }
        }});


        // Same filter as on the max box: only digits and dots, with at most one dot.
        min_edit.setFilters(new InputFilter[]{new InputFilter() {//过滤非法字符并限制只能有一个小数点
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                int dotCount = (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString()).indexOf(".") >= 0 ? 1 : 0;//初始小数点个数
                for (int i = 0; i < source.length(); i++) {
                    if (Pattern.compile("^\\.|\\d$").matcher(source.toString()
                            .substring(i, i + 1)).matches()) {
                        if (".".indexOf(source.charAt(i)) >= 0) {//遇到小数点就加1
                            dotCount++;
                            buffer.append(source.charAt(i));
                        } else {
                            buffer.append(source.charAt(i));
                        }

                    }
                }
                if (dotCount > 1) {
                    ToastUtil.show(mContext, "数字格式不正确");
                    return "";
                } else return buffer;

            }
        }});


        // When min has text, that text becomes max's hint, and if max is empty the hint is also
        // stored as value_end. For example, typing "10" in min while max is empty sets max's hint
        // and both values to "10". Clearing min blanks both hints, and value_begin then takes
        // min's empty hint.
        TextWatcher minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * min框输入时把max框的提示设为min的值,并更新起始值
             */
            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.debug("ST>>>min", editable.toString());
                if (editable.length() > 0) {
                    max_edit.setHint(editable.toString());
                    if (max_edit.getText().toString().length() <= 0) {
                        item.setValue_end(max_edit.getHint().toString());
                    }
                } else {
                    min_edit.setHint("");
                    max_edit.setHint("");
                    LogUtil.debug("ST>>>min0", "死路");
                }
                if (min_edit.getText().length() > 0) {
                    item.setValue_begin(String.valueOf(min_edit.getText()));
                } else {
                    item.setValue_begin(String.valueOf(min_edit.getHint()));
                }
            }
        };
        min_edit.addTextChangedListener(minWatcher);
        // Saved in the tag so the next bind of this view can remove it before loading new values.
        min_edit.setTag(R.id.min_edit, minWatcher);

        // Mirror of the min watcher: max text becomes min's hint and, while min is empty,
        // value_begin; max then stores its text, or its hint if it is empty, as value_end.
        TextWatcher maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.debug("ST>>>max", editable.toString());
                if (editable.length() > 0) {
                    LogUtil.debug("St>>>addTextChangedListener()max", "0");
                    min_edit.setHint(editable.toString());
                    //min框为空时用提示作为起始值
                    if (min_edit.getText().toString().length() <= 0) {
                        item.setValue_begin(min_edit.getHint().toString());
                    }
                    LogUtil.debug("St>>>addTextChangedListener()max", "A");
                } else {
                    min_edit.setHint("");
                    max_edit.setHint("");
                    LogUtil.debug("ST>>>max0", "死路");
                }
                if (max_edit.getText().length() > 0) {
                    item.setValue_end(String.valueOf(max_edit.getText()));
                } else {
                    item.setValue_end(String.valueOf(max_edit.getHint()));
                }
            }
        };
        max_edit.addTextChangedListener(maxWatcher);
        max_edit.setTag(R.id.max_edit, maxWatcher);
        /**
         * 光标在min框时
         *
         */
        min_edit.setOnFocusChangeListener((v, hasFocus) ->
                onMinFocusChange(min_edit, max_edit, item, v, hasFocus));

        // The focus listeners capture this bind's boxes and item, and each set call replaces the
        // previous listener, so unlike the watchers they need no explicit removal.
        max_edit.setOnFocusChangeListener((v, hasFocus) ->
                onMaxFocusChange(max_edit, min_edit, item, v, hasFocus));


    }


    /**
     * Binds a CustomKeyboard to the box on every bind; the OK callback is empty, so pressing OK
     * adds no behaviour here.
     */
    private void showKeyboard(EditText edit) {
        //绑定键盘
        CustomKeyboard.newInstance()
                .insert(new InsertBuilder.OnKeyClickListener() {
                    @Override
                    public void onOkClick() {
                    }
                })
                .bind(edit);
    }

    /**
     * min框焦点变化时的处理
     */
    private static void onMinFocusChange(EditText min_edit, EditText max_edit, TreeApperenceAttrBean item, View v, boolean hasFocus) {
        // When min's hint is "0", for example after binding a value_begin of "0", focus changes do
        // nothing.
        if (min_edit.getHint().equals("0")) {
            return;
        }
        // On leaving min, an empty max that has a hint gets that hint as real text. This fires the
        // max watcher, which updates value_end and min's hint. An empty min then stores its own
        // hint as value_begin.
        if (!hasFocus) {
            if (max_edit.getText().toString().length() <= 0 && max_edit.getHint().toString().length() > 0) {
                max_edit.setText(max_edit.getHint().toString());
            }
            LogUtil.debug("St>>>光标离开时候的监听", "min");
            if (min_edit.getText().length() <= 0) {
                if (min_edit.getHint() != null) {
                    item.setValue_begin(min_edit.getHint().toString());
                }
            }
        }
        if (hasFocus) {
            LogUtil.debug("St>>>光标", "min");
            if (min_edit.getText().length() <= 0) {
                if (min_edit.getHint() != null) {
                    item.setValue_end(min_edit.getHint().toString());
                }
            }
        }
    }

    /**
     * max框焦点变化时的处理
     */
    private static void onMaxFocusChange(EditText max_edit, EditText min_edit, TreeApperenceAttrBean item, View v, boolean hasFocus) {
        // Same "0" hint check as the min handler, applied to the max box.
        if (max_edit.getHint().equals("0")) {
            return;
        }
        // On leaving max, an empty min with a hint is filled from that hint, which runs the min
        // watcher; an empty max then stores its hint as value_end.
        if (!hasFocus) {
            LogUtil.debug("St>>>光标离开时候的监听", "max");
            if (min_edit.getText().toString().length() <= 0 && min_edit.getHint().toString().length() > 0) {
                min_edit.setText(min_edit.getHint().toString());
            }
            if (max_edit.getText().length() <= 0) {
                if (max_edit.getHint() != null) {
                    item.setValue_end(max_edit.getHint().toString());
                }
            }
        }
        // Gaining focus on an empty max stores its current hint as value_end.
        if (hasFocus) {
            LogUtil.debug("St>>>光标", "max");
            if (max_edit.getText().length() <= 0) {
                if (max_edit.getHint() != null) {
                    item.setValue_end(max_edit.getHint().toString());
                }
            }
        }
    }
}
