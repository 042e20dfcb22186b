/*
 * Binds the file downloader layout. Its views are a close image, a download button, a LinearLayout
 * named doawnloadFileProgress, a ProgressBar, a progress text and a TextInputEditText, all inside
 * a LinearLayout root. The inflate methods load the layout and defer to bind, which checks six ids
 * in declaration order and throws for the first missing one. After that the holder's fields never
 * change, so callers update text, progress and visibility through them.
 */
package com.smart.m3u8.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.smart.m3u8.player.iptv.R;

public final class FragmentFileDownloaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDownload;

  /**
   * Typed as LinearLayout, the same type as the root, so only its id separates it from rootView.
   */
  @NonNull
  public final LinearLayout doawnloadFileProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtProgress;

  /**
   * TextInputEditText is an EditText subclass, so the usual getText and listener calls apply to
   * it.
   */
  @NonNull
  public final TextInputEditText urlInptTv;

  private FragmentFileDownloaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull Button btnDownload, @NonNull LinearLayout doawnloadFileProgress, @NonNull ProgressBar progress, @NonNull TextView txtProgress, @NonNull TextInputEditText urlInptTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.doawnloadFileProgress = doawnloadFileProgress;
    this.progress = progress;
    this.txtProgress = txtProgress;
    this.urlInptTv = urlInptTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but passing false keeps the inflater from attaching,
    // which is left to the check below.
    View root = inflater.inflate(R.layout.fragment_file_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileDownloaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // These R.id constants must match the ids declared in fragment_file_downloader, since lookup
      // is by id only.
      id = R.id.doawnload_file_progress;
      LinearLayout doawnloadFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (doawnloadFileProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.url_inpt_tv;
      TextInputEditText urlInptTv = ViewBindings.findChildViewById(rootView, id);
      if (urlInptTv == null) {
        break missingId;
      }

      // Reached only with all six views found. Casting the root to LinearLayout fails if the
      // layout's top element is of another type.
      return new FragmentFileDownloaderBinding((LinearLayout) rootView, btnClose, btnDownload, doawnloadFileProgress, progress, txtProgress, urlInptTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
