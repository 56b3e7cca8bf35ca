/*
 * Progress dialog for a download that shows a bar, a whole-number percentage and a struck-through
 * text line. Values set before the views exist are kept in pending fields and applied in onCreate:
 * message and max wait for the views, while progress waits for the dialog to be started, which the
 * shown flag tracks between onStart and onStop.
 */
package com.selvano.android.widget.download;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jc.mycommonbase.R;

import java.text.NumberFormat;

public class DownloadProgressDialog extends AlertDialog{

	private ProgressBar progressBar;
	private TextView messageText;
	private TextView percentText;
	private TextView sizeText;
	private TextView timeText;
	private TextView speedText;
	private TextView strikeThroughText;
	private NumberFormat percentFormat;
	private CharSequence pendingMessage;
	private int pendingMax;
	private int pendingProgress;
	private boolean shown;
	
	public DownloadProgressDialog(Context context) {
		super(context);
	}
	
	private void initPercentFormat(){
		percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(0);
	}
	
	private void updatePercentText(){
		int progress = progressBar.getProgress();
		int max = progressBar.getMax();
		// A zero max would divide by zero, so the text is cleared instead, as it also is when no
		// format exists yet.
		if(percentFormat == null || max ==0){
			percentText.setText("");
		}else{
			// Whole-number percent of progress over max; 1 of 3 gives 0.333 and shows 33%.
			String percent = percentFormat.format((double)progress / max);
			SpannableString tmp = new SpannableString(percent);
			tmp.setSpan(new StyleSpan(0),0,tmp.length(),33);
			percentText.setText(tmp);
		}
	}
	
	public void setMax(int max){
		if(progressBar != null){
			progressBar.setMax(max);
			updatePercentText();
		}else{
			this.pendingMax= max;
		}
	}
	
	@Override
	public void dismiss() {
		// Needs the progressBar made in onCreate. A finished download resets max and progress to 0
		// so a later showing starts empty; an unfinished one keeps its values.
		if(progressBar.getProgress() >= progressBar.getMax()){
			setMax(0);
			setProgress(0);
		}
		super.dismiss();
	}
	
	public void setProgress(int progress){
		// Outside onStart to onStop the value is only stored, and just onCreate reads it back.
		if(shown){
			progressBar.setProgress(progress);
			updatePercentText();
		}else{
			this.pendingProgress = progress;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.update_process);
		
		this.progressBar = (ProgressBar) findViewById(R.id.progress);
		this.messageText = (TextView)findViewById(R.id.message);
		this.percentText = (TextView)findViewById(R.id.percent);
		this.sizeText = (TextView)findViewById(R.id.progress_cur);
		this.speedText = (TextView)findViewById(R.id.speed);
		this.timeText = (TextView)findViewById(R.id.time);
		this.strikeThroughText = (TextView)findViewById(R.id.strike_through);
		this.strikeThroughText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		initPercentFormat();
		updatePercentText();

		if (pendingMessage != null) {
			setMessage(pendingMessage);
		}
		if (pendingMax > 0) {  
			setMax(pendingMax);  
		}
		// Set directly instead of through setProgress because shown is still false here, as
		// onStart runs after onCreate; zero or negative pending values are skipped.
		if(this.pendingProgress > 0){
			progressBar.setProgress(pendingProgress);
			updatePercentText();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.shown = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		this.shown = false;
	}

	@Override
	public void setMessage(CharSequence text) {
		if(this.messageText != null){
			this.messageText.setText(text);
		}else{
			this.pendingMessage = text;
		}
	}
}
