/*
 * Extends the AppCompat edit text so one outside listener hears each cursor or selection change.
 * The start and end offsets are passed through unchanged.
 */
package com.smart.m3u8.player.iptv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextSelectable extends AppCompatEditText {

  private OnSelectionChangedListener selectionListener;

  public interface OnSelectionChangedListener {
    void onSelectionChanged(int start, int end);
  }

  /**
   * Only one listener is kept: adding another replaces it, and passing null turns notification
   * off.
   */
  public void addOnSelectionChangedListener(OnSelectionChangedListener listener) {
    this.selectionListener = listener;
  }

  public EditTextSelectable(Context context) {
    super(context);
  }

  public EditTextSelectable(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextSelectable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    // The superclass runs first, so the listener sees the selection after it has been updated.
    super.onSelectionChanged(selStart, selEnd);
    // Without this check, selection changes made before any listener is added would throw.
    if (selectionListener != null) {
      selectionListener.onSelectionChanged(selStart, selEnd);
    }
  }
}
