/*
 * Shows a captcha image carried in a data URL inside a full-screen, cancelable dialog and wires
 * its send and cancel buttons. Callers set captchaUrl before the dialog is built, because
 * setupDialog reads it then. setupDialog strips a JPEG or PNG base64 data prefix, decodes the rest
 * into a bitmap and gives each click listener the dialog itself. The view fields stay null until
 * CaptchaDialog_ViewBinding assigns them, so every use of them is null-checked.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.internal.main.extensions.Extensions;
import app.core.shared.ui.base.BaseDialog;
import app.internal.main.ui.fragments.more.CaptchaCancelClickListener;
import app.internal.main.ui.fragments.more.CaptchaSendClickListener;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CaptchaDialog extends BaseDialog {
  public static final String TAG = CaptchaDialog.class.getName();

  @BindView(ru.ixtetix.gibddchecker.R.id.captchaImageView) public ImageView captchaImageView;
  @BindView(ru.ixtetix.gibddchecker.R.id.sendTextView) public TextView sendTextView;
  @BindView(ru.ixtetix.gibddchecker.R.id.cancelTextView) public TextView cancelTextView;
  @BindView(ru.ixtetix.gibddchecker.R.id.captchaEditText) public EditText captchaEditText;

  /**
   * Expected in the form "data:image/png;base64,ABCD" or with image/jpeg; a null or empty value
   * makes setupDialog show an error message and dismiss.
   */
  public String captchaUrl;
  public Function1<? super String, Unit> onCaptchaEntered;

  @Override public int getLayoutId() {
    return ru.ixtetix.gibddchecker.R.layout.dialog_captcha;
  }

  @Override public boolean isFullscreen() {
    return true;
  }

  @Override public void setupDialog(AlertDialog.Builder builder) {
    // Stays empty unless captchaUrl carries one of the two recognised prefixes checked below.
    String captchaBase64 = "";
    Intrinsics.checkNotNullParameter(builder, "builder");
    // dismiss() does not return from this method, so execution goes on; the repeated null and
    // empty checks below keep the later steps from touching a missing URL.
    if (captchaUrl == null || captchaUrl.length() == 0) {
      Extensions.Companion.showMessage(this, ru.ixtetix.gibddchecker.R.string.loading_captcha_error);
      dismiss();
    }

    if (!(captchaUrl == null || captchaUrl.length() == 0)) {
      // The prefix match is case-sensitive (ignoreCase false). After startsWith succeeds the
      // delimiter is always present, so substringAfter never falls back to the whole URL; for
      // example "data:image/jpeg;base64,ABCD" yields "ABCD".
      if (StringsKt.startsWith(captchaUrl, "data:image/jpeg;base64,", false)) {
        captchaBase64 = StringsKt.substringAfter(captchaUrl, "data:image/jpeg;base64,", captchaUrl);
      }
    }
    // Runs after the JPEG check, but no URL can start with both prefixes, so this never overwrites
    // a JPEG result.
    if (!(captchaUrl == null || captchaUrl.length() == 0)) {
      if (StringsKt.startsWith(captchaUrl, "data:image/png;base64,", false)) {
        captchaBase64 = StringsKt.substringAfter(captchaUrl, "data:image/png;base64,", captchaUrl);
      }
    }
    // Malformed base64 throws IllegalArgumentException. For bytes that are not an image,
    // BitmapFactory.decodeByteArray returns null, and setImageBitmap(null) shows no image.
    byte[] decode = Base64.decode(captchaBase64, Base64.DEFAULT);
    Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
    if (captchaImageView != null) {
      captchaImageView.setImageBitmap(bmp);
    }
    if (sendTextView != null) {
      // Both listeners receive the dialog rather than the button, so they can reach its fields.
      sendTextView.setOnClickListener(new CaptchaSendClickListener(this));
    }
    if (cancelTextView != null) {
      cancelTextView.setOnClickListener(new CaptchaCancelClickListener(this));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Lets the back key dismiss the dialog; it is set before the base class builds the view.
    setCancelable(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
