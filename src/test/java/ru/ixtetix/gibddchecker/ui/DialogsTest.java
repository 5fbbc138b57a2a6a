/*
 * Robolectric tests of the app's dialog fragments, each shown over a fresh MainActivity. show()
 * commits the dialog under the tag "dialog" and idles the main looper, so its views are bound
 * before the test reads them. Tests set public fields (texts and Kotlin callbacks that return
 * Unit) before showing, click views, then use isShown to see whether the dialog dismissed itself.
 * Callbacks append to calls, so an assertion on calls checks both whether and how often they ran.
 * Billing's paid state is static and is reset after every test.
 */
package ru.ixtetix.gibddchecker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import billing.Billing;
import kotlin.Unit;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;
import ru.ixtetix.gibddchecker.ui.activities.splash.ErrorDialog;
import ru.ixtetix.gibddchecker.ui.activities.splash.UpdateDialog;
import ru.ixtetix.gibddchecker.ui.fragments.carnumber.VinFoundDialog;
import ru.ixtetix.gibddchecker.ui.fragments.fullreport.MorePaymentsDialog;
import ru.ixtetix.gibddchecker.ui.fragments.more.CaptchaDialog;
import ru.ixtetix.gibddchecker.ui.fragments.phone.OfferDetailsDialog;
import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;
import ru.ixtetix.gibddchecker.ui.fragments.solrovel.NewCommentDialog;
import ru.ixtetix.gibddchecker.ui.fragments.solrovel.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Base64 image payload placed after the data: prefixes in the captcha tests.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @After
    public void unpay() {
        // Billing.setPaid is static, so a paid state set by one test would otherwise carry over
        // into the next.
        Billing.setPaid("full_report_subs_free", false);
    }

    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // Dialog display is committed asynchronously; idling runs it so onCreateView has filled
        // the view fields.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private boolean isShown() {
        // Dismissal is asynchronous too, and only the fragment lookup after idling shows whether
        // it happened.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("dialog") != null;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void errorDialogShowsTheErrorAndSendsItByMail() {
        ErrorDialog dialog = new ErrorDialog();
        // The fields must be set before show, because the dialog reads them when it builds its
        // views.
        dialog.errorMessage = "Сервер не отвечает";
        dialog.isError = true;
        dialog.onUnderstood = () -> { calls.add("understood"); return Unit.INSTANCE; };
        show(dialog);
        assertEquals("Сервер не отвечает", text(dialog.errorMessageTextView));
        assertEquals(activity.getString(R.string.error_occured), text(dialog.titleTextView));
        // Not cancelable, so Back or a tap outside does not close it; only the understand action
        // does.
        assertFalse(dialog.isCancelable());

        dialog.sendMailTextView.performClick();
        // Robolectric records the started intent instead of launching a mail app, so the test can
        // inspect its action and body.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Сервер не отвечает", mail.getStringExtra(Intent.EXTRA_TEXT));

        dialog.understandTextView.performClick();
        assertEquals(List.of("understood"), calls);
        assertFalse(isShown());
    }

    @Test
    public void aWarningHasItsTitleAndNoMail() {
        ErrorDialog dialog = new ErrorDialog();
        dialog.isError = false;
        show(dialog);
        assertEquals(activity.getString(R.string.warning), text(dialog.titleTextView));
        // GONE rather than INVISIBLE, so the hidden mail action takes no space.
        assertEquals(View.GONE, dialog.sendMailTextView.getVisibility());
    }

    @Test
    public void updateDialogUpdatesAndCannotBeCancelled() {
        UpdateDialog dialog = new UpdateDialog();
        dialog.onUpdate = () -> { calls.add("update"); return Unit.INSTANCE; };
        show(dialog);
        assertFalse(dialog.isCancelable());

        dialog.updateTextView.performClick();
        assertEquals(List.of("update"), calls);
        assertFalse(isShown());
    }

    @Test
    public void vinFoundActionsLogTheirEventAndClose() {
        // events[i] is the analytics event expected for actions[i]; a new dialog is shown for each
        // index because each click closes the one before.
        String[] events = {"OSAGO", "VIN_REPORT", "FULL_REPORT_INAPP"};
        for (int i = 0; i < events.length; i++) {
            VinFoundDialog dialog = show(new VinFoundDialog());
            TextView[] actions = {dialog.searchOsagoTextView, dialog.obtainSolroVelTextView, dialog.obtainFullReportTextView};
            actions[i].performClick();

            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
            // The newest log entry under this tag must be the clicked action's event name.
            assertEquals(events[i], logs.get(logs.size() - 1).msg);
            assertFalse(isShown());
        }
    }

    @Test
    public void morePaymentsAndOfferDetailsShowTheirTextAndClose() {
        MorePaymentsDialog payments = new MorePaymentsDialog();
        payments.paymentsText = "Оплата картой";
        show(payments);
        assertEquals("Оплата картой", text(payments.morePaymentsTextView));
        payments.goTextView.performClick();
        assertFalse(isShown());

        OfferDetailsDialog offer = new OfferDetailsDialog();
        offer.offerText = "КАСКО со скидкой";
        show(offer);
        assertEquals("КАСКО со скидкой", text(offer.offerTextView));
        offer.closeTextView.performClick();
        assertFalse(isShown());
    }

    private CaptchaDialog captcha(String url) {
        CaptchaDialog dialog = new CaptchaDialog();
        dialog.captchaUrl = url;
        dialog.onCaptchaEntered = text -> { calls.add(text); return Unit.INSTANCE; };
        return show(dialog);
    }

    /** Whether the captcha view shows the 1x1 image of PNG. */
    private static boolean showsImage(CaptchaDialog dialog) {
        // The cast expects a BitmapDrawable; any other drawable throws ClassCastException instead
        // of returning false.
        Bitmap bitmap = ((BitmapDrawable) dialog.captchaImageView.getDrawable()).getBitmap();
        return bitmap != null && bitmap.getWidth() == 1 && bitmap.getHeight() == 1;
    }

    @Test
    public void captchaShowsTheImageAndSendsTheTypedText() {
        CaptchaDialog dialog = captcha("data:image/png;base64," + PNG);
        assertTrue(showsImage(dialog));
        dialog.captchaEditText.setText("x7k2p");
        dialog.sendTextView.performClick();
        assertEquals(List.of("x7k2p"), calls);
        assertFalse(isShown());

        // The same payload labelled jpeg still shows, while labelled gif it shows no 1x1 bitmap;
        // the cancel click does not run the callback, so calls still holds only the first entry.
        dialog = captcha("data:image/jpeg;base64," + PNG);
        assertTrue(showsImage(dialog));
        dialog.cancelTextView.performClick();
        assertFalse(isShown());

        dialog = captcha("data:image/gif;base64," + PNG);
        assertFalse(showsImage(dialog));
        assertEquals(List.of("x7k2p"), calls);
    }

    @Test
    public void anEmptyCaptchaUrlIsReportedAndCloses() {
        // An empty URL shows the loading_captcha_error toast and makes the dialog close itself.
        captcha("");
        assertEquals(activity.getString(R.string.loading_captcha_error), ShadowToast.getTextOfLatestToast());
        assertFalse(isShown());
    }

    @Test
    public void choosePaymentBuysEachTermThroughBilling() {
        ChoosePaymentDialog dialog = show(new ChoosePaymentDialog());
        assertEquals(View.VISIBLE, dialog.free1TextView.getVisibility());
        assertEquals(View.VISIBLE, dialog.free6TextView.getVisibility());
        assertEquals(activity.getString(R.string.payment_description_trial), text(dialog.dialogDescriptionTextView));
        dialog.dialogDescriptionTextView.performClick();
        // Tapping the description lifts its line limit to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, dialog.dialogDescriptionTextView.getMaxLines());

        // With nothing paid, buying shows purchase_not_paid, and restoring finds nothing and shows
        // nothing_to_restore; in both cases the dialog stays open.
        dialog.oneMonthView.performClick();
        assertEquals(activity.getString(R.string.purchase_not_paid), ShadowToast.getTextOfLatestToast());
        dialog.restorePurchaseButton.performClick();
        assertEquals(activity.getString(R.string.nothing_to_restore), ShadowToast.getTextOfLatestToast());
        assertTrue(isShown());

        Billing.setPaid("full_report_subs_free", true);
        // Without the reset, the next assertion would also pass on the earlier purchase_not_paid
        // toast even if no new toast were shown.
        ShadowToast.reset();
        // Only "full_report_subs_free" is paid, so six months still fails, while one month
        // succeeds and closes the dialog; this ties the one-month term to that product id.
        dialog.sixMonthView.performClick();
        assertEquals(activity.getString(R.string.purchase_not_paid), ShadowToast.getTextOfLatestToast());
        dialog.oneMonthView.performClick();
        assertFalse(isShown());
    }

    @Test
    public void choosePaymentOpensOtherPaymentsAndCloses() {
        ChoosePaymentDialog dialog = show(new ChoosePaymentDialog());
        dialog.anotherPaymentsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // MorePaymentsDialog is shown under its class name, not under "dialog".
        MorePaymentsDialog more = (MorePaymentsDialog) activity.getSupportFragmentManager().findFragmentByTag(MorePaymentsDialog.class.getName());
        assertEquals(activity.getString(R.string.more_payments_text), text(more.morePaymentsTextView));

        // The close label is the second child of the close icon's parent.
        TextView word = (TextView) ((ViewGroup) dialog.closeImageView.getParent()).getChildAt(1);
        assertEquals(activity.getString(R.string.close), text(word));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View window = dialog.getDialog().getWindow().getDecorView();
        // A real touch sequence at the label's centre (window location plus half its size) is
        // dispatched to the dialog window, instead of performClick on the icon, so the tap on the
        // word itself must close the dialog.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(isShown());
    }

    @Test
    public void newCommentTakesTheChosenOrTypedTitle() {
        NewCommentDialog dialog = show(new NewCommentDialog((title, description) -> {
            calls.add(title + " / " + description);
            return Unit.INSTANCE;
        }));
        // Picking item 2 hides the title field but copies the chosen title into it; picking item 6
        // shows it empty for typing.
        dialog.titleSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.titleEditText.getVisibility());
        assertEquals("Был в такси", text(dialog.titleEditText));

        dialog.titleSpinner.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.titleEditText.getVisibility());
        assertEquals("", text(dialog.titleEditText));
        dialog.titleEditText.setText("Скручен пробег");
        dialog.descriptionEditText.setText("Было 250 тыс. км");
        dialog.sendTextView.performClick();
        // The callback receives the typed title and the description.
        assertEquals(List.of("Скручен пробег / Было 250 тыс. км"), calls);
        assertFalse(isShown());

        show(new NewCommentDialog((title, description) -> Unit.INSTANCE)).cancelTextView.performClick();
        assertFalse(isShown());
    }

    @Test
    public void rateDialogRatesAndCloses() {
        RateDialog dialog = new RateDialog();
        dialog.onRateClick = () -> { calls.add("rate"); return Unit.INSTANCE; };
        show(dialog).rateTextView.performClick();
        assertEquals(List.of("rate"), calls);
        assertFalse(isShown());
        // After dismissal the dialog has dropped its view references, so they read as null.
        assertNull(dialog.rateTextView);
    }
}
