// Stand-in for AnyLayer (per.goweii.anylayer.Layer): a view layer added on top of an activity's
// window, with data binding, click handling by view id, back-key and dismiss callbacks.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer shown over an activity: {@link #show()} adds it to the activity's window (decor view),
 * {@link #dismiss()} removes it. The content is built by the subclass; {@link #bindData} and the
 * click registrations are applied each time it is shown.
 */
public abstract class Layer {

    protected final Activity activity;
    private FrameLayout root;
    private View content;
    private boolean showing;

    private final List<DataBinder> dataBinders = new ArrayList<>();
    private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<Boolean> dismissOnClick = new SparseArray<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private OnKeyListener keyListener;
    private boolean cancelableOnClickKeyBack = true;
    private boolean interceptKeyEvent = true;

    protected Layer(Activity activity) {
        this.activity = activity;
    }

    // ----- building -----

    /** Code that fills the content each time the layer is shown. */
    public Layer bindData(DataBinder dataBinder) {
        dataBinders.add(dataBinder);
        return this;
    }

    /** Calls listener when one of the views with these ids is clicked. */
    public Layer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, listener);
            dismissOnClick.remove(id);
        }
        return this;
    }

    /** Calls listener and then dismisses the layer when one of these views is clicked. */
    public Layer onClickToDismiss(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, listener);
            dismissOnClick.put(id, Boolean.TRUE);
        }
        return this;
    }

    /** Dismisses the layer when one of these views is clicked. */
    public Layer onClickToDismiss(int... viewIds) {
        return onClickToDismiss(null, viewIds);
    }

    /** Whether the back key dismisses the layer (default true). */
    public Layer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    /** Whether the layer takes key events while shown; false leaves them to the activity. */
    public Layer interceptKeyEvent(boolean intercept) {
        interceptKeyEvent = intercept;
        return this;
    }

    /** Adds a listener told when the layer starts and finishes going away. */
    public Layer onDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
        return this;
    }

    /** Sets a listener that sees key events first while the layer is shown. */
    public Layer onKeyListener(OnKeyListener listener) {
        keyListener = listener;
        return this;
    }

    // ----- state -----

    /** True while the layer is shown. */
    public boolean isShow() {
        return showing;
    }

    /**
     * The layer's content view, or null before it is first shown; after a dismiss the last one, as
     * the library keeps it.
     */
    public View getChild() {
        return content;
    }

    /** The view with this id in the content, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return content == null ? null : (V) content.findViewById(viewId);
    }

    // ----- showing -----

    /** Adds the layer over the activity and runs its entry animation. */
    public Layer show() {
        if (showing) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        root = new FrameLayout(activity);
        content = onCreateContent(root);
        bindClicks();
        for (DataBinder binder : dataBinders) {
            binder.bindData(this);
        }
        if (interceptKeyEvent) {
            root.setFocusable(true);
            root.setFocusableInTouchMode(true);
            root.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return handleKey(event);
                }
            });
        }
        decor.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (interceptKeyEvent) {
            root.requestFocus();
        }
        showing = true;
        onAttached(root, content);
        root.post(new Runnable() {
            @Override
            public void run() {
                if (showing && content != null) {
                    Animator in = onCreateInAnimator(root, content);
                    if (in != null) {
                        in.start();
                    }
                }
            }
        });
        return this;
    }

    private void bindClicks() {
        for (int i = 0; i < clickListeners.size(); i++) {
            final int id = clickListeners.keyAt(i);
            View view = content.findViewById(id);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickListener listener = clickListeners.get(id);
                    if (listener != null) {
                        listener.onClick(Layer.this, v);
                    }
                    if (Boolean.TRUE.equals(dismissOnClick.get(id))) {
                        dismiss();
                    }
                }
            });
        }
    }

    private boolean handleKey(KeyEvent event) {
        if (keyListener != null && keyListener.onKey(this, event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    /** Runs the exit animation, then removes the layer; the dismiss listeners are told before and after. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismissing(this);
        }
        final FrameLayout oldRoot = root;
        final View oldContent = content;
        Animator out = oldContent == null ? null : onCreateOutAnimator(oldRoot, oldContent);
        if (out == null) {
            detach(oldRoot);
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!done) {
                    done = true;
                    detach(oldRoot);
                }
            }
        });
        out.start();
    }

    private void detach(FrameLayout oldRoot) {
        ViewGroup parent = (ViewGroup) oldRoot.getParent();
        if (parent != null) {
            parent.removeView(oldRoot);
        }
        if (root == oldRoot) {
            root = null;
        }
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismissed(this);
        }
    }

    // ----- for the subclass -----

    /** Builds the content view inside root (already added to root) and returns it. */
    protected abstract View onCreateContent(FrameLayout root);

    /** Called once root is in the window. */
    protected void onAttached(FrameLayout root, View content) {
    }

    /** The entry animation, or null. */
    protected abstract Animator onCreateInAnimator(FrameLayout root, View content);

    /** The exit animation, or null. */
    protected abstract Animator onCreateOutAnimator(FrameLayout root, View content);

    // ----- callbacks -----

    /** Fills the content when the layer is shown. */
    public interface DataBinder {
        void bindData(Layer layer);
    }

    /** A click on a registered view of the layer. */
    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    /** Told when the layer starts to go away and when it is gone. */
    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    /** Sees the key events of a shown layer first; true consumes the event. */
    public interface OnKeyListener {
        boolean onKey(Layer layer, KeyEvent keyEvent);
    }

    /** Makes the content's entry ({@code createInAnimator}) and exit ({@code createOutAnimator}) animations. */
    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }
}
