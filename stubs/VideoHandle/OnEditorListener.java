// Stand-in for EpMedia's OnEditorListener (VideoHandle), which is not served: the outcome of one
// video edit.
package VideoHandle;

/**
 * The outcome of one edit: progress, then success or failure (onFailure()).
 */
public interface OnEditorListener {

    void onSuccess();

    /** Progress of the edit, 0 to 100. */
    void onProgress(float progress);

    /** The edit failed. */
    void onFailure();
}
