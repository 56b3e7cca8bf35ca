/*
 * Shows a RecyclerView list of SeedlingModelParamsBean parameters, using a picker row for items of
 * type "enum" and a min/max numeric row for every other type. The bind methods copy bean values
 * into the views, then attach click handlers, input filters, text watchers and focus listeners
 * that write edits straight back into the beans held in items. The caller supplies the list
 * through setItems and the collapsed flag through setCollapsed, and receives row events through
 * the two listener interfaces. The first two rows are styled as required, and row 1 can carry the
 * expand/collapse control.
 */
package com.selvano.android.mytreewarehouse.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean;
import com.selvano.android.widget.PickerView.MyPickerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TreeEditParamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder: enum items get
     * 1 and all other items get 0.
     */
    private final int textViewType = 0;
    private final int enumViewType = 1;
    private LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to SeedlingModelParamsBean everywhere they are read.
     * setItems stores the caller's reference, so edits made in the rows change the caller's beans.
     */
    private List items;
    /**
     * Both listeners are optional; every call site checks for null before using them.
     */
    private CloseOpenClickListener closeOpenClickListener;
    private EditTextChangeListener editTextChangeListener;
    private Context context;
    // 处于收起状态
    private boolean collapsed = true;


    /**
     * The context is kept for colour lookups, toasts and the picker, and it builds the inflater
     * that onCreateViewHolder uses.
     */
    public TreeEditParamAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Receives 1 when the control reads "收起" and 0 when it reads "展开". Both the value and the
     * label depend only on whether items holds more than two entries, not on collapsed.
     */
    public interface CloseOpenClickListener {
        void onCloseOpenClick(int state);
    }

    /**
     * Receives the row position and the EditText that triggered the call: maxInput after every max
     * change, and minInput when min loses focus.
     */
    public interface EditTextChangeListener {
        void onEditTextChanged(int position, View view);
    }

    /**
     * Holder for the numeric range row. The fields are package-visible so that the binding class
     * can assign them.
     */
    static class ParamTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_lab)
        TextView nameLab;
        @BindView(R.id.name_require_lab)
        TextView nameRequireLab;
        @BindView(R.id.min_input)
        EditText minInput;
        @BindView(R.id.max_input)
        EditText maxInput;
        @BindView(R.id.tv_unit_104b)
        TextView unitLab;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.ll_gan_count_vary)
        LinearLayout llGanCountVary;
        @BindView(R.id.tv_more_item_picker)
        TextView tvMoreItemPicker;

        public ParamTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the enum picker row, bound the same way as the range row.
     */
    static class ParamEnumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_lab)
        TextView nameLab;
        @BindView(R.id.name_require_lab)
        TextView nameRequireLab;
        @BindView(R.id.spec_value_lab)
        TextView specValueLab;
        @BindView(R.id.reset_button)
        TextView resetButton;
        @BindView(R.id.rl_more_0c3f)
        RelativeLayout rlMore;
        @BindView(R.id.tv_more_item_picker)
        TextView tvMoreItemPicker;

        public ParamEnumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type check ignores case, so "Enum" and "ENUM" also select the picker row; a null or
        // empty type falls through to the range row.
        SeedlingModelParamsBean option = (SeedlingModelParamsBean) items.get(position);
        if (!TextUtils.isEmpty(option.getType())
                && "enum".equals(option.getType().toLowerCase())) {
            return enumViewType;
        }

        return textViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only code 1 gets the picker layout; any other code, including an unknown one, gets the
        // range layout.
        if (viewType == enumViewType) {
            view = inflater.inflate(R.layout.item_publish_spec_picker_view, parent, false);
            return new ParamEnumViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_publish_spec_list, parent, false);
            return new ParamTextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked as not recyclable is not handed from the recycle pool to another
        // position, which matters because the closures below capture this position and this bean.
        holder.setIsRecyclable(false);

        if (holder instanceof ParamTextViewHolder) {
            bindTextViewHolder(holder, position);
        } else {
            bindEnumViewHolder(holder, position);
        }

    }

    /**
     * Swaps the list reference and redraws every row. Passing null leaves zero rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setCloseOpenClickListener(CloseOpenClickListener listener) {
        this.closeOpenClickListener = listener;
    }

    public void setEditTextChangeListener(EditTextChangeListener listener) {
        this.editTextChangeListener = listener;
    }

    /**
     * Every row is redrawn because collapsed changes the input backgrounds and whether row 1 shows
     * the expand/collapse control.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        notifyDataSetChanged();
    }

    /**
     * Returns true only when max minus min is strictly greater than 2, and returns false when
     * either string fails to parse as a double. Example: "1.5" and "3.5" differ by 2.0, so the
     * result is false; "1" and "3.1" differ by 2.1, so it is true.
     */
    public static boolean spanAboveTwo(String min, String max) {
        try {
            return Double.parseDouble(max) - Double.parseDouble(min) > 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fills an enum row. The label shows value_begin, a tap on it passes the bean's options, the
     * bean and the label to MyPickerView.show, and the reset button empties both stored ends.
     */
    private void bindEnumViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ParamEnumViewHolder enumHolder = (ParamEnumViewHolder) holder;
        final SeedlingModelParamsBean bean = (SeedlingModelParamsBean) this.items.get(position);
        enumHolder.nameLab.setText(bean.getName());
        enumHolder.specValueLab.setText(bean.getValue_begin());
        // Rows 0 and 1 are marked required. Only row 1, and only when collapsed is false, shows
        // the control. Example: with five items, row 1 reads "收起" with the up icon and a tap sends
        // 1; with two items it reads "展开" and sends 0.
        if (position < 2) {
            // findViewById on a view that carries the requested id returns that view, so this
            // targets the required label itself.
            enumHolder.nameRequireLab.findViewById(R.id.name_require_lab).setVisibility(View.VISIBLE);
            enumHolder.specValueLab.setBackgroundResource(2131233282);
            if (position == 1 && !collapsed) {
                enumHolder.rlMore.setVisibility(View.VISIBLE);
                if (items.size() > 2) {
                    enumHolder.tvMoreItemPicker.setText("收起");
                    enumHolder.tvMoreItemPicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_black, 0);
                } else {
                    enumHolder.tvMoreItemPicker.setText("展开");
                    enumHolder.tvMoreItemPicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_black, 0);
                }

                enumHolder.tvMoreItemPicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeOpenClickListener != null) {
                            // 1：收起，0：展开
                            if (items.size() > 2) {
                                closeOpenClickListener.onCloseOpenClick(1);
                            } else {
                                closeOpenClickListener.onCloseOpenClick(0);
                            }
                        }
                    }
                });

            } else {
                enumHolder.rlMore.setVisibility(View.GONE);
            }
        } else {
            // Rows from index 2 on hide the required mark but keep its space, and they use the
            // grey name colour.
            enumHolder.rlMore.setVisibility(View.GONE);
            enumHolder.nameRequireLab.findViewById(R.id.name_require_lab).setVisibility(View.INVISIBLE);
            enumHolder.nameLab.setTextColor(ContextCompat.getColor(context, R.color._999999));
        }
        enumHolder.specValueLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPickerView.show(context, bean.getOption(), bean, enumHolder.specValueLab);
            }
        });
        // 重置按钮
        enumHolder.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置
                enumHolder.specValueLab.setText(2131886314);
                // Both stored ends are emptied as well as the shown text, so the bean the caller
                // reads back matches the reset label.
                bean.setValue_begin("");
                bean.setValue_end("");
            }
        });

    }


    /**
     * Fills a numeric range row and attaches its editing logic. The initial values are set before
     * this bind adds its watchers, so setting them does not run those watchers. Every watcher and
     * focus listener writes to items.get(position), using the position captured at bind time.
     */
    private void bindTextViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ParamTextViewHolder textHolder = (ParamTextViewHolder) holder;
        final SeedlingModelParamsBean bean = (SeedlingModelParamsBean) this.items.get(position);

        textHolder.nameLab.setText(bean.getName());
        textHolder.unitLab.setText(bean.getUnit());
        // Bind-time check for number "29": with both ends set and max minus min above 2, the
        // inputs get the alternate colour and llGanCountVary is shown. For example 2 and 6 gives
        // 4, so it is shown; 2 and 4 gives 2, so it is hidden. Both values are parsed as decimal
        // numbers.
        if ("29".equals(bean.getNumber())) {
            if (!TextUtils.isEmpty(bean.getValue_end())
                    && !TextUtils.isEmpty(bean.getValue_begin())) {
                if (spanAboveTwo(bean.getValue_begin(), bean.getValue_end())) {
                    textHolder.llGanCountVary.setVisibility(View.VISIBLE);
                    textHolder.minInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                    textHolder.maxInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                } else {
                    textHolder.llGanCountVary.setVisibility(View.GONE);
                }
            } else {
                textHolder.llGanCountVary.setVisibility(View.GONE);
            }
        } else {
            textHolder.llGanCountVary.setVisibility(View.GONE);
        }
        // A unit of "M", "m" or "米" counts as metres. Any other unit, or none, keeps the input
        // type set by the layout.
        boolean isUnitMeter = false;

        LogUtil.log("St>>>Unit()的值为--->", bean.getUnit());
        if (bean.getUnit() != null) {
            if ("M".equals(bean.getUnit()) || "m".equals(bean.getUnit())
                    || "米".equals(bean.getUnit())) {
                isUnitMeter = true;
            }
        }
        // The begin value goes into min and the end value into max, with no check that begin does
        // not exceed end.
        textHolder.minInput.setText(bean.getValue_begin());
        // 单位为米的时候，使用电话号码键盘
        if (isUnitMeter) {
            textHolder.minInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        textHolder.maxInput.setText(bean.getValue_end());
        //如果是编辑的最大值小于最小值发生异常显示问题则设置文本颜色为红色
        if (bean.isEditMaxLessMinError()) {
            textHolder.minInput.setTextColor(Color.RED);
            textHolder.maxInput.setTextColor(Color.RED);
        }
        // 单位为米的时候，使用电话号码键盘
        if (isUnitMeter) {
            textHolder.maxInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        //设置输入框背景
        if (collapsed) {
            // The background depends only on the collapsed flag. Collapsed rows use the drawable
            // with this numeric resource id, and expanded rows use the f6f8fa drawable.
            textHolder.minInput.setBackgroundResource(2131233563);
            textHolder.maxInput.setBackgroundResource(2131233563);
        } else {
            textHolder.minInput.setBackgroundResource(R.drawable.f6f8fa_solid_corner_2dp_no_border);
            textHolder.maxInput.setBackgroundResource(R.drawable.f6f8fa_solid_corner_2dp_no_border);
        }

        // The same required and expand rules apply as in the enum row. The unit is green in rows 0
        // and 1 and dark grey from row 2 on, and the name is dark grey in every row.
        if (position < 2) {
            textHolder.unitLab.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
            textHolder.nameRequireLab.setVisibility(View.VISIBLE);
            textHolder.nameLab.setTextColor(ContextCompat.getColor(context, R.color._333333));
            if (position == 1 && !collapsed) {
                textHolder.rlMore.setVisibility(View.VISIBLE);
                if (items.size() > 2) {
                    textHolder.tvMoreItemPicker.setText("收起");
                    textHolder.tvMoreItemPicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_black, 0);
                } else {
                    textHolder.tvMoreItemPicker.setText("展开");
                    textHolder.tvMoreItemPicker.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_black, 0);
                }

                textHolder.tvMoreItemPicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeOpenClickListener != null) {
                            // 1：收起，0：展开
                            if (items.size() > 2) {
                                closeOpenClickListener.onCloseOpenClick(1);
                            } else {
                                closeOpenClickListener.onCloseOpenClick(0);
                            }
                        }
                    }
                });


            } else {
                textHolder.rlMore.setVisibility(View.GONE);
            }
        } else {
            textHolder.rlMore.setVisibility(View.GONE);
            textHolder.nameRequireLab.setVisibility(View.INVISIBLE);
            textHolder.nameLab.setTextColor(ContextCompat.getColor(context, R.color._333333));
            textHolder.unitLab.setTextColor(ContextCompat.getColor(context, R.color._333333));
        }
        //限制输入框只能输入数字和小数点
        textHolder.maxInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Counts the decimal points in the text that would remain once dest[dstart, dend)
                // is replaced, then keeps only the digits and dots of source. If the total is
                // above one, the whole insertion is dropped and a toast is shown. Example: dest
                // "1.5" with a typed "." gives 2 and is rejected; pasting "a1.2" into empty text
                // keeps "1.2".
                StringBuffer buffer = new StringBuffer();
                int count = 0;//小数点个数
                if ((dest.toString().substring(0, dstart) + dest.toString().substring(dend)).indexOf(".") >= 0) {//dest=是原先的文本
                    count++;
                }
                for (int i = 0; i < source.length(); i++) {//source=新输入的字符串片段
                    Pattern pattern = Pattern.compile("^\\.|\\d$");
                    Matcher matcher = pattern.matcher(source.toString().substring(i, i + 1));
                    if (matcher.matches()) {
                        if (".".indexOf(source.charAt(i)) >= 0) {// 是否为小数点
                            ++count;
                            buffer.append(source.charAt(i));
                        } else {
                            buffer.append(source.charAt(i));
                        }
                    }
                }
                //小数点多于一个时数字格式不正确，替换成""
                if (count > 1) {
                    ToastUtil.show(context, "数字格式不正确");
                    return "";
                }

                return buffer;
            }
        }});

        // The min field gets its own copy of the same filter, with the same counting and the same
        // rejection.
        textHolder.minInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                StringBuffer buffer = new StringBuffer();
                int count = 0;//小数点个数
                if ((dest.toString().substring(0, dstart) + dest.toString().substring(dend)).indexOf(".") >= 0) {//dest=是原先的文本
                    count++;
                }
                for (int i = 0; i < source.length(); i++) {//source=新输入的字符串片段
                    Pattern pattern = Pattern.compile("^\\.|\\d$");
                    Matcher matcher = pattern.matcher(source.toString().substring(i, i + 1));
                    if (matcher.matches()) {
                        if (".".indexOf(source.charAt(i)) >= 0) {// 是否为小数点
                            ++count;
                            buffer.append(source.charAt(i));
                        } else {
                            buffer.append(source.charAt(i));
                        }
                    }
                }
                //小数点多于一个时数字格式不正确，替换成""
                if (count > 1) {
                    ToastUtil.show(context, "数字格式不正确");
                    return "";
                }

                return buffer;
            }
        }});

        // Copies min into the bean and into max's hint on every change. Calls to setText also fire
        // this watcher, which the focus reset below relies on.
        textHolder.minInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { //s:变化后的所有字符
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.log("yuan_debug", "min-after-changed:" + s.toString());

                // A non-empty min becomes max's hint and, while max is empty, also the stored end.
                // Example: typing "3" with max empty stores begin "3" and end "3".
                if (s.length() > 0) {
                    textHolder.maxInput.setHint(s.toString());
                    if (textHolder.maxInput.getText().toString().length() <= 0) {
                        //max+hint设置最小值作为最大值的默认值
                        ((SeedlingModelParamsBean) items.get(position)).setValue_end(textHolder.maxInput.getHint().toString());
                    }
                } else {
                    // An emptied min restores both placeholders and clears begin. It clears end
                    // too, unless max holds its own text.
                    textHolder.minInput.setHint("最小值");
                    textHolder.maxInput.setHint("最大值");
                    if (textHolder.maxInput.getText().toString().length() == 0) {
                        ((SeedlingModelParamsBean) items.get(position)).setValue_end("");
                    }
                    ((SeedlingModelParamsBean) items.get(position)).setValue_begin("");
                }
                //最小值获得输入值
                if (textHolder.minInput.getText().length() > 0) {
                    ((SeedlingModelParamsBean) items.get(position)).setValue_begin(String.valueOf(textHolder.minInput.getText()));
                } else {
                    //最小值获得hint的值
                    if (!"最小值".equals(textHolder.minInput.getHint().toString()))
                        ((SeedlingModelParamsBean) items.get(position)).setValue_begin(String.valueOf(textHolder.minInput.getHint()));// 输入框为空时，使用hint代替为实际值
                }

                // The same number-"29" span rule as at bind time, re-run on every edit. Both
                // fields must be non-empty numbers, and the colour is reset whenever the
                // rule fails.
                if ("29".equals(((SeedlingModelParamsBean) items.get(position)).getNumber())
                        && !TextUtils.isEmpty(textHolder.minInput.getText().toString().trim())
                        && !TextUtils.isEmpty(textHolder.maxInput.getText().toString().trim())
                        && spanAboveTwo(textHolder.minInput.getText().toString().trim(), textHolder.maxInput.getText().toString().trim())) {
                    textHolder.minInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                    textHolder.maxInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                    textHolder.llGanCountVary.setVisibility(View.VISIBLE);
                } else {
                    // This branch sets green whatever the item's number is, so any edit replaces
                    // the red error colour applied at bind time.
                    textHolder.minInput.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
                    textHolder.maxInput.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
                    textHolder.llGanCountVary.setVisibility(View.GONE);
                }
            }
        });
        // Does the same for the max field with the roles swapped. It also reports each change to
        // editTextChangeListener before recolouring.
        textHolder.maxInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.log("yuan_debug", "max-after-changed:" + s.toString());
                // Example: typing "8" with min empty shows "8" as min's hint and stores both begin
                // and end as "8".
                if (s.length() > 0) {
                    LogUtil.log("St>>>addTextChangedListener()max", "0");
                    textHolder.minInput.setHint(s.toString());
                    if (textHolder.minInput.getText().toString().length() <= 0) {
                        //min=获得最大hint值
                        ((SeedlingModelParamsBean) items.get(position)).setValue_begin(textHolder.minInput.getHint().toString());// 最小值为空时，以最大值作为最小值
                    }
                    LogUtil.log("St>>>addTextChangedListener()max", "A");
                } else {
                    textHolder.minInput.setHint("最小值");
                    textHolder.maxInput.setHint("最大值");
                    if (textHolder.minInput.getText().toString().length() == 0) {
                        //min赋值=""
                        ((SeedlingModelParamsBean) items.get(position)).setValue_begin("");
                    }

                    ((SeedlingModelParamsBean) items.get(position)).setValue_end("");// 最大值置空
                }

                //获取max
                if (textHolder.maxInput.getText().length() > 0) {
                    ((SeedlingModelParamsBean) items.get(position)).setValue_end(String.valueOf(textHolder.maxInput.getText()));// 如果最大值有输入，以输入为准
                } else {
                    // The hint is used as the end value only when max is empty and its hint is not
                    // the placeholder.
                    if (!"最大值".equals(textHolder.maxInput.getHint().toString())) {
                        ((SeedlingModelParamsBean) items.get(position)).setValue_end(String.valueOf(textHolder.maxInput.getHint()));// 否则以hint为准
                    }
                }

                // This fires on every max change, including the empty text set by the focus reset;
                // min changes are reported only when min loses focus.
                if (editTextChangeListener != null) {
                    editTextChangeListener.onEditTextChanged(position, textHolder.maxInput);// 通知输入变化
                }

                if ("29".equals(((SeedlingModelParamsBean) items.get(position)).getNumber())
                        && !TextUtils.isEmpty(textHolder.minInput.getText().toString().trim())
                        && !TextUtils.isEmpty(textHolder.maxInput.getText().toString().trim())
                        && spanAboveTwo(textHolder.minInput.getText().toString().trim(), textHolder.maxInput.getText().toString().trim())) {
                    textHolder.minInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                    textHolder.maxInput.setTextColor(ContextCompat.getColor(context, R.color._ffa510));
                    textHolder.llGanCountVary.setVisibility(View.VISIBLE);
                } else {
                    textHolder.minInput.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
                    textHolder.maxInput.setTextColor(ContextCompat.getColor(context, R.color._00ae66));
                    textHolder.llGanCountVary.setVisibility(View.GONE);
                }
            }
        });

        // Does nothing when min's hint equals "0". When min is empty and its hint is not the
        // placeholder, the hint is stored as the end value, not the begin. On focus loss the
        // listener is then given minInput.
        textHolder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {   //edittext焦点监听
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ("0".equals(textHolder.minInput.getHint())) {
                    return;
                }
                //离开焦点
                if (!hasFocus) {
                    LogUtil.log("yuan_debug", "min-input-离开焦点");
                    if (textHolder.minInput.getText().length() <= 0) {
                        if (textHolder.minInput.getHint() != null
                                && !"最小值".equals(textHolder.minInput.getHint().toString())) {
                            //最大值获得最小值占位文字
                            ((SeedlingModelParamsBean) items.get(position)).setValue_end(textHolder.minInput.getHint().toString());
                        }
                    }
                    if (editTextChangeListener != null) {
                        editTextChangeListener.onEditTextChanged(position, textHolder.minInput);
                    }
                }
                //获取焦点，输入前的动作执行该代码
                if (hasFocus) {
                    LogUtil.log("yuan_debug", "min-input-开始焦点");
                    if (textHolder.minInput.getText().length() <= 0) {
                        // Focus gain repeats the same copy of the hint into the end value, before
                        // any typing happens.
                        if (textHolder.minInput.getHint() != null && !"最小值".equals(textHolder.minInput.getHint())) {
                            ((SeedlingModelParamsBean) items.get(position)).setValue_end(textHolder.minInput.getHint().toString());//最大值获取最小值占位文字
                        }
                    }
                    textHolder.minInput.getText().toString(); //最小值
                    textHolder.maxInput.getText().toString();// 最大值
                    //如果是编辑的最大值小于最小值发生异常显示问题,则把控件的值置空
                    if (((SeedlingModelParamsBean) items.get(position)).isEditMaxLessMinError()) {
                        ((SeedlingModelParamsBean) items.get(position)).setEditMaxLessMinError(false);
                        // Clearing min and then max runs both watchers. Min's watcher clears begin
                        // and keeps end while max still has text; max's watcher then clears end
                        // and reports the change. The bean ends with both values empty, and the
                        // colours and hints set next override the ones the watchers applied.
                        textHolder.minInput.setText("");
                        textHolder.maxInput.setText("");
                        textHolder.minInput.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        textHolder.minInput.setHint("最小值");
                        textHolder.maxInput.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        textHolder.maxInput.setHint("最大值");
                    }
                }
            }
        });

        // Works like the min focus listener, but copies max's own hint into the end value and
        // never notifies editTextChangeListener.
        textHolder.maxInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ("0".equals(textHolder.maxInput.getHint())) {
                    return;
                }
                if (!hasFocus) {
                    LogUtil.log("yuan_debug", "max-input-离开焦点");
                    if (textHolder.maxInput.getText().length() <= 0) {
                        if (textHolder.maxInput.getHint() != null
                                && !"最大值".equals(textHolder.maxInput.getHint().toString())) {
                            ((SeedlingModelParamsBean) items.get(position)).setValue_end(textHolder.maxInput.getHint().toString());//最大值获得hint值
                        }
                    }

                }
                if (hasFocus) {
                    LogUtil.log("yuan_debug", "max-input-开始焦点");
                    if (textHolder.maxInput.getText().length() <= 0) {
                        if (textHolder.maxInput.getHint() != null
                                && !"最大值".equals(textHolder.maxInput.getHint())) {
                            ((SeedlingModelParamsBean) items.get(position)).setValue_end(textHolder.maxInput.getHint().toString());//最大值获得最大值占位文字
                        }
                    }


                    textHolder.minInput.getText().toString(); //最小值
                    textHolder.maxInput.getText().toString();// 最大值
                    //如果是编辑的最大值小于最小值发生异常显示问题,则把控件的值置空
                    if (((SeedlingModelParamsBean) items.get(position)).isEditMaxLessMinError()) {
                        ((SeedlingModelParamsBean) items.get(position)).setEditMaxLessMinError(false);
                        // This is the same reset as on min focus, so either field gaining focus
                        // clears an error flagged on the bean.
                        textHolder.minInput.setText("");
                        textHolder.maxInput.setText("");
                        textHolder.minInput.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        textHolder.minInput.setHint("最小值");
                        textHolder.maxInput.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.global_green));
                        textHolder.maxInput.setHint("最大值");
                    }
                }
            }
        });
    }

}
