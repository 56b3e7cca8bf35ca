/*
 * Draws a vertical wheel of strings that the user drags, with the middle row largest and most
 * opaque. Dragging changes scrollOffset; each time it passes half a row spacing, the list is
 * rotated one place and the offset pulled back, so selectedIndex stays fixed while different items
 * land on it. Releasing starts a Timer whose task, every 10 ms, has the Handler step the offset 2
 * pixels toward zero; once it settles, the listener gets the item at selectedIndex. Text sizes
 * come from the measured height, and nothing is drawn before the first measure.
 */
package com.selvano.android.widget.PickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.idl.face.platform.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    private onSelectListener selectListener;
    private Timer timer;
    private MyTimerTask task;
    private Paint mPaint;
    private float maxTextSize = 80.0f;
    private float minTextSize = 40.0f;
    private float maxAlpha = 255.0f;
    private float minAlpha = 120.0f;
    private int selectedColor = getResources().getColor(R.color._00ae66);
    /**
     * Holds the list passed to setData itself, not a copy, so rotations reorder the caller's list.
     */
    private List items;
    private int selectedIndex = 0;
    private float lastTouchY;
    /**
     * Vertical shift in pixels applied to every row; positive means dragged down.
     */
    private float scrollOffset = 0;
    private int viewHeight;
    private int viewWidth;
    private boolean isMeasured = false; 

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
    
            // Example: starting at 7, the offset goes 5, 3, 1, then snaps to 0 and the animation
            // stops.
            if (Math.abs(scrollOffset) < 2) {

                scrollOffset = 0;
                // Only the tick that finds the task still set stops it, so the listener fires once
                // per release.
                if (task != null) {
                    task.cancel();
                    task = null;
                    notifySelect();
                }
            } else {

                // Subtracts the sign times 2, moving 2 pixels toward zero from either side.
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }

        // 通知被选中的item
        private void notifySelect() {
            if (selectListener != null) {
                selectListener.onSelect((String) items.get(selectedIndex));
            }
        }

    };

    public PickerView(Context context) {
        super(context);
        init();
    }

    class MyTimerTask extends TimerTask {
        Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The task runs on the Timer's own thread; posting to the Handler, which was created
            // with no Looper argument and so belongs to the view's creating thread, moves the
            // offset change and invalidate onto that thread.
            handler.sendMessage(handler.obtainMessage());
        }

    }

    // 选中监听器
    public interface onSelectListener {
        void onSelect(String container);
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    private void onTouchDown(MotionEvent event) {
        // A new touch stops any snap-back in progress, so the finger takes over from the current
        // offset.
        if (task != null) {
            task.cancel();
            task = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * Row spacing is minTextSize * 2.8. At a measured height of 400, minTextSize is 50, spacing
     * 140 and the threshold 70: a drag reaching +75 calls shiftDown and leaves -65, so the centre
     * row changes while drawing stays continuous. At most one rotation is handled per move event.
     */
    private void onTouchMove(MotionEvent event) {
        // 先初步的滚动屏幕
        scrollOffset += event.getY() - lastTouchY;
        // 如果滚过界了对其作处理
        if (scrollOffset > minTextSize * 2.8f / 2) {
            // 往下滚屏, 队尾数据移到队首
            shiftDown();
            // 处理完以后，基点下移，减少一个位移偏差
            scrollOffset -= minTextSize * 2.8f;
        } else if (scrollOffset < minTextSize * -2.8f / 2) {
            // 往上滚屏，队首数据移到队尾
            shiftUp();
            // 处理完以后，基点上移，减少一个位移偏差
            scrollOffset += minTextSize * 2.8f;
        }
        // Reset on each move so the next event adds only its own delta.
        lastTouchY = event.getY();
        invalidate();
    }

        private void onTouchUp(MotionEvent event) {
        // A practically zero offset needs no animation.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        
        // Cancelling the previous task keeps two tasks from stepping the offset twice per tick.
        if (task != null) {
            task.cancel();
            task = null;
        }
        
        task = new MyTimerTask(handler);
        // Recreated after onDetachedFromWindow dropped the cancelled timer.
        if (timer == null) {
            timer = new Timer();
        }
        // No initial delay, then one tick every 10 ms until the Handler cancels the task.
        timer.schedule(task, 0, 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            onTouchDown(event);
            break;

        case MotionEvent.ACTION_MOVE:
            onTouchMove(event);
            break;

        case MotionEvent.ACTION_UP:
            onTouchUp(event);
            break;
        default:
            break;
        }
        // Returning true for every event, including DOWN, keeps MOVE and UP events coming to this
        // view.
        return true;
    }

    // 绘制所有项
    private void drawItems(Canvas canvas) {
        // 画中间的文字（被选中的项）
    	float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        // Scale falls from 1 at the centre to 0 a quarter of the height away; with it, size runs
        // from minTextSize to maxTextSize and alpha from 120 to 255.
        float size = (minTextSize) + (maxTextSize - minTextSize) * scale;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        
    	float x = (float)(viewWidth / 2.0);
    	float y = (float)(viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the text vertically on y
        // instead of resting it on the baseline.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) items.get(selectedIndex), x, baseline, mPaint);
        
        // 画选中项以上的文字selectedIndex => 0
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
        	// Rows above are indices selectedIndex-1 down to 0, so how many appear above depends
        	// on selectedIndex, not on the list length.
        	drawItem(canvas,i,-1);
        }
        
    	// 画选中项以下的文字selectedIndex => maxIndex
		for (int i = 1; (selectedIndex+i) < items.size(); i++) {
			drawItem(canvas, i,1);
		}
    }
    
    /**
     * Draws the row i steps above (offset -1) or below (offset +1) the selected one. y works out
     * to height/2 ± spacing*i + scrollOffset, so every row moves with the drag, while
     * hiddenOffset, its distance from the centre, feeds the scale. With height 400 and no drag,
     * spacing 140 exceeds the zero distance 100, so neighbours draw at minimum size and alpha.
     */
    private void drawItem (Canvas canvas,int i,int offset) {
    	float hiddenOffset = minTextSize * 2.8f * i + scrollOffset * offset;
        float scale = computeScale(viewHeight / 4.0f, hiddenOffset);
        
        float size = (minTextSize) + (maxTextSize - minTextSize) * scale;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

    	float x = (float)(viewWidth / 2.0);
    	float y = (float)(viewHeight / 2.0 + (hiddenOffset)*offset);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) items.get(selectedIndex + (offset*i)), x, baseline, mPaint);
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // One colour for every row; only size and alpha set the selected row apart.
        mPaint.setColor(selectedColor);
    }

    // 把队首元素移到队尾
    private void shiftUp() {
        String container = (String) items.get(0);
        items.remove(0);
        items.add(container);
    }
    
    // 把队尾元素移到队首
    private void shiftDown() {
        String container = (String) items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, container);
    }

    // 按偏移量与零缩放距离计算缩放比例，最小为0
    private float computeScale(float zero, float offset) {
        // Example: offset 50 with zero 100 gives 1 - 0.25 = 0.75; any |offset| of at least zero
        // clamps to 0.
        float scale = (float) (1d - Math.pow(offset / zero, 2));
        if(scale<0){
        	scale = 0;
        }
        
        return scale;
    }

    public int getCurrentSelected() {
        return selectedIndex;
    }
    
    public String getCurrentValue(){
    	return (String) items.get(selectedIndex);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing needs the measured size and text sizes, so it waits for the first onMeasure.
        if(isMeasured){
        	drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: height 400 gives max 100 and min 50, replacing the 80/40 defaults.
        maxTextSize = viewHeight / 4.0f;
        minTextSize = maxTextSize / 2.0f;
        isMeasured = true;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Stops pending snap-back ticks once the view leaves the window; a cancelled Timer
            // cannot schedule again, so it is dropped.
            timer.cancel();
            timer = null;
        }
        task = null;
        super.onDetachedFromWindow();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setData(List<String> datas) {
        items = datas;
        // Starts at the middle item, e.g. index 2 of 5; callers may override this with
        // setSelected.
        selectedIndex = datas.size() / 2;
        
        invalidate();
    }

    public void setSelected(int selected) {
        // No invalidate here; the new index shows at the next draw.
        selectedIndex = selected;
    }
    
}
