/*
 * Holds a row made of a label and a nested RecyclerView; through SelectionAwareHolder, focus on
 * the row's item view also shows or hides the activity's selection view.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.jvm.internal.Intrinsics;
public final class HorizontalRowHolder extends SelectionAwareHolder
{
    public final RecyclerView recyclerView;
    public final TextView categoryText;

    public HorizontalRowHolder(View view)
    {
        super(view);

        View findViewById = view.findViewById(R.id.recycler_view_horizontal_movement);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById;

        // The label id is the same one NavigationGridHolder looks up.
        View findViewById2 = view.findViewById(R.id.catalogue_category_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.categoryText = (TextView) findViewById2;
    }
}
