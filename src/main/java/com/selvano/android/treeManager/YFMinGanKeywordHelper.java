/*
 * Sends an EditText's current text to the detectSensitive endpoint. When the reply lists any
 * flagged words, it shows a warning dialog, colors every occurrence of each word in the field and
 * reports false to the callback. An empty or null list reports true instead. The check runs
 * asynchronously through CallServer. Highlighting reads the field's text again when the reply
 * arrives, so it works on the current content rather than the string that was sent.
 */
package com.selvano.android.treeManager;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.R;
import com.selvano.android.common.DialogHelper;
import com.selvano.android.treeManager.entity.YFMinGanResponse;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public abstract class YFMinGanKeywordHelper {

    public interface YFMinGanKeywordInterface {
        void onSensitiveCheck(boolean success, YFMinGanResponse response);
    }

    public static void checkSensitiveWords(Context context, EditText insertText, YFMinGanKeywordInterface callback) {
        McRequest<YFMinGanResponse> cancalReq = new McRequest<>("/open/api/detectSensitive.htm", RequestMethod.POST, YFMinGanResponse.class);
        cancalReq.add("content", insertText.getText().toString());
        CallServer.getInstance().request(cancalReq
                , false
                , (Result<YFMinGanResponse> result) -> {
                    onSensitiveCheckResult(context, insertText, callback, result);
                });
    }

    /**
     * After each match is found, the search resumes just past it so the next indexOf finds the
     * following one. Example: "abab" with "ab" gives [0, 2].
     */
    private static List findAllIndexes(String fullText, String searchString) {
        List<Integer> arrIndex = new ArrayList();
        int index = fullText.indexOf(searchString);
        while (index != -1) {
            arrIndex.add(index);
            index = fullText.indexOf(searchString, index + searchString.length());
        }
        return arrIndex;
    }

    /**
     * Nothing reaches the callback when result.get() is null; otherwise the boolean is true only
     * for a missing or empty word list, and the full reply is passed along either way.
     */
    private static void onSensitiveCheckResult(Context context, EditText insertText, YFMinGanKeywordInterface callback, Result<YFMinGanResponse> result) {
        if (result.get() != null) {
            if (result.get().getList() != null && result.get().getList().size() > 0) {
                DialogHelper.instance.showWarningDialog(context, "警告", "您发布的内容含有敏感字词，请重新编辑后再进行发布");
                highlightKeywords(context, result.get().getList(), insertText);
                callback.onSensitiveCheck(false, result.get());
            } else {
                callback.onSensitiveCheck(true, result.get());
            }
        }
    }

    /**
     * Example: for the text "red tree red" and the keyword "red", the color span covers the ranges
     * [0,3) and [9,12).
     */
    private static void highlightKeywords(Context context, List keywordList, EditText insertText) {
        String wholeText = insertText.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(wholeText);
        // Keywords are cast to String, so the reply's list must hold strings.
        for (String subText : (List<String>) keywordList) {
            List<Integer> listOfCharacterPositions = findAllIndexes(wholeText, subText);
            for (Integer index : listOfCharacterPositions) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge of a colored word
                // uncolored.
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c__ff346d)), index,
                        index + subText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // setText swaps in the styled copy; the characters are unchanged and only color spans are
        // added.
        insertText.setText(style);
    }

}
