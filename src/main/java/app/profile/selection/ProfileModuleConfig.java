/*
 * Koin module body that ModuleKt.module in ProfileModule applies to a Module receiver. It
 * registers ProfileSelectionPresenter in the module's root scope as a Factory-kind definition
 * whose instances come from ProfilePresenterFactory.
 */
package app.profile.selection;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
public final class ProfileModuleConfig extends Lambda implements Function1 {
   public static final ProfileModuleConfig INSTANCE;

   static {
      ProfileModuleConfig instance = new ProfileModuleConfig();
      INSTANCE = instance;
   }

   public ProfileModuleConfig() {
      super(1);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object moduleValue) {
      Module module = (Module)moduleValue;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      ProfilePresenterFactory factory = ProfilePresenterFactory.INSTANCE;
      ScopeDefinition registry = module.getRootScope();
      // Options are built with both flags false, meaning neither override nor created-at-start,
      // which matches the module(false, false) call in ProfileModule.
      Options options = module.makeOptions(false, false);
      // With Kind.Factory, Koin runs the factory on each request, so each caller gets a fresh
      // presenter. The definition has no qualifier and no secondary types.
      BeanDefinition definition = new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ProfileSelectionPresenter.class), null, factory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>());
      // The false argument does not force an override of an existing definition for the same type.
      registry.save(definition, false);
      return Unit.INSTANCE;
   }
}
