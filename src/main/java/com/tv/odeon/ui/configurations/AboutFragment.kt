/*
 * Shows three support texts (title, subtitle and description) that the injected presenter pushes
 * into the layout through the SummaryView callbacks. Each callback writes one TextView.
 */
package com.tv.odeon.ui.configurations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tv.odeon.R
import feature.summary.Presenter
import feature.summary.SummaryView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The configurations' About page: the support texts of the setup (feature.summary's presenter). */
class AboutFragment : Fragment(), SummaryView {
    /**
     * The fragment passes itself as the presenter's parameter, so the presenter can call back into
     * it as a SummaryView.
     */
    private val presenter: Presenter by inject { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs only once the view exists, because every callback ends in show(), and
        // requireView() throws while there is no view.
        presenter.present()
    }

    private fun show(id: Int, text: String?) {
        requireView().findViewById<TextView>(id).text = text
    }

    override fun showTitle(title: String?) = show(R.id.text_view_about_title, title)

    override fun showSubtitle(subtitle: String?) = show(R.id.text_view_about_subtitle, subtitle)

    override fun showDescription(description: String?) = show(R.id.text_view_about_description, description)
}
