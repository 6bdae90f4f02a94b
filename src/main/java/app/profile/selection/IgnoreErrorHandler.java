/*
 * Kotlin one-argument function that takes a Throwable, ignores it and returns Unit. Its shared
 * INSTANCE is the error callback for the preferences save in refreshCustomer, so save failures are
 * dropped without notice.
 */
package app.profile.selection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class IgnoreErrorHandler extends Lambda implements Function1 {
   public static final IgnoreErrorHandler INSTANCE;

   static {
      IgnoreErrorHandler instance = new IgnoreErrorHandler();
      INSTANCE = instance;
   }

   public IgnoreErrorHandler() {
      super(1);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      return Unit.INSTANCE;
   }
}
