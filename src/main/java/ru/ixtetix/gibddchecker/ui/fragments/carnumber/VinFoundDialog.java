/*
 * Shows a full-screen, cancelable dialog built from the dialog_found_vin layout with three click
 * actions. setupDialog gives each click view a listener that receives the dialog itself. The other
 * views are bound by VinFoundDialog_ViewBinding but not set here. Analytics are reached through
 * getAnalytics, which reads analyticsLazy.
 */
package ru.ixtetix.gibddchecker.ui.fragments.carnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.internal.main.di.AnalyticsHolder;
import app.core.shared.ui.base.BaseDialog;
import app.core.shared.ui.fragments.carnumber.ObtainFullReportClickListener;
import app.core.shared.ui.fragments.carnumber.ObtainVinReportClickListener;
import app.core.shared.ui.fragments.carnumber.SearchOsagoClickListener;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

import ru.ixtetix.gibddchecker.R;

public final class VinFoundDialog extends BaseDialog {

    /**
     * Created along with the dialog object; Kotlin's Lazy computes its value on the first getValue
     * call and returns that same value afterwards.
     */
    public final Lazy analyticsLazy = AnalyticsHolder.INSTANCE.invoke();

    @BindView(R.id.searchOsagoTextView)
    public TextView searchOsagoTextView;

    @BindView(R.id.obtainSolroVelTextView)
    public TextView obtainSolroVelTextView;

    @BindView(R.id.obtainFullReportTextView)
    public TextView obtainFullReportTextView;

    @BindView(R.id.vinTextView)
    public TextView vinTextView;

    @BindView(R.id.sourceTextView)
    public TextView sourceTextView;

    @BindView(R.id.actualVinDateTextView)
    public TextView actualVinDateTextView;

    @BindView(R.id.copyVinTextView)
    public TextView copyVinTextView;

    /**
     * A plain View rather than a TextView, and the only binding that may stay null.
     */
    @BindView(R.id.lanmenoLayout)
    public View lanmenoLayout;

    @BindView(R.id.lanmenoInfoTextView)
    public TextView lanmenoInfoTextView;

    public static final int defaultFlags = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_found_vin;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        TextView searchOsagoTextView = this.searchOsagoTextView;
        if (searchOsagoTextView != null) {
            // Each listener receives the dialog itself, so it can reach the dialog's fields and
            // getAnalytics.
            searchOsagoTextView.setOnClickListener(new SearchOsagoClickListener(this));
        }
        TextView obtainSolroVelTextView = this.obtainSolroVelTextView;
        if (obtainSolroVelTextView != null) {
            obtainSolroVelTextView.setOnClickListener(new ObtainVinReportClickListener(this));
        }
        TextView obtainFullReportTextView = this.obtainFullReportTextView;
        if (obtainFullReportTextView != null) {
            obtainFullReportTextView.setOnClickListener(new ObtainFullReportClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the splash dialogs, this one is dismissed by a back press or an outside tap.
        setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final FirebaseAnalytics getAnalytics() {
        // The cast is not checked at compile time; it throws ClassCastException at run time if the
        // Lazy yields anything other than FirebaseAnalytics.
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }
}
