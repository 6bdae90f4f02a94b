/*
 * Looks up a row's navigation grid and category label once at construction. HorizontalRowHolder
 * uses the same label id, but unlike it this holder does not extend SelectionAwareHolder, so focus
 * does not toggle the selection view.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationHorizontalGridView;

import kotlin.jvm.internal.Intrinsics;
public final class NavigationGridHolder extends RecyclerView.ViewHolder
{
    public final CatalogueNavigationHorizontalGridView navigationGridView;
    public final TextView categoryText;

    public NavigationGridHolder(View view)
    {
        super(view);

        // Missing views fail the not-null check, and mistyped ones fail the cast, when the holder
        // is created.
        View findViewById = view.findViewById(R.id.catalogue_navigation_horizontal_grid_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.navigationGridView = (CatalogueNavigationHorizontalGridView) findViewById;

        View findViewById2 = view.findViewById(R.id.catalogue_category_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.categoryText = (TextView) findViewById2;
    }
}
