package com.selvano.android.search;

import android.content.Context;
import android.content.Intent;

/**
 * The search other screens open with a word to look for (the plant recognition results open it
 * with the plant's name): it shows the seedlings found for that word.
 */
public class SearchActivity {

    /**
     * @param from       where the search comes from (10: plant recognition)
     * @param keyword    the word to look for
     * @param showResult true to go straight to the results
     */
    public static void start(Context context, int from, String keyword, boolean showResult) {
        Intent intent = new Intent(context, SearchHistoryAndSuggestActivity.class);
        intent.putExtra("isCurrentMiaoMuSearch", true);
        intent.putExtra("keywork", keyword);
        context.startActivity(intent);
    }
}
