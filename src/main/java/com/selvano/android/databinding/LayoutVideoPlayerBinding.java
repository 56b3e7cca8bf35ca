/*
 * Abstract data-binding base for a layout containing a VideoView. It passes the binding component,
 * root and observed-field count to ViewDataBinding, exposes the VideoView as a public final field,
 * and leaves storing mViewModel to a subclass's setViewModel.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.zfriendsycircle.VideoViewModel;

import org.zendevex.artplayer.VideoView;

public abstract class LayoutVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  protected VideoViewModel mViewModel;

  protected LayoutVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
