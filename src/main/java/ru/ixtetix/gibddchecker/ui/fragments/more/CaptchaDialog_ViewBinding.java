/*
 * Binds CaptchaDialog's four view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id, and findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind nulls the fields and works only once per binding; a second call
 * throws IllegalStateException.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class CaptchaDialog_ViewBinding implements Unbinder {
  public CaptchaDialog target;

  public CaptchaDialog_ViewBinding(CaptchaDialog target, View source) {
    this.target = target;

    target.captchaImageView = Utils.findRequiredViewAsType(source, R.id.captchaImageView, "field 'captchaImageView'", ImageView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
    target.sendTextView = Utils.findRequiredViewAsType(source, R.id.sendTextView, "field 'sendTextView'", TextView.class);
    target.captchaEditText = Utils.findRequiredViewAsType(source, R.id.captchaEditText, "field 'captchaEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    CaptchaDialog target = this.target;
    // Because target is cleared before the fields, a repeated unbind finds it null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the dialog's references to views of a layout that has been torn down while the
    // dialog object may live on.
    target.captchaImageView = null;
    target.cancelTextView = null;
    target.sendTextView = null;
    target.captchaEditText = null;
  }
}
