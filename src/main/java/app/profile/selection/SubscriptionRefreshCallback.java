/*
 * Success callback for the preferences save started by refreshCustomer. It replaces the shared
 * snapshot with a copy of the preferences built with a true flag and caches that copy in the
 * presenter's GenreSource; the ApiResponse itself is not read.
 */
package app.profile.selection;

import api.response.ApiResponse;
import app.genres.source.GenreSource;
import app.preferences.CustomerPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
public final class SubscriptionRefreshCallback extends Lambda implements Function1 {
   public final ObjectRef<CustomerPreferences> preferencesRef;
   public final ProfileSelectionPresenterImpl presenter;

   public SubscriptionRefreshCallback(ObjectRef<CustomerPreferences> preferencesRef, ProfileSelectionPresenterImpl presenter) {
      super(1);
      this.preferencesRef = preferencesRef;
      this.presenter = presenter;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      ApiResponse response = (ApiResponse)value;
      ObjectRef<CustomerPreferences> ref = this.preferencesRef;
      CustomerPreferences current = ref.element;
      CustomerPreferences updated;
      if (current != null) {
         updated = CustomerPreferences.copy(current, null, null, true, 3);
      } else {
         // A null snapshot stays null, and null is what gets cached.
         updated = null;
      }

      ref.element = updated;
      GenreSource repository = this.presenter.customerRepository;
      repository.cachePreferences(updated);
      return Unit.INSTANCE;
   }
}
