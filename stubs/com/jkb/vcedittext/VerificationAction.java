// Stand-in for VerificationAction of VerificationCodeEditText (com.jkb.vcedittext), which no
// registry here serves.
package com.jkb.vcedittext;

/**
 * What a verification-code input offers: a listener for its code.
 */
public interface VerificationAction {

    /** Told as the code changes and once every box is filled. */
    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);
}
