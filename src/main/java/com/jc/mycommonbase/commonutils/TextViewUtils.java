/*
 * Rewraps a TextView's text by inserting line breaks wherever the next character, measured with
 * the view's own Paint, would overflow the width inside the padding. Existing line breaks are kept
 * and carriage returns are dropped. Before layout getWidth returns 0, and each character then
 * lands on its own line.
 */
package com.jc.mycommonbase.commonutils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {


    private static TextViewUtils instance = new TextViewUtils();

    private TextViewUtils() {
    }

    /**
     * 获取实例
     */
    public static TextViewUtils getInstance() {
        return instance;
    }

    /**
     * 自动分行
     */
    public String autoSplitText(TextView textView) {
        final String rawText = textView.getText().toString(); //原始文本
        final Paint tvPaint = textView.getPaint(); //paint，包含字体等信息
        final float tvWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n", -1);
        // Splitting with limit -1 keeps trailing empty lines, so there is always at least one
        // line, and the final deleteCharAt always has a trailing newline to remove.
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    //行首字符总是放下，避免宽度不足一个字符时死循环
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }
        //把结尾多余的\n去掉
        sbNewText.deleteCharAt(sbNewText.length() - 1);
        return sbNewText.toString();
    }
}
