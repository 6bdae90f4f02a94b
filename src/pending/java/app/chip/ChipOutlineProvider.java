package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * Outline provider for a {@link Chip}: uses the outline of the chip's drawable when there is one,
 * otherwise an invisible outline.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @TargetApi(21)
  @Override
  public final void getOutline(View view, Outline outline) {
    ChipDrawable drawable = this.chip.chipDrawable;
    if (drawable != null) {
      drawable.getOutline(outline);
    } else {
      // Without a drawable there is nothing to shape the outline from, so a fully transparent
      // outline keeps the view from casting a shadow.
      outline.setAlpha(0.0f);
    }

  }
}
