package com.tv.odeon.ui.main.fragments.genres

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of a genre's titles, spanCount cards a row. */
class GenreTitlesLayoutManager(spanCount: Int, fragment: Fragment) :
    GridLayoutManager(fragment.requireContext(), spanCount)
