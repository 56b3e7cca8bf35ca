package com.selvano.android.view.shareview;

/**
 * Callbacks for the share sheet. The third item calls either shareToAddressBook or copyLink, never
 * both.
 */
public interface ShareInterface {

    void shareToWechat();

    void shareToMoments();

    /** Sheets that offer copyLink as the third item never call this. */
    default void shareToAddressBook() {
    }

    /** Sheets that offer shareToAddressBook as the third item never call this. */
    default void copyLink() {
    }
}
