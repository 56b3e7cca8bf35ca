// Stand-in for NIM UIKit's TeamHelper (com.netease.nim.uikit.team.helper), NetEase's chat UI library
// that was never published: the options of the contact picker that starts a team.
package com.netease.nim.uikit.team.helper;

import java.util.ArrayList;

/**
 * Team set-up helpers.
 */
public class TeamHelper {

    /** A picker for a new team, with the given accounts already in it and at most max members. */
    public static ContactSelectOption getCreateContactSelectOption(ArrayList<String> memberAccounts, int max) {
        ContactSelectOption option = new ContactSelectOption();
        option.alreadySelectedAccounts = memberAccounts;
        option.maxSelectNum = max;
        return option;
    }

    /** What the contact picker starts with. */
    public static class ContactSelectOption {
        public ArrayList<String> alreadySelectedAccounts;
        public int maxSelectNum;
    }
}
