/*
 * Presenter for the profile selection screen. It reads the current ContentItem from the
 * ContentStateSource and the cached CustomerPreferences from the GenreSource, then decides what
 * the ProfileSelectionView shows. loadProfiles hides PRIVE profiles when the hot flag is off and
 * toggles the subscription offer. routeBySubscription picks home or the subscribe prompt from the
 * parent-control active flag, and startSlideshow sends the images of the profile that matches a
 * rating. refreshCustomer saves unsynced preferences in the background; on success
 * SubscriptionRefreshCallback re-caches them, and the subscription is kept in the
 * CompositeDisposable.
 */
package app.profile.selection;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import app.config.ContentItem;
import app.config.ProfileConfig;
import app.genres.source.GenreSource;
import app.model.ExpirationInfo;
import app.model3.Rating;
import app.preferences.CustomerPreferences;
import app.preferences.ParentControlPreferences;
import app.rx.ActionConsumer;
import app.rx.ErrorConsumer;
import app.ui.state.ContentStateSource;
import app.util.SingleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
public final class ProfileSelectionPresenterImpl implements ProfileSelectionPresenter {
   public final GenreSource customerRepository;
   /**
    * Collects the save subscriptions started by refreshCustomer so they can be disposed together.
    */
   public final CompositeDisposable disposables;
   public final ContentStateSource settingsRepository;
   /**
    * May be null; each call on it below is preceded by a null check.
    */
   public final ProfileSelectionView view;

   public ProfileSelectionPresenterImpl(ProfileSelectionView view, CompositeDisposable disposables, GenreSource customerRepository, ContentStateSource settingsRepository) {
      Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      this.view = view;
      this.disposables = disposables;
      this.customerRepository = customerRepository;
      this.settingsRepository = settingsRepository;
   }

   @Override
   public final void loadProfiles() {
      ContentStateSource settings = this.settingsRepository;
      ContentItem content = settings.getCurrent();
      CustomerPreferences customer = this.customerRepository.getCachedPreferences();
      ArrayList profiles;
      // Copies the content's profile list so that removing PRIVE entries leaves the ContentItem's
      // own list untouched. profiles stays null when there is no content or no list.
      if (content != null) {
         List contentProfiles = content.profiles;
         if (contentProfiles != null) {
            profiles = new ArrayList(contentProfiles);
         } else {
            profiles = null;
         }
      } else {
         profiles = null;
      }

      boolean hidePrive;
      // PRIVE profiles are hidden only when both preferences and parent control exist and
      // isHotVisible is false; a missing customer or parent control keeps them.
      if (customer != null) {
         ParentControlPreferences parentControl = customer.parentControl;
         if (parentControl != null) {
            hidePrive = parentControl.isHotVisible ? false : true;
         } else {
            hidePrive = false;
         }
      } else {
         hidePrive = false;
      }

      ProfileSelectionView target;
      // Removal through the iterator edits the copy in place without a
      // ConcurrentModificationException; for example [A, PRIVE, B] becomes [A, B].
      if (hidePrive && profiles != null) {
         Iterator iterator = profiles.iterator();

         while (iterator.hasNext()) {
            ProfileConfig profile = (ProfileConfig)iterator.next();
            boolean isPrive;
            // areEqual accepts a null type, and such a profile is kept.
            if (Intrinsics.areEqual(profile.type, "PRIVE")) {
               isPrive = true;
            } else {
               isPrive = false;
            }

            if (isPrive) {
               iterator.remove();
            }
         }

         target = this.view;
      } else {
         target = this.view;
      }

      // Offer visibility follows hasValidated. Without content or expiration info, neither show
      // nor hide is called, so the view keeps its previous offer state.
      if (content != null) {
         ExpirationInfo expiration = content.expirationInfo;
         if (expiration != null) {
            boolean validated;
            if (expiration.hasValidated) {
               validated = true;
            } else {
               validated = false;
            }

            if (validated) {
               if (target != null) {
                  target.showSubscriptionOffer(expiration);
               }
            } else if (target != null) {
               target.hideSubscriptionOffer();
            }
         }
      }

      if (target != null) {
         // Receives null when there is no content or no profile list.
         target.showProfiles(profiles);
      }

   }

   @Override
   public final void refreshCustomer() {
      // The ObjectRef lets the success callback read and replace the same preferences snapshot
      // once the asynchronous save finishes.
      ObjectRef customerRef = new ObjectRef();
      CustomerPreferences customer = this.customerRepository.getCachedPreferences();
      customerRef.element = customer;
      boolean needsSync;
      // Only cached preferences that are not yet synced start a request; null or already synced
      // preferences do nothing.
      if (customer != null && !customer.isSynced) {
         needsSync = true;
      } else {
         needsSync = false;
      }

      if (needsSync) {
         GenreSource repository = this.customerRepository;
         Single request = SingleUtils.applySchedulers(repository.savePreferences((CustomerPreferences)customerRef.element));
         SubscriptionRefreshCallback callback = new SubscriptionRefreshCallback(customerRef, this);
         ActionConsumer onSuccess = new ActionConsumer(15, callback);
         // Failures are ignored and the cached copy is not updated, so a later refreshCustomer
         // call that still finds it unsynced tries again.
         ErrorConsumer onError = new ErrorConsumer(17, IgnoreErrorHandler.INSTANCE);
         ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
         request.subscribe(observer);
         CompositeDisposable disposables = this.disposables;
         // Adding the observer lets disposing the container cancel a pending save together with
         // its callbacks.
         disposables.add(observer);
      }

   }

   @Override
   public final void routeBySubscription() {
      CustomerPreferences customer = this.customerRepository.getCachedPreferences();
      // Only an existing parent control with isActive true leads home; a missing customer or
      // parent control shows the subscribe prompt.
      boolean active = false;
      if (customer != null) {
         ParentControlPreferences parentControl = customer.parentControl;
         if (parentControl != null && parentControl.isActive) {
            active = true;
         }
      }

      ProfileSelectionView target = this.view;
      if (active) {
         if (target != null) {
            target.navigateToHome();
         }
      } else if (target != null) {
         target.showSubscribePrompt();
      }

   }

   @Override
   public final void startSlideshow(Rating profileType) {
      Intrinsics.checkNotNullParameter(profileType, "profileType");
      ContentItem content = this.settingsRepository.getCurrent();
      if (content != null) {
         ProfileConfig match;
         // The labelled block takes the first profile whose type equals the rating's title.
         // Falling out of it sets match to null when no profile matches or the list is null.
         search: {
            Iterable candidates = content.profiles;
            if (candidates != null) {
               Iterator iterator = candidates.iterator();

               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (Intrinsics.areEqual(((ProfileConfig)candidate).type, profileType.title)) {
                     match = (ProfileConfig)candidate;
                     break search;
                  }
               }
            }

            match = null;
         }

         if (match != null) {
            ArrayList images = match.images;
            // A matching profile without images starts no slideshow.
            if (images != null) {
               Integer delay = content.getSlideshowDuration();
               // Uses 5000 ms when the content sets no slideshow duration; a duration of 8000 is
               // passed on as 8000L.
               int delayMillis = 5000;
               if (delay != null) {
                  delayMillis = delay;
               }

               ProfileSelectionView target = this.view;
               if (target != null) {
                  target.playSlideshow(images, (long)delayMillis);
               }
            }
         }
      }

   }
}
