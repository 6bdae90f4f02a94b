/*
 * Function of arity two installed as a navigation grid's item-focus listener: it converts the
 * position to int, throws NullPointerException for a null item, and passes both to the owner's
 * current onItemFocus if one is set, returning Unit.
 */
package app.catalogue;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import catalogue.CatalogueItem;
import kotlin.Unit;

public final class RowFocusForwarder extends Lambda implements Function2 {
	public final CatalogueRowAdapter owner;

	public RowFocusForwarder(CatalogueRowAdapter owner) {
		super(2);
		this.owner = owner;
	}

	@Override
	public Object invoke(Object index, Object item) {
		int position = ((Number) index).intValue();
		CatalogueItem content = (CatalogueItem) item;

		Intrinsics.checkNotNullParameter(content, "content");
		Function2<? super Integer, ? super CatalogueItem, Unit> callback = owner.onItemFocus;
		if (callback != null)
			callback.invoke(position, content);

		return Unit.INSTANCE;
	}
}
