/*
 * Row adapter for the list in MyReportBinding, which replaces items wholesale with the view
 * model's reports. Each bind fills a row inflated from item_report and re-attaches its click
 * handler.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import myreports.Report
import ru.ixtetix.gibddchecker.R

/**
 * Lists reports by VIN and status; a tap on one goes to reportClickListener.
 */
class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ViewHolder>() {
    /**
     * Read at click time, so it may be set after rows are bound; while it is null, taps do
     * nothing.
     */
    var reportClickListener: ((Report) -> Unit)? = null

    var items: List<Report> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_report, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = items[position]
        holder.vin.text = report.vin
        // A null status leaves the text empty; otherwise the status's value is a string resource
        // id looked up in the row's context.
        holder.status.text = report.status?.let { holder.itemView.context.getString(it.value) }
        // Set again on every bind, so a recycled row passes its current report and not the one it
        // showed before.
        holder.itemView.setOnClickListener { reportClickListener?.invoke(report) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vin: TextView = view.findViewById(R.id.vinTextView)!!
        val status: TextView = view.findViewById(R.id.statusTextView)!!
    }
}
