// Stand-in for ArtPlayer's AbsControlPanel (org.zendevex.artplayer; the library is renamed and not
// served): the base of the controls laid over a VideoView.
package org.zendevex.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Controls over a {@link VideoView}. The constructor calls {@link #init(Context)}, which
 * inflates {@link #getResourceId()} when it is not 0. {@link MediaPlayerManager} reports the
 * player state and progress to the panel of the current view through the on... methods, which
 * do nothing here.
 */
public abstract class AbsControlPanel extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /** The view this panel controls; null until the panel is set on one. */
    protected VideoView mTarget;

    public AbsControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The panel's layout resource, or 0 for a panel that builds its views in code. */
    protected abstract int getResourceId();

    protected void init(Context context) {
        int layout = getResourceId();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    public VideoView getTarget() {
        return mTarget;
    }

    /** Hides each given view that is not null. */
    public void hideUI(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Shows each given view that is not null. */
    protected void showUI(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onStateError() {
    }

    public void onStateIdle() {
    }

    public void onStatePreparing() {
    }

    public void onStatePrepared() {
    }

    public void onStatePlaying() {
    }

    public void onStatePaused() {
    }

    public void onStatePlaybackCompleted() {
    }

    /** The target went full screen (or tiny). */
    public void onEnterSecondScreen() {
    }

    /** The target's full-screen (or tiny) copy closed. */
    public void onExitSecondScreen() {
    }

    /** Progress in percent of the length, with position and length in milliseconds. */
    public void onProgressUpdate(int progress, long position, long duration) {
    }

    public void onSeekComplete() {
    }

    /** How much of the source is loaded, in percent. */
    public void onBufferingUpdate(int percent) {
    }

    public void onInfo(int what, int extra) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
