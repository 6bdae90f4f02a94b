/*
 * Wraps a layout whose category_card view is looked up once at construction and kept as a
 * CategoryCard; a missing view fails the null check and a view of another type fails the cast.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.categoryCard.CategoryCard;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryCardHolder extends RecyclerView.ViewHolder
{
    public final CategoryCard categoryCard;

    public CategoryCardHolder(View view)
    {
        super(view);

        View findViewById = view.findViewById(R.id.category_card);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.categoryCard = (CategoryCard) findViewById;
    }
}
